/*
 * Loads a playlist URI through a supplied consumer, either at once on the caller's thread or later
 * through a task posted to the main looper.
 */
package playlist;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.handlers.EventTask;

import java.util.function.Consumer;

public final class PlaylistBundle {

    public final Uri uri;
    public boolean loadPending;
    private final Consumer<Object> loader;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PlaylistBundle(Uri uri, Consumer<Object> loader) {
        this.uri = uri;
        this.loader = loader;
    }

    /**
     * A deferred call posts an EventTask only when loadPending is false and then sets it. While it
     * stays true, further deferred calls do nothing, but immediate calls always load.
     */
    public void load(boolean deferred) {
        if (!deferred) {
            loadNow(uri);
        } else if (!loadPending) {
            loadPending = true;
            handler.post(new EventTask(this, uri, 18));
        }
    }

    public void loadNow(Uri playlistUri) {
        loader.accept(playlistUri);
    }
}
