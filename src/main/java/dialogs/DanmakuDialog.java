/*
 * Dialog fragment that lists a player's danmaku entries and lets the user pick another file.
 * Creating the view marks the player's current entry as selected, copies every entry into the
 * adapter and adds one text row showing each URL. Starting the dialog posts an ActionRunner job
 * for it, and picked-file results go to a MultiHandler bound to this dialog. The player field must
 * be set before the view is created.
 */
package dialogs;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.handlers.ActionRunner;
import app.handlers.MultiHandler;

import bindings.ListBinding;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.player.Players;
import com.fongmi.android.tv.ui.adapter.DanmakuAdapter;
import com.kjtw.qx.ds.R;

public class DanmakuDialog extends DialogFragment {

    public Players player;
    private final ActivityResultCallback launcher = new MultiHandler(this, 4);
    public ListBinding binding;
    public final DanmakuAdapter adapter = new DanmakuAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_danmaku, container, false);
        binding = new ListBinding(view.findViewById(R.id.recycler));
        // Any file type may be picked; the result comes back through onActivityResult.
        view.findViewById(R.id.pick).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 0));
        for (Danmaku item : player.danmakus) {
            // Compared by identity, so only the player's current object ends up selected.
            item.setSelected(item == player.danmaku);
            adapter.items.add(item);
            TextView text = new TextView(getActivity());
            text.setText(item.url);
            binding.recycler.addView(text);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        App.post(new ActionRunner(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        launcher.onActivityResult(new ActivityResult(resultCode, data));
    }

    public void close() {
        dismiss();
    }
}
