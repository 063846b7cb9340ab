/*
 * Inflates the type fragment layout without attaching it to the container, then looks up the child
 * views under root. The fragment should return root as its view and leave attaching it to the
 * fragment manager.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kjtw.qx.ds.R;

public final class FragmentTypeBinding {

    public final View root;
    public final View progress;
    public final View swipeLayout;
    public final View list;
    public final View recycler;

    public FragmentTypeBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the view detached, because the fragment manager adds the fragment's
        // view to the container itself.
        root = inflater.inflate(R.layout.fragment_type, container, false);
        progress = root.findViewById(R.id.progress);
        swipeLayout = root.findViewById(R.id.swipeLayout);
        list = root.findViewById(R.id.list);
        recycler = root.findViewById(R.id.recycler);
    }
}
