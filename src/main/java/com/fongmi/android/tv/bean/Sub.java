/*
 * Holds one subtitle path in a final url field. Instances are made only through from().
 */
package com.fongmi.android.tv.bean;

public class Sub {

    public final String url;

    private Sub(String url) {
        this.url = url;
    }

    public static Sub from(String path) {
        return new Sub(path);
    }
}
