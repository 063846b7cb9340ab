/*
 * Runnable that writes value as text into the cache TextView of a StorageActivity held in target.
 * When run, target must be a StorageActivity and value a String, or the casts throw
 * ClassCastException.
 */
package app.handlers;

import android.widget.TextView;

import com.fongmi.android.tv.ui.activity.StorageActivity;

public final class ValueRunner implements Runnable {

    public final Object target;
    public final Object value;
    public final int kind;

    public ValueRunner(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 13 shows the cache size on the storage screen.
        ((TextView) ((StorageActivity) target).binding.cache).setText((String) value);
    }
}
