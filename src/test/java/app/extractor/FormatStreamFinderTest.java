/*
 * Builds a fake page of format entries and checks which of them become streams. Only entries with
 * a known itag, a url and the requested type pass, and items that are not objects are skipped.
 * Each stream is rendered as content, quality, quoted locale and priority, so a single string
 * captures the whole mapping.
 */
package app.extractor;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import json.JsonArray;
import json.JsonObject;
import org.junit.Test;
import util.ResponseBlock;

public class FormatStreamFinderTest {
   static JsonObject format(int itag, String url) {
      JsonObject o = new JsonObject();
      o.put("itag", itag);
      if (url != null) o.put("url", url);
      return o;
   }

   /**
    * kind selects the StreamExtractor variant and type selects the format type wanted. The same
    * extractor feeds both the finder and the mapper.
    */
   static List<String> streams(int kind, ResponseBlock block, int type) {
      StreamExtractor extractor = new StreamExtractor(kind);
      return new FormatStreamFinder(extractor, "vid", "formats", type).apply(block)
            .map(new StreamMapper(extractor, true))
            .map(s -> s.content + " " + s.quality + " '" + s.locale + "' " + s.priority)
            .collect(Collectors.toList());
   }

   @Test
   public void knownFormatsOfTheWantedTypeBecomeStreams() {
      JsonObject audio = format(140, "a140");
      audio.put("targetDurationSec", 5);
      JsonArray formats = new JsonArray();
      formats.add(format(18, "v18"));
      formats.add(audio);
      // itag 9999 is unknown, itag 22 has no url, and the bare string is not an object. None of
      // these appears in any result.
      formats.add(format(9999, "unknown"));
      formats.add(format(22, null));
      formats.add("not an object");
      JsonObject page = new JsonObject();
      page.put("formats", formats);
      // The page is the block's first value, with a nested pair of strings as its second.
      ResponseBlock block = new ResponseBlock(page, new ResponseBlock("title", "mp4"));

      // Type 0 keeps only the itag 18 entry, and type 1 keeps only the itag 140 entry.
      assertEquals(List.of("v18 MPEG_4 '360p' 2"), streams(2, block, 0));
      assertEquals(List.of("a140 M4A '' 1"), streams(2, block, 1));
      // Only the extractor kind differs from the line above, and the audio stream's priority
      // changes from 1 to 2 with it.
      assertEquals(List.of("a140 M4A '' 2"), streams(1, block, 1));
   }
}
