/*
 * Plain subclass of android.app.Dialog that adds nothing beyond its constructor.
 */
package base;

import android.app.Dialog;
import android.content.Context;

public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        super(context);
    }
}
