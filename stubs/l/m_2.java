// Stand-in for appcompat's MenuBuilder: only the members this project calls.
package l;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }

    public m_2 k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
        close(closeAllMenus);
    }
}
