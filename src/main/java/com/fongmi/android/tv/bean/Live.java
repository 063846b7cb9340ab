/*
 * Live entry whose name reads as an empty string when absent; the settings screen displays this
 * name.
 */
package com.fongmi.android.tv.bean;

public class Live {

    private String name;

    public String getName() {
        return name == null ? "" : name;
    }
}
