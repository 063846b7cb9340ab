package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.handlers.ActionRunner;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.databinding.ActivityStorageBinding;

public class StorageActivity extends Activity {

    public ActivityStorageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityStorageBinding(this);
        App.execute(new ActionRunner(this, 19));
    }
}
