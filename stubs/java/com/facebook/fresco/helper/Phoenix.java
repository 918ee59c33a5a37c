// Stands in for fresco-helper's Phoenix (hpdx fresco-helper, not served): loads an image URL or a drawable resource into
// a Fresco SimpleDraweeView, and prefetches URLs into Fresco's decoded-image cache.
package com.facebook.fresco.helper;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

public final class Phoenix {
    private Phoenix() {
    }

    public static Builder with(SimpleDraweeView simpleDraweeView) {
        return new Builder(simpleDraweeView);
    }

    /** Fetches and decodes url into the memory cache so a view showing it later gets it at once. */
    public static void prefetchToBitmapCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(Uri.parse(url)), null);
    }

    public static class Builder {
        private final SimpleDraweeView simpleDraweeView;
        private ControllerListener<ImageInfo> controllerListener;

        Builder(SimpleDraweeView simpleDraweeView) {
            this.simpleDraweeView = simpleDraweeView;
        }

        public Builder setControllerListener(ControllerListener<ImageInfo> controllerListener) {
            this.controllerListener = controllerListener;
            return this;
        }

        /** A network URL is loaded as is; anything else is taken as a local file path. Empty URLs are skipped. */
        public void load(String url) {
            if (TextUtils.isEmpty(url) || simpleDraweeView == null) {
                return;
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                uri = new Uri.Builder().scheme("file").path(url).build();
            }
            ImageLoader.loadImage(simpleDraweeView, uri, controllerListener);
        }

        public void load(int resId) {
            if (resId == 0 || simpleDraweeView == null) {
                return;
            }
            ImageLoader.loadImage(simpleDraweeView, ImageLoader.resourceUri(resId), controllerListener);
        }
    }
}
