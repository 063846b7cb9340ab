/*
 * A string-keyed map of parsed values with typed getters. Each getter returns its stored value
 * only when that value has the expected type. Otherwise it returns a default, and array and object
 * lookups return new empty containers, so nested lookups can be chained without null checks.
 */
package json;

import java.util.LinkedHashMap;

public final class JsonObject extends LinkedHashMap {

  public final String getString(String key, String defaultValue) {
    Object value = this.get(key);
    if (value instanceof String) {
      defaultValue = (String) value;
    }
    return defaultValue;
  }

  public final long getLong(String key, long defaultValue) {
    Object value = this.get(key);
    // Any Number subtype is accepted and narrowed by longValue().
    if (value instanceof Number) {
      defaultValue = ((Number) value).longValue();
    }
    return defaultValue;
  }

  /**
   * The default comes first here, unlike getString and getLong. intValue() truncates larger
   * numbers.
   */
  public final int getInt(int defaultValue, String key) {
    Object value = this.get(key);
    if (value instanceof Number) {
      defaultValue = ((Number) value).intValue();
    }
    return defaultValue;
  }

  public final boolean getBoolean(String key) {
    Object value = this.get(key);
    // A missing key or a non-Boolean value counts as false.
    return value instanceof Boolean && (Boolean) value != false;
  }

  public final JsonArray getArray(String key) {
    JsonArray jsonArray = new JsonArray();
    Object value = this.get(key);
    if (value instanceof JsonArray) {
      jsonArray = (JsonArray) value;
    }
    return jsonArray;
  }

  public final JsonObject getObject(String key) {
    JsonObject jsonObject = new JsonObject();
    Object value = this.get(key);
    if (value instanceof JsonObject) {
      jsonObject = (JsonObject) value;
    }
    return jsonObject;
  }
}
