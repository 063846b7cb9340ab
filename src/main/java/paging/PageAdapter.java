/*
 * Base adapter that builds each page lazily through getItem and caches it by position; it also
 * exposes an observable for data-set change notifications.
 */
package paging;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.fongmi.android.tv.ui.custom.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class PageAdapter {

    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;
    private final List<Object> pages = new ArrayList<>();

    /**
     * Pads the cache with nulls up to position and calls getItem only when that slot is empty. For
     * example, createPage(p, 2) on an empty cache adds three nulls and then builds page 2. A null
     * returned by getItem is tried again on the next call.
     */
    public Object createPage(CustomViewPager pager, int position) {
        while (pages.size() <= position) pages.add(null);
        if (pages.get(position) == null) pages.set(position, getItem(pager, position));
        return pages.get(position);
    }

    protected abstract Object getItem(CustomViewPager pager, int position);
}
