/*
 * Immutable thumbnail description holding its URL, dimensions and a separate height bucket, all
 * set once by the constructor.
 */
package model;

public final class ThumbnailInfo {
   public final int height;
   public final String url;
   public final int width;
   public final int heightBucket;

   public ThumbnailInfo(int height, String url, int width, int heightBucket) {
      this.height = height;
      this.url = url;
      this.width = width;
      this.heightBucket = heightBucket;
   }
}
