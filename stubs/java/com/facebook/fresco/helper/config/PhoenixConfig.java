// Stands in for fresco-helper's PhoenixConfig (hpdx fresco-helper, not served): the Fresco pipeline configuration the app
// starts Fresco with: down-sampling on, disk caches in the app's cache directory, and Fresco's Java-only paths (encoded
// bytes in Java heap buffers, the Java transcoder, decoding into new bitmaps rather than pooled ones).
package com.facebook.fresco.helper.config;

import android.content.Context;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.memory.BitmapPoolType;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.platform.PlatformDecoderOptions;

public class PhoenixConfig {
    private static final long SMALL_CACHE_BYTES = 10L * 1024 * 1024;

    private PhoenixConfig() {
    }

    public static ImagePipelineConfig get(Context context) {
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .setPoolFactory(new PoolFactory(PoolConfig.newBuilder().setBitmapPoolType(BitmapPoolType.DUMMY).build()))
                .setMainDiskCacheConfig(DiskCacheConfig.newBuilder(context)
                        .setBaseDirectoryPath(context.getCacheDir())
                        .setBaseDirectoryName("image_cache")
                        .build())
                .setSmallImageDiskCacheConfig(DiskCacheConfig.newBuilder(context)
                        .setBaseDirectoryPath(context.getCacheDir())
                        .setBaseDirectoryName("image_small_cache")
                        .setMaxCacheSize(SMALL_CACHE_BYTES)
                        .build());
        builder.experiment().setPlatformDecoderOptions(new PlatformDecoderOptions(true, true));
        return builder.build();
    }
}
