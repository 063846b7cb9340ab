/*
 * Immutable snapshot of a Surface and the width and height reported with it.
 */
package tasks;

import android.view.Surface;

public final class SurfaceUpdate {

    public final Surface surface;
    public final int width;
    public final int height;

    public SurfaceUpdate(Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
