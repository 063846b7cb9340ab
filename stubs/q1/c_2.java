// Stand-in for the media library's Util and UriUtil: only the members this project calls.
package q1;

import android.net.Uri;

import java.net.URI;

public final class c_2 {
    public static Uri M(String base, String reference) {
        return Uri.parse(base == null ? reference : URI.create(base).resolve(reference).toString());
    }

    public static Object o(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object n(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void m(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
