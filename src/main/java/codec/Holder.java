/*
 * Mutable box holding one String value, which is null until set.
 */
package codec;

public final class Holder {
   public String value;
}
