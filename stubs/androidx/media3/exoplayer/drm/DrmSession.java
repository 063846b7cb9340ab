// Stand-in for media3's DrmSession: only the members this project calls.
package androidx.media3.exoplayer.drm;

public interface DrmSession {
    void release(Object eventDispatcher);
}
