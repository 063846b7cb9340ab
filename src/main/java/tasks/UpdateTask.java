package tasks;

import android.app.Activity;
import android.support.v4.media.session.r_2;

import base.AlertDialogBox;

public final class UpdateTask implements Runnable {

    private final r_2 dialog;
    private final Activity activity;
    private final String name;
    private final String desc;

    public UpdateTask(r_2 dialog, Activity activity, String name, String desc, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.name = name;
        this.desc = desc;
    }

    @Override
    public void run() {
        AlertDialogBox box = new AlertDialogBox(activity, name, desc);
        dialog.n = box;
        box.show();
    }
}
