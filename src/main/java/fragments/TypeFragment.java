/*
 * Lists the videos of one site category, both as grid rows and as a list. onCreateView reads the
 * typeId and key arguments, binds both adapters and starts loading the current page, with results
 * going to a MultiHandler. showItems cuts videos into rows of GridSpec.columns width, each wrapped
 * in a ListRow with its own presenter and adapter. Tapping a video opens VideoActivity with it.
 */
package fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.leanback.widget.ListRow;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.handlers.MultiHandler;
import app.handlers.RowAdapter;

import collect.ListChunks;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.databinding.FragmentTypeBinding;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.List;

import layout.GridSpec;

import paging.PageState;

import presenters.VodPresenter;

import sites.SiteRegistry;

import support.ItemComparer;

public class TypeFragment extends Fragment implements VodPresenter.OnClickListener {

    public FragmentTypeBinding binding;
    public Bundle arguments;
    public final PageState pageState = new PageState();
    public final RowAdapter entries = new RowAdapter(new VodPresenter(this, Style.rect()));
    public final RowAdapter listAdapter = new RowAdapter(new VodPresenter(this, Style.list()));
    public final Observer result = new MultiHandler(this, 9);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set, because typeId here and key in loadPage are read from them.
        arguments = getArguments();
        binding = new FragmentTypeBinding(inflater, container);
        ((ListView) binding.list).setAdapter(listAdapter);
        ((ListView) binding.recycler).setAdapter(entries);
        loadPage(arguments.getString("typeId"), String.valueOf(pageState.page));
        return binding.root;
    }

    public void showItems(List<Vod> items, Style style) {
        // The chunk width comes from GridSpec.columns: 4 when the style ratio is at least 1,
        // otherwise 5.
        for (List<Vod> chunk : ListChunks.chunk(GridSpec.columns(style), items)) {
            RowAdapter row = new RowAdapter(new VodPresenter(this, style));
            row.setItems(chunk, new ItemComparer(21));
            // Rows are appended, so each call adds below the rows already shown.
            entries.add(new ListRow(row));
        }
    }

    public void loadPage(String typeId, String page) {
        ((SwipeRefreshLayout) binding.swipeLayout).setRefreshing(true);
        // The site is found by the key argument; type 3, page 2 gives <api>?t=3&pg=2.
        Result.load(SiteRegistry.instance.getSite(arguments.getString("key")).getApi() + "?t=" + typeId + "&pg=" + page, result);
    }

    @Override
    public void onItemClick(Vod item) {
        startActivity(new Intent(getActivity(), VideoActivity.class).putExtra("vod", item));
    }
}
