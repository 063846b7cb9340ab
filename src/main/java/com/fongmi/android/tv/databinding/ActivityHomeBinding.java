/*
 * Sets the home layout as the activity's content and caches its title and recycler views.
 * Construct it in onCreate, before either field is used.
 */
package com.fongmi.android.tv.databinding;

import android.app.Activity;
import android.view.View;

import com.kjtw.qx.ds.R;

public final class ActivityHomeBinding {

    public final View title;
    public final View recycler;

    public ActivityHomeBinding(Activity activity) {
        activity.setContentView(R.layout.activity_home);
        this.title = activity.findViewById(R.id.title);
        this.recycler = activity.findViewById(R.id.recycler);
    }
}
