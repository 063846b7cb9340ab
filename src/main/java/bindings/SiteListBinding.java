/*
 * Holds a layout's CustomRecyclerView in one final field set at construction.
 */
package bindings;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public final class SiteListBinding {

    public final CustomRecyclerView recycler;

    public SiteListBinding(CustomRecyclerView recycler) {
        this.recycler = recycler;
    }
}
