// Stand-in for Glide's executor: only the members this project calls.
package com.bumptech.glide.load.engine.executor;

public final class GlideExecutor {
}
