/*
 * Holds a transition factory; the shared default in GlideContext sets it to NoTransition's.
 */
package com.bumptech.glide;

import com.bumptech.glide.request.transition.NoTransition;

/** The image loader's default transition options. */
public final class GenericTransitionOptions {
    public NoTransition.NoAnimationFactory transitionFactory;
}
