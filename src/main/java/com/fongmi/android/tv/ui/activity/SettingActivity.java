package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import app.handlers.MultiHandler;

import com.fongmi.android.tv.bean.Config;
import com.kjtw.qx.ds.R;

import settings.Prefs;

public class SettingActivity extends Activity {

    public static int code;
    public int type;
    private final b_2 launcher = new MultiHandler(this, 6);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        TextView url = findViewById(R.id.url);
        url.setText(Prefs.getString("url"));
        url.setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), code));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        launcher.g(new a_2(resultCode, data));
    }

    public void applyConfig(Config config) {
        ((TextView) findViewById(R.id.url)).setText(config.getUrl());
        Prefs.put(config.getUrl(), "url");
    }
}
