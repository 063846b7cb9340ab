/*
 * Gathers static helpers used across the app, together with a small CalculateSlide implementation.
 * File helpers resolve folders under the app cache (epg, jar, jpa, js, py, thunder), the files
 * directory and external storage. writeFile and copyToFile both go through recreateFile, which
 * empties the target and narrows its permissions before any byte is written. JSON helpers parse
 * text and walk dotted paths, and parseHtml drives the jsoup tree builder by hand for selectJson.
 * Checked failures leave through rethrow unchanged, while the View transition helpers keep static
 * fallback state that every instance shares.
 */
package com.bumptech.glide;

import app.extractor.ValueExtractor;
import app.extractor.ValuePredicate;
import app.db.AndroidSQLiteConnection;
import app.db.Connection;
import app.db.PreparedStatement;
import app.handlers.JsonParser;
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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterators;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import jsoup.parser.HtmlTreeBuilderState;
import jsoup.parser.Parser;
import jsoup.parser.TagSet;
import jsoup.parser.Token;
import jsoup.parser.Token.EndTag;
import jsoup.parser.Token.StartTag;
import jsoup.parser.Tokeniser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.Representation;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.NodeIterator;
import org.jsoup.select.Collector;
import org.jsoup.select.QueryParser;

import okio.ByteString;

/**
 * Abstract, so only subclasses are created; the static helpers need no instance, while getHere and
 * getProperty make slides move along the vertical translation.
 */
public abstract class Utils implements androidx.leanback.transition.CalculateSlide {
    /**
     * Starts true; set false for every instance once ViewUtilsApi29 throws NoSuchMethodError.
     */
    public static boolean tryTransitionAlpha = true;
    /**
     * Handle to View's mViewFlags, cached in a static field so the reflective lookup runs once for
     * all instances.
     */
    public static Field viewFlagsField;
    /**
     * True once the mViewFlags lookup has run, whether or not the field was found.
     */
    public static boolean viewFlagsFieldFetched;
    public static Boolean d_2;
    public static final int e = 0;

    /**
     * Every cache-based folder below hangs off this directory, taken from the context held by
     * helper.ContextHolder.
     */
    public static File getCacheDir() {
        return helper.ContextHolder.getContext().getCacheDir();
    }

    /**
     * Lies under cache/epg; the directory is created if missing, the file is not.
     */
    public static File getEpgFile(String name) {
        // The mkdirs result is not checked, so the returned File names the path whether or not
        // creation worked.
        File dir = new File(getCacheDir() + File.separator + "epg");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /**
     * In the files directory rather than the cache; no directory is created here.
     */
    public static File getFilesDirFile(String name) {
        return new File(helper.ContextHolder.getContext().getFilesDir(), name);
    }

    /**
     * Parent of every getJarFile result, created on demand like the other cache folders.
     */
    public static File getJarDir() {
        File dir = new File(getCacheDir() + File.separator + "jar");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The name passes through ByteString.md5.hex before .jar is appended.
     */
    public static File getJarFile(String name) {
        // Equal names always give the same file, and the name's own characters never reach the
        // file system; any name yields 32 hex digits plus .jar.
        return new File(getJarDir(), ByteString.encodeUtf8(name).md5().hex().concat(".jar"));
    }

    public static File getJpaDir() {
        File dir = new File(getCacheDir() + File.separator + "jpa");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Unlike getJarFile, the name is used as given, so a name holding separators points into
     * subfolders that are not created here.
     */
    public static File getJsFile(String name) {
        File dir = new File(getCacheDir() + File.separator + "js");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /**
     * Only the folder is returned, created if missing; no file name is attached, unlike getJsFile.
     */
    public static File getPyDir() {
        File dir = new File(getCacheDir() + File.separator + "py");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Creates both cache/thunder and the named subdirectory if missing.
     */
    public static File getThunderDir(String name) {
        File dir = new File(getCacheDir() + File.separator + "thunder");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // mkdirs creates every missing level, so a name holding separators gets all its folders.
        File subDir = new File(dir, name);
        if (!subDir.exists()) {
            subDir.mkdirs();
        }
        return subDir;
    }

    /**
     * Lies on shared external storage, outside the app cache.
     */
    public static File getExternalTvDir() {
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "TV");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Overwrites any earlier content through recreateFile; an IOException is passed on as an
     * UncheckedIOException.
     */
    public static void writeFile(File file, byte[] data) {
        // recreateFile runs before the stream opens, so the parent exists and the file starts
        // empty; try-with-resources closes the stream on the failure path too.
        try (FileOutputStream fileOutputStream = new FileOutputStream(recreateFile(file))) {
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
    public static File recreateFile(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (file.exists()) {
                // A directory at the path would make createNewFile return false, so it is removed
                // with its contents first.
                deleteRecursively(file);
            }
            // createNewFile returns false when something still exists at the path; only a fresh
            // creation is logged.
            if (file.createNewFile()) {
                logger.TaggedLogger.of("f").debug("Create:" + file);
            }
            file.setReadable(true);
            file.setWritable(true);
            file.setExecutable(true);
            // The one-argument setters change only the owner's bits; chmod 700 then clears all
            // group and other access.
            helper.Utils.runCommand("chmod", "700", file.getPath());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return file;
    }

    /**
     * Counts the tracks excluded at this moment and returns that count with the track total; the
     * first two arguments describe one location with none excluded. For example, 4 tracks with 1
     * excluded give FallbackOptions(1, 0, 4, 1).
     */
    public static FallbackOptions createFallbackOptions(ExoTrackSelection selection) {
        // Read once so every index is checked against the same moment.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = selection.length();
        int matching = 0;
        for (int index = 0; index < length; index++) {
            if (selection.isTrackExcluded(index, elapsedRealtime)) {
                matching++;
            }
        }
        return new FallbackOptions(1, 0, length, matching);
    }

    /**
     * A zero-length file counts as absent.
     */
    public static boolean hasContent(File file) {
        if (file.exists() && file.length() > 0) {
            return true;
        }
        return false;
    }

    public static IntProgression step(IntRange range, int step) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        int sign = 1;
        // Direction comes from range.getStep(): when it is 0 or less a step of 2 becomes -2.
        // fromClosedRange keeps first and moves last back to the last value the step reaches.
        if (!(step > 0)) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int first = range.getFirst();
        int last = range.getLast();
        if (range.getStep() <= 0) {
            sign = -1;
        }
        // For example, 1..10 with step 4 gives 1, 5, 9, and 10 downTo 1 with step 4 gives 10, 6,
        // 2.
        return IntProgression.Companion.fromClosedRange(first, last, sign * step);
    }

    /**
     * Any throwable, including ParseException and the ClassCastException raised when the JSON is
     * not an object, leaves through rethrow unchanged.
     */
    public static JsonObject parseObject(String json) {
        try {
            try {
                // The checked JsonException becomes ParseException with its cause kept.
                return (JsonObject) JsonParser.create().parse(json);
            } catch (JsonException ex) {
                throw new ParseException("Could not parse JSON", ex);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static JsonObject selectJson(String html, String query) throws JsonException {
        // The text taken from the selection is parsed again, so it must parse to a JsonObject or the
        // cast fails.
        Document document = parseHtml(html);
        helper.Utils.notEmpty(query);
        // Each selected element contributes its data, such as script content, when it has any, and
        // otherwise its text; the pieces are joined with no separator, so a script holding {"a":1}
        // passes on as that JSON.
        String text = Collector.collect(QueryParser.parse(query.trim()), document).stream().map(element -> element.data().isEmpty() ? element.text() : element.data()).collect(Collectors.joining());
        return (JsonObject) JsonParser.create().parse(text);
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. A null file is
     * ignored.
     */
    public static void deleteRecursively(File file) {
        if (file != null) {
            if (file.isDirectory()) {
                // listFiles never returns null, so a directory that cannot be listed simply has no
                // children to visit.
                for (File child : (List<File>) listFiles(file)) {
                    deleteRecursively(child);
                }
            }
            // A failed delete is silent; only successes are logged, and the caller gets no result
            // either way.
            if (file.delete()) {
                logger.TaggedLogger.of("f").debug("Deleted:" + file);
            }
        }
    }

    /**
     * listFiles returns null for a non-directory or on an I/O error; both give an empty list. A
     * list from Arrays.asList is fixed-size, so add and remove fail.
     */
    public static List listFiles(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            // File.listFiles gives no guaranteed order; sorting by name makes iteration, and so
            // the deletion order in deleteRecursively, repeatable.
            Arrays.sort(files, Comparator.comparing(File::getName));
        }
        return files == null ? new ArrayList() : Arrays.asList(files);
    }

    /**
     * The cached wrapper is reused only while it wraps an equal database; otherwise a new one
     * replaces it in the holder.
     */
    public static AndroidSQLiteConnection connectionFor(helper.RefHolder refHolder, SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(refHolder, "refHolder");
        AndroidSQLiteConnection cached = (AndroidSQLiteConnection) refHolder.value;
        // equals, not identity, decides reuse; a different database replaces the cached wrapper,
        // so the holder keeps only the latest one.
        if (cached != null && cached.database.equals(database)) {
            return cached;
        }
        AndroidSQLiteConnection created = new AndroidSQLiteConnection(database);
        refHolder.value = created;
        return created;
    }

    public static Bitmap decodeBitmap(byte[] data, int length, int maxSize) throws IOException {
        BitmapFactory.Options options;
        int rotation;
        // Example: longest side 4000 with maxSize 1000 doubles twice, 4000 to 2000 to 1000, giving
        // inSampleSize 4. A maxSize of -1 decodes at full size.
        if (maxSize != -1) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
            BitmapFactory.decodeByteArray(data, 0, length, options);
            // If the bounds pass cannot read the data, outWidth and outHeight are -1, so the loop
            // below does not run and the real decode returns null, which throws.
            int max = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Only powers of two are used, and halving stops once the side is at most maxSize, so
            // the result can end well below it; for example, 1500 with maxSize 1000 gives
            // inSampleSize 2 and about 750.
            while (max > maxSize) {
                options.inSampleSize *= 2;
                max /= 2;
            }
        } else {
            options = null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
        if (options != null) {
            options.inSampleSize = 1;
        }
        if (bitmap == null) {
            // A null bitmap means the bytes are not a decodable image, and it is reported as a
            // media3 ParserException for malformed content.
            throw ParserException.createForMalformedContainer(new IllegalStateException(), "Could not decode image data");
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
                // exifByteOrder is the byte order found while parsing, which is needed to read the
                // stored number.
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
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    // Runs the tree builder over the markup until token type 7 is reached and nothing is pending.
    public static Document parseHtml(String html) {
        jsoup.parser.HtmlTreeBuilder builder = new jsoup.parser.HtmlTreeBuilder();
        StringReader stringReader = new StringReader(html);
        Parser parser = new Parser(builder);
        jsoup.nodes.Document document = new jsoup.nodes.Document();
        // The builder is wired field by field instead of through a start-up method, so every field
        // the loop reads must be assigned before it runs, including doc, reader, tokeniser, stack
        // and currentToken.
        builder.doc = document;
        document.parser = parser;
        builder.parser = parser;
        builder.settings = parser.settings;
        builder.reader = new jsoup.parser.CharacterReader(stringReader);
        builder.reader.newlinePositions = null;
        builder.tokeniser = new Tokeniser(builder);
        builder.stack = new ArrayList(32);
        // A tag set is built only when the parser has none, and the builder then shares the
        // parser's instance.
        if (parser.tagSet == null) {
            parser.tagSet = new TagSet(TagSet.HtmlTagSet);
        }
        builder.tagSet = parser.tagSet;
        builder.baseUri = "";
        // currentToken must be non-null before the loop, because the loop's first pass reads its
        // type.
        builder.start = new StartTag(2, builder);
        builder.currentToken = builder.start;
        builder.state = HtmlTreeBuilderState.Initial;
        builder.originalState = null;
        builder.baseUriSetFromDoc = false;
        builder.headElement = null;
        builder.formElement = null;
        builder.formattingElements = new ArrayList();
        builder.tmplInsertMode = new ArrayList();
        builder.pendingTableCharacters = new ArrayList();
        builder.emptyEnd = new EndTag(3, builder);
        builder.framesetOk = true;
        builder.fosterInserts = false;
        while (true) {
            // After a type 7 token no more tokens are read; later passes drain the stack: pop
            // runs while it holds entries, an empty stack is nulled, and the pass after that closes
            // the reader and returns the document.
            if (builder.currentToken.type == 7) {
                ArrayList pending = builder.stack;
                if (pending == null) {
                    jsoup.parser.CharacterReader reader = builder.reader;
                    if (reader != null) {
                        reader.close();
                        builder.reader = null;
                        builder.tokeniser = null;
                        builder.stack = null;
                    }
                    return builder.doc;
                }
                if (pending.isEmpty()) {
                    builder.stack = null;
                } else {
                    builder.pop();
                }
            } else {
                Tokeniser tokeniser = builder.tokeniser;
                Token.Character charToken = tokeniser.charPending;
                Token token = charToken;
                // Reads tokeniser states until one of them flags a pending emit.
                while (!tokeniser.isEmitPending) {
                    tokeniser.state.read(tokeniser, tokeniser.reader);
                }
                // Buffered characters go out first: charToken is used while it has data and the
                // emit flag stays set, so the next pass skips reading and takes emitPending
                // instead.
                if (!charToken.data.hasData()) {
                    token = tokeniser.emitPending;
                    tokeniser.isEmitPending = false;
                }
                builder.currentToken = token;
                builder.process(token);
                // The token object is reused, so it is reset after processing; this empties the
                // character token so a pending emit can follow on the next pass.
                token.reset();
            }
        }
    }

    /**
     * When source.getCacheKey() is null the key comes from the first entry of source.baseUrls, so that list must
     * not be empty then.
     */
    public static DataSpec buildDataSpec(Representation source, String baseUri, RangedUri range, int flags) {
        // referenceUri is resolved against baseUri for fetching, but the fallback key uses the
        // first base URL, so the key does not change with the baseUri passed.
        Uri uri = UriUtil.resolveToUri(baseUri, range.referenceUri);
        long start = range.start;
        long length = range.length;
        String key = source.getCacheKey();
        if (key == null) {
            key = UriUtil.resolveToUri(((BaseUrl) source.baseUrls.get(0)).url, range.referenceUri).toString();
        }
        Assertions.checkNotNull(uri, "The uri must be set.");
        // Position and length come from the range, with a uri offset of 0 and no body.
        return new DataSpec(uri, 0L, 1, null, collect.FixedMap.EMPTY, start, length, key, flags);
    }

    /**
     * Maps a single-bit flag to its bit index: 1 gives 0, 32 gives 5, 256 gives 8. Zero, combined
     * bits such as 3, and anything above 256 throw.
     */
    public static int indexOfType(int type) {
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
                                        throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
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

    public static Object getAtPathAs(JsonObject object, String path, Class type) {
        try {
            Object valueAtPath = getAtPath(object, path);
            // A missing value already fails inside getAtPath; here only a class mismatch throws.
            if (type.isInstance(valueAtPath)) {
                return type.cast(valueAtPath);
            }
            // For example, a String stored at a.b requested as JsonObject throws "Wrong data type
            // at path a.b".
            throw new ParseException("Wrong data type at path ".concat(path));
        } catch (Throwable th) {
            // A ParseException from either check leaves unchanged through rethrow, without a
            // throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Splits on literal dots: for "a.b.c", getObject is applied for a and b, then get for c. A null object
     * after the walk or a null final value throws ParseException naming the whole path.
     */
    public static Object getAtPath(JsonObject object, String path) throws ParseException {
        List parts = Arrays.asList(path.split("\\."));
        // subList drops the last part; with no dot in path it is empty and the lookup runs on
        // object itself, so "x" reads object.get("x").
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

    /**
     * The array is streamed, filtered and mapped through the two helper objects, and the results
     * are collected into a new list.
     */
    public static List getStrings(JsonArray array) {
        return (List) array.stream().filter(new ValuePredicate(5)).map(new ValueExtractor(20)).collect(Collectors.toList());
    }

    public static Stream streamNodes(Element element, Class type) {
        // The stream is sequential and driven lazily by a fresh NodeIterator, so nodes are visited
        // only as the stream is consumed.
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(new NodeIterator<>(element, type), 273), false);
    }

    public static IntRange until(int start, int endExclusive) {
        // Turns an exclusive end into an inclusive last value: until(2, 5) covers 2 to 4. An end of
        // Integer.MIN_VALUE would wrap to MAX_VALUE when 1 is subtracted, so the shared
        // IntRange.EMPTY is returned instead.
        return endExclusive <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, endExclusive - 1);
    }

    /**
     * Never returns; e.g. throwSQLiteException(5, "busy") throws SQLException "Error code: 5, message: busy".
     */
    public static final void throwSQLiteException(int errorCode, String message) {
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
    public static Throwable getRootCause(Throwable th) {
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
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Suppressing a throwable into itself would throw IllegalArgumentException, so that case is
     * skipped.
     */
    public static void addSuppressed(Throwable th, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (th != exception) {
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
    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th != null) {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        addSuppressed(th, closeError);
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
     * The statement goes to helper.Utils.closeFinally on both paths; on failure it gets the throwable, which is
     * then rethrown.
     */
    public static final void execSQL(Connection connection, String sql) {
        Intrinsics.checkNotNullParameter(connection, "<this>");
        Intrinsics.checkNotNullParameter(sql, "sql");
        PreparedStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable th) {
            try {
                // finally runs before th leaves, so the statement is closed with th attached on
                // the failure path; the success path below closes it with no throwable.
                throw th;
            } finally {
                helper.Utils.closeFinally(statement, th);
            }
        }
        helper.Utils.closeFinally(statement, null);
    }

    /**
     * Clamps to plus or minus (2^62 - 1); e.g. Long.MAX_VALUE becomes 4611686018427387903 while -5
     * stays -5.
     */
    public static long clampToHalfRange(long value) {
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
    public static void copyToFile(File file, InputStream inputStream) {
        try (InputStream input = inputStream; FileOutputStream fileOutputStream = new FileOutputStream(recreateFile(file))) {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = input.read(buffer);
                // -1 marks the end of the stream; returning inside the try still closes both
                // streams.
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
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                // A read can fill less than the buffer, so only the bytes read are copied, and -1
                // ends the loop.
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
    public static File getLocalFile(String path) {
        String strippedPath = path.replace("file:/", "");
        File file = new File(Environment.getExternalStorageDirectory(), strippedPath);
        return file.exists() ? file : new File(strippedPath);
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
    public static String readText(File file) {
        try {
            byte[] bytes;
            // The stream is closed here because readBytes leaves closing to its caller.
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                bytes = readBytes(fileInputStream);
            }
            // Malformed UTF-8 sequences become replacement characters instead of failing.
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

    public float getTransitionAlpha(View view) {
        // tryTransitionAlpha is static, so one NoSuchMethodError from ViewUtilsApi29 switches every instance to the plain View
        // alpha calls from then on.
        if (tryTransitionAlpha) {
            try {
                // A NoSuchMethodError here means the runtime lacks the method that ViewUtilsApi29
                // calls.
                return ViewUtilsApi29.getTransitionAlpha(view);
            } catch (NoSuchMethodError ignored) {
                tryTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        // Shares the static tryTransitionAlpha fallback with getTransitionAlpha.
        if (tryTransitionAlpha) {
            try {
                ViewUtilsApi29.setTransitionAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError ignored) {
                tryTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

    public void setTransitionVisibility(View view, int flags) {
        // The lookup runs once: viewFlagsFieldFetched is set even when mViewFlags is missing, and then viewFlagsField stays null
        // and setTransitionVisibility does nothing.
        if (!viewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // For example, current 5 with flags 8 gives 5 & -13 = 1, then 1 | 8 = 9. Any bits
                // of flags outside 0xc are ORed in as well.
                int current = field.getInt(view);
                // Replace the visibility bits (0xc) of the view flags.
                viewFlagsField.setInt(view, (current & (-13)) | flags);
            } catch (IllegalAccessException ignored) {
            }
        }
    }
}
