/*
 * FrameLayout that keeps a PageAdapter and requests a new layout whenever that adapter reports a
 * data change.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import paging.PageAdapter;

public class CustomViewPager extends FrameLayout {

    private PageAdapter adapter;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PageAdapter adapter) {
        this.adapter = adapter;
        // This overwrites any observer the adapter already had, so the adapter notifies only the
        // last pager it was set on; a null adapter throws here.
        adapter.observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                requestLayout();
            }
        };
    }
}
