// Stands in for Glide's Poolable (package-private in bitmap_recycle): a key handed back to its pool once unused.
package pool;

public interface PooledKey {
    void offer();
}
