/*
 * Hands out Session objects tied to a looper, a dispatcher and a track format, and keeps counters
 * and references as public state.
 */
package drm;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import media.TrackFormat;

public final class SessionManager {

    public int prepareCount;
    public Looper playbackLooper;
    public final Set<SessionReference> references = new HashSet<>();

    /**
     * Always builds a new Session; the placeholder flag and the manager's fields play no part, and
     * no reference is recorded.
     */
    public Session acquireSession(Looper looper, Object dispatcher, TrackFormat format, boolean placeholder) {
        return new Session(looper, dispatcher, format);
    }

    /**
     * Immutable record of the looper, dispatcher and format a session was acquired with.
     */
    public static final class Session {

        public final Looper looper;
        public final Object dispatcher;
        public final TrackFormat format;

        Session(Looper looper, Object dispatcher, TrackFormat format) {
            this.looper = looper;
            this.dispatcher = dispatcher;
            this.format = format;
        }
    }
}
