// Stand-in for media3's UriUtil: only the members this project calls.
package androidx.media3.common.util;

import android.net.Uri;

import java.net.URI;

public final class UriUtil {
    public static Uri resolveToUri(String base, String reference) {
        return Uri.parse(base == null ? reference : URI.create(base).resolve(reference).toString());
    }
}
