// Stand-in for media3's DataSpec: only the members this project calls.
package androidx.media3.datasource;

import android.net.Uri;

import java.util.Map;

public final class DataSpec {
    public final Uri uri;
    public final long position, length;
    public final String key;
    public final int flags;

    public DataSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map headers, long position, long length, String key, int flags) {
        // Drops offset, method, body and headers, which media3's DataSpec keeps.
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
