package com.bumptech.glide;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.util.GlideSuppliers;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import java.util.List;

public final class h extends ContextWrapper {
    public static final a_2 k;
    public RequestOptions j;
    public final ArrayPool a;
    public final List e;
    public final ImageViewTargetFactory c;
    public final DefaultFactory d;
    public final ArrayMap f;
    public final Engine g;
    public final GlideSettings h;
    public final int i;
    public final GlideSupplier b;

    static {
        // One shared default options object, with i set to the no-transition factory.
        a_2 options = new a_2();
        options.i = NoTransition.getFactory();
        k = options;
    }

    public h(Context context, ArrayPool engine, GlideSupplier trackerSource, ImageViewTargetFactory registry, DefaultFactory pool, ArrayMap transcoderRegistry, List components, Engine memoryCache, GlideSettings encoder, int logLevel) {
        // Keeps the application context, not the one passed in, so holding this object keeps no
        // shorter-lived context alive.
        super(context.getApplicationContext());
        this.a = engine;
        this.c = registry;
        this.d = pool;
        this.e = components;
        this.f = transcoderRegistry;
        this.g = memoryCache;
        this.h = encoder;
        this.i = logLevel;
        this.b = GlideSuppliers.memorize(trackerSource);
    }

    public final k_2 a() {
        return (k_2) this.b.get();
    }
}
