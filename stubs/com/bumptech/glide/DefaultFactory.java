// Stand-in for Glide's default factories, one per kind: only the members this project calls.
package com.bumptech.glide;

public final class DefaultFactory {
    public DefaultFactory(int kind) {
    }
}
