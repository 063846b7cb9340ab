// Stand-in for media3's player control view: only the members this project calls.
package b2;

public class k0_2 {
    public final Runnable task;
    public final Counter s = new Counter();
    public int j0;

    public k0_2(Runnable task) {
        this.task = task;
    }

    public class Counter {
        public void j() {
            task.run();
        }
    }
}
