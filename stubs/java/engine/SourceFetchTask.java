// Stands in for Glide's SourceGenerator (package-private in load.engine): the fields its data callbacks read.
package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Holds fields only: unlike Glide's SourceGenerator, nothing here starts a fetch or writes to
 * cache.
 */
public class SourceFetchTask {
    public ModelLoader.LoadData<?> loadRequest;
    public Helper helper;
    public Object dataToCache;
    public Callback callback;
    public Key originalKey;

    public static class Helper {
        public DiskCacheStrategy cachePolicy;
    }

    public interface Callback {
        void reschedule();

        void onFetchReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onFetchFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
