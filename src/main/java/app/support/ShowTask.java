/*
 * A Runnable that, when run, shows the dialog of the forwarder's model and then flushes the
 * model's tracker, in that order.
 */
package app.support;

/** Shows the captcha dialog on the main thread once the page says it is ready ({@link JsBridge#show}). */
public final class ShowTask implements Runnable {
    private final ResultForwarder2 forwarder;

    public ShowTask(ResultForwarder2 forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void run() {
        forwarder.model.showDialog();
        forwarder.model.tracker.flush();
    }
}
