package com.bumptech.glide;

import app.extractor.ValueExtractor;
import app.extractor.ValuePredicate;
import app.db.AndroidSQLiteConnection;
import app.db.Connection;
import app.db.PreparedStatement;
import app.handlers.s_2;
import errors.ParseException;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.util.Property;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;
import androidx.transition.ViewUtilsApi29;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Spliterators;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import kd.b0_2;
import kd.d0_2;
import kd.f0_2;
import kd.h0;
import kd.l0_2;
import kd.m0_2;
import kd.p0_2;
import kd.r0_2;

import n1.n0_2;

public abstract class f_2 implements androidx.leanback.transition.CalculateSlide {
    /**
     * Starts true; set false for every instance once ViewUtilsApi29 throws NoSuchMethodError.
     */
    public static boolean a = true;
    public static Field b;
    /**
     * True once the mViewFlags lookup has run, whether or not the field was found.
     */
    public static boolean c;
    public static Boolean d_2;
    public static final int e = 0;

    public static File g() {
        return u5.d.O().getCacheDir();
    }

    /**
     * Lies under cache/epg; the directory is created if missing, the file is not.
     */
    public static File o(String name) {
        File dir = new File(a1.a_2.m(new StringBuilder().append(g()), File.separator, "epg"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /**
     * In the files directory rather than the cache; no directory is created here.
     */
    public static File r(String name) {
        return new File(u5.d.O().getFilesDir(), name);
    }

    public static File z() {
        File dir = new File(a1.a_2.m(new StringBuilder().append(g()), File.separator, "jar"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The name passes through q8.b_2.h before .jar is appended.
     */
    public static File A(String name) {
        return new File(z(), q8.b_2.h(name).concat(".jar"));
    }

    public static File B() {
        File dir = new File(a1.a_2.m(new StringBuilder().append(g()), File.separator, "jpa"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File C(String name) {
        File dir = new File(a1.a_2.m(new StringBuilder().append(g()), File.separator, "js"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    public static File G() {
        File dir = new File(a1.a_2.m(new StringBuilder().append(g()), File.separator, "py"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Creates both cache/thunder and the named subdirectory if missing.
     */
    public static File O(String name) {
        File dir = new File(a1.a_2.m(new StringBuilder().append(g()), File.separator, "thunder"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File subDir = new File(dir, name);
        if (!subDir.exists()) {
            subDir.mkdirs();
        }
        return subDir;
    }

    /**
     * Lies on shared external storage, outside the app cache.
     */
    public static File Q() {
        File dir = new File(a1.a_2.m(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "TV"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Overwrites any earlier content through l; an IOException is passed on as an
     * UncheckedIOException.
     */
    public static void T(File file, byte[] data) {
        try (FileOutputStream fileOutputStream = new FileOutputStream(l(file))) {
            fileOutputStream.write(data);
            fileOutputStream.flush();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * Always leaves an empty file: whatever exists at the path, directory included, is deleted and
     * then recreated with permissions for its owner alone. An IOException is printed and the path is
     * returned either way.
     */
    public static File l(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (file.exists()) {
                h(file);
            }
            if (file.createNewFile()) {
                ca.b_2.a("f").j("Create:" + file);
            }
            file.setReadable(true);
            file.setWritable(true);
            file.setExecutable(true);
            hd.b_2.r("chmod", "700", file.getPath());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return file;
    }

    public static t2.h m(s2.s_2 selection) {
        // Read once so every index is checked against the same moment.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = selection.length();
        int matching = 0;
        for (int index = 0; index < length; index++) {
            if (selection.a(index, elapsedRealtime)) {
                matching++;
            }
        }
        return new t2.h(1, 0, length, matching);
    }

    /**
     * A zero-length file counts as absent.
     */
    public static boolean q(File file) {
        if (file.exists() && file.length() > 0) {
            return true;
        }
        return false;
    }

    public static eb.a_2 L(eb.c_2 range, int step) {
        ab.h.f(range, "<this>");
        int sign = 1;
        // Direction comes from range.m: endpoints are kept, and when m is 0 or less a step of 2
        // becomes -2.
        if (!(step > 0)) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int first = range.i;
        int last = range.l;
        if (range.m <= 0) {
            sign = -1;
        }
        return new eb.a_2(first, last, sign * step);
    }

    public static JsonObject P(String json) {
        try {
            try {
                // The checked JsonException becomes ParseException with its cause kept.
                return (JsonObject) s_2.v().t(json);
            } catch (JsonException ex) {
                throw new ParseException("Could not parse JSON", ex);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static JsonObject t(String html, String query) throws JsonException {
        // The text taken from the selection is parsed again, so it must parse to a JsonObject or the
        // cast fails.
        jd.g_2 document = F(html);
        document.getClass();
        hd.b_2.K(query);
        String b9 = d.i(new ld.g_2(query.trim(), 0, false), document).b(query);
        return (JsonObject) s_2.v().t(b9);
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. A null file is
     * ignored.
     */
    public static void h(File file) {
        if (file != null) {
            if (file.isDirectory()) {
                for (File child : (List<File>) D(file)) {
                    h(child);
                }
            }
            if (file.delete()) {
                ca.b_2.a("f").j("Deleted:" + file);
            }
        }
    }

    /**
     * listFiles returns null for a non-directory or on an I/O error; both give an empty list. A
     * list from Arrays.asList is fixed-size, so add and remove fail.
     */
    public static List D(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            Arrays.sort(files, new c2.a_2(12));
        }
        return files == null ? new ArrayList() : Arrays.asList(files);
    }

    /**
     * The cached wrapper is reused only while it wraps an equal database; otherwise a new one
     * replaces it in the holder.
     */
    public static AndroidSQLiteConnection x(s0.RefHolder refHolder, SQLiteDatabase database) {
        ab.h.f(refHolder, "refHolder");
        AndroidSQLiteConnection cached = (AndroidSQLiteConnection) refHolder.value;
        if (cached != null && cached.i.equals(database)) {
            return cached;
        }
        AndroidSQLiteConnection created = new AndroidSQLiteConnection(database);
        refHolder.value = created;
        return created;
    }

    public static Bitmap n(byte[] data, int length, int maxSize) throws IOException {
        BitmapFactory.Options options;
        int rotation;
        // Example: longest side 4000 with maxSize 1000 doubles twice, 4000 to 2000 to 1000, giving
        // inSampleSize 4. A maxSize of -1 decodes at full size.
        if (maxSize != -1) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
            BitmapFactory.decodeByteArray(data, 0, length, options);
            int max = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (max > maxSize) {
                options.inSampleSize *= 2;
                max /= 2;
            }
        } else {
            options = null;
        }
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (options != null) {
            options.inSampleSize = 1;
        }
        if (decodeByteArray == null) {
            throw n0_2.a(new IllegalStateException(), "Could not decode image data");
        }
        ExifInterface exif;
        // EXIF is read from the whole data array, not only the first length bytes.
        try (InputStream stream = new ByteArrayInputStream(data)) {
            exif = new ExifInterface(stream);
        }
        ExifInterface.ExifAttribute orientationAttribute = exif.getExifAttribute("Orientation");
        // A missing or unparsable Orientation keeps 1, which leaves the bitmap unrotated.
        int orientation = 1;
        if (orientationAttribute != null) {
            try {
                orientation = orientationAttribute.getIntValue(exif.exifByteOrder);
            } catch (NumberFormatException ignored) {
            }
        }
        // EXIF orientation values grouped in pairs: 3 and 4 turn 180, 6 and 7 turn 90, 5 and 8
        // turn 270 degrees clockwise; only the rotation is applied.
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                rotation = 0;
                break;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // Returns a new bitmap; width and height swap for 90 and 270.
            return Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
        }
        return decodeByteArray;
    }

    // Runs the tree builder over the markup until token type 7 is reached and nothing is pending.
    public static jd.g_2 F(String html) {
        kd.b_2 builder = new kd.b_2();
        StringReader stringReader = new StringReader(html);
        d0_2 parser = new d0_2(builder);
        parser.i.getClass();
        jd.g_2 document = new jd.g_2();
        builder.d = document;
        document.u = parser;
        builder.a = parser;
        builder.h = parser.m;
        builder.b = new kd.a_2(stringReader);
        parser.l.getClass();
        builder.b.t = null;
        parser.l.getClass();
        builder.c = new r0_2(builder);
        builder.e = new ArrayList(32);
        if (parser.n == null) {
            parser.i.getClass();
            parser.n = new f0_2(f0_2.c);
        }
        builder.i = parser.n;
        builder.f = "";
        builder.j = new m0_2(2, builder);
        builder.g = builder.j;
        builder.l = b0_2.Initial;
        builder.m = null;
        builder.n = false;
        builder.o = null;
        builder.p = null;
        builder.q = new ArrayList();
        builder.r = new ArrayList();
        builder.s = new ArrayList();
        builder.t = new l0_2(3, builder);
        builder.u = true;
        builder.v = false;
        while (true) {
            // After a type 7 token no more tokens are read; later passes drain the pending list: E
            // runs while it holds entries, an empty list is nulled, and the pass after that closes
            // the reader and returns the document.
            if (builder.g.a == 7) {
                ArrayList pending = builder.e;
                if (pending == null) {
                    kd.a_2 reader = builder.b;
                    if (reader != null) {
                        reader.close();
                        builder.b = null;
                        builder.c = null;
                        builder.e = null;
                    }
                    return builder.d;
                }
                if (pending.isEmpty()) {
                    builder.e = null;
                } else {
                    builder.E();
                }
            } else {
                r0_2 tokeniser = builder.c;
                h0 charToken = tokeniser.k;
                p0_2 token = charToken;
                while (!tokeniser.e) {
                    tokeniser.c.d(tokeniser, tokeniser.a);
                }
                if (!charToken.d.v()) {
                    token = tokeniser.d;
                    tokeniser.e = false;
                }
                builder.g = token;
                builder.H(token);
                token.f();
            }
        }
    }

    /**
     * When source.a() is null the key comes from the first entry of source.l, so that list must
     * not be empty then.
     */
    public static t1.l_2 f(d2.m_2 source, String baseUri, d2.j_2 range, int flags) {
        Map map = Collections.EMPTY_MAP;
        Uri uri = q1.c_2.M(baseUri, range.c);
        long start = range.a;
        long length = range.b;
        String key = source.a();
        if (key == null) {
            key = q1.c_2.M(((d2.b_2) source.l.get(0)).a, range.c).toString();
        }
        q1.c_2.o(uri, "The uri must be set.");
        return new t1.l_2(uri, 0L, 1, null, collect.FixedMap.EMPTY, start, length, key, flags);
    }

    /**
     * Maps a single-bit flag to its bit index: 1 gives 0, 32 gives 5, 256 gives 8. Zero, combined
     * bits such as 3, and anything above 256 throw.
     */
    public static int y(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type == 256) {
                                            return 8;
                                        }
                                        throw new IllegalArgumentException(ka.d.g(type, "type needs to be >= FIRST and <= LAST, type="));
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static Object s(JsonObject object, String path, Class type) {
        try {
            Object valueAtPath = w(object, path);
            // A missing value already fails inside w; here only a class mismatch throws.
            if (type.isInstance(valueAtPath)) {
                return type.cast(valueAtPath);
            }
            throw new ParseException("Wrong data type at path ".concat(path));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Splits on literal dots: for "a.b.c", f is applied for a and b, then get for c. A null object
     * after the walk or a null final value throws ParseException naming the whole path.
     */
    public static Object w(JsonObject object, String path) throws ParseException {
        List parts = Arrays.asList(path.split("\\."));
        Iterator it = parts.subList(0, parts.size() - 1).iterator();
        while (it.hasNext()) {
            object = object.getObject((String) it.next());
        }
        if (object != null) {
            Object value = object.get(parts.get(parts.size() - 1));
            if (value != null) {
                return value;
            }
            throw new ParseException("Unable to get ".concat(path));
        }
        throw new ParseException("Unable to get ".concat(path));
    }

    public static List u(JsonArray array) {
        return (List) array.stream().filter(new ValuePredicate(5)).map(new ValueExtractor(20)).collect(Collectors.toList());
    }

    public static Stream M(jd.j_2 element, Class type) {
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(new jd.p_2(element, type), 273), false);
    }

    public static eb.c_2 R(int start, int endExclusive) {
        // Turns an exclusive end into an inclusive last value: R(2, 5) covers 2 to 4. An end of
        // Integer.MIN_VALUE would wrap to MAX_VALUE when 1 is subtracted, so the shared eb.c_2.n
        // is returned instead.
        return endExclusive <= Integer.MIN_VALUE ? eb.c_2.n : new eb.c_2(start, endExclusive - 1, 1);
    }

    /**
     * Never returns; e.g. N(5, "busy") throws SQLException "Error code: 5, message: busy".
     */
    public static final void N(int errorCode, String message) {
        StringBuilder sb = new StringBuilder("Error code: " + errorCode);
        if (message != null) {
            sb.append(", message: ".concat(message));
        }
        throw new SQLException(sb.toString());
    }

    /**
     * Follows getCause to the deepest throwable: A caused by B caused by C returns C; one with no
     * cause returns itself.
     */
    public static Throwable S(Throwable th) {
        if (th == null) {
            throw new IllegalArgumentException("Cannot unwrap null throwable");
        }
        Throwable root = th;
        while (th != null) {
            root = th;
            th = th.getCause();
        }
        return root;
    }

    /**
     * Reads the marker int written before the object: 0 means null and nothing more is read.
     */
    public static Object d(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Suppressing a throwable into itself would throw IllegalArgumentException, so that case is
     * skipped. When va.a_2.a is set and below 19, ua.a_2.a is invoked instead, and the exception
     * is dropped if it is null.
     */
    public static void e(Throwable th, Throwable exception) {
        try {
            ab.h.f(th, "<this>");
            ab.h.f(exception, "exception");
            if (th != exception) {
                Integer num = va.a_2.a;
                if (num != null && num.intValue() < 19) {
                    Method method = ua.a_2.a;
                    if (method != null) {
                        method.invoke(th, exception);
                        return;
                    }
                    return;
                }
                th.addSuppressed(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * With a primary failure, a close failure is attached to it as suppressed so the primary stays
     * the one thrown; without one, the close failure propagates. A null closeable is ignored.
     */
    public static final void i(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th != null) {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        e(th, closeError);
                    }
                } else {
                    closeable.close();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The statement goes to hd.b_2.c on both paths; on failure it gets the throwable, which is
     * then rethrown.
     */
    public static final void p(Connection connection, String sql) {
        ab.h.f(connection, "<this>");
        ab.h.f(sql, "sql");
        PreparedStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                hd.b_2.c(statement, th);
            }
        }
        hd.b_2.c(statement, (Throwable) null);
    }

    /**
     * Clamps to plus or minus (2^62 - 1); e.g. Long.MAX_VALUE becomes 4611686018427387903 while -5
     * stays -5.
     */
    public static long j(long value) {
        if (value < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        if (value > 4611686018427387903L) {
            return 4611686018427387903L;
        }
        return value;
    }

    /**
     * Copies in 16 KB chunks into a freshly recreated file. Both streams are closed, the
     * caller's included; an IOException is passed on as an UncheckedIOException.
     */
    public static void k(File file, InputStream inputStream) {
        try (InputStream input = inputStream; FileOutputStream fileOutputStream = new FileOutputStream(l(file))) {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    return;
                }
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * Reads to end of stream; inputStream is not closed here, that stays with the caller.
     */
    public static byte[] I(InputStream inputStream) throws IOException {
        try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    output.write(buffer, 0, read);
                } else {
                    return output.toByteArray();
                }
            }
        }
    }

    /**
     * replace removes every "file:/", not only a leading one; e.g. "file:/TV/a.json" becomes
     * "TV/a.json". The path under external storage wins if it exists, otherwise the stripped path
     * is used as given.
     */
    public static File E(String path) {
        String replace = path.replace("file:/", "");
        File file = new File(Environment.getExternalStorageDirectory(), replace);
        return file.exists() ? file : new File(replace);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass without
        // a throws clause; the return type lets callers write throw rethrow(th) so flow analysis
        // sees the method end.
        throw (T) thrown;
    }

    /**
     * Decodes as UTF-8. A missing or unreadable file returns "", the same as an empty file.
     */
    public static String H(File file) {
        try {
            byte[] bytes;
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                bytes = I(fileInputStream);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException ignored) {
            return "";
        }
    }

    @Override // androidx.leanback.transition.CalculateSlide
    public float getHere(View view) {
        return view.getTranslationY();
    }

    @Override // androidx.leanback.transition.CalculateSlide
    public Property getProperty() {
        return View.TRANSLATION_Y;
    }

    public float v(View view) {
        // a is static, so one NoSuchMethodError from ViewUtilsApi29 switches every instance to the plain View
        // alpha calls from then on.
        if (a) {
            try {
                return ViewUtilsApi29.getTransitionAlpha(view);
            } catch (NoSuchMethodError ignored) {
                a = false;
            }
        }
        return view.getAlpha();
    }

    public void J(View view, float alpha) {
        // Shares the static a fallback with v.
        if (a) {
            try {
                ViewUtilsApi29.setTransitionAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError ignored) {
                a = false;
            }
        }
        view.setAlpha(alpha);
    }

    public void K(View view, int flags) {
        // The lookup runs once: c is set even when mViewFlags is missing, and then b stays null
        // and K does nothing.
        if (!c) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                b = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            c = true;
        }
        Field field = b;
        if (field != null) {
            try {
                int current = field.getInt(view);
                // Replace the visibility bits (0xc) of the view flags.
                b.setInt(view, (current & (-13)) | flags);
            } catch (IllegalAccessException ignored) {
            }
        }
    }
}
