/*
 * Example: concat(5, "x", "s") gives "x5s".
 */
package text;

public final class StringUtils {
   public static String concat(int value, String prefix, String suffix) {
      return prefix + value + suffix;
   }
}
