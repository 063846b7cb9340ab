// Stand-in for androidx.activity's back-press callback holder: only the members this project calls.
package androidx.activity;

public class m_2 {
    public Runnable l;

    public static void a(m_2 holder) {
        Runnable pending = holder.l;
        holder.l = null;
        if (pending != null) {
            pending.run();
        }
    }
}
