/*
 * Declares an empty final class with no members or behavior.
 */
package app.extractor;

public final class ContentParser {
}
