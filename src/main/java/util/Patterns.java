/*
 * Null-tolerant emptiness checks: both return true for null, as well as for an empty string or an
 * empty map.
 */
package util;

import java.util.Map;

public final class Patterns {

  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }

  public static boolean isEmptyObject(Map object) {
    return object == null || object.isEmpty();
  }
}
