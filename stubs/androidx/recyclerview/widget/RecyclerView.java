// Stand-in for androidx's RecyclerView: only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void j0(int position) {
        View child = getChildAt(position);
        scrollTo(0, child == null ? 0 : child.getTop());
    }
}
