package com.bumptech.glide;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.view.View;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class f_2Test {
  @Test
  public void filesUnderTheCacheAreWrittenReadCopiedAndDeleted() throws Exception {
    File js = f_2.C("a.js");
    assertEquals(new File(f_2.g(), "js"), js.getParentFile());
    f_2.T(js, "hi".getBytes());
    assertEquals("hi", f_2.H(js));
    File copy = f_2.o("b.xml");
    f_2.k(copy, new ByteArrayInputStream("epg".getBytes()));
    assertArrayEquals("epg".getBytes(), f_2.I(new java.io.FileInputStream(copy)));
    assertThrows(java.io.UncheckedIOException.class, () -> f_2.k(copy, new java.io.InputStream() {
      @Override public int read() throws IOException { throw new IOException("cut"); }
    }));
    assertTrue(f_2.A("x").getName().matches("[0-9a-f]{32}\\.jar"));
    f_2.h(js.getParentFile());
    assertFalse(f_2.q(js));
    assertEquals("", f_2.H(js));
  }

  @Test
  public void jsonTextGivesAnObjectWithPathLookups() throws Exception {
    JsonObject object = f_2.P("{\"a\": {\"b\": \"x\\u0041\\n\"}, \"n\": -1.5e2, \"i\": 7, \"t\": true, \"z\": null}");
    assertEquals("xA\n", f_2.w(object, "a.b"));
    assertEquals(-150.0, f_2.s(object, "n", Double.class));
    assertEquals(7L, f_2.s(object, "i", Long.class));
    assertEquals(Boolean.TRUE, object.get("t"));
    assertTrue(object.containsKey("z"));
    assertEquals(List.of("s"), f_2.u(f_2.P("{\"a\": [\"s\", 1, null]}").getArray("a")));
    assertThrows(ParseException.class, () -> f_2.w(object, "a.c"));
    assertThrows(ParseException.class, () -> f_2.s(object, "i", String.class));
  }

  @Test
  public void malformedJsonFailsWithThePosition() {
    for (String bad : new String[] {"{\"a\":1,}", "{\"a\" 1}", "{\"a\":1} x", "{\"a\":\"\\q\"}", "{\"a\":01}", "{\"a\":tru}", "{\"a\":\"x"}) {
      ParseException error = assertThrows(ParseException.class, () -> f_2.P(bad));
      assertTrue(bad, error.getCause() instanceof JsonException && error.getCause().getMessage().contains("line 1 column"));
    }
  }

  @Test
  public void htmlIsParsedSelectedAndStreamed() throws Exception {
    String html = "<html><body><p>a<br>b</p><script id=d>{\"k\": \"v\"}</script></body></html>";
    assertEquals("v", f_2.t(html, "script#d").getString("k", null));
    List texts = (List) f_2.M(f_2.F(html), jd.v_2.class).map(node -> ((jd.v_2) node).Q()).collect(Collectors.toList());
    assertEquals(List.of("a", "b"), texts);
  }

  @Test
  public void sqlRunsThroughTheConnectionKeptPerDatabase() {
    SQLiteDatabase database = SQLiteDatabase.create(null);
    s0.RefHolder holder = new s0.RefHolder();
    AndroidSQLiteConnection connection = f_2.x(holder, database);
    assertSame(connection, f_2.x(holder, database));
    f_2.p(connection, "CREATE TABLE t(a INTEGER)");
    f_2.p(connection, "INSERT INTO t VALUES (5)");
    PreparedStatement query = connection.prepare("SELECT a FROM t WHERE a > ?");
    query.bindLong(1, 4);
    assertTrue(query.step());
    assertEquals(5, query.getLong(0));
    assertFalse(query.step());
    PreparedStatement insert = connection.prepare("INSERT INTO t VALUES (7)");
    assertFalse(insert.step());
    assertFalse(insert.step());
    PreparedStatement count = connection.prepare("WITH c AS (SELECT a + 0 n FROM t) SELECT count(*) FROM c WHERE n = ?");
    count.bindLong(1, 7);
    assertTrue(count.step());
    assertEquals(1, count.getLong(0));
    assertThrows(android.database.SQLException.class, () -> f_2.p(connection, "INSERT INTO nothing VALUES (1)"));
    android.database.SQLException error = assertThrows(android.database.SQLException.class, () -> f_2.N(5, "busy"));
    assertEquals("Error code: 5, message: busy", error.getMessage());
  }

  @Test
  public void imagesAreDownsampledAndTurnedByTheirOrientation() throws IOException {
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    byte[] plain = jpeg.toByteArray();
    byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
        0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
    byte[] data = new byte[plain.length + exif.length];
    System.arraycopy(plain, 0, data, 0, 2);
    System.arraycopy(exif, 0, data, 2, exif.length);
    System.arraycopy(plain, 2, data, 2 + exif.length, plain.length - 2);
    Bitmap turned = f_2.n(data, data.length, 20);
    assertEquals(10, turned.getWidth());
    assertEquals(20, turned.getHeight());
    assertEquals(40, f_2.n(plain, plain.length, -1).getWidth());
  }

  @Test
  public void smallUtilities() throws Exception {
    eb.a_2 progression = f_2.L(f_2.R(2, 5), 2);
    assertArrayEquals(new int[] {2, 4, 2}, new int[] {progression.i, progression.l, progression.m});
    assertEquals(5, f_2.y(32));
    assertThrows(IllegalArgumentException.class, () -> f_2.y(3));
    Throwable root = new Error();
    assertSame(root, f_2.S(new RuntimeException(new IOException(root))));
    Parcel parcel = Parcel.obtain();
    parcel.writeInt(0);
    parcel.setDataPosition(0);
    assertNull(f_2.d(parcel, null));
    IOException first = new IOException();
    Closeable failing = () -> { throw new IOException("close"); };
    f_2.i(failing, first);
    assertEquals("close", first.getSuppressed()[0].getMessage());
    assertThrows(IOException.class, () -> f_2.i(failing, null));
    assertEquals(4611686018427387903L, f_2.j(Long.MAX_VALUE));
    s2.s_2 selection = new s2.s_2(3);
    selection.excludedUntil[1] = Long.MAX_VALUE;
    assertEquals(1, f_2.m(selection).d);
    t1.l_2 spec = f_2.f(new d2.m_2(List.of(new d2.b_2("http://h/v/")), null), "http://h/a/", new d2.j_2("i.mp4", 10, 20), 4);
    assertEquals("http://h/a/i.mp4", spec.a.toString());
    assertEquals("http://h/v/i.mp4", spec.h);
    assertEquals(30, spec.f + spec.g);
    View view = new View(org.robolectric.RuntimeEnvironment.getApplication());
    f_2 utils = new f_2() {};
    utils.J(view, 0.5f);
    assertEquals(0.5f, utils.v(view), 0f);
    utils.K(view, View.INVISIBLE);
    assertEquals(View.INVISIBLE, view.getVisibility());
    view.setTranslationY(3);
    assertEquals(3f, utils.getHere(view), 0f);
    assertSame(View.TRANSLATION_Y, utils.getProperty());
  }
}
