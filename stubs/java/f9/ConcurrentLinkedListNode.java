// Stands in for kotlinx.coroutines' internal ConcurrentLinkedListNode (not reachable in the served jar): the next link and its updater.
package f9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class d_2 {
    public static final AtomicReferenceFieldUpdater<d_2, Object> b =
        AtomicReferenceFieldUpdater.newUpdater(d_2.class, Object.class, "next");

    private volatile Object next;
}
