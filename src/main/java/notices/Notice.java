/*
 * Shows a short-duration Android toast using the application context from App.get().
 */
package notices;

import android.widget.Toast;

import com.fongmi.android.tv.App;

public final class Notice {

    public static void show(String message) {
        Toast.makeText(App.get(), message, Toast.LENGTH_SHORT).show();
    }
}
