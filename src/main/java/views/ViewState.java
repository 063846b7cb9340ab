/*
 * Maps a state code to an action on a view. 1 detaches it from a ViewGroup parent, 2 to 4 make it
 * visible, gone or invisible, and any other code is ignored.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewState {

    public static void apply(View view, int state) {
        switch (state) {
            case 1 -> {
                // A view with no parent, or with a parent that is not a ViewGroup, is left
                // untouched.
                if (view.getParent() instanceof ViewGroup parent) parent.removeView(view);
            }
            case 2 -> view.setVisibility(View.VISIBLE);
            case 3 -> view.setVisibility(View.GONE);
            case 4 -> view.setVisibility(View.INVISIBLE);
            default -> { }
        }
    }
}
