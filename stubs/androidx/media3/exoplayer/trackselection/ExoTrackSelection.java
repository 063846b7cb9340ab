// Stand-in for media3's ExoTrackSelection: only the members this project calls.
package androidx.media3.exoplayer.trackselection;

public class ExoTrackSelection {
    public final long[] excludedUntil;

    public ExoTrackSelection(int length) {
        excludedUntil = new long[length];
    }

    public int length() {
        return excludedUntil.length;
    }

    public boolean isTrackExcluded(int index, long nowMs) {
        return excludedUntil[index] > nowMs;
    }
}
