// Stand-in for Play services' TaskCompletionSource: a task completed once with a result.
package com.google.android.gms.tasks;

public class TaskSource {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        complete = true;
    }
}
