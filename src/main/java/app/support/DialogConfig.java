/*
 * Holds a message dialog's context, texts and two button actions in mutable fields. Setters fill
 * the fields and the DialogSpec getters read them back. A button press goes through run. run
 * ignores an action that was never set and lets an action declare checked exceptions while the
 * DialogSpec methods stay unchecked.
 */
package app.support;

import android.content.Context;

/**
 * A {@link DialogSpec} filled in with setters; an action left null does nothing. An exception an
 * action throws is rethrown unchecked.
 */
public class DialogConfig implements DialogSpec {

    /** A button action; it may throw. */
    public interface Action {
        /**
         * Declared with throws Exception so that lambdas throwing checked exceptions can be
         * passed; run converts those exceptions.
         */
        void run() throws Exception;
    }

    private Context context;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private Action onPositiveClick;
    private Action onNegativeClick;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setOnPositiveClick(Action onPositiveClick) {
        this.onPositiveClick = onPositiveClick;
    }

    public void setOnNegativeClick(Action onNegativeClick) {
        this.onNegativeClick = onNegativeClick;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public String positiveLabel() {
        return positiveText;
    }

    @Override
    public String negativeLabel() {
        return negativeText;
    }

    @Override
    public void positiveAction() {
        run(onPositiveClick);
    }

    @Override
    public void negativeAction() {
        run(onNegativeClick);
    }

    private static void run(Action action) {
        if (action == null) {
            return;
        }
        try {
            action.run();
        } catch (RuntimeException e) {
            // A RuntimeException is rethrown as it is, so it is not wrapped twice.
            throw e;
        } catch (Exception e) {
            // Only checked exceptions get wrapped, and the original becomes the cause, so its
            // stack trace is kept.
            throw new RuntimeException(e);
        }
    }
}
