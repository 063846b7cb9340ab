package com.fongmi.android.tv.player;

import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Sub;

import java.util.ArrayList;
import java.util.List;

public class Players {

    public Danmaku danmaku;
    public Sub subtitle;
    public final List<Sub> subtitles = new ArrayList<>();

    public void setDanmaku(Danmaku danmaku) {
        this.danmaku = danmaku;
    }

    public void applySubtitle() {
        subtitles.add(subtitle);
    }
}
