// Stand-in for recyclerview's LayoutParams: only the members this project calls.
package m4;

import android.view.ViewGroup;

public class v0_2 extends ViewGroup.MarginLayoutParams {
    public k1_2 a;

    public v0_2(int width, int height) {
        super(width, height);
    }
}
