/*
 * Site record built from JSON by Gson. Its getters turn missing fields into defaults and pick a
 * fallback style, so callers rarely need null checks.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class Site {

    private String key;
    private String name;
    private Integer searchable;
    private Integer hide;
    private String api;

    public static Site objectFrom(JsonElement element) {
        return new Gson().fromJson(element, Site.class);
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isSearchable() {
        // A missing searchable flag counts as searchable; only an explicit value other than 1
        // excludes the site.
        return searchable == null || searchable == 1;
    }

    public String getApi() {
        return api;
    }

    public boolean isHide() {
        // Hiding is opt-in: only a hide value of 1 hides the site, while null or any other value
        // shows it.
        return hide != null && hide == 1;
    }

    private Style style;

    public Style getStyle() {
        return getStyle(Style.rect());
    }

    public Style getStyle(Style style) {
        // Fallback order is the site's own style, then the argument, then a fresh rect style, so
        // the result is never null.
        return this.style != null ? this.style : style != null ? style : Style.rect();
    }
}
