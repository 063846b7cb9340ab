package com.bumptech.glide;

/** The image loader's default transition options. */
public final class a_2 {
    public z6.b_2 i;
}
