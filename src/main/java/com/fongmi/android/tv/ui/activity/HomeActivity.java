package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import androidx.lifecycle.z_2;

import app.handlers.ActionRunner;
import app.handlers.MultiHandler;
import app.handlers.RowAdapter;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.databinding.ActivityHomeBinding;

import presenters.VodPresenter;

public class HomeActivity extends Activity {

    public ActivityHomeBinding binding;
    public RowAdapter rowAdapter;
    public Result homeResult;
    public z_2 result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityHomeBinding(this);
        rowAdapter = new RowAdapter(new VodPresenter(this, Style.list()));
        rowAdapter.add("progress");
        ((ListView) binding.recycler).setAdapter(rowAdapter);
        result = new MultiHandler(this, 10);
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.post(new ActionRunner(this, 14));
    }
}
