package app.support;

import android.content.Context;

import io.reactivex.functions.Action;

/** What DialogFactory.show2 shows: title, message, two buttons and their actions. */
public class DialogSpec {

    protected Context context;
    protected String title;
    protected String message;
    protected String positiveText;
    protected String negativeText;
    protected Action onPositiveClick;
    protected Action onNegativeClick;

    public Context getContext() {
        return context;
    }

    public String title() {
        return title;
    }

    public String message() {
        return message;
    }

    public String positiveLabel() {
        return positiveText;
    }

    public String negativeLabel() {
        return negativeText;
    }

    public void positiveAction() {
        run(onPositiveClick);
    }

    public void negativeAction() {
        run(onNegativeClick);
    }

    private static void run(Action action) {
        if (action == null) {
            return;
        }
        try {
            action.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
