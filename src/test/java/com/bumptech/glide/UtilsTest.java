/*
 * Runs real inputs through the static helpers in Utils under Robolectric and checks exact outputs:
 * files under the cache dir, a JSON parser with dotted path lookups and positioned errors, HTML
 * selection, SQL through a connection kept per database, bitmap decoding that downsamples and
 * turns by EXIF orientation, and assorted numeric, parcel, media and view helpers.
 */
package com.bumptech.glide;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.view.View;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.dash.manifest.*;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import app.db.AndroidSQLiteConnection;
import app.db.PreparedStatement;
import errors.ParseException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;
import json.JsonException;
import json.JsonObject;
import kotlin.ranges.IntProgression;
import org.jsoup.nodes.TextNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
  @Test
  public void filesUnderTheCacheAreWrittenReadCopiedAndDeleted() throws Exception {
    // The js file's parent must be the js folder under the cache dir, and writing then reading
    // gives back the same text.
    File js = Utils.getJsFile("a.js");
    assertEquals(new File(Utils.getCacheDir(), "js"), js.getParentFile());
    Utils.writeFile(js, "hi".getBytes());
    assertEquals("hi", Utils.readText(js));
    File copy = Utils.getEpgFile("b.xml");
    // copyToFile fills the file from a stream, so reading it back gives the same three bytes.
    Utils.copyToFile(copy, new ByteArrayInputStream("epg".getBytes()));
    assertArrayEquals("epg".getBytes(), Utils.readBytes(new java.io.FileInputStream(copy)));
    // A read failure inside the source stream surfaces as UncheckedIOException rather than the
    // checked IOException.
    assertThrows(java.io.UncheckedIOException.class, () -> Utils.copyToFile(copy, new java.io.InputStream() {
      @Override public int read() throws IOException { throw new IOException("cut"); }
    }));
    // Jar names are 32 lowercase hex characters plus .jar, whatever name is passed in.
    assertTrue(Utils.getJarFile("x").getName().matches("[0-9a-f]{32}\\.jar"));
    // Deleting the whole js folder leaves the file with no content, and readText then gives an
    // empty string instead of throwing.
    Utils.deleteRecursively(js.getParentFile());
    assertFalse(Utils.hasContent(js));
    assertEquals("", Utils.readText(js));
  }

  @Test
  public void jsonTextGivesAnObjectWithPathLookups() throws Exception {
    // The input covers nesting, a unicode and a newline escape, an exponent, an integer, a boolean
    // and an explicit null.
    JsonObject object = Utils.parseObject("{\"a\": {\"b\": \"x\\u0041\\n\"}, \"n\": -1.5e2, \"i\": 7, \"t\": true, \"z\": null}");
    assertEquals("xA\n", Utils.getAtPath(object, "a.b"));
    // -1.5e2 comes back as the Double -150.0 while 7 comes back as a Long, so decimals and
    // integers land in different types.
    assertEquals(-150.0, Utils.getAtPathAs(object, "n", Double.class));
    assertEquals(7L, Utils.getAtPathAs(object, "i", Long.class));
    assertEquals(Boolean.TRUE, object.get("t"));
    assertTrue(object.containsKey("z"));
    // getStrings keeps only the string elements, dropping the number and the null.
    assertEquals(List.of("s"), Utils.getStrings(Utils.parseObject("{\"a\": [\"s\", 1, null]}").getArray("a")));
    // A missing path segment and a value of the wrong type both fail with ParseException.
    assertThrows(ParseException.class, () -> Utils.getAtPath(object, "a.c"));
    assertThrows(ParseException.class, () -> Utils.getAtPathAs(object, "i", String.class));
  }

  @Test
  public void malformedJsonFailsWithThePosition() {
    // In order: trailing comma, missing colon, text after the object, unknown escape, leading
    // zero, misspelt literal and unterminated string.
    for (String bad : new String[] {"{\"a\":1,}", "{\"a\" 1}", "{\"a\":1} x", "{\"a\":\"\\q\"}", "{\"a\":01}", "{\"a\":tru}", "{\"a\":\"x"}) {
      ParseException error = assertThrows(ParseException.class, () -> Utils.parseObject(bad));
      // The ParseException wraps the parser's JsonException, whose message carries line and
      // column; the bad input is the assertion message so a failure names it.
      assertTrue(bad, error.getCause() instanceof JsonException && error.getCause().getMessage().contains("line 1 column"));
    }
  }

  @Test
  public void htmlIsParsedSelectedAndStreamed() throws Exception {
    String html = "<html><body><p>a<br>b</p><script id=d>{\"k\": \"v\"}</script></body></html>";
    // selectJson finds the script by its id and parses its body as a JSON object.
    assertEquals("v", Utils.selectJson(html, "script#d").getString("k", null));
    // The br splits the paragraph into two text nodes, and jsoup keeps a script body as data
    // rather than a TextNode, so only a and b remain.
    List texts = (List) Utils.streamNodes(Utils.parseHtml(html), TextNode.class).map(node -> ((TextNode) node).getWholeText()).collect(Collectors.toList());
    assertEquals(List.of("a", "b"), texts);
  }

  @Test
  public void sqlRunsThroughTheConnectionKeptPerDatabase() {
    // A null path gives an in-memory database.
    SQLiteDatabase database = SQLiteDatabase.create(null);
    helper.RefHolder holder = new helper.RefHolder();
    AndroidSQLiteConnection connection = Utils.connectionFor(holder, database);
    // Asking again with the same holder and database returns the same connection.
    assertSame(connection, Utils.connectionFor(holder, database));
    Utils.execSQL(connection, "CREATE TABLE t(a INTEGER)");
    Utils.execSQL(connection, "INSERT INTO t VALUES (5)");
    PreparedStatement query = connection.prepare("SELECT a FROM t WHERE a > ?");
    query.bindLong(1, 4);
    assertTrue(query.step());
    assertEquals(5, query.getLong(0));
    assertFalse(query.step());
    PreparedStatement insert = connection.prepare("INSERT INTO t VALUES (7)");
    // A statement with no result rows steps false; the count below finds exactly one 7, so the
    // second step did not insert again.
    assertFalse(insert.step());
    assertFalse(insert.step());
    PreparedStatement count = connection.prepare("WITH c AS (SELECT a + 0 n FROM t) SELECT count(*) FROM c WHERE n = ?");
    count.bindLong(1, 7);
    assertTrue(count.step());
    assertEquals(1, count.getLong(0));
    // A failing statement surfaces as Android's SQLException.
    assertThrows(android.database.SQLException.class, () -> Utils.execSQL(connection, "INSERT INTO nothing VALUES (1)"));
    android.database.SQLException error = assertThrows(android.database.SQLException.class, () -> Utils.throwSQLiteException(5, "busy"));
    assertEquals("Error code: 5, message: busy", error.getMessage());
  }

  @Test
  public void imagesAreDownsampledAndTurnedByTheirOrientation() throws IOException {
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    byte[] plain = jpeg.toByteArray();
    byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
        0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
    // The data is the plain JPEG with the segment inserted after its first two bytes, the start
    // marker, so the EXIF block comes before the image data.
    byte[] data = new byte[plain.length + exif.length];
    System.arraycopy(plain, 0, data, 0, 2);
    System.arraycopy(exif, 0, data, 2, exif.length);
    System.arraycopy(plain, 2, data, 2 + exif.length, plain.length - 2);
    // With 20 as the last argument the 40 by 20 image comes out 10 wide and 20 high: halved to 20
    // by 10, then turned a quarter by its orientation.
    Bitmap turned = Utils.decodeBitmap(data, data.length, 20);
    assertEquals(10, turned.getWidth());
    assertEquals(20, turned.getHeight());
    // With -1 and no EXIF block the image keeps its full 40 pixel width.
    assertEquals(40, Utils.decodeBitmap(plain, plain.length, -1).getWidth());
  }

  @Test
  public void smallUtilities() throws Exception {
    // until(2, 5) excludes 5, giving 2, 3, 4; stepping by 2 keeps 2 and 4, so first 2, last 4,
    // step 2.
    IntProgression progression = Utils.step(Utils.until(2, 5), 2);
    assertArrayEquals(new int[] {2, 4, 2}, new int[] {progression.getFirst(), progression.getLast(), progression.getStep()});
    // 32 is 1 shifted left 5 times and maps to 5, while 3 is rejected with
    // IllegalArgumentException.
    assertEquals(5, Utils.indexOfType(32));
    assertThrows(IllegalArgumentException.class, () -> Utils.indexOfType(3));
    Throwable root = new Error();
    // getRootCause follows getCause through both wrappers to the innermost Error.
    assertSame(root, Utils.getRootCause(new RuntimeException(new IOException(root))));
    Parcel parcel = Parcel.obtain();
    // A leading int of 0 reads back as null; the position is rewound so the read starts at that
    // int.
    parcel.writeInt(0);
    parcel.setDataPosition(0);
    assertNull(Utils.readTypedObject(parcel, null));
    IOException first = new IOException();
    Closeable failing = () -> { throw new IOException("close"); };
    // With a pending exception the close failure is added to it as suppressed instead of being
    // thrown; with none it is thrown.
    Utils.closeFinally(failing, first);
    assertEquals("close", first.getSuppressed()[0].getMessage());
    assertThrows(IOException.class, () -> Utils.closeFinally(failing, null));
    // Long.MAX_VALUE divided by 2 is 4611686018427387903, so the top value is clamped to half the
    // long range.
    assertEquals(4611686018427387903L, Utils.clampToHalfRange(Long.MAX_VALUE));
    ExoTrackSelection selection = new ExoTrackSelection(3);
    // Of three tracks one is excluded until Long.MAX_VALUE, so the fallback options count one
    // excluded track.
    selection.excludedUntil[1] = Long.MAX_VALUE;
    assertEquals(1, Utils.createFallbackOptions(selection).numberOfExcludedTracks);
    DataSpec spec = Utils.buildDataSpec(new Representation(List.of(new BaseUrl("http://h/v/")), null), "http://h/a/", new RangedUri("i.mp4", 10, 20), 4);
    assertEquals("http://h/a/i.mp4", spec.uri.toString());
    assertEquals("http://h/v/i.mp4", spec.key);
    assertEquals(30, spec.position + spec.length);
    View view = new View(org.robolectric.RuntimeEnvironment.getApplication());
    // An empty anonymous subclass supplies an instance for the instance helpers.
    Utils utils = new Utils() {};
    utils.setTransitionAlpha(view, 0.5f);
    assertEquals(0.5f, utils.getTransitionAlpha(view), 0f);
    utils.setTransitionVisibility(view, View.INVISIBLE);
    assertEquals(View.INVISIBLE, view.getVisibility());
    view.setTranslationY(3);
    // getHere reads back the translation Y set just before, and getProperty is the matching
    // TRANSLATION_Y property.
    assertEquals(3f, utils.getHere(view), 0f);
    assertSame(View.TRANSLATION_Y, utils.getProperty());
  }
}
