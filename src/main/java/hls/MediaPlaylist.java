/*
 * Immutable holder for a playlist's URI.
 */
package hls;

import android.net.Uri;

public final class MediaPlaylist {

    public final Uri uri;

    public MediaPlaylist(Uri uri) {
        this.uri = uri;
    }
}
