/*
 * Wraps the application context and carries the loader's shared settings: the array pool, engine,
 * default options factory, transition options, listeners, experiments and log level. Downstream
 * code can reach all of them through one context object. The registry is not built during
 * construction; its supplier is wrapped by GlideSuppliers.memorize and reached only through
 * getRegistry. A single static transition options object with no animation is shared by every
 * instance.
 */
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

public final class GlideContext extends ContextWrapper {
    public static final GenericTransitionOptions DEFAULT_TRANSITION_OPTIONS;
    /**
     * Not final and never set by the constructor, so it stays null until a caller assigns it.
     */
    public RequestOptions defaultRequestOptions;
    public final ArrayPool arrayPool;
    public final List defaultRequestListeners;
    public final ImageViewTargetFactory imageViewTargetFactory;
    public final DefaultFactory defaultRequestOptionsFactory;
    public final ArrayMap defaultTransitionOptions;
    public final Engine engine;
    public final GlideSettings experiments;
    public final int logLevel;
    public final GlideSupplier registry;

    static {
        // One shared default options object, with transitionFactory set to NoTransition's factory.
        GenericTransitionOptions options = new GenericTransitionOptions();
        options.transitionFactory = NoTransition.getFactory();
        DEFAULT_TRANSITION_OPTIONS = options;
    }

    public GlideContext(Context context, ArrayPool arrayPool, GlideSupplier registry, ImageViewTargetFactory imageViewTargetFactory, DefaultFactory defaultRequestOptionsFactory, ArrayMap defaultTransitionOptions, List defaultRequestListeners, Engine engine, GlideSettings experiments, int logLevel) {
        // Keeps the application context, not the one passed in, so holding this object keeps no
        // shorter-lived context alive.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.defaultRequestOptionsFactory = defaultRequestOptionsFactory;
        this.defaultRequestListeners = defaultRequestListeners;
        this.defaultTransitionOptions = defaultTransitionOptions;
        this.engine = engine;
        this.experiments = experiments;
        this.logLevel = logLevel;
        // Memoized so the registry supplier runs once, on the first getRegistry call, and every
        // later call gets the same Registry.
        this.registry = GlideSuppliers.memorize(registry);
    }

    public final Registry getRegistry() {
        // The cast holds only if the supplier yields a Registry; any other object throws
        // ClassCastException here.
        return (Registry) this.registry.get();
    }
}
