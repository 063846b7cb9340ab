package app.extractor;

import java.util.function.Function;

import media.VideoStream;

/**
 * The stream mapper. Creates a video stream based on the
 * specified information.
 */
public final class StreamMapper implements Function<StreamItem, VideoStream> {
   /**
    * The related extractor.
    */
   public final StreamExtractor config;

   /**
    * The flag passed on to each created stream.
    */
   public final boolean includeMeta;

   /**
    * Creates a new stream mapper. Receives the associated extractor and the flag
    * passed on to each created stream.
    *
    * @param config      the related extractor
    * @param includeMeta the flag passed on to each created stream
    */
   public StreamMapper(StreamExtractor config, boolean includeMeta) {
      this.config = config;
      this.includeMeta = includeMeta;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public VideoStream apply(StreamItem item) {
      var format = item.format;
      var id = String.valueOf(format.id);
      var content = item.content;
      var live = item.live;
      var quality = format.mediaFormat;
      var locale = format.label;
      // A missing label becomes an empty string, so the stream never gets a null locale.
      locale = (locale == null) ? "" : locale;
      // 1 only for stream kind 2 with the live flag set, otherwise 2
      var priority = config.streamKind == 2 && live ? 1 : 2;
      if (id == null) {
         throw new IllegalStateException("The identifier of the video stream has been not set or is null. If you are not able to get an identifier, use the static constant ID_UNKNOWN of the Stream class.");
      }
      // Checked before construction, so a stream is never created with null content.
      if (content == null) {
         throw new IllegalStateException("The content of the video stream has been not set or is null. Please specify a non-null one with setContent.");
      }
      // Every created stream gets the same includeMeta flag from this mapper.
      return new VideoStream(content, live, quality, priority, locale, includeMeta, format);
   }
}
