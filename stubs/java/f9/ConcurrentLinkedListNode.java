// Stands in for kotlinx.coroutines' internal ConcurrentLinkedListNode (not reachable in the served jar): the next link and its updater.
package f9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ConcurrentLinkedListNode {
    public static final AtomicReferenceFieldUpdater<ConcurrentLinkedListNode, Object> nextUpdater =
        AtomicReferenceFieldUpdater.newUpdater(ConcurrentLinkedListNode.class, Object.class, "next");

    private volatile Object next;
}
