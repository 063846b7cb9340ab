/*
 * Builds plain views for list items. A ListRow becomes a LinearLayout, horizontal by default,
 * filled with its adapter's views. Any other item becomes a TextView, and only Vod items get a
 * click handler.
 */
package presenters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.ListRow;

import app.handlers.RowAdapter;

import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;

public class VodPresenter {

    public interface OnClickListener {
        void onItemClick(Vod item);
    }

    private final Object listener;

    public VodPresenter(Object listener, Style style) {
        this.listener = listener;
    }

    public View getView(Object item, ViewGroup parent) {
        if (item instanceof ListRow) {
            RowAdapter adapter = ((ListRow) item).adapter;
            LinearLayout row = new LinearLayout(parent.getContext());
            for (int i = 0; i < adapter.getCount(); i++) row.addView(adapter.getView(i, null, row));
            return row;
        }
        // The text is the Vod name, the Collect's site name, or String.valueOf for anything else,
        // so a null item shows "null".
        TextView view = new TextView(parent.getContext());
        view.setText(item instanceof Vod ? ((Vod) item).getVodName() : item instanceof Collect ? ((Collect) item).getSite().getName() : String.valueOf(item));
        // The listener is cast only when a click happens, so it must implement OnClickListener
        // whenever Vod items are shown.
        if (item instanceof Vod) view.setOnClickListener(v -> ((OnClickListener) listener).onItemClick((Vod) item));
        return view;
    }
}
