package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorResponse implements Closeable {
  public final HttpURLConnection connection;

  public HttpErrorResponse(HttpURLConnection connection) {
    this.connection = connection;
  }
  /**
   * Disconnects the connection, so read the error message before closing.
   */
  @Override public void close() {
    connection.disconnect();
  }

  public final String getErrorMessage() {
    boolean successful = false;
    try {
      // Integer division groups codes by hundreds, so 200 through 299 all give 2 and count as
      // success.
      if (connection.getResponseCode() / 100 == 2) {
        successful = true;
      }
    } catch (IOException ignored) {
      // an unreadable status falls through to the error message below
    } catch (NullPointerException e) {
      logger.Logger.warn("get error failed ", e);
      return e.getMessage();
    }
    if (successful) {
      return null;
    }
    // The status code is read again here; an IOException or a null error stream is caught below
    // and its message returned.
    try {
      return "Unable to fetch " + connection.getURL() + ". Failed with " + connection.getResponseCode() + "\n"
          + readErrorStream(connection);
    } catch (IOException | NullPointerException e) {
      logger.Logger.warn("get error failed ", e);
      return e.getMessage();
    }
  }
  public static String readErrorStream(HttpURLConnection conn) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
    try {
      StringBuilder sb = new StringBuilder();
      String line;
      while ((line = reader.readLine()) != null) {
        // Every line gets a trailing newline, so a non-empty body always ends with one.
        sb.append(line).append('\n');
      }
      return sb.toString();
    } finally {
      // A failing close is swallowed so it cannot replace the result or an exception from reading.
      try {
        reader.close();
      } catch (Exception ignored) {
      }
    }
  }
}
