// Stand-in for AndroidX Lifecycle's DispatchQueue: runnables wait in the queue until drainQueue runs them.
package androidx.lifecycle;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class DispatchQueue {
    public final Queue<Runnable> queue;

    public DispatchQueue(int capacity) {
        queue = new ArrayBlockingQueue<>(capacity);
    }

    public void drainQueue() {
        Runnable next;
        while ((next = queue.poll()) != null) {
            next.run();
        }
    }
}
