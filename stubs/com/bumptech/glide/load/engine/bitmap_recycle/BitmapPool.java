// Stand-in for Glide's bitmap pool: only the members this project calls.
package com.bumptech.glide.load.engine.bitmap_recycle;

/**
 * Declared as a class here, while Glide's BitmapPool is an interface.
 */
public final class BitmapPool {
}
