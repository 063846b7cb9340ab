/*
 * Sets the storage layout as the activity's content and caches its cache and restore views.
 * Construct it in onCreate, before either field is used.
 */
package com.fongmi.android.tv.databinding;

import android.app.Activity;
import android.view.View;

import com.kjtw.qx.ds.R;

public final class ActivityStorageBinding {

    public final View cache;
    public final View restore;

    public ActivityStorageBinding(Activity activity) {
        activity.setContentView(R.layout.activity_storage);
        this.cache = activity.findViewById(R.id.cache);
        this.restore = activity.findViewById(R.id.restore);
    }
}
