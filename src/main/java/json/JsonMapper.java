/*
 * Maps one stream element to another, with the conversion chosen by a type code fixed when the
 * mapper is built. Most codes walk nested JsonObject and JsonArray values through their getters. A
 * missing key at any level gives an empty object or array, so these chains return an empty result
 * instead of throwing. Other codes read fields from channel, group, site and guide beans, or split
 * and trim strings. Several codes return a Stream rather than a single value, so the caller can
 * flatten the result. Code 0 is a bare cast and is paired with JsonPredicate code 0, which first
 * drops every element that is not a JsonObject.
 */
package json;

import com.bumptech.glide.manager.ConfigLoader;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Tv;
import com.google.gson.JsonElement;

import parser.NodeText;
import parser.UrlPatterns;
import media.VideoStream;
import model.Quality;
import model.ThumbnailInfo;
import channel.ChannelNameMapper;

import java.util.AbstractMap;
import java.util.Date;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.stream.Stream;

/** Stream mapping function whose conversion is selected by {@code type}. */
public final class JsonMapper implements Function {

  /**
   * Codes 0 to 28 each select a case. Any other value falls to the default branch, which expects a
   * JsonObject.
   */
  public final int type;

  public JsonMapper(int type) {
    this.type = type;
  }

  @Override
  public Object apply(Object input) {
    return switch (type) {
      // Throws ClassCastException on any non-null value that is not a JsonObject, so filter with
      // JsonPredicate code 0 first.
      case 0 -> JsonObject.class.cast(input);
      case 1 -> {
        JsonObject object = (JsonObject) input;
        // A missing or non-numeric id becomes -1, which makes id the string "-1".
        String id = String.valueOf(object.getInt(-1, "id"));
        String value = object.getString("playlistUrl", "");
        if (id == null) {
          throw new IllegalStateException("The identifier of the video stream has been not set or is null. If you are not able to get an identifier, use the static constant ID_UNKNOWN of the Stream class.");
        }
        if (value == null) {
          throw new IllegalStateException("The content of the video stream has been not set or is null. Please specify a non-null one with setContent.");
        }
        // A missing playlistUrl gives an empty content string, because the default is "" rather
        // than null.
        yield new VideoStream(value, true, Quality.MPEG_4, 3, "", false, null);
      }
      case 2 -> ConfigLoader.parseSites((String) input);
      case 3 -> ((com.fongmi.android.tv.bean.Class) input).getFilter();
      case 4 -> (String) ((AbstractMap.SimpleEntry) input).getKey();
      case 5 -> (Channel) ((AbstractMap.SimpleEntry) input).getValue();
      case 6 -> ((Tv.DisplayName) input).getText();
      // Returns the group's channels as a stream for the caller to flatten. Codes 10 and 17 do the
      // same.
      case 7 -> ((Group) input).getChannel().stream();
      case 8 -> ((Tv.Channel) input).getId();
      case 9 -> (Tv.Channel) input;
      case 10 -> ((Group) input).getChannel().stream();
      case 11 -> {
        Channel channel = (Channel) input;
        // Candidates are tried in the order tvg id, tvg name, display name. Predicate code 7 drops
        // empty strings, and each remaining string is mapped together with its channel.
        yield Stream.of(channel.getTvgId(), channel.getTvgName(), channel.getName())
            .filter(new JsonPredicate(7))
            .map(new ChannelNameMapper(channel, 0));
      }
      case 12 -> ((String) input).trim();
      case 13 -> {
        String value = (String) input;
        // Keeps the text before the first space, so "News HD" becomes "News". A string without a
        // space is returned unchanged.
        yield value.contains(" ") ? value.split(" ")[0].trim() : value;
      }
      // Milliseconds since the epoch.
      case 14 -> ((Date) input).getTime();
      case 15 -> ((Live) input).getName();
      case 16 -> ((Keep) input).getKey();
      case 17 -> ((Group) input).getChannel().stream();
      case 18 -> Parse.objectFrom((JsonElement) input);
      case 19 -> ((Site) input).getKey();
      case 20 -> {
        String url = (String) input;
        Matcher matcher = UrlPatterns.PATTERN.matcher(url);
        // find() matches anywhere in the string. The first capture group replaces the URL, and if
        // nothing matches the URL passes through unchanged.
        yield matcher.find() ? matcher.group(1) : url;
      }
      case 21 -> ((JsonObject) input).getObject("singleActionEmergencySupportRenderer");
      case 22 -> {
        JsonObject object = (JsonObject) input;
        int height = object.getInt(-1, "height");
        int width = object.getInt(-1, "width");
        // A missing url stays null when it is passed to NodeText.resolveUrl.
        String url = object.getString("url", null);
        yield new ThumbnailInfo(
            height, NodeText.resolveUrl(url), width, height <= 0 ? 4
            : height < 175 ? 3
            : height < 720 ? 2 : 1);
      }
      // A missing params key gives an empty array, so the stream is empty.
      case 23 -> ((JsonObject) input).getArray("params").stream();
      case 24 -> ((JsonObject) input).getString("value", null);
      case 25 ->
          ((JsonObject) input)
              .getObject("segmentedLikeDislikeButtonViewModel")
              .getObject("likeButtonViewModel")
              .getObject("likeButtonViewModel")
              .getObject("toggleButtonViewModel")
              .getObject("toggleButtonViewModel")
              .getObject("defaultButtonViewModel")
              .getObject("buttonViewModel");
      case 26 ->
          ((JsonObject) input)
              .getObject("segmentedLikeDislikeButtonRenderer")
              .getObject("likeButton")
              .getObject("toggleButtonRenderer");
      case 27 ->
          ((JsonObject) input)
              .getObject("engagementPanelSectionListRenderer")
              .getObject("content")
              .getObject("macroMarkersListRenderer")
              .getArray("contents");
      case 28 -> ((JsonObject) input).getObject("macroMarkersListItemRenderer");
      // Streams only the JsonObject entries of metadataRowRenderer.contents. Any missing level
      // gives an empty stream.
      default ->
          ((JsonObject) input)
              .getObject("metadataRowRenderer")
              .getArray("contents")
              .stream()
              .filter(new JsonPredicate(0))
              .map(new JsonMapper(0));
    };
  }
}
