// Stand-in for androidx.activity's back-press callback holder: only the members this project calls.
package androidx.activity;

public class PendingRunnable {
    public Runnable runnable;

    public static void runPending(PendingRunnable holder) {
        Runnable pending = holder.runnable;
        holder.runnable = null;
        if (pending != null) {
            pending.run();
        }
    }
}
