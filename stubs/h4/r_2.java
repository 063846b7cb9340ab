// Stand-in for media3's renderer holder: only the members this project calls.
package h4;

public class r_2 {
    public boolean released;

    public void s() {
        released = true;
    }
}
