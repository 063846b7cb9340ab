package notice;

import android.widget.Toast;

import com.fongmi.android.tv.App;

public final class Toaster {

    public static void show(String message) {
        Toast.makeText(App.get(), message, Toast.LENGTH_SHORT).show();
    }
}
