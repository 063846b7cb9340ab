/*
 * Parse entry with a name, a type and a URL, built from a JSON element by Gson. It has no getters.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class Parse {

    private String name;
    private Integer type;
    private String url;

    public static Parse objectFrom(JsonElement element) {
        return new Gson().fromJson(element, Parse.class);
    }
}
