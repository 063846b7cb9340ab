package com.fongmi.android.tv.bean;

import com.google.gson.annotations.SerializedName;

public class Vod {

    @SerializedName("vod_name")
    private String vodName;

    private Site site;

    public String getVodName() {
        return vodName;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }
}
