/*
 * Storage screen that starts a background ActionRunner on create. The restore button opens a file
 * picker, and the picked file is handed to an EventTask as a File. The task runs on App's single
 * background thread, and its callback shows "restored" for code 0 and "restore_empty" for any
 * other code.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.handlers.ActionRunner;
import app.handlers.EventTask;

import callback.Callback;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.databinding.ActivityStorageBinding;
import com.kjtw.qx.ds.R;

import files.UriPaths;

import java.io.File;

import notices.Notice;

public class StorageActivity extends Activity {

    public ActivityStorageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityStorageBinding(this);
        // onActivityResult does not check the request code, so any result returned to this
        // activity is treated as a restore pick.
        binding.restore.setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 0));
        App.execute(new ActionRunner(this, 19));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, missing data or a missing URI returns early, so no restore task runs.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        App.execute(new EventTask(new File(UriPaths.toPath(data.getData())), new Callback() {
            @Override
            public void onResult(int code) {
                Notice.show(getString(code == 0 ? R.string.restored : R.string.restore_empty));
            }
        }, 20));
    }
}
