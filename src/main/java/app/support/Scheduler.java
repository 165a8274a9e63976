/*
 * Serial executor: execute enqueues under the instance lock and starts one TaskThread only when
 * none is active. process drains the queue and clears running under the same lock when it finds
 * the queue empty, so a task added at that moment is either polled or starts a new thread. Tasks
 * run outside the lock, and a task that throws is logged and skipped so later tasks still run.
 */
package app.support;

import java.util.ArrayDeque;

/**
 * A queue of tasks run one after another on a {@link TaskThread}: {@link #execute} queues a task and
 * starts the thread when none is running; {@link #process} runs the queue until it is empty.
 */
public final class Scheduler {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public void execute(Runnable task) {
        synchronized (this) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        new TaskThread(this).start();
    }

    public static void process(Scheduler scheduler) {
        while (true) {
            Runnable task;
            synchronized (scheduler) {
                task = scheduler.queue.poll();
                if (task == null) {
                    scheduler.running = false;
                    return;
                }
            }
            try {
                task.run();
            } catch (Throwable e) {
                Logger.trace(String.valueOf(e));
            }
        }
    }
}
