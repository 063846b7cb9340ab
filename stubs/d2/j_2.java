// Stand-in for the media library's RangedUri: only the members this project calls.
package d2;

public final class j_2 {
    public final long a, b;
    public final String c;

    public j_2(String reference, long start, long length) {
        c = reference;
        a = start;
        b = length;
    }
}
