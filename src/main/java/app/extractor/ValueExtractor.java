/*
 * Runs one of many small conversions, chosen by the case number fixed at construction: JSON
 * lookups, jsoup node text, splitting key=value strings, reads of Rhino typed arrays, and new
 * empty maps. Instances serve as stream mappers, so the input type each case casts to must match
 * what the stream delivers, or a ClassCastException is thrown.
 */
package app.extractor;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Pattern;

import codec.Decoder;
import codec.Holder;
import json.JsonArray;
import json.JsonMapper;
import json.JsonObject;
import json.JsonPredicate;
import parser.NodeText;
import support.LocaleInfo;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;

/**
 * Unified class for extracting values.
 */
public final class ValueExtractor implements Function {
   /**
    * Selects the branch in apply; any value outside 0 to 28 falls to the default, which builds a
    * LocaleInfo from a Locale.
    */
   public final int switchCase;

   public ValueExtractor(int switchCase) {
      this.switchCase = switchCase;
   }

   /**
    * Creates an extractor for the content of a text object; the parser is not used.
    */
   public ValueExtractor(ContentParser parser) {
      // The parser argument is ignored, so this behaves exactly like new ValueExtractor(8).
      switchCase = 8;
   }

   @Override
   public Object apply(Object o) {
      switch (switchCase) {
         case 0:
            final var items = ((JsonObject) o).getArray("runs");
            return items.stream()
                  .filter(new JsonPredicate(0))
                  .map(new JsonMapper(0));
         case 1:
            return ((JsonObject) o).getString("text", "");
         case 2:
            return ((JsonObject) o).getObject("thumbnailOverlayTimeStatusRenderer");
         case 3:
            // Case 9 returns the same badge stream as this case.
            return ((JsonObject) o).getObject("thumbnailOverlayBadgeViewModel").getArray("thumbnailBadges").streamObjects();
         case 4:
            return ((JsonObject) o).getObject("clientResource").getString("imageName", null);
         case 5:
            return ((JsonObject) o).getObject("thumbnailBadgeViewModel").getString("text", null);
         case 6:
            return ((JsonObject) o).getObject("text").getArray("attachmentRuns");
         case 7:
            return NodeText.textOf((JsonArray) o);
         case 8:
            return ((JsonObject) o).getObject("text").getString("content", null);
         case 9:
            return ((JsonObject) o).getObject("thumbnailOverlayBadgeViewModel").getArray("thumbnailBadges").streamObjects();
         case 10:
            return ((JsonObject) o).getObject("thumbnailBadgeViewModel");
         case 11:
            return ((JsonObject) o).getObject("listItemViewModel");
         case 12:
            return new IdentityHashMap<>();
         case 13:
            final var holder = (Holder) o;
            // The holder's value is cleared after decoding, so the holder no longer keeps the
            // original and only the decoded result is passed on.
            final var decoded = Decoder.decode(holder.value);
            holder.value = null;
            return decoded;
         case 14:
            return Collections.unmodifiableList((List) o);
         case 15:
            final var node = (Node) o;
            // A br element becomes a line break; other nodes that are not text nodes give an empty
            // string.
            return node instanceof TextNode ? ((TextNode) node).getWholeText() : node.nameIs("br") ? "\n" : "";
         case 16:
            final var key = (String) o;
            return new HashMap<>();
         case 17:
            final var unused = (ChronoUnit) o;
            return new LinkedHashMap<>();
         case 18:
            return ((Element) o).text();
         case 19:
            return ((Node) o).outerHtml();
         case 20:
            return String.class.cast(o);
         case 21:
            // For "a=b%20c=d" split gives three parts: case 22 takes "a" and case 23 URL-decodes
            // only the second part to "b c", dropping the rest. A string without "=" gives one
            // part, so case 23 would throw ArrayIndexOutOfBoundsException; ValuePredicate case 6
            // tests for more than one part.
            return ((String) o).split("=");
         case 22:
            return ((String[]) o)[0];
         case 23:
            return URLDecoder.decode(((String[]) o)[1], StandardCharsets.UTF_8);
         case 24:
            // A new Pattern is compiled on each call; an invalid expression throws
            // PatternSyntaxException.
            return Pattern.compile((String) o);
         case 25:
            return ((NativeArrayBuffer) o).getLength();
         case 26:
            return ((NativeDataView) o).getBuffer();
         case 27:
            return ((NativeDataView) o).getByteLength();
         case 28:
            return ((NativeDataView) o).getByteOffset();
         default:
            final var locale = (Locale) o;
            return new LocaleInfo(locale.getLanguage(), locale.getCountry());
      }
   }
}
