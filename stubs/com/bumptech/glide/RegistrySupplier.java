// Stand-in for Glide's registry supplier: only the members this project calls.
package com.bumptech.glide;

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

public class RegistrySupplier implements GlideSupplier {
    public Object get() {
        return new Registry();
    }
}
