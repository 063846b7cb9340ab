/*
 * Channel record whose getters turn absent fields into empty strings, so callers can compare or
 * show them without null checks.
 */
package com.fongmi.android.tv.bean;

public class Channel {

    private String tvgId;
    private String tvgName;
    private String name;

    public String getTvgId() {
        return tvgId == null ? "" : tvgId;
    }

    public String getTvgName() {
        return tvgName == null ? "" : tvgName;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
