/*
 * Immutable pair of two untyped values; the tests nest one block inside another.
 */
package util;

public final class ResponseBlock {
   public final Object first;
   public final Object second;

   public ResponseBlock(Object first, Object second) {
      this.first = first;
      this.second = second;
   }
}
