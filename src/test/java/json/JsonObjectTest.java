/*
 * Checks that JsonObject's typed getters return a stored value only when its type matches, and
 * otherwise fall back to the given default, false, or an empty object or array.
 */
package json;

import static org.junit.Assert.*;

import org.junit.Test;

public class JsonObjectTest {
  @Test
  public void typedGettersFallBackToDefaultsForAbsentOrOtherTypes() {
    JsonObject inner = new JsonObject();
    JsonObject o = new JsonObject();
    o.put("s", "text");
    o.put("n", 7L);
    o.put("b", true);
    o.put("o", inner);
    assertEquals("text", o.getString("s", "d"));
    assertEquals("d", o.getString("n", "d"));
    assertEquals(7L, o.getLong("n", 1L));
    assertEquals(1L, o.getLong("s", 1L));
    // getInt takes its default before the key, so 2 is the fallback and 7 comes from the long
    // stored under n.
    assertEquals(7, o.getInt(2, "n"));
    assertEquals(2, o.getInt(2, "missing"));
    assertTrue(o.getBoolean("b"));
    assertFalse(o.getBoolean("s"));
    assertSame(inner, o.getObject("o"));
    assertTrue(o.getObject("s").isEmpty());
    JsonArray array = new JsonArray();
    o.put("a", array);
    assertSame(array, o.getArray("a"));
    assertTrue(o.getArray("o").isEmpty());
  }
}
