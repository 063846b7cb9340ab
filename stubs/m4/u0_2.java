// Stand-in for recyclerview's LayoutManager: only the members this project calls.
package m4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class u0_2 {
    public RecyclerView a;
    public int n;

    public int C(View view) {
        return view.getLeft();
    }

    public int F(View view) {
        return view.getRight();
    }

    public View w(int index) {
        return a.getChildAt(index);
    }

    public int J() {
        return a.getPaddingLeft();
    }

    public int K() {
        return a.getPaddingRight();
    }
}
