// Stand-in for Okio's AsyncTimeout queue: nodes linked from head in deadline order, and how long
// the watchdog idles on an empty queue.
package timeout;

public class TimeoutNode {
    public static TimeoutNode head = new TimeoutNode(0);
    public static long idleTimeoutMillis = 60_000L;
    public static long idleTimeoutNanos = idleTimeoutMillis * 1_000_000L;

    public TimeoutNode next;
    public final long timeoutAt;

    public TimeoutNode(long timeoutAt) {
        this.timeoutAt = timeoutAt;
    }

    /** Links the node in deadline order and wakes the watchdog. */
    public static synchronized void schedule(TimeoutNode node) {
        TimeoutNode previous = head;
        while (previous.next != null && previous.next.timeoutAt <= node.timeoutAt) {
            previous = previous.next;
        }
        node.next = previous.next;
        previous.next = node;
        TimeoutNode.class.notifyAll();
    }
}
