/*
 * Display style made of a type string and a ratio, with rect and list presets. It is Parcelable so
 * it can travel in intents and bundles. writeToParcel and CREATOR must handle the same fields in
 * the same order, type first and then ratio, or the values read back will be mismatched.
 */
package com.fongmi.android.tv.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Style implements Parcelable {

    private final String type;
    private final float ratio;

    public Style(String type, float ratio) {
        this.type = type;
        this.ratio = ratio;
    }

    public static Style rect() {
        // Each call builds a new instance, so callers never share a preset object.
        return new Style("rect", 0.75f);
    }

    public static Style list() {
        return new Style("list", 1);
    }

    public boolean isList() {
        // Comparing from the literal side means a null type simply reads as not a list.
        return "list".equals(type);
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeFloat(ratio);
    }

    public static final Creator<Style> CREATOR = new Creator<>() {
        @Override
        public Style createFromParcel(Parcel in) {
            return new Style(in.readString(), in.readFloat());
        }

        @Override
        public Style[] newArray(int size) {
            return new Style[size];
        }
    };
}
