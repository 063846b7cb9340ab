/*
 * Holds a layout's CustomVerticalGridView in one final field set at construction.
 */
package bindings;

import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;

public final class GridBinding {

    public final CustomVerticalGridView grid;

    public GridBinding(CustomVerticalGridView grid) {
        this.grid = grid;
    }
}
