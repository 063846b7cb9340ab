/*
 * Sets the search layout as content and looks up the result, history-layout, history-list and
 * keyword views. The record and keyword fields are typed, so the layout must hold a ListView and
 * an EditText under those ids, or the assignments throw ClassCastException.
 */
package com.fongmi.android.tv.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.kjtw.qx.ds.R;

public final class ActivitySearchBinding {

    public final View recycler;
    public final View recordLayout;
    public final ListView record;
    public final EditText keyword;

    public ActivitySearchBinding(Activity activity) {
        activity.setContentView(R.layout.activity_search);
        this.recycler = activity.findViewById(R.id.recycler);
        this.recordLayout = activity.findViewById(R.id.recordLayout);
        this.record = activity.findViewById(R.id.record);
        this.keyword = activity.findViewById(R.id.keyword);
    }
}
