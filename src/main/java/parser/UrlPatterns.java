/*
 * Holds a regex whose group 1 captures an http or https URL up to the next whitespace.
 */
package parser;

import java.util.regex.Pattern;

public final class UrlPatterns {

  public static final Pattern PATTERN = Pattern.compile("(https?://\\S+)");
}
