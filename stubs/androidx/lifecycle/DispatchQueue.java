// Stand-in for AndroidX Lifecycle's DispatchQueue: runnables wait in d until a drains them.
package androidx.lifecycle;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class DispatchQueue {
    public final Queue<Runnable> d;

    public DispatchQueue(int capacity) {
        d = new ArrayBlockingQueue<>(capacity);
    }

    public void a() {
        Runnable next;
        while ((next = d.poll()) != null) {
            next.run();
        }
    }
}
