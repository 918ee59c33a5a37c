package com.bumptech.glide;

import com.bumptech.glide.request.RequestOptions;

/** Returns the given options, or a fresh instance when none was given. */
public final class GivenOptionsFactory implements OptionsFactory {
    public final RequestOptions options;

    public GivenOptionsFactory(RequestOptions options) {
        this.options = options;
    }

    @Override
    public final RequestOptions build() {
        // When options is null, every call makes a new instance, so callers never share one.
        return options == null ? new RequestOptions() : options;
    }
}
