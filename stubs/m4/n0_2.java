// Stand-in for recyclerview's ItemAnimator: only the members this project calls.
package m4;

public class n0_2 {
    public void k(k1_2 holder) {
    }
}
