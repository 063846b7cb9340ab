// Stand-in for Glide's no-transition: only the members this project calls.
package com.bumptech.glide.request.transition;

public final class NoTransition {
    private static final NoAnimationFactory NO_ANIMATION_FACTORY = new NoAnimationFactory();

    public static NoAnimationFactory getFactory() {
        return NO_ANIMATION_FACTORY;
    }

    public static final class NoAnimationFactory {
    }
}
