/*
 * Pairs stream content with its format; the mutable live flag later decides StreamMapper's
 * priority.
 */
package app.extractor;

import java.io.Serializable;

import media.Format;

public final class StreamItem implements Serializable {
   public final Format format;
   public final String content;
   public boolean live;

   public StreamItem(String content, Format format) {
      this.format = format;
      this.content = content;
   }
}
