// Stand-in for the media library's track selection: only the members this project calls.
package s2;

public class s_2 {
    public final long[] excludedUntil;

    public s_2(int length) {
        excludedUntil = new long[length];
    }

    public int length() {
        return excludedUntil.length;
    }

    public boolean a(int index, long nowMs) {
        return excludedUntil[index] > nowMs;
    }
}
