// Stand-in for the logging library's logger: only the members this project calls.
package x5;

import android.util.Log;

public final class d {
  public static void c(String message, Throwable error) {
    Log.w("x5", message, error);
  }
}
