/*
 * Delivers a captcha validation token on the main thread. It dismisses the dialog, and the first
 * time it runs with a callback present it records and flushes a tracker event, marks the state
 * delivered and hands the token to the callback.
 */
package app.support;

import com.lorsalin.coin.sdk.Captcha$CaptchaActivity$ValidationCallback;

public class CaptchaSubmitTask implements Runnable {

    public final ResultForwarder2 owner;
    public final String token;

    public CaptchaSubmitTask(ResultForwarder2 owner, String token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void run() {
        this.owner.model.dismissDialog();
        CaptchaState captchaState = this.owner.model;
        // The delivered flag lets only one token reach the callback per state, even when several
        // of these tasks are posted.
        if (captchaState.callback != null && !captchaState.delivered) {
            this.owner.model.tracker.record(11, CaptchaState.decodeHexXor("", 65), Boolean.TRUE);
            this.owner.model.tracker.flush();
            this.owner.model.delivered = true;
            ((Captcha$CaptchaActivity$ValidationCallback) this.owner.model.callback).onValidated(this.token);
        }

    }
}
