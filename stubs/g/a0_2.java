// Stand-in for appcompat's delegate: only the members this project calls.
package g;

import android.view.Window;

import l.m_2;

public class a0_2 {
    public Window v;

    public void o(m_2 menu) {
        Window.Callback callback = v.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
