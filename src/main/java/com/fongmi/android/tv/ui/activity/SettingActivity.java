/*
 * Settings screen for the config URL and the current live entry. The URL can come from a file
 * picker on request code code, handled by a MultiHandler, or from InputActivity on code + 1. The
 * text returned by InputActivity becomes a Config of the current type and is shown and saved as
 * the "url" preference. The live row lists the ConfigStore items and makes the chosen one current.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.handlers.MultiHandler;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;
import com.kjtw.qx.ds.R;

import configs.ConfigStore;

import dialogs.ListDialog;

import java.util.List;

import settings.Prefs;

public class SettingActivity extends Activity {

    /**
     * Static and zero unless set elsewhere, so the picker uses request code code and the input
     * screen uses code + 1.
     */
    public static int code;
    public int type;
    private final ActivityResultCallback launcher = new MultiHandler(this, 6);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        TextView url = findViewById(R.id.url);
        url.setText(Prefs.getString("url"));
        url.setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), code));
        findViewById(R.id.input).setOnClickListener(view -> startActivityForResult(new Intent(this, InputActivity.class), code + 1));
        TextView live = findViewById(R.id.live);
        Live current = ConfigStore.instance.getCurrent();
        // When no live is current, the row shows the "none" string instead.
        live.setText(current == null ? getString(R.string.none) : current.getName());
        live.setOnClickListener(view -> showLives(live));
    }

    private void showLives(TextView live) {
        List<Live> items = ConfigStore.instance.getItems();
        // items is captured once, so the chosen position indexes the same list the dialog
        // displayed.
        ListDialog.show(this, items.stream().map(Live::getName).toList(), position -> {
            ConfigStore.instance.current = items.get(position);
            live.setText(items.get(position).getName());
        }, 3, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than code, including code + 1, takes the text path, and it
        // applies only when a non-empty "text" extra came back; a cancel with no data changes
        // nothing.
        if (requestCode == code) launcher.onActivityResult(new ActivityResult(resultCode, data));
        else if (data != null && !TextUtils.isEmpty(data.getStringExtra("text"))) applyConfig(Config.find(data.getStringExtra("text"), type));
    }

    public void applyConfig(Config config) {
        ((TextView) findViewById(R.id.url)).setText(config.getUrl());
        // Only shows and saves the URL; this method neither reloads sites nor moves the entry to
        // the front of the Config history.
        Prefs.put(config.getUrl(), "url");
    }
}
