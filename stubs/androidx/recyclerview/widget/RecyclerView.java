// Stand-in for recyclerview's RecyclerView, a plain ViewGroup of child views: only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public ItemAnimator itemAnimator;

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Lays out nothing, unlike the real RecyclerView, which positions children through its
     * LayoutManager.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public ViewHolder getChildViewHolder(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).viewHolder : null;
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToPosition(int position) {
        // Uses position as a child index, not an adapter position as the real method does.
        View child = getChildAt(position);
        scrollTo(0, child == null ? 0 : child.getTop());
    }

    public static class ViewHolder {
    }

    public static class ItemAnimator {
        public void endAnimation(ViewHolder holder) {
        }
    }

    public static class LayoutManager {
        public RecyclerView recyclerView;
        public int width;

        public int getDecoratedLeft(View view) {
            return view.getLeft();
        }

        public int getDecoratedRight(View view) {
            return view.getRight();
        }

        public View getChildAt(int index) {
            return recyclerView.getChildAt(index);
        }

        public int getPaddingLeft() {
            return recyclerView.getPaddingLeft();
        }

        public int getPaddingRight() {
            return recyclerView.getPaddingRight();
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public ViewHolder viewHolder;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
