// Stands in for fresco-helper's ImageLoader (hpdx fresco-helper, not served): sets a Fresco controller for an image on a
// SimpleDraweeView.
package com.facebook.fresco.helper;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class ImageLoader {
    /** Shows the drawable resource resId in the view. */
    public static void loadDrawable(SimpleDraweeView simpleDraweeView, int resId) {
        if (resId == 0 || simpleDraweeView == null) {
            return;
        }
        loadImage(simpleDraweeView, resourceUri(resId), null);
    }

    static Uri resourceUri(int resId) {
        return new Uri.Builder().scheme("res").path(String.valueOf(resId)).build();
    }

    static void loadImage(SimpleDraweeView view, Uri uri, ControllerListener<ImageInfo> controllerListener) {
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(controllerListener)
                .setOldController(view.getController())
                .build());
    }
}
