package util;

import app.error.FilteredStackException;

public final class Checks {
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new FilteredStackException(null);
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }
}
