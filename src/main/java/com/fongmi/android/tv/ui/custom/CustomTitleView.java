/*
 * TextView subclass with no added behaviour, created only from layout XML attributes.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTitleView extends TextView {

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
