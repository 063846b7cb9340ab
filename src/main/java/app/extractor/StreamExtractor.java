/*
 * Turns one format object from a JSON response into a StreamItem, and fails when the format has no
 * usable url.
 */
package app.extractor;

import errors.ParseException;
import json.JsonObject;
import media.Format;
import util.Patterns;

public final class StreamExtractor {
   public final int streamKind;

   public StreamExtractor(int streamKind) {
      this.streamKind = streamKind;
   }

   // The format object's "url" is the content; a live format carries "targetDurationSec".
   public StreamItem createItem(String videoId, JsonObject json, Format format, int type, String title, String suffix) throws ParseException {
      String url = json.getString("url", null);
      // A missing key yields null through the default. Both null and empty raise a ParseException
      // that names the format id and the video id.
      if (Patterns.isNullOrEmpty(url)) {
         throw new ParseException("No url for format " + format.id + " of " + videoId);
      }
      StreamItem item = new StreamItem(url, format);
      // Only the presence of the key counts; its value is never read.
      item.live = json.containsKey("targetDurationSec");
      return item;
   }
}
