package com.bumptech.glide;

/** Returns the given options, or a fresh instance when none was given. */
public final class d_2 implements b_2 {
    public final i0.e_2 b;

    public d_2(i0.e_2 options) {
        this.b = options;
    }

    @Override
    public final i0.e_2 build() {
        // When b is null, every call makes a new instance, so callers never share one.
        return b == null ? new i0.e_2() : b;
    }
}
