package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import androidx.lifecycle.z_2;

import app.handlers.MultiHandler;
import app.handlers.RowAdapter;

import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.databinding.ActivityCollectBinding;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import fragments.CollectListFragment;

import paging.PageAdapter;

import presenters.VodPresenter;

public class CollectActivity extends Activity {

    public static int code;
    public ActivityCollectBinding binding;
    public RowAdapter collectAdapter;
    public z_2 result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityCollectBinding(this);
        collectAdapter = new RowAdapter(new VodPresenter(this, Style.list()));
        ((ListView) binding.recycler).setAdapter(collectAdapter);
        ((CustomViewPager) binding.pager).setAdapter(new PageAdapter() {
            @Override
            protected Object getItem(CustomViewPager pager, int position) {
                CollectListFragment fragment = new CollectListFragment();
                getFragmentManager().beginTransaction().add(pager.getId(), fragment).commit();
                return fragment;
            }
        });
        result = new MultiHandler(this, 11);
    }
}
