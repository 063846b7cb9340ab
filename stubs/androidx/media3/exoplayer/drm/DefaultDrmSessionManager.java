// Stand-in for media3's DefaultDrmSessionManager: only the members this project calls.
package androidx.media3.exoplayer.drm;

import java.util.ArrayList;
import java.util.List;

public class DefaultDrmSessionManager {
    public final List<PreacquiredSessionReference> preacquiredSessionReferences = new ArrayList<>();

    public static class PreacquiredSessionReference {
        public final DefaultDrmSessionManager manager;
        public final DrmSession session;
        public Object eventDispatcher;
        public boolean isReleased;

        public PreacquiredSessionReference(DefaultDrmSessionManager manager, DrmSession session) {
            this.manager = manager;
            this.session = session;
            // Registers itself on construction; media3 adds the reference only after acquiring its
            // session.
            manager.preacquiredSessionReferences.add(this);
        }
    }
}
