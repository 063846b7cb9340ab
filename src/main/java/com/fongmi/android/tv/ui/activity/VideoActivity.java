package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.handlers.ActionRunner;

import bindings.ListBinding;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.player.Players;
import com.fongmi.android.tv.ui.adapter.SelectionAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.kjtw.qx.ds.R;

import dialogs.DanmakuDialog;
import dialogs.ObjectHolder;
import dialogs.SubtitleDialog;

import screens.GridDialog;

public class VideoActivity extends Activity {

    public final Players player = new Players();
    private Vod vod;
    private int source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        vod = (Vod) getIntent().getSerializableExtra("vod");
        ((TextView) findViewById(R.id.name)).setText(vod.getVodName());
    }

    public void showDanmaku(View view) {
        DanmakuDialog dialog = new DanmakuDialog();
        dialog.player = player;
        dialog.show(getFragmentManager(), null);
    }

    public void showSubtitle(View view) {
        SubtitleDialog dialog = new SubtitleDialog();
        dialog.player = player;
        dialog.show(getFragmentManager(), null);
    }

    public void showEpisodes(View view) {
        GridDialog dialog = new GridDialog(this);
        dialog.create();
        for (String episode : vod.getVodPlayUrl().split("#")) {
            String[] parts = episode.split("\\$");
            dialog.binding.grid.addView(item(parts[0], v -> {
                player.episode = parts[1];
                ((TextView) findViewById(R.id.episode)).setText(parts[0]);
                dialog.dismiss();
            }));
        }
        dialog.show();
    }

    public void showSources(View view) {
        Dialog dialog = new Dialog(this);
        ListBinding binding = new ListBinding((CustomRecyclerView) getLayoutInflater().inflate(R.layout.dialog_selection, null));
        SelectionAdapter adapter = new SelectionAdapter();
        adapter.position = source;
        ObjectHolder holder = new ObjectHolder(dialog, binding);
        holder.fourth = adapter;
        String[] flags = vod.getVodPlayFrom().split("\\$\\$\\$");
        for (int i = 0; i < flags.length; i++) {
            int position = i;
            binding.recycler.addView(item(flags[i], v -> {
                source = position;
                dialog.dismiss();
            }));
        }
        dialog.setContentView(binding.recycler);
        dialog.setOnShowListener(d -> App.post(new ActionRunner(holder, 2)));
        dialog.show();
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setOnClickListener(listener);
        return view;
    }
}
