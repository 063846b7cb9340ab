/*
 * A checked exception that pairs a message with its cause.
 */
package json;

public final class JsonException extends Exception {

  public JsonException(String message, Throwable cause) {
    super(message, cause);
  }
}
