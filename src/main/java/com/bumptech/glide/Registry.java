package com.bumptech.glide;

/** The image loader's registry; built once per context. */
public final class Registry {
}
