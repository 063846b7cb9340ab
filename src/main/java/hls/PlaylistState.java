/*
 * Maps each playlist URI to its PlaylistBundle, one entry per URI.
 */
package hls;

import android.net.Uri;

import java.util.HashMap;

import playlist.PlaylistBundle;

public final class PlaylistState {

    public final HashMap<Uri, PlaylistBundle> bundles = new HashMap<>();
}
