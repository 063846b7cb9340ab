/*
 * Checks JsonArray's lenient getters: past the end gives null, getObject gives an empty object for
 * non-objects and missing indexes, and streamObjects keeps only objects.
 */
package json;

import static org.junit.Assert.*;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

public class JsonArrayTest {
  @Test
  public void getPastEndIsNullGetObjectNeverNullAndStreamObjectsKeepsOnlyObjects() {
    JsonObject inner = new JsonObject();
    JsonArray array = new JsonArray();
    array.add("text");
    array.add(inner);
    assertNull(array.get(2));
    assertSame(inner, array.getObject(1));
    assertTrue(array.getObject(0).isEmpty());
    assertTrue(array.getObject(5).isEmpty());
    assertEquals(List.of(inner), array.streamObjects().collect(Collectors.toList()));
  }
}
