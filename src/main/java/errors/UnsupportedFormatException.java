/*
 * ParseException subtype that carries only a message, never a cause.
 */
package errors;

public final class UnsupportedFormatException extends ParseException {
   public UnsupportedFormatException(String message) {
      super(message);
   }
}
