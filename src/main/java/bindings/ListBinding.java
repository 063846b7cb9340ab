/*
 * Holds a layout's CustomRecyclerView in one final field set at construction.
 */
package bindings;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public final class ListBinding {

    public final CustomRecyclerView recycler;

    public ListBinding(CustomRecyclerView recycler) {
        this.recycler = recycler;
    }
}
