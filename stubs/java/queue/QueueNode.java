// Stands in for EventBus's PendingPost (package-private in org.greenrobot.eventbus): a link of a pending-post queue.
package queue;

public class QueueNode {
    public QueueNode next;
}
