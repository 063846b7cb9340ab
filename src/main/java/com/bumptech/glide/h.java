package com.bumptech.glide;

import a8.w_2;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class h extends ContextWrapper {
    public static final a_2 k;
    public x6.g_2 j;
    public final j6.f_2 a;
    public final List e;
    public final v.o_2 c;
    public final m9.f_2 d;
    public final p.e_2 f;
    public final i6.l_2 g;
    public final w_2 h;
    public final int i;
    public final b7.h b;

    static {
        // One shared default options object, with i set to z6.b_2.a.
        a_2 options = new a_2();
        options.i = z6.b_2.a;
        k = options;
    }

    public h(Context context, j6.f_2 engine, c6.c_2 trackerSource, v.o_2 registry, m9.f_2 pool, p.e_2 transcoderRegistry, List components, i6.l_2 memoryCache, w_2 encoder, int logLevel) {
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
        this.b = new b7.h(trackerSource);
    }

    public final k_2 a() {
        return (k_2) this.b.get();
    }
}
