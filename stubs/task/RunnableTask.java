// Stand-in for a library task that runs its action.
package task;

public class RunnableTask implements Runnable {
    private final Runnable action;

    public RunnableTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
