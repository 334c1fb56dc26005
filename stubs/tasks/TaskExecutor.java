// Stand-in for a second serial executor whose wrapper takes the executor first.
package tasks;

import executor.SerialExecutor;
import java.util.concurrent.Executor;

public class TaskExecutor extends SerialExecutor {
    public TaskExecutor(Executor executor) {
        super(executor);
    }

    @Override
    protected int kind() {
        return 10;
    }
}
