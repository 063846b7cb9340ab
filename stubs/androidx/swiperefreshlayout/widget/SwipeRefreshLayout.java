// Stand-in for androidx.swiperefreshlayout's SwipeRefreshLayout: only the members this project calls.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    private boolean refreshing;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the flag and shows no spinner.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
