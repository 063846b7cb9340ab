/*
 * Runs a keyword search across the registered sites and shows the results as a list of
 * collections, with a pager that opens one page per collection. onCreate reads the keyword extra,
 * then starts one Result.load for each site that passes the JsonPredicate filter. Each response
 * has its Vods tagged with their site before it reaches the MultiHandler. Clicking row n opens
 * page n+1, because page 0 holds a fragment with no collection.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import androidx.lifecycle.Observer;

import app.handlers.MultiHandler;
import app.handlers.RowAdapter;

import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.databinding.ActivityCollectBinding;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import fragments.CollectListFragment;

import json.JsonPredicate;

import paging.PageAdapter;

import presenters.VodPresenter;

import sites.SiteRegistry;

public class CollectActivity extends Activity {

    public static int code;
    public ActivityCollectBinding binding;
    public RowAdapter collectAdapter;
    public Observer result;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityCollectBinding(this);
        collectAdapter = new RowAdapter(new VodPresenter(this, Style.list()));
        ((ListView) binding.recycler).setAdapter(collectAdapter);
        ((ListView) binding.recycler).setOnItemClickListener((parent, view, position, id) -> showPage(position + 1));
        ((CustomViewPager) binding.pager).setAdapter(new PageAdapter() {
            @Override
            protected Object getItem(CustomViewPager pager, int position) {
                CollectListFragment fragment = new CollectListFragment();
                // Page 0 carries no collection, and page n takes adapter item n-1; for example,
                // page 3 shows the fourth row's collection.
                if (position > 0) {
                    fragment.collect = (Collect) collectAdapter.getItem(position - 1);
                    fragment.showItems(fragment.collect.getList());
                }
                getFragmentManager().beginTransaction().add(pager.getId(), fragment).commit();
                return fragment;
            }
        });
        result = new MultiHandler(this, 11);
        // The keyword must be read before the searches start, because searchUrl uses it.
        keyword = getIntent().getStringExtra("keyword");
        // Each accepted site gets its own request, and the requests run one after another on App's
        // single background thread.
        SiteRegistry.instance.sites.stream().filter(new JsonPredicate(2)).forEach(site -> search((Site) site));
    }

    private void search(Site site) {
        Result.load(searchUrl(site), data -> {
            // The Vods are tagged before the handler sees them, so a later Collect.getSite on
            // these results finds a site.
            for (Vod vod : ((Result) data).getList()) vod.setSite(site);
            result.onChanged(data);
        });
    }

    public String searchUrl(Site site) {
        // Uri.encode escapes the keyword for the query string; for example, "a b" is sent as
        // "a%20b".
        return site.getApi() + "?wd=" + Uri.encode(keyword);
    }

    private void showPage(int position) {
        CustomViewPager pager = (CustomViewPager) binding.pager;
        getFragmentManager().beginTransaction().replace(pager.getId(), (Fragment) pager.getAdapter().createPage(pager, position)).commit();
    }
}
