/*
 * RecyclerView subclass that adds nothing; its only constructor takes attributes, so it comes from
 * layout XML.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomVerticalGridView extends RecyclerView {

    public CustomVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
