// Stand-in for the logging library's logger: only the members this project calls.
package logger;

import android.util.Log;

public final class Logger {
  public static void warn(String message, Throwable error) {
    Log.w("x5", message, error);
  }
}
