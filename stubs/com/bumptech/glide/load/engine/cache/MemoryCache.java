// Stand-in for Glide's memory cache: only the members this project calls.
package com.bumptech.glide.load.engine.cache;

/**
 * Declared as a class here, while Glide's MemoryCache is an interface.
 */
public final class MemoryCache {
}
