/*
 * Checked exception for parse failures, with or without a cause.
 */
package errors;

public class ParseException extends Exception {
   public ParseException(String message) {
      super(message);
   }

   public ParseException(String message, Throwable cause) {
      super(message, cause);
   }
}
