/*
 * Downloads the configuration text named by INSTANCE.config and loads it in two parts: the "sites"
 * array goes into the site registry and the "lives" array goes into the config store. Callers must
 * set INSTANCE.config before calling load(), because load() reads its URL first. parseSites has no
 * side effects and can be used on its own.
 */
package com.bumptech.glide.manager;

import android.text.TextUtils;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import configs.ConfigStore;

import http.Http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import sites.SiteRegistry;

public final class ConfigLoader {

    public Config config;

    public static List<Site> parseSites(String text) {
        List<Site> sites = new ArrayList<>();
        // A missing "sites" key yields an empty list. If the root is not an object, or "sites" is
        // not an array, Gson's accessors throw instead.
        JsonElement array = JsonParser.parseString(text).getAsJsonObject().get("sites");
        if (array != null) for (JsonElement element : array.getAsJsonArray()) sites.add(Site.objectFrom(element));
        return sites;
    }

    public static final ConfigLoader INSTANCE = new ConfigLoader();

    public static void load() throws IOException {
        String url = INSTANCE.config.getUrl();
        // A null or empty URL fails before any network call, so the registry and the store stay
        // untouched.
        if (TextUtils.isEmpty(url)) throw new IOException("No config url");
        String text = Http.fetchString(url);
        List<Site> sites = parseSites(text);
        // The sites are fetched and parsed before the registry is cleared, so a failed fetch or
        // parse keeps the previous sites.
        SiteRegistry.instance.sites.clear();
        SiteRegistry.instance.sites.addAll(sites);
        // The first site becomes the home site, and an empty list resets it to null.
        SiteRegistry.instance.homeSite = sites.isEmpty() ? null : sites.get(0);
        ConfigStore.instance.items.clear();
        JsonElement lives = JsonParser.parseString(text).getAsJsonObject().get("lives");
        if (lives != null) for (JsonElement element : lives.getAsJsonArray()) ConfigStore.instance.items.add(new Gson().fromJson(element, Live.class));
        // An already chosen current live is kept even if it is not among the new items; only when
        // none is set does the first item become current.
        if (ConfigStore.instance.current == null && !ConfigStore.instance.items.isEmpty()) ConfigStore.instance.current = ConfigStore.instance.items.get(0);
    }
}
