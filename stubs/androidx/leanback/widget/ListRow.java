// Stand-in for androidx.leanback's ListRow: only the members this project calls.
package androidx.leanback.widget;

import app.handlers.RowAdapter;

public class ListRow {

    public final RowAdapter adapter;

    public ListRow(RowAdapter adapter) {
        this.adapter = adapter;
    }
}
