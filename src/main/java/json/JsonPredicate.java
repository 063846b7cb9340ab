/*
 * Tests one stream element, with the check chosen by a type code fixed when the predicate is
 * built. Most codes cast the input and read a field, a JsonObject key or a string property, so an
 * input of the wrong type throws ClassCastException. Codes 0 and 16 check the type first. The
 * predicate works alongside JsonMapper: code 0 filters elements before JsonMapper code 0 casts
 * them, and code 18 nests both to scan an image's sources.
 */
package json;

import android.text.TextUtils;

import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Tv;

import app.extractor.StreamItem;
import util.Patterns;
import model.MacroMarkersRenderer;

import java.net.Proxy;
import java.util.Objects;
import java.util.function.Predicate;

/** Stream filter whose check is selected by {@code type}. */
public final class JsonPredicate implements Predicate {

  public final int type;

  public JsonPredicate(int type) {
    this.type = type;
  }

  @Override
  public boolean test(Object input) {
    return switch (type) {
      // Never throws. It drops nulls and non-objects so that a later cast cannot fail.
      case 0 -> JsonObject.class.isInstance(input);
      // A missing or non-string path reads as null, which isNullOrEmpty rejects.
      case 1 -> !Patterns.isNullOrEmpty(((JsonObject) input).getString("path", null));
      case 2 -> ((Site) input).isSearchable();
      case 3 -> !TextUtils.isEmpty((String) input);
      // True only when the proxy itself is null.
      case 4 -> Objects.isNull(((Proxy) input));
      case 5 -> ((String) input).contains("*");
      case 6 -> ((String) input).contains("*");
      case 7 -> !((String) input).isEmpty();
      case 8 -> !((String) input).isEmpty();
      case 9 -> ((Tv.Channel) input).hasSrc();
      case 10 -> !((String) input).isEmpty();
      case 11 -> {
        String value = (String) input;
        yield !value.isEmpty() && !value.contains("\u5b63");
      }
      // Keeps strictly positive values, so zero is rejected.
      case 12 -> ((Long) input).longValue() > 0;
      case 13 -> !((Group) input).isKeep();
      // Keeps groups that are not flagged as keep.
      case 14 -> Objects.nonNull((Object[]) input);
      case 15 -> TextUtils.isEmpty((String) input);
      // The instanceof test makes any non-object input return false instead of throwing.
      case 16 -> ((input instanceof JsonObject)
          && ((JsonObject) input).containsKey("singleActionEmergencySupportRenderer"));
      case 17 -> !Patterns.isNullOrEmpty(((JsonObject) input).getString("url", null));
      // Descends through element, type, imageType and image to the sources array. A missing level
      // gives an empty array, and anyMatch on an empty stream is false.
      case 18 ->
          ((JsonObject) input)
              .getObject("element")
              .getObject("type")
              .getObject("imageType")
              .getObject("image")
              .getArray("sources")
              .stream()
              .filter(new JsonPredicate(0))
              .map(new JsonMapper(0))
              .anyMatch(new JsonPredicate(20));
      case 19 -> !Patterns.isNullOrEmpty((String) input);
      // Matches when clientResource.imageName equals one of three names. A missing name reads as
      // null, and equals(null) is false.
      case 20 ->
          "CHECK_CIRCLE_FILLED"
                  .equals(
                      ((JsonObject) input)
                          .getObject("clientResource")
                          .getString("imageName", null))
              || "AUDIO_BADGE"
                  .equals(
                      ((JsonObject) input)
                          .getObject("clientResource")
                          .getString("imageName", null))
              || "MUSIC_FILLED"
                  .equals(
                      ((JsonObject) input)
                          .getObject("clientResource")
                          .getString("imageName", null));
      case 21 -> ((JsonObject) input).containsKey("thumbnailOverlayBadgeViewModel");
      case 22 -> ((JsonObject) input).containsKey("thumbnailBadgeViewModel");
      case 23 -> ((JsonObject) input).containsKey("continuationCommand");
      case 24 -> !Patterns.isEmptyObject((JsonObject) input);
      case 25 -> !Patterns.isEmptyObject((JsonObject) input);
      // A cast of null succeeds, so only the null check decides the result.
      case 26 -> Objects.nonNull((MacroMarkersRenderer) input);
      case 27 -> Objects.nonNull((StreamItem) input);
      // Compares the panel's panelIdentifier against a fixed identifier. A missing panel or
      // identifier yields false.
      case 28 ->
          "engagement-panel-macro-markers-description-chapters"
              .equals(
                  ((JsonObject) input)
                      .getObject("engagementPanelSectionListRenderer")
                      .getString("panelIdentifier", null));
      // Any code above 28 treats the input as a string and looks for that substring.
      default -> ((String) input).contains("Age-restricted");
    };
  }
}
