/*
 * Collects one line of text and returns it to the caller as the "text" extra with RESULT_OK. An
 * editor action posts an EventTask carrying the typed text to the main thread, and onInput
 * finishes the activity with the result.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.handlers.EventTask;

import com.fongmi.android.tv.App;
import com.kjtw.qx.ds.R;

public class InputActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        ((TextView) findViewById(R.id.text)).setOnEditorActionListener((view, actionId, event) -> {
            App.post(new EventTask(this, view.getText().toString(), 13));
            // Returning true consumes the editor action, so the default handling does not also
            // run.
            return true;
        });
    }

    public void onInput(String text) {
        setResult(RESULT_OK, new Intent().putExtra("text", text));
        finish();
    }
}
