// Stand-in for the transition library's ViewUtilsApi29: only the members this project calls.
package androidx.transition;

import android.view.View;

public final class ViewUtilsApi29 {
    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
