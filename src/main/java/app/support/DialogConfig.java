package app.support;

import android.content.Context;

import io.reactivex.functions.Action;

/** A {@link DialogSpec} filled in through setters. */
public class DialogConfig extends DialogSpec {

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveText(String text) {
        this.positiveText = text;
    }

    public void setNegativeText(String text) {
        this.negativeText = text;
    }

    public void setOnPositiveClick(Action action) {
        this.onPositiveClick = action;
    }

    public void setOnNegativeClick(Action action) {
        this.onNegativeClick = action;
    }
}
