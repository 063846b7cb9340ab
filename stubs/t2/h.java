// Stand-in for the media library's track-selection fallback options: only the members this project calls.
package t2;

public final class h {
    public final int a, b, c, d;

    public h(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
