// Stand-in for a serial executor: commands run one after another on the given executor, each
// wrapped so that the next is scheduled when it ends.
package executor;

import app.ui.helpers.TaskRunnable;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    /** The TaskRunnable kind that runs a command of this executor. */
    protected int kind() {
        return 3;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(kind() == 3 ? new TaskRunnable(command, 3, this) : new TaskRunnable(this, kind(), command));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
