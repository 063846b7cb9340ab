// Stand-in for Glide's memory size calculator: only the members this project calls.
package com.bumptech.glide.load.engine.cache;

public final class MemorySizeCalculator {
}
