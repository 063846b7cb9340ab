/*
 * Consumer that recycles the Bitmap passed to it.
 */
package screens;

import android.graphics.Bitmap;

import java.util.function.Consumer;

public final class ValueAction implements Consumer<Object> {

    public final int kind;

    public ValueAction(int kind) {
        this.kind = kind;
    }

    /**
     * Casts without checking, so any value that is not a Bitmap throws ClassCastException.
     */
    @Override
    public void accept(Object value) {
        // Kind 9 releases a cached image.
        ((Bitmap) value).recycle();
    }
}
