package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

public class Config {

    private static final List<Config> items = new ArrayList<>();

    private final String url;
    private final int type;

    private Config(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public static Config find(String url, int type) {
        for (Config item : items) if (item.url.equals(url) && item.type == type) return item;
        Config item = new Config(url, type);
        items.add(item);
        return item;
    }

    public String getUrl() {
        return url;
    }
}
