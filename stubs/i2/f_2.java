// Stand-in for media3's countdown task: only the members this project calls.
package i2;

public class f_2 {
    public final Object a = new Object();
    public final Runnable task;
    public long l;
    public boolean m;
    public Exception n;

    public f_2(long count, Runnable task) {
        this.l = count;
        this.task = task;
    }

    public void a() {
        task.run();
    }
}
