/*
 * Search screen with a keyword box and a history list. search() ignores blank input, posts an
 * EventTask with the keyword, and opens CollectActivity, which runs the actual searches. onResume
 * posts an ActionRunner each time the screen comes back.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.handlers.ActionRunner;
import app.handlers.EventTask;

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

    public void search(View view) {
        String keyword = binding.keyword.getText().toString().trim();
        // Trimming comes first, so input made only of spaces becomes empty and is ignored.
        if (keyword.isEmpty()) return;
        App.post(new EventTask(this, keyword, 8));
        // The keyword is passed as the "keyword" extra, which CollectActivity reads when it is
        // created.
        startActivity(new Intent(this, CollectActivity.class).putExtra("keyword", keyword));
    }
}
