/*
 * Builds a plain dialog of clickable text rows, one per name, and reports the tapped index to a
 * callback. Once the dialog shows, it posts an ActionRunner with an ObjectHolder carrying the
 * dialog, the binding and the caller's adapter in the fourth slot.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.handlers.ActionRunner;

import bindings.ListBinding;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.kjtw.qx.ds.R;

import java.util.List;
import java.util.function.IntConsumer;

public final class ListDialog {

    /** Lists the names in a dialog held in an ObjectHolder, which ActionRunner kind scrolls on show. */
    public static void show(Activity activity, List<String> names, IntConsumer choose, int kind, Object adapter) {
        ListBinding binding = new ListBinding((CustomRecyclerView) activity.getLayoutInflater().inflate(R.layout.dialog_list, null));
        Dialog dialog = new Dialog(activity);
        ObjectHolder holder = new ObjectHolder(dialog, binding);
        holder.fourth = adapter;
        for (int i = 0; i < names.size(); i++) {
            // Copied on each pass so every listener keeps its own index; tapping the third row
            // passes 2.
            int position = i;
            binding.recycler.addView(row(activity, names.get(i), view -> {
                choose.accept(position);
                // Dismissed only after the callback has run, so the choice is handled while the
                // dialog is still open.
                dialog.dismiss();
            }));
        }
        dialog.setContentView(binding.recycler);
        dialog.setOnShowListener(view -> App.post(new ActionRunner(holder, kind)));
        dialog.show();
    }

    /**
     * Rows get no styling or layout params; SiteDialog builds its rows with this method too.
     */
    public static TextView row(Context context, String text, View.OnClickListener listener) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setOnClickListener(listener);
        return row;
    }
}
