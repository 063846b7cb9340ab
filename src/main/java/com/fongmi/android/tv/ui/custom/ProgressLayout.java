/*
 * FrameLayout whose visibility follows an integer state.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ProgressLayout extends FrameLayout {

    public int state;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state) {
        this.state = state;
        // State 1 hides the layout and frees its space; every other value, including 0, shows it.
        setVisibility(state == 1 ? GONE : VISIBLE);
    }
}
