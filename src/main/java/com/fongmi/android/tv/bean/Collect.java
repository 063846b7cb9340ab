/*
 * Wraps a list of Vod results. getSite reports the site of the first entry, so the list must be
 * non-empty and that Vod must have had setSite called.
 */
package com.fongmi.android.tv.bean;

import java.util.List;

public class Collect {

    private final List<Vod> list;

    private Collect(List<Vod> list) {
        this.list = list;
    }

    public static Collect create(List<Vod> list) {
        return new Collect(list);
    }

    public List<Vod> getList() {
        return list;
    }

    public Site getSite() {
        return list.get(0).getSite();
    }
}
