package com.bumptech.glide;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

import androidx.collection.ArrayMap;

import java.util.List;

/**
 * Only a, b, m and l are set at construction; every other field starts null.
 */
public final class g_2 {
    public Engine c;
    public BitmapPool d;
    public ArrayPool e;
    public MemoryCache f;
    public GlideExecutor g;
    public GlideExecutor h;
    public GlideSettings i;
    public MemorySizeCalculator j;
    public DefaultFactory k;
    public DefaultFactory n;
    public GlideExecutor o;
    public List p;
    public final ArrayMap a = new ArrayMap(0);
    public final u5.d b = new u5.d(9);
    public int l = 4;
    public final DefaultFactory m = new DefaultFactory(13);
}
