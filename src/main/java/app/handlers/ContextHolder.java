/*
 * Holds one mutable Context reference that callers set and read directly.
 */
package app.handlers;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}
