/*
 * Decodes a standard Base64 string and reads the bytes as UTF-8 text; invalid Base64 makes the
 * decoder throw IllegalArgumentException.
 */
package codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Decoder {
   public static String decode(String value) {
      return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
   }
}
