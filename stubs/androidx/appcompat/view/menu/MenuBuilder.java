// Stand-in for appcompat's MenuBuilder: only the members this project calls.
package androidx.appcompat.view.menu;

import android.content.Context;

/**
 * Extends the platform's internal MenuBuilder; appcompat's implements SupportMenu itself.
 */
public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }

    @Override
    public MenuBuilder getRootMenu() {
        return this;
    }
}
