/*
 * Helpers for URLs and text taken from parsed JSON nodes.
 */
package parser;

import json.JsonArray;
import json.JsonObject;

public final class NodeText {

  public static String resolveUrl(String url) {
    return url != null && url.startsWith("//") ? "https:" + url : url;
  }

  /**
   * Concatenates the text field of each object run, skipping non-objects and using empty text
   * where the field is missing.
   */
  public static String textOf(JsonArray runs) {
    StringBuilder text = new StringBuilder();
    for (Object run : runs) {
      if (run instanceof JsonObject) {
        text.append(((JsonObject) run).getString("text", ""));
      }
    }
    return text.toString();
  }
}
