/*
 * Category record read from JSON, with "type_id" and "type_name" mapped onto its fields. Its
 * getters return null for absent fields, and getFilter may return a null Boolean.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.annotations.SerializedName;

public class Class {

    private Boolean filter;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("type_name")
    private String typeName;

    public Boolean getFilter() {
        return filter;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
