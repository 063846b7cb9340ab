/*
 * Video record read from JSON using the vod_ field names. It is Serializable so it can be passed
 * as an intent extra. The site field is transient, so Gson skips it, a serialized copy arrives
 * with site null, and callers must assign it with setSite after parsing.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vod implements Serializable {

    @SerializedName("vod_name")
    private String vodName;
    @SerializedName("vod_play_from")
    private String vodPlayFrom;
    @SerializedName("vod_play_url")
    private String vodPlayUrl;

    private transient Site site;

    public String getVodName() {
        return vodName;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public String getVodPlayFrom() {
        return vodPlayFrom;
    }

    public String getVodPlayUrl() {
        return vodPlayUrl;
    }
}
