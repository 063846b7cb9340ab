/*
 * Immutable value holding the attributes of one available stream; every field is final and is set
 * once in the constructor, with no checks or defaults.
 */
package media;

import model.Quality;

public final class VideoStream {
   public final String content;
   public final boolean live;
   public final Quality quality;
   public final int priority;
   public final String locale;
   public final boolean includeMeta;
   public final Format format;

   public VideoStream(String content, boolean live, Quality quality, int priority, String locale, boolean includeMeta, Format format) {
      this.content = content;
      this.live = live;
      this.quality = quality;
      this.priority = priority;
      this.locale = locale;
      this.includeMeta = includeMeta;
      this.format = format;
   }
}
