/*
 * Tests HttpErrorResponse against a local HttpServer that returns a chosen status and body: a
 * success should yield no message, and a failure should yield the URL, the code and the body.
 */
package app.net;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import org.junit.Test;

public class HttpErrorResponseTest {
  private static String errorOf(int code, String body) throws Exception {
    // Port 0 lets the system pick a free port, which is read back through getAddress; the server
    // is stopped in finally after the single request.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] bytes = body.getBytes("UTF-8");
      exchange.sendResponseHeaders(code, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.start();
    try {
      URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/x");
      try (HttpErrorResponse response = new HttpErrorResponse((HttpURLConnection) url.openConnection())) {
        return response.getErrorMessage();
      }
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void successHasNoErrorAndFailureGivesUrlCodeAndBody() throws Exception {
    assertNull(errorOf(200, "ok"));
    String message = errorOf(404, "not\nhere");
    // The port changes from run to run, so the pattern matches it with \d+; in the message, every
    // body line ends with a newline.
    assertTrue(message, message.matches("Unable to fetch http://127\\.0\\.0\\.1:\\d+/x\\. Failed with 404\nnot\nhere\n"));
  }
}
