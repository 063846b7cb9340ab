/*
 * Dialog that inflates a grid layout when it is created and, each time it starts, posts an
 * ActionRunner for itself through App.post.
 */
package screens;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.handlers.ActionRunner;

import bindings.GridBinding;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.kjtw.qx.ds.R;

public class GridDialog extends Dialog {

    public GridBinding binding;

    public GridDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until onCreate runs, so code that reads it must wait until the dialog
        // has been created.
        binding = new GridBinding((CustomVerticalGridView) getLayoutInflater().inflate(R.layout.dialog_grid, null));
        setContentView(binding.grid);
    }

    @Override
    protected void onStart() {
        super.onStart();
        App.post(new ActionRunner(this, 13));
    }
}
