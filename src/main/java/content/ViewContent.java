/*
 * Puts content into a TextView, through the platform receive path on Android S and later,
 * otherwise as a direct text insert.
 */
package content;

import android.os.Build;
import android.view.ContentInfo;
import android.widget.TextView;

public final class ViewContent {

    public static Object receive(TextView view, Object payload) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return view.performReceiveContent((ContentInfo) payload);
        LegacyPayloadBuilder legacy = (LegacyPayloadBuilder) payload;
        // Only the first clip item is used, so the payload must already hold a non-empty clip.
        CharSequence text = legacy.clip.getItemAt(0).coerceToText(view.getContext());
        // Replaces the selection or inserts at the cursor; a -1 selection (no cursor) is clamped
        // to 0.
        view.getEditableText().replace(Math.max(view.getSelectionStart(), 0), Math.max(view.getSelectionEnd(), 0), text);
        return null;
    }
}
