/*
 * Dialog that shows a title and a message in a vertical LinearLayout. addButton appends buttons
 * below the message in call order. Its text argument is a string resource id, because an int is
 * passed to setText.
 */
package base;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AlertDialogBox extends AppDialog {

    private final LinearLayout layout;

    public AlertDialogBox(Context context, String title, String message) {
        super(context);
        setTitle(title);
        TextView text = new TextView(context);
        text.setText(message);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text);
        setContentView(layout);
    }

    public void addButton(int text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }
}
