// Stand-in for emoji2's metadata loader callback: only the members this project calls.
package n4;

public class a0_2 {
    public Object loaded;
    public Throwable failure;

    public void y(Object repo) {
        loaded = repo;
    }

    public void x(Throwable error) {
        failure = error;
    }
}
