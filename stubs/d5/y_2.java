// Stand-in for the transition library's ViewUtils (API 29): only the members this project calls.
package d5;

import android.view.View;

public final class y_2 {
    public static float a(View view) {
        return view.getTransitionAlpha();
    }

    public static void b(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
