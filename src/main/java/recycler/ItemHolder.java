/*
 * Holds the root view of one list item.
 */
package recycler;

import android.view.View;

public class ItemHolder {

    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
