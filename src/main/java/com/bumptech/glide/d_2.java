package com.bumptech.glide;

import com.bumptech.glide.request.RequestOptions;

/** Returns the given options, or a fresh instance when none was given. */
public final class d_2 implements b_2 {
    public final RequestOptions b;

    public d_2(RequestOptions options) {
        this.b = options;
    }

    @Override
    public final RequestOptions build() {
        // When b is null, every call makes a new instance, so callers never share one.
        return b == null ? new RequestOptions() : b;
    }
}
