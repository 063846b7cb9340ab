/*
 * Static precondition helpers that throw when a condition is false or an entry part is null. Their
 * messages name the offending key, value or argument.
 */
package util;

import app.error.FilteredStackException;

public final class Checks {
  public static void checkArgument(boolean expression) {
    if (!expression) {
      // Throws FilteredStackException. Its test shows the resulting trace begins at the caller and
      // contains no Checks frames.
      throw new FilteredStackException(null);
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkEntryNotNull(Object key, Object value) {
    if (key == null) {
      // For example, a null key with value 3 gives "null key in entry: null=3".
      throw new NullPointerException("null key in entry: null=" + value);
    }
    if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }

  public static void checkNonnegative(int value, String name) {
    // Zero passes; only values below zero throw.
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
  }
}
