// Stand-in for media3's DefaultDrmSession: only the members this project calls.
package androidx.media3.exoplayer.drm;

public class DefaultDrmSession implements DrmSession {
    /**
     * Empty here; media3's drops a reference and frees the session at zero.
     */
    @Override
    public void release(Object eventDispatcher) {
    }
}
