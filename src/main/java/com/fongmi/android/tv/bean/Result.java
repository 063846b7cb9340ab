/*
 * Response body of a site API call, read by Gson. load() fetches and parses it on the background
 * executor and reports the result on the main thread. The getters substitute empty lists for
 * missing "list" and "class" arrays.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.handlers.ResultHandler;

import com.fongmi.android.tv.App;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import http.Http;

import java.util.Collections;
import java.util.List;

import notices.Notice;

public class Result {

    private List<Vod> list;
    private Style style;
    private int pagecount;
    @SerializedName("class")
    private List<Class> types;

    public static void load(String url, Observer observer) {
        App.execute(() -> {
            try {
                Result result = new Gson().fromJson(Http.fetchString(url), Result.class);
                // The observer receives the result first; a response that has a message but no
                // items is then also posted to a ResultHandler.
                App.post(() -> observer.onChanged(result));
                if (!TextUtils.isEmpty(result.getMsg()) && result.getList().isEmpty()) App.post(() -> new ResultHandler(0).onChanged(result));
            } catch (Exception e) {
                // If the fetch or parse fails, the observer is skipped and the exception text is
                // shown as a notice on the main thread.
                App.post(() -> Notice.show(e.toString()));
            }
        });
    }

    public List<Class> getTypes() {
        return types == null ? Collections.emptyList() : types;
    }

    public List<Vod> getList() {
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * Returns the response's own style when it has one; otherwise it returns the caller's
     * fallback, which may itself be null.
     */
    public Style getStyle(Style style) {
        return this.style != null ? this.style : style;
    }

    /**
     * Reads as 0 when the response has no "pagecount" field.
     */
    public int getPageCount() {
        return pagecount;
    }

    private String msg;

    public String getMsg() {
        return msg;
    }
}
