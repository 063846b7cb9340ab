package app.extractor;

import java.util.function.Function;

import errors.ParseException;
import errors.UnsupportedFormatException;
import json.JsonObject;
import media.Format;
import text.StringUtils;

/**
 * A mapper. It looks up the known format for the format code of a JSON object
 * and creates a stream item when that format has the required type.
 */
public final class ItagFormatMapper implements Function<JsonObject, StreamItem> {

   public final StreamExtractor config;

   /**
    * The type a matching format must have.
    */
   public final int itag;

   public final String videoId;

   public final String title;

   public final String suffix;

   /**
    * Creates a new mapper for creating a stream item from a JSON object
    * whose format has the given type.
    *
    * @param config  the extractor creating the stream items
    * @param itag    the type a matching format must have
    * @param videoId passed on to the extractor
    * @param title   passed on to the extractor
    * @param suffix  passed on to the extractor
    */
   public ItagFormatMapper(StreamExtractor config, int itag, String videoId, String title, String suffix) {
      this.config = config;
      this.itag = itag;
      this.videoId = videoId;
      this.title = title;
      this.suffix = suffix;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public StreamItem apply(JsonObject json) {
      try {
         // The itag read from the JSON is matched against format ids; this.itag is the required
         // type, not an id.
         int itag = json.getInt(0, "itag");
         var formats = Format.ALL;
         int length = formats.length;
         // Searches Format.ALL in order; the first entry whose id matches decides
         // the result.
         for (int i = 0; i < length; i++) {
            var format = formats[i];
            if (itag == format.id) {
               // The item gets a new Format built from the table entry, not the table entry
               // itself.
               format = new Format(format);
               if (format.type == this.itag) {
                  try {
                     // A ParseException from createItem makes this JSON object yield null instead
                     // of ending the stream.
                     return config.createItem(videoId, json, format, this.itag, title, suffix);
                  } catch (ParseException ignored) {
                  }
               }
               // A matching id whose type differs also yields null; later table entries are not
               // checked.
               return null;
            }
         }
         // Only reached when no entry matches. The exception leaves this method unless it is a
         // ParseException.
         throw new UnsupportedFormatException(StringUtils.concat(itag, "itag ", " is not supported"));
      } catch (ParseException ignored) {
      }
      return null;
   }
}
