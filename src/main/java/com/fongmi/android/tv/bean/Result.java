package com.fongmi.android.tv.bean;

import java.util.Collections;
import java.util.List;

public class Result {

    private List<Vod> list;
    private Style style;
    private int pagecount;

    public List<Vod> getList() {
        return list == null ? Collections.emptyList() : list;
    }

    public Style getStyle(Style style) {
        return this.style != null ? this.style : style;
    }

    public int getPageCount() {
        return pagecount;
    }
}
