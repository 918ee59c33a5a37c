package com.bumptech.glide;

/**
 * Implementations return the i0.e_2 to use.
 */
public interface b_2 {
    i0.e_2 build();
}
