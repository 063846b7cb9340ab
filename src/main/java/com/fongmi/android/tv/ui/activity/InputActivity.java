package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

public class InputActivity extends Activity {

    public void onInput(String text) {
        setResult(RESULT_OK, new Intent().putExtra("text", text));
        finish();
    }
}
