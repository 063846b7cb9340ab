// Stand-in for the media library's DataSpec: only the members this project calls.
package t1;

import android.net.Uri;

import java.util.Map;

public final class l_2 {
    public final Uri a;
    public final long f, g;
    public final String h;
    public final int i;

    public l_2(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map headers, long position, long length, String key, int flags) {
        a = uri;
        f = position;
        g = length;
        h = key;
        i = flags;
    }
}
