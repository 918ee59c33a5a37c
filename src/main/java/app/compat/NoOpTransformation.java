package app.compat;

import com.bumptech.glide.i_2;

import java.security.MessageDigest;

import s.m_2;

import u.d0_2;

/**
 * A {@link s.m_2} that performs no transformation and instead returns the resource provided to it.
 *
 */
public final class NoOpTransformation implements m_2 {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    /**
     * Hands back the input object itself; outWidth and outHeight are ignored.
     */
    @Override
    public final d0_2 b(i_2 context, d0_2 resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        // Do nothing.
    }
}
