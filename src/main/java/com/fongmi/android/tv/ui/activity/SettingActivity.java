package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import app.handlers.ActionRunner;
import app.handlers.MultiHandler;

import bindings.ListBinding;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.kjtw.qx.ds.R;

import configs.ConfigStore;

import dialogs.ObjectHolder;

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
        findViewById(R.id.input).setOnClickListener(view -> startActivityForResult(new Intent(this, InputActivity.class), code + 1));
        TextView live = findViewById(R.id.live);
        Live current = ConfigStore.instance.getCurrent();
        live.setText(current == null ? getString(R.string.none) : current.getName());
        live.setOnClickListener(view -> showLives(live));
    }

    private void showLives(TextView live) {
        ListBinding binding = new ListBinding((CustomRecyclerView) getLayoutInflater().inflate(R.layout.dialog_live, null));
        Dialog dialog = new Dialog(this);
        ObjectHolder holder = new ObjectHolder(dialog, binding);
        for (Live item : ConfigStore.instance.getItems()) {
            TextView row = new TextView(this);
            row.setText(item.getName());
            row.setOnClickListener(view -> {
                ConfigStore.instance.current = item;
                live.setText(item.getName());
                dialog.dismiss();
            });
            binding.recycler.addView(row);
        }
        dialog.setContentView(binding.recycler);
        dialog.setOnShowListener(view -> App.post(new ActionRunner(holder, 3)));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == code) launcher.g(new a_2(resultCode, data));
        else if (data != null && !TextUtils.isEmpty(data.getStringExtra("text"))) applyConfig(Config.find(data.getStringExtra("text"), type));
    }

    public void applyConfig(Config config) {
        ((TextView) findViewById(R.id.url)).setText(config.getUrl());
        Prefs.put(config.getUrl(), "url");
    }
}
