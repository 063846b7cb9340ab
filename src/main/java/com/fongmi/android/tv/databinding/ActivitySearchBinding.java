package com.fongmi.android.tv.databinding;

import android.app.Activity;
import android.view.View;

import com.kjtw.qx.ds.R;

public final class ActivitySearchBinding {

    public final View recycler;

    public ActivitySearchBinding(Activity activity) {
        activity.setContentView(R.layout.activity_search);
        this.recycler = activity.findViewById(R.id.recycler);
    }
}
