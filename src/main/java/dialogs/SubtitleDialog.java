package dialogs;

import android.app.DialogFragment;
import android.content.Intent;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import app.handlers.MultiHandler;

import com.fongmi.android.tv.player.Players;

public class SubtitleDialog extends DialogFragment {

    public Players player;
    private final b_2 launcher = new MultiHandler(this, 5);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        launcher.g(new a_2(resultCode, data));
    }

    public void close() {
        dismiss();
    }
}
