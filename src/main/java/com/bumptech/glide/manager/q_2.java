package com.bumptech.glide.manager;

import com.fongmi.android.tv.bean.Site;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {

    public Object c;

    public static List<Site> o(String text) {
        List<Site> sites = new ArrayList<>();
        JsonElement array = JsonParser.parseString(text).getAsJsonObject().get("sites");
        if (array != null) for (JsonElement element : array.getAsJsonArray()) sites.add(Site.objectFrom(element));
        return sites;
    }
}
