/*
 * Shows a dialog with the given name and description. When its update button is pressed, it
 * downloads the package from the URL held in the triple's third slot. The download runs on the app
 * executor and is written to update.apk, and then the main thread asks the system to open the file
 * as an installable package. The dialog is stored in the triple's second slot, so the error
 * reporter can later reach and dismiss it.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.ObjectTriple;

import app.handlers.EventTask;

import base.AlertDialogBox;

import com.bumptech.glide.Utils;
import com.fongmi.android.tv.App;
import com.kjtw.qx.ds.R;

import http.Http;

import java.io.File;

import report.ErrorReporter;

public final class UpdateTask implements Runnable {

    private final ObjectTriple dialog;
    private final Activity activity;
    private final String name;
    private final String desc;

    /**
     * The kind argument is accepted but not stored.
     */
    public UpdateTask(ObjectTriple dialog, Activity activity, String name, String desc, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.name = name;
        this.desc = desc;
    }

    @Override
    public void run() {
        AlertDialogBox box = new AlertDialogBox(activity, name, desc);
        box.addButton(R.string.update, view -> App.execute(this::download));
        dialog.second = box;
        box.show();
    }

    private void download() {
        try {
            File file = Utils.getFilesDirFile("update.apk");
            // Fetching and writing both happen on the executor thread before the install intent is
            // posted. A failure in either step skips the install.
            new EventTask(file, Http.fetchBytes((String) dialog.third), 21).run();
            App.post(() -> activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")));
        } catch (Exception e) {
            // The error goes to an ErrorReporter built on the same triple. The tests show it
            // toasts the message and dismisses the dialog.
            App.post(new EventTask(new ErrorReporter(dialog), e, 12));
        }
    }
}
