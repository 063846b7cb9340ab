package app.error;

import java.util.ArrayList;

import util.Checks;

/**
 * Thrown with a stack trace that leaves out the frames of the checks class, so the trace starts at
 * the caller of the check.
 */
public final class FilteredStackException extends IllegalArgumentException {
   /**
    * The name of the checks class whose frames are excluded from the stack
    * trace.
    */
   public static final String EXCLUDED_CLASS_NAME = Checks.class.getName();

   /**
    * Constructs a new {@link FilteredStackException}.
    *
    * @param message the detail message
    */
   public FilteredStackException(String message) {
      super(message);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final synchronized Throwable fillInStackTrace() {
      // Records the full trace first, because getStackTrace only has frames after this call.
      // Throwable's constructor calls this method, so the filtering already happens during
      // super(message).
      super.fillInStackTrace();
      var toInclude = new ArrayList<StackTraceElement>();
      for (var element : getStackTrace()) {
         // Exact class-name match: nested classes of Checks have a different name and stay
         // in the trace.
         if (!element.getClassName().equals(EXCLUDED_CLASS_NAME)) {
            toInclude.add(element);
         }
      }
      var array = new StackTraceElement[toInclude.size()];
      array = toInclude.toArray(array);
      setStackTrace(array);
      return this;
   }
}
