/*
 * Shows the search results for one collect entry in a ListView and loads more pages as the user
 * scrolls to the end. Each page request goes through Result.load with a MultiHandler as observer,
 * and showItems appends the returned videos. pageState drives paging: hasMore gates requests, and
 * page rises by one per request. Tapping a video opens VideoActivity with it.
 */
package fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.lifecycle.Observer;

import app.handlers.MultiHandler;
import app.handlers.RowAdapter;

import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.kjtw.qx.ds.R;

import java.util.List;

import paging.PageState;

import presenters.VodPresenter;

public class CollectListFragment extends Fragment implements VodPresenter.OnClickListener {

    public final PageState pageState = new PageState();
    public final RowAdapter adapter = new RowAdapter(new VodPresenter(this, Style.rect()));
    public final Observer result = new MultiHandler(this, 8);
    public Collect collect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView view = (ListView) inflater.inflate(R.layout.fragment_collect_list, container, false);
        view.setAdapter(adapter);
        // Paging is wired only when collect is set, because the page URL is built from its site.
        if (collect != null) view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // True once the last row is visible, e.g. first 10, visible 5, total 15; together
                // with hasMore this starts the next page.
                if (first + visible >= total && pageState.hasMore) loadPage();
            }
        });
        return view;
    }

    public void showItems(List<Vod> items) {
        // Appends at the end, so rows from earlier pages stay in place.
        adapter.insertAll(adapter.getCount(), items);
    }

    @Override
    public void onItemClick(Vod item) {
        startActivity(new Intent(getActivity(), VideoActivity.class).putExtra("vod", item));
    }

    private void loadPage() {
        // No second request while this page loads: the result sets hasMore again.
        pageState.hasMore = false;
        // Pre-increments, so with page at 1 the request asks for pg=2; the host activity must be a
        // CollectActivity.
        Result.load(((CollectActivity) getActivity()).searchUrl(collect.getSite()) + "&pg=" + ++pageState.page, result);
    }
}
