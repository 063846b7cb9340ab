// Stand-in for media3's download task: only the members this project calls.
package e2;

public class e_2 {
    public final c_2 n;
    public final h l;
    public Object i;
    public boolean m;

    public e_2(c_2 owner, h listener) {
        this.n = owner;
        this.l = listener;
        owner.n.add(this);
    }
}
