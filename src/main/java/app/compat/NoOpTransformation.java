package app.compat;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * A {@link Transformation} that performs no transformation and instead returns the resource provided to it.
 *
 */
public final class NoOpTransformation implements Transformation {
    public static final NoOpTransformation INSTANCE = new NoOpTransformation();

    /**
     * Hands back the input object itself; outWidth and outHeight are ignored.
     */
    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
