/*
 * Feeds JSON objects, arrays, strings and Gson-built beans through JsonMapper and JsonPredicate,
 * each chosen by an int code, and pins down what each code keeps or produces. The builders o and a
 * make JSON inline, map chains several mapper codes over one stream, and bean builds model objects
 * from lenient JSON with Gson.
 */
package json;

import static org.junit.Assert.*;

import com.fongmi.android.tv.bean.*;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.util.Date;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import media.VideoStream;
import model.ThumbnailInfo;
import org.junit.Test;

public class JsonMapperTest {
  /**
   * Takes alternating keys and values; an odd count makes kv[i + 1] run past the end and throw.
   */
  public static JsonObject o(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.put(kv[i], kv[i + 1]);
    return o;
  }

  public static JsonArray a(Object... items) {
    JsonArray a = new JsonArray();
    // Items keep their order, and non-object values such as strings or numbers go in as they are.
    a.addAll(Arrays.asList(items));
    return a;
  }

  /**
   * Applies the mapper codes left to right, so map(s, 9, 8) runs 9 first and 8 on its results.
   */
  static List map(Stream s, int... types) {
    for (int t : types) s = s.map(new JsonMapper(t));
    return s.toList();
  }

  static <T> T bean(String json, java.lang.Class<T> type) {
    return new Gson().fromJson(json, type);
  }

  @Test
  public void thumbnailsResolveUrlAndBucketHeight() {
    // streamObjects drops the bare 1; the protocol-relative url gains https:, height 360 lands in
    // bucket 2 and a missing height in bucket 4.
    List<ThumbnailInfo> t = map(a(o("url", "//i/a.jpg", "height", 360), o(), 1).streamObjects(), 22);
    assertEquals("https://i/a.jpg", t.get(0).url);
    assertEquals(2, t.get(0).heightBucket);
    assertEquals(4, t.get(1).heightBucket);
  }

  @Test
  public void chaptersPanelGivesItsMarkerItems() {
    JsonObject item = o("k", 1);
    JsonObject panel = o("engagementPanelSectionListRenderer", o("panelIdentifier", "engagement-panel-macro-markers-description-chapters",
        "content", o("macroMarkersListRenderer", o("contents", a(o("macroMarkersListItemRenderer", item))))));
    // Predicate 28 keeps only the chapters panel, mapper 27 takes its marker contents array, and
    // mapper 28 unwraps each item's inner object.
    Stream<JsonArray> s = Stream.of(o(), panel).filter(new JsonPredicate(28)).map(new JsonMapper(27));
    assertEquals(List.of(item), map(s.flatMap(JsonArray::streamObjects), 28));
  }

  @Test
  public void likeButtonPathsAndMetadataRows() {
    JsonObject vm = o("buttonViewModel", o("k", 2)), r = o("toggleButtonRenderer", o("k", 1)), row = o("text", "x");
    JsonObject likes = o("segmentedLikeDislikeButtonViewModel", o("likeButtonViewModel", o("likeButtonViewModel", o("toggleButtonViewModel",
        o("toggleButtonViewModel", o("defaultButtonViewModel", vm))))), "segmentedLikeDislikeButtonRenderer", o("likeButton", r));
    // Mapper 25 follows the nested view-model path down to buttonViewModel and mapper 26 the
    // renderer path to toggleButtonRenderer, both from the same object.
    assertEquals(List.of(vm.get("buttonViewModel")), map(Stream.of(likes), 25));
    assertEquals(List.of(r.get("toggleButtonRenderer")), map(Stream.of(likes), 26));
    // Used with flatMap, mapper 99 yields the object entries of a metadata row's contents and
    // drops the string.
    assertEquals(List.of(row), Stream.of(o("metadataRowRenderer", o("contents", a(row, "s")))).flatMap(new JsonMapper(99)).toList());
  }

  @Test
  public void badgesKeysAndEmergencyRenderer() {
    JsonObject audio = o("element", o("type", o("imageType", o("image", o("sources", a(o("clientResource", o("imageName", "AUDIO_BADGE"))))))));
    // Predicate 18 keeps only the object whose deep image source names AUDIO_BADGE.
    assertEquals(List.of(audio), Stream.of(audio, o()).filter(new JsonPredicate(18)).toList());
    assertTrue(new JsonPredicate(21).test(o("thumbnailOverlayBadgeViewModel", 1)) && new JsonPredicate(22).test(o("thumbnailBadgeViewModel", 1))
        && new JsonPredicate(23).test(o("continuationCommand", 1)));
    // Predicate 16 lets only the emergency-support object through, and mapper 21 returns its inner
    // object.
    assertEquals(List.of(o("k", 1)), map(Stream.of("s", o(), o("singleActionEmergencySupportRenderer", o("k", 1))).filter(new JsonPredicate(16)), 21));
  }

  @Test
  public void nonEmptyPathUrlObjectsAndAgeRestrictedText() {
    // The path must be present and non-empty.
    assertEquals(1, Stream.of(o("path", "/a"), o("path", ""), o()).filter(new JsonPredicate(1)).count());
    // Only a string url passes.
    assertEquals(1, Stream.of(o("url", "u"), o("url", 2)).filter(new JsonPredicate(17)).count());
    // Of an empty and a non-empty object, exactly one passes both filters.
    assertEquals(1, Stream.of(o(), o("k", 1)).filter(new JsonPredicate(24)).filter(new JsonPredicate(25)).count());
    // Predicate 99 also accepts plain text, here an age-restriction label.
    assertTrue(new JsonPredicate(99).test("Age-restricted video"));
  }

  @Test
  public void playlistUrlGivesVideoStream() {
    // A playlistUrl becomes a VideoStream whose content is that url.
    assertEquals("p.m3u8", ((VideoStream) map(Stream.of(o("playlistUrl", "p.m3u8")), 1).get(0)).content);
  }

  @Test
  public void beanFilters() {
    // For each bean type exactly one of the Gson-built bean and the default bean passes.
    assertEquals(1, Stream.of(bean("{searchable:0}", Site.class), new Site()).filter(new JsonPredicate(2)).count());
    assertEquals(1, Stream.of(bean("{src:'s'}", Tv.Channel.class), new Tv.Channel()).filter(new JsonPredicate(9)).count());
    assertEquals(1, Stream.of(bean("{keep:true}", Group.class), new Group()).filter(new JsonPredicate(13)).count());
  }

  @Test
  public void stringAndNumberChecks() {
    // Each of these codes keeps the non-empty string and drops the empty one.
    for (int t : new int[] {3, 7, 8, 10, 11, 19}) assertEquals(List.of("a"), Stream.of("a", "").filter(new JsonPredicate(t)).toList());
    assertTrue(!new JsonPredicate(11).test("a\u5b63") && new JsonPredicate(5).test("a*") && new JsonPredicate(6).test("*"));
    // Only the positive 2 survives; 0 and -1 are dropped.
    assertEquals(List.of(2L), Stream.of(0L, 2L, -1L).filter(new JsonPredicate(12)).toList());
    // Codes 4, 14 and 15 accept null, an empty array and an empty string.
    assertTrue(new JsonPredicate(4).test(null) && new JsonPredicate(14).test(new Object[0]) && new JsonPredicate(15).test(""));
  }

  @Test
  public void groupChannelNamesAndTvValues() {
    Group g = bean("{channel:[{tvgId:'1',name:'CCTV'}]}", Group.class);
    // Mappers 7, 10 and 17 all expand a group into its channel list.
    for (int t : new int[] {7, 10, 17}) assertEquals(g.getChannel(), Stream.of(g).flatMap(new JsonMapper(t)).toList());
    // 11 expands a channel into values: followed by 4 they read tvgId then name, while 5 gives
    // back the channel itself.
    assertEquals(List.of("1", "CCTV"), map(g.getChannel().stream().flatMap(new JsonMapper(11)), 4));
    assertSame(g.getChannel().get(0), map(g.getChannel().stream().flatMap(new JsonMapper(11)), 5).get(0));
    // 6 reads a display name's text, and 9 then 8 turn a channel into its id.
    assertEquals(List.of("A"), map(Stream.of(bean("{text:'A'}", Tv.DisplayName.class)), 6));
    assertEquals(List.of("c1"), map(Stream.of(bean("{id:'c1'}", Tv.Channel.class)), 9, 8));
  }

  @Test
  public void valueAndBeanMappers() {
    // 12 then 13 cut the padded text down to its first word, ab.
    assertEquals(List.of("ab"), map(Stream.of(" ab cd "), 12, 13));
    // 14 gives a Date's milliseconds.
    assertEquals(List.of(5L), map(Stream.of(new Date(5)), 14));
    assertEquals(List.of("n"), map(Stream.of(bean("{name:'n'}", Live.class)), 15));
    assertEquals(List.of("k"), map(Stream.of(bean("{key:'k'}", Keep.class)), 16));
    assertEquals(List.of("s"), map(Stream.of(bean("{key:'s'}", Site.class)), 19));
    assertEquals(List.of(true), map(Stream.of(bean("{filter:true}", com.fongmi.android.tv.bean.Class.class)), 3));
    var json = JsonParser.parseString("{'name':'p','type':1,'url':'u'}");
    // 18 turns a JSON element into an object that Gson serialises back to the same tree.
    assertEquals(json, new Gson().toJsonTree(map(Stream.of(json), 18).get(0)));
    // 20 keeps the part after a comma when there is one and leaves x unchanged.
    assertEquals(List.of("http://h", "x"), map(Stream.of("a,http://h", "x"), 20));
    // 2 parses config text into its site list.
    assertEquals("a", ((List<Site>) map(Stream.of("{sites:[{key:'a'}]}"), 2).get(0)).get(0).getKey());
  }
}
