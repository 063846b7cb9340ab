// Stand-in for appcompat's SubMenuBuilder: only the members this project calls.
package l;

import android.content.Context;

public class e0_2 extends m_2 {
    public final m_2 z;

    public e0_2(Context context, m_2 parent) {
        super(context);
        this.z = parent;
    }

    @Override
    public m_2 k() {
        return z.k();
    }
}
