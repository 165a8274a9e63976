/*
 * Describes a two-button message dialog: getters for the context, the title, the message and the
 * button labels, and one callback per button that the dialog calls when it is pressed.
 */
package app.support;

import android.content.Context;

/** What a message dialog shows and does (see DialogFactory.show2); DialogConfig fills one in. */
public interface DialogSpec {

    Context getContext();

    String title();

    String message();

    String positiveLabel();

    String negativeLabel();

    /** Runs when the positive button is pressed. */
    void positiveAction();

    /** Runs when the negative button is pressed. */
    void negativeAction();
}
