/*
 * Exercises numbered ValueExtractor and ValuePredicate cases over JSON, HTML nodes, typed arrays
 * and app objects, checking each code's result on small inputs. x and p build a fresh extractor or
 * predicate for every call, so no state carries over between assertions. o and a come from
 * JsonMapperTest and build JSON objects from key/value pairs and arrays from values.
 */
package app.extractor;

import static org.junit.Assert.*;
import static json.JsonMapperTest.a;
import static json.JsonMapperTest.o;

import android.view.View;

import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Site;
import com.google.gson.JsonParser;

import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import codec.Holder;
import json.JsonArray;
import json.JsonObject;
import model.Category;
import org.jsoup.nodes.Element;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.LocaleInfo;

@RunWith(RobolectricTestRunner.class)
public class ValueExtractorTest {
   static Object x(int c, Object o) {
      return new ValueExtractor(c).apply(o);
   }

   static boolean p(int c, Object o) {
      return new ValuePredicate(c).test(o);
   }

   /**
    * Unchecked cast for the cases whose result is a stream.
    */
   static Stream<Object> s(Object stream) {
      return (Stream<Object>) stream;
   }

   @Test
   public void readsRunsOverlaysBadgesAndListItems() {
      // The runs array mixes two text objects, a plain string and a style-only object.
      JsonObject runs = o("runs", a(o("text", "Hi "), "x", o("bold", true), o("text", "there")));
      // Case 0 streams the runs and case 1 maps each one to text. The joined output shows that the
      // string and the bold-only entry add nothing.
      assertEquals("Hi there", s(x(0, runs)).map(new ValueExtractor(1)).collect(Collectors.joining()));
      // Case 7 produces the same joined text directly from the array.
      assertEquals("Hi there", x(7, runs.getArray("runs")));
      JsonObject live = o("thumbnailBadgeViewModel", o("text", "LIVE", "icon", o("sources", a(o("clientResource", o("imageName", "LIVE"))))));
      JsonObject styled = o("thumbnailBadgeViewModel", o("badgeStyle", "THUMBNAIL_OVERLAY_BADGE_STYLE_LIVE"));
      JsonObject time = o("thumbnailBadgeViewModel", o("text", "4:20"));
      // One object carries every key the later cases look up, so each assertion reads a different
      // part of it.
      JsonObject item = o("thumbnailOverlayBadgeViewModel", o("thumbnailBadges", a(live, "x", styled, time)),
            "thumbnailOverlayTimeStatusRenderer", o("style", "DEFAULT"), "listItemViewModel", o("id", 1),
            "text", o("content", "Song", "attachmentRuns", a(o("startIndex", 0))));
      // Predicates 0 and 1 accept the item, and predicate 0 rejects the runs object.
      assertTrue(p(0, item) && p(1, item) && !p(0, runs));
      assertEquals("DEFAULT", ((JsonObject) x(2, item)).getString("style", null));
      // Case 9 streams the badges and case 10 maps each one. Only three results come back, so the
      // bare string is dropped. Predicate 4 marks the icon-named badge and the styled badge, but
      // not the plain time badge.
      assertEquals(Arrays.asList(true, true, false), s(x(9, item)).map(new ValueExtractor(10)).map(new ValuePredicate(4)::test).collect(Collectors.toList()));
      // Case 3 with case 5 and predicate 7 keep only badges that carry text, so the style-only
      // badge drops out.
      assertEquals(Arrays.asList("LIVE", "4:20"), s(x(3, item)).map(new ValueExtractor(5)).filter(new ValuePredicate(7)).collect(Collectors.toList()));
      // Predicate 8 rejects both empty and the literal "null", predicate 3 rejects null, and
      // predicate 5 accepts a String but not an Integer.
      assertTrue(p(8, "4:20") && !p(8, "null") && !p(8, "") && p(3, "a") && !p(3, null) && p(5, "s") && !p(5, 1));
      assertEquals(1, ((JsonArray) x(6, item)).size());
      assertEquals("Song", x(8, item));
      // ContentParser gives the same result as case 8.
      assertEquals("Song", new ValueExtractor(new ContentParser()).apply(item));
      assertEquals(1, ((JsonObject) x(11, item)).getInt(0, "id"));
      // Predicate 11 accepts all four top-level entries of the item.
      assertEquals(4, item.entrySet().stream().filter(new ValuePredicate(11)).count());
   }

   @Test
   public void smallValueJobs() {
      // Cases 12, 16 and 17 ignore their input and return new maps of the three kinds.
      assertTrue(x(12, null) instanceof IdentityHashMap && x(16, "k") instanceof HashMap && x(17, null) instanceof LinkedHashMap);
      // Case 14 returns a list that rejects add.
      assertThrows(UnsupportedOperationException.class, () -> ((List) x(14, new ArrayList<>())).add(1));
      assertEquals("s", x(20, "s"));
      // Case 21 splits a query pair. Predicate 6 tells a key=value pair from a bare flag, case 22
      // takes the key, and case 23 takes the URL-decoded value, with plus read as a space.
      String[] pair = (String[]) x(21, "q=a%20b+c");
      assertTrue(p(6, pair) && !p(6, x(21, "flag")));
      assertEquals("q", x(22, pair));
      assertEquals("a b c", x(23, pair));
      assertTrue(((Pattern) x(24, "a+")).matcher("aa").matches());
      LocaleInfo info = (LocaleInfo) x(99, Locale.US);
      assertEquals("en US", info.language + " " + info.country);
      Holder holder = new Holder();
      holder.value = "aGVsbG8=";
      // Case 13 consumes the holder: it returns the decoded value and clears the field.
      assertEquals("hello", x(13, holder));
      assertNull(holder.value);
      assertTrue(p(9, new Group()));
      Category category = new Category();
      // Predicate 10 holds for a new Category but not once its type is "dash"; predicate 12 holds
      // for a Site unless hide is set.
      assertTrue(p(10, category));
      category.type = "dash";
      assertFalse(p(10, category));
      assertTrue(p(12, Site.objectFrom(JsonParser.parseString("{}"))));
      assertFalse(p(12, Site.objectFrom(JsonParser.parseString("{\"hide\":1}"))));
      // Predicate 99 is a null check.
      assertTrue(p(99, new View(RuntimeEnvironment.getApplication())) && !p(99, null));
   }

   @Test
   public void nodeTextFromHtmlNodes() {
      Element p = new Element("p").appendText("one");
      p.appendElement("br");
      Element b = p.appendElement("b").appendText("two");
      // Case 15 gives a text node's text and a newline for br, but an empty string for an element;
      // case 18 gives an element's text and case 19 its outer HTML.
      assertEquals("one", x(15, p.childNode(0)));
      assertEquals("\n", x(15, p.childNode(1)));
      assertEquals("", x(15, b));
      assertEquals("two", x(18, b));
      assertEquals("<b>two</b>", x(19, b));
   }

   @Test
   public void typedArrayGetters() {
      NativeArrayBuffer buffer = new NativeArrayBuffer(8);
      NativeDataView view = new NativeDataView(buffer, 2, 4);
      // Cases 25 to 28 read the buffer length 8, the view's buffer, the view length 4 and the view
      // offset 2.
      assertEquals(8, x(25, buffer));
      assertSame(buffer, x(26, view));
      assertEquals(4, x(27, view));
      assertEquals(2, x(28, view));
   }
}
