/*
 * The step list is fixed at construction. One worker thread, started by start, walks the list and
 * reads the callback afresh before and after each step. cancel sets a volatile flag that the loop
 * checks before each step and before reporting, and interrupts the worker so that a blocking step
 * can stop.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs a list of check steps one after another on a worker thread (the WiFi test pages) and tells
 * a {@link TaskCallback} about each. {@link #cancel()} stops before the next step and silences the
 * callback.
 */
public class TaskManager {

    /** One check: runs on the worker thread and returns its result. */
    public interface Step {
        TaskResult run() throws Exception;
    }

    private final List<Step> steps;
    private volatile TaskCallback callback;
    private volatile boolean cancelled;
    private Thread worker;

    public TaskManager(List<Step> steps) {
        // The list is copied, so later changes to the caller's list don't alter the steps.
        this.steps = Collections.unmodifiableList(new ArrayList<>(steps));
    }

    public int getTaskCount() {
        return steps.size();
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    /** Starts the steps; a manager runs once. */
    public synchronized void start() {
        // A second start, or a start after cancel, does nothing.
        if (worker != null || cancelled) {
            return;
        }
        worker = new Thread(this::runSteps, "TaskManager");
        worker.start();
    }

    public synchronized void cancel() {
        cancelled = true;
        if (worker != null) {
            worker.interrupt();
        }
    }

    private void runSteps() {
        for (int i = 0; i < steps.size() && !cancelled; i++) {
            // The volatile callback is read into a local once, so a concurrent setCallback(null)
            // can't make it null between the test and the call.
            TaskCallback started = callback;
            if (started != null) {
                started.onStepStarted(i);
            }
            TaskResult result;
            try {
                result = steps.get(i).run();
            } catch (Exception e) {
                result = null;
            }
            TaskCallback done = callback;
            // A step that finishes after cancel, or while no callback is set, is not reported, and
            // the loop test then ends the run.
            if (cancelled || done == null) {
                continue;
            }
            // A thrown exception and a null result are both reported as skipped, never as a
            // result.
            if (result == null) {
                done.onStepSkipped(i);
            } else {
                done.onStepResult(i, result);
            }
        }
    }
}
