package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.handlers.ActionRunner;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.databinding.ActivityHomeBinding;

public class HomeActivity extends Activity {

    public ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityHomeBinding(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.post(new ActionRunner(this, 14));
    }
}
