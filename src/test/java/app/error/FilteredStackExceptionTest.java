/*
 * Checks that a failed argument check throws FilteredStackException, and that its stack trace
 * starts at the calling test method and contains no Checks frames.
 */
package app.error;

import static org.junit.Assert.*;

import org.junit.Test;

import util.Checks;

public class FilteredStackExceptionTest {
  @Test
  public void failedArgumentCheckTraceStartsAtCaller() {
    try {
      Checks.checkArgument(false);
      // Reached only if no exception was thrown.
      fail();
    } catch (FilteredStackException e) {
      // Element 0 is the deepest frame kept, which must be this test class.
      StackTraceElement top = e.getStackTrace()[0];
      assertEquals(getClass().getName(), top.getClassName());
      for (StackTraceElement element : e.getStackTrace()) {
        assertNotEquals(Checks.class.getName(), element.getClassName());
      }
    }
  }
}
