// Stand-in for Glide's image view target factory: only the members this project calls.
package com.bumptech.glide.request.target;

public final class ImageViewTargetFactory {
}
