package base;

import android.content.Context;
import android.widget.TextView;

public final class AlertDialogBox extends AppDialog {

    public AlertDialogBox(Context context, String title, String message) {
        super(context);
        setTitle(title);
        TextView text = new TextView(context);
        text.setText(message);
        setContentView(text);
    }
}
