/*
 * Array adapter that shows strings as simple one-line list rows, backed by a list the caller can
 * edit directly.
 */
package com.fongmi.android.tv.ui.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends ArrayAdapter<String> {

    public final List<String> items;
    public final Activity owner;

    public HistoryAdapter(Activity owner) {
        this(owner, new ArrayList<>());
    }

    /**
     * items is the very list the ArrayAdapter wraps, so edits to it appear once refresh() calls
     * notifyDataSetChanged.
     */
    private HistoryAdapter(Activity owner, List<String> items) {
        super(owner, android.R.layout.simple_list_item_1, items);
        this.owner = owner;
        this.items = items;
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
