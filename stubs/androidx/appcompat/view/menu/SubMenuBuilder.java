// Stand-in for appcompat's SubMenuBuilder: only the members this project calls.
package androidx.appcompat.view.menu;

import android.content.Context;

public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parentMenu;

    public SubMenuBuilder(Context context, MenuBuilder parent) {
        super(context);
        this.parentMenu = parent;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
