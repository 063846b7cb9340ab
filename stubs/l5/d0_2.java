// Stand-in for media3's default release task: only the members this project calls.
package l5;

public class d0_2 {
    public final Runnable task;

    public d0_2(Runnable task) {
        this.task = task;
    }

    public void c() {
        task.run();
    }
}
