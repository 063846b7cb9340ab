/*
 * Holds one danmaku source path with a selected flag that starts as false. Instances are made only
 * through from().
 */
package com.fongmi.android.tv.bean;

public class Danmaku {

    public final String url;
    private boolean selected;

    private Danmaku(String url) {
        this.url = url;
    }

    public static Danmaku from(String path) {
        return new Danmaku(path);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
