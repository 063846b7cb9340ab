/*
 * Sets the collect layout as the activity's content and caches its pager and recycler views.
 * Construct it in onCreate, before either field is used.
 */
package com.fongmi.android.tv.databinding;

import android.app.Activity;
import android.view.View;

import com.kjtw.qx.ds.R;

public final class ActivityCollectBinding {

    public final View pager;
    public final View recycler;

    public ActivityCollectBinding(Activity activity) {
        activity.setContentView(R.layout.activity_collect);
        this.pager = activity.findViewById(R.id.pager);
        this.recycler = activity.findViewById(R.id.recycler);
    }
}
