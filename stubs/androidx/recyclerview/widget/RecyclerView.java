// Stand-in for recyclerview's RecyclerView, a plain ViewGroup of child views: only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import m4.k1_2;
import m4.n0_2;
import m4.v0_2;

public class RecyclerView extends ViewGroup {
    public n0_2 w;

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public static k1_2 N(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof v0_2 ? ((v0_2) params).a : null;
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void j0(int position) {
        View child = getChildAt(position);
        scrollTo(0, child == null ? 0 : child.getTop());
    }
}
