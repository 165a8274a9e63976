/*
 * Plain shared state for one captcha run, kept in public fields that other classes set and read.
 * showDialog and dismissDialog act only when the dialog exists and is in the opposite state, so
 * calling them again does nothing. A failure is recorded in the Tracker and flushed to the Logger
 * at once, which empties the Tracker.
 */
package app.support;

import android.app.Dialog;

import com.lorsalin.coin.sdk.Captcha$CaptchaActivity$ValidationCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one captcha run: the dialog that holds the captcha web view, the callback told the token
 * once the page validates ({@link CaptchaSubmitTask}, at most once: {@link #delivered}), the sensor data
 * handed to the page ({@link JsBridge#get}) and the trail of what happened ({@link #tracker}).
 */
public class CaptchaState {
    public Captcha$CaptchaActivity$ValidationCallback callback;
    public boolean delivered;
    public Dialog dialog;
    public final SensorData sensorData = new SensorData();
    public final Tracker tracker = new Tracker();

    /** Hidden strings stay hidden: returns its argument unchanged (see StringDecoder). */
    public static String decodeHexXor(String text, int key) {
        return text;
    }

    /** Hidden strings stay hidden: returns its argument unchanged (see StringDecoder). */
    public static String decodeXorBase64(String text) {
        return text;
    }

    /** Shows the captcha dialog (the page said it is ready: {@link ShowTask}). */
    public void showDialog() {
        // Skips a null dialog and one already showing, so repeated ready signals show it only
        // once.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** A request of the captcha failed before it was sent: the failure goes to the trail. */
    public void onVerifyFailed(int code, String message) {
        tracker.record(code, message, Boolean.FALSE);
        // Flushing right after recording sends this failure, together with any earlier entries, to
        // the log.
        tracker.flush();
    }

    /** The trail of a captcha run: entries (kind, message, success) kept until flushed to the Logger. */
    public static final class Tracker {
        private final List<String> entries = new ArrayList<>();

        public synchronized void record(int kind, String message, Boolean success) {
            // Each entry is one text line of kind, message and success separated by spaces, for
            // example "3 timeout false".
            entries.add(kind + " " + message + " " + success);
        }

        /**
         * Synchronized with record, so an entry added during a flush waits until the clear has
         * finished and is not lost.
         */
        public synchronized void flush() {
            for (String entry : entries) {
                Logger.trace(entry);
            }
            entries.clear();
        }
    }
}
