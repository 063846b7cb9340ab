/*
 * Collects the engine, pools, caches, executors, factories and listeners that configure the image
 * loader as public, freely assignable fields. Nothing in the class reads or checks them, so any
 * step that consumes this builder must handle the fields that are still null.
 */
package com.bumptech.glide;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

import android.util.Log;

import androidx.collection.ArrayMap;

import java.util.List;

/**
 * Only defaultTransitionOptions, glideExperimentsBuilder, defaultRequestOptionsFactory and logLevel are set at construction; every other field starts null.
 */
public final class GlideBuilder {
    public Engine engine;
    public BitmapPool bitmapPool;
    public ArrayPool arrayPool;
    public MemoryCache memoryCache;
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskCacheExecutor;
    public GlideSettings diskCacheFactory;
    public MemorySizeCalculator memorySizeCalculator;
    public DefaultFactory connectivityMonitorFactory;
    public DefaultFactory requestManagerFactory;
    public GlideExecutor animationExecutor;
    public List defaultRequestListeners;
    /**
     * Starts empty with capacity 0, and its keys and values are untyped.
     */
    public final ArrayMap defaultTransitionOptions = new ArrayMap(0);
    public final helper.ContextHolder glideExperimentsBuilder = new helper.ContextHolder(9);
    public int logLevel = Log.INFO;
    public final DefaultFactory defaultRequestOptionsFactory = new DefaultFactory(13);
}
