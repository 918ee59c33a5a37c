// Stands in for fresco-helper's PhoenixConfig (hpdx fresco-helper, not served): the Fresco pipeline configuration the app
// starts Fresco with: down-sampling on, disk caches in the app's cache directory.
package com.facebook.fresco.helper.config;

import android.content.Context;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class PhoenixConfig {
    private static final long SMALL_CACHE_BYTES = 10L * 1024 * 1024;

    private PhoenixConfig() {
    }

    public static ImagePipelineConfig get(Context context) {
        return ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .setMainDiskCacheConfig(DiskCacheConfig.newBuilder(context)
                        .setBaseDirectoryPath(context.getCacheDir())
                        .setBaseDirectoryName("image_cache")
                        .build())
                .setSmallImageDiskCacheConfig(DiskCacheConfig.newBuilder(context)
                        .setBaseDirectoryPath(context.getCacheDir())
                        .setBaseDirectoryName("image_small_cache")
                        .setMaxCacheSize(SMALL_CACHE_BYTES)
                        .build())
                .build();
    }
}
