/*
 * Gson-read holder for a saved config URL; restore() moves that URL to the front of the Config
 * history and saves it as the "url" preference.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.Gson;

import settings.Prefs;

public class Backup {

    private String config;

    public static Backup objectFrom(String json) {
        Backup backup = new Gson().fromJson(json, Backup.class);
        // Gson returns null for empty input, so an empty Backup stands in for it.
        return backup == null ? new Backup() : backup;
    }

    public String getConfig() {
        return config == null ? "" : config;
    }

    public void restore() {
        Config.find(config, 0).update();
        Prefs.put(config, "url");
    }
}
