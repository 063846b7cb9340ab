// Stand-in for Glide's settings: only the members this project calls.
package com.bumptech.glide;

public final class GlideSettings {
}
