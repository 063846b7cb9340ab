/*
 * Dialog fragment whose whole view is one pick target. A tap opens the system file picker for any
 * type, and the result goes to a MultiHandler bound to this dialog; close() dismisses it.
 */
package dialogs;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.handlers.MultiHandler;

import com.fongmi.android.tv.player.Players;
import com.kjtw.qx.ds.R;

public class SubtitleDialog extends DialogFragment {

    public Players player;
    /**
     * Created with the fragment, so the handler exists before any result can arrive.
     */
    private final ActivityResultCallback launcher = new MultiHandler(this, 5);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View pick = inflater.inflate(R.layout.dialog_subtitle, container, false);
        pick.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 0));
        return pick;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, since only request 0 is ever started here.
        launcher.onActivityResult(new ActivityResult(resultCode, data));
    }

    public void close() {
        dismiss();
    }
}
