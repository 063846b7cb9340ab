package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.handlers.ActionRunner;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.databinding.ActivitySearchBinding;
import com.fongmi.android.tv.ui.adapter.HistoryAdapter;

public class SearchActivity extends Activity {

    public ActivitySearchBinding binding;
    public HistoryAdapter recordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivitySearchBinding(this);
        recordAdapter = new HistoryAdapter(this);
        binding.record.setAdapter(recordAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.post(new ActionRunner(this, 15));
    }
}
