/*
 * A list of parsed values that returns null past the end, falls back to empty objects, and can
 * stream just its object elements.
 */
package json;

import java.util.ArrayList;
import java.util.stream.Stream;

public final class JsonArray extends ArrayList {

  /** Returns null instead of throwing when the index is past the end. */
  @Override
  public final Object get(int index) {
    return index < this.size() ? super.get(index) : null;
  }

  /**
   * A missing or non-object element yields a new empty JsonObject, so lookups can be chained
   * without null checks.
   */
  public final JsonObject getObject(int index) {
    JsonObject jsonObject = new JsonObject();
    Object value = this.get(index);
    if (value instanceof JsonObject) {
      jsonObject = (JsonObject) value;
    }
    return jsonObject;
  }

  public final Stream streamObjects() {
    return this.stream().filter(new JsonPredicate(0)).map(new JsonMapper(0));
  }
}
