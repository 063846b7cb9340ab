// Stand-in for media3's video size: only the members this project calls.
package n1;

public final class o1_2 {
    public final int a;
    public final int b;

    public o1_2(int width, int height) {
        a = width;
        b = height;
    }
}
