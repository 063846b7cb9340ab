/*
 * Detail screen for the Vod passed in the "vod" extra, with dialogs for danmaku, subtitles,
 * episodes and play sources. The danmaku and subtitle dialogs share the one Players object, so
 * choices made in them land in its fields. Episodes are parsed from vod_play_url and sources from
 * vod_play_from.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.player.Players;
import com.fongmi.android.tv.ui.adapter.SelectionAdapter;
import com.kjtw.qx.ds.R;

import dialogs.DanmakuDialog;
import dialogs.ListDialog;
import dialogs.SubtitleDialog;

import java.util.List;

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
        if (vod.getVodPlayUrl() == null) return;
        GridDialog dialog = new GridDialog(this);
        dialog.create();
        // Episodes are separated by "#", and each one is "name$url"; for example, "E1$u1#E2$u2"
        // gives rows E1 and E2 with URLs u1 and u2.
        for (String episode : vod.getVodPlayUrl().split("#")) {
            // split takes a regex, so "$" has to be escaped to split on the literal character.
            String[] parts = episode.split("\\$");
            dialog.binding.grid.addView(ListDialog.row(this, parts[0], v -> {
                // Choosing an episode stores its URL in player.episode, shows its name, and then
                // closes the grid.
                player.episode = parts[1];
                ((TextView) findViewById(R.id.episode)).setText(parts[0]);
                dialog.dismiss();
            }));
        }
        dialog.show();
    }

    public void showSources(View view) {
        if (vod.getVodPlayFrom() == null) return;
        SelectionAdapter adapter = new SelectionAdapter();
        // The adapter starts at the last chosen source, so the dialog reopens on that source.
        adapter.position = source;
        // Sources are split on the literal "$$$"; for example, "a$$$b" gives a and b. Selecting
        // one only records its index in source.
        ListDialog.show(this, List.of(vod.getVodPlayFrom().split("\\$\\$\\$")), position -> source = position, 2, adapter);
    }
}
