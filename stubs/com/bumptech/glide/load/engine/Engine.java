// Stand-in for Glide's engine: only the members this project calls.
package com.bumptech.glide.load.engine;

public final class Engine {
}
