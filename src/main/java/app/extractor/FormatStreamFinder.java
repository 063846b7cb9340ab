/*
 * Builds stream items from the JSON array under key, taken from a nested pair of a JSON object and
 * a title/suffix pair. Each array entry goes through ItagFormatMapper, which keeps only formats
 * whose type equals itag; prefix is passed where that mapper expects a video id.
 */
package app.extractor;

import java.util.function.Function;
import java.util.stream.Stream;

import json.JsonMapper;
import json.JsonObject;
import json.JsonPredicate;
import util.ResponseBlock;

/**
 * Maps the JSON array under the given key to the stream items whose formats match.
 */
public final class FormatStreamFinder implements Function<ResponseBlock, Stream<StreamItem>> {
   public final StreamExtractor config;
   public final String prefix;
   public final String key;
   public final int itag;

   public FormatStreamFinder(StreamExtractor config, String prefix, String key, int itag) {
      this.config = config;
      this.prefix = prefix;
      this.key = key;
      this.itag = itag;
   }

   @Override
   public Stream<StreamItem> apply(ResponseBlock args) {
      // The argument must be nested as (object, (title, suffix)); any other shape fails these
      // casts with ClassCastException.
      var object = (JsonObject) args.first;
      var front = (ResponseBlock) args.second;
      String title = (String) front.first;
      String suffix = (String) front.second;
      // A null object or a missing key gives an empty stream instead of an error.
      if (object != null && object.containsKey(key)) {
         return object.getArray(key).stream()
               .filter(new JsonPredicate(0))
               .map(new JsonMapper(0))
               .map(new ItagFormatMapper(config, itag, prefix, title, suffix))
               .filter(new JsonPredicate(27));
      }
      return Stream.empty();
   }
}
