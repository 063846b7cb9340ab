/*
 * Mutable player state shared with the dialogs: the chosen danmaku and subtitle, the episode URL,
 * and histories of both. setDanmaku records every selection, duplicates included. applySubtitle
 * appends the current subtitle, so subtitle must be set before calling it.
 */
package com.fongmi.android.tv.player;

import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Sub;

import java.util.ArrayList;
import java.util.List;

public class Players {

    public Danmaku danmaku;
    public final List<Danmaku> danmakus = new ArrayList<>();
    public String episode;
    public Sub subtitle;
    public final List<Sub> subtitles = new ArrayList<>();

    public void setDanmaku(Danmaku danmaku) {
        this.danmaku = danmaku;
        danmakus.add(danmaku);
    }

    public void applySubtitle() {
        // Appends whatever subtitle currently holds, including null if it was never set.
        subtitles.add(subtitle);
    }
}
