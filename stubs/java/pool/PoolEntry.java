// Stands in for Glide's GroupedLinkedMap.LinkedEntry (private in bitmap_recycle): one key's values in a doubly linked ring.
package pool;

import java.util.List;

public class PoolEntry {
    public final PooledKey key;
    public List values;
    public PoolEntry next;
    public PoolEntry prev;

    public PoolEntry(PooledKey key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
