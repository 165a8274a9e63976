package app.support;

public class TaskThread extends Thread {
    public final Scheduler task;

    public TaskThread(Scheduler scheduler) {
        this.task = scheduler;
    }

    @Override
    public void run() {
        try {
            Scheduler.process(this.task);
        } catch (Throwable th) {
        }
    }
}
