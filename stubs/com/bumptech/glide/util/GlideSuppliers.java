// Stand-in for Glide's suppliers: only the members this project calls.
package com.bumptech.glide.util;

public final class GlideSuppliers {
    public interface GlideSupplier {
        Object get();
    }

    public static GlideSupplier memorize(GlideSupplier supplier) {
        return new GlideSupplier() {
            private Object value;

            @Override
            public synchronized Object get() {
                if (value == null) {
                    // Null results are retried on the next call; Glide's version rejects null
                    // instead.
                    value = supplier.get();
                }
                return value;
            }
        };
    }
}
