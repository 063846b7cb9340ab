// Stand-in for media3's default release task: only the members this project calls.
package androidx.media3.exoplayer;

public class ReleaseTask {
    public final Runnable task;

    public ReleaseTask(Runnable task) {
        this.task = task;
    }

    public void run() {
        task.run();
    }
}
