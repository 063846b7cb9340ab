/*
 * Holds a left and top position copied from a list item's view, and maps the stored top value to a
 * fixed integer code.
 */
package app.handlers;

import android.view.View;

import recycler.ItemHolder;

public class ViewBounds {

    public int left;
    public int top;

    public ViewBounds(int left, int top){
        this.left = left;
        this.top = top;
    }

    /**
     * Maps only six top values, e.g. 22 gives 1 << 30 and 23 gives 15; any other value gives 0.
     */
    public int typeCode(){
        switch (this.top) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                return 0;
        }
    }

    /**
     * Copies the item view's left and top.
     */
    public void copyFrom(ItemHolder holder) {
        View view = holder.itemView;
        left = view.getLeft();
        top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public ViewBounds() {}
}
