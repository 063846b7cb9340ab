// Stand-in for androidx.leanback's list row: only the members this project calls.
package androidx.leanback.widget;

import app.handlers.RowAdapter;

public class c0_2 {

    public final RowAdapter adapter;

    public c0_2(RowAdapter adapter) {
        this.adapter = adapter;
    }
}
