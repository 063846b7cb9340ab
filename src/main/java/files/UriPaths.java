/*
 * Turns a URI into a file path, mapping primary content URIs under external storage.
 */
package files;

import android.net.Uri;
import android.os.Environment;

public final class UriPaths {

    public static String toPath(Uri uri) {
        String id = uri.getLastPathSegment();
        if ("content".equals(uri.getScheme()) && id != null && id.startsWith("primary:")) {
            // substring(8) drops "primary:", so primary:Movies/a.srt becomes
            // <storage>/Movies/a.srt.
            return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + id.substring(8);
        }
        return uri.getPath();
    }
}
