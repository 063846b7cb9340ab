/*
 * EditText subclass with only the plain Context constructor, so it cannot be inflated from layout
 * XML.
 */
package widget;

import android.content.Context;
import android.widget.EditText;

public class EditTextView extends EditText {

    public EditTextView(Context context) {
        super(context);
    }
}
