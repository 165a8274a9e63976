/*
 * On a result it closes the dialog, then records the reason and message in the run's trail and
 * flushes the trail.
 */
package app.support;

/**
 * What the captcha page's JS bridge reports to ({@link Bridge#listener}): holds the run's
 * {@link CaptchaState}; a close with a code ({@link JsBridge#close}) dismisses the dialog and goes to the
 * run's trail.
 */
public class ResultForwarder2 implements Bridge.HolderListener, ResultForwarder {
    public final CaptchaState model;

    public ResultForwarder2(CaptchaState model) {
        this.model = model;
    }

    @Override
    public void postResult(int reason, String message) {
        // The dialog is dismissed before recording, so it closes even if recording throws.
        model.dismissDialog();
        model.tracker.record(reason, message, Boolean.FALSE);
        model.tracker.flush();
    }
}
