// Stand-in for recyclerview's ViewBoundsCheck: only the members this project calls.
package androidx.recyclerview.widget;

import android.view.View;

public class ViewBoundsCheck {
    public interface Callback {
        int getChildStart(View view);

        int getChildEnd(View view);

        View getChildAt(int index);

        int getParentStart();

        int getParentEnd();
    }
}
