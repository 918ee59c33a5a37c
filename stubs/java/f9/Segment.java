// Stands in for kotlinx.coroutines' internal Segment (not reachable in the served jar): its id, isRemoved() and remove().
package f9;

public class Segment extends ConcurrentLinkedListNode {
    public final long id;
    private volatile boolean removed;

    public Segment(long id) {
        this.id = id;
    }

    /** A removed segment counts as removed only while it is not the tail. */
    public boolean isRemoved() {
        return removed && nextUpdater.get(this) != null;
    }

    public void remove() {
        removed = true;
    }
}
