/*
 * Every call names the step by its index in the TaskManager's list, starting at 0. Calls come from
 * the manager's worker thread, not the main thread.
 */
package app.support;

/**
 * Told about the steps of a {@link TaskManager}, on its worker thread: a step started, reported
 * an intermediate result, finished with its result, or was skipped (it failed to run).
 */
public interface TaskCallback {

    void onStepStarted(int index);

    void onStepUpdated(int index, TaskResult result);

    void onStepResult(int index, TaskResult result);

    /**
     * TaskManager calls this when a step threw an exception or returned null.
     */
    void onStepSkipped(int index);
}
