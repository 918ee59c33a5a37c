package com.bumptech.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Implementations return the RequestOptions to use.
 */
public interface OptionsFactory extends Glide.RequestOptionsFactory {
    RequestOptions build();
}
