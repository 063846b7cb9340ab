package com.fongmi.android.tv.bean;

public class Class {

    private Boolean filter;

    public Boolean getFilter() {
        return filter;
    }
}
