package com.fongmi.android.tv.bean;

public class Danmaku {

    public final String url;

    private Danmaku(String url) {
        this.url = url;
    }

    public static Danmaku from(String path) {
        return new Danmaku(path);
    }
}
