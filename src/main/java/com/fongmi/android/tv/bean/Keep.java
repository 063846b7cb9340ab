/*
 * Holds a single key string and returns it as is, possibly null.
 */
package com.fongmi.android.tv.bean;

public class Keep {

    private String key;

    public String getKey() {
        return key;
    }
}
