/*
 * Builds the confirm dialog at construction and sends its buttons to a listener that is set
 * afterwards.
 */
package app.support;

import android.app.AlertDialog;
import android.content.Context;

import com.fast.flow.ssllb.R;

/**
 * Asks whether to close the hot-news page shown over the lock screen (IbuHotNewsFragment's close
 * button): cancel tells {@link CloseListener#onCancel()}, confirm {@link CloseListener#close()}.
 */
public class CloseLockDialog extends AlertDialog {

    public interface CloseListener {
        void onCancel();

        void close();
    }

    /**
     * Read only when a button is pressed, so it can be set after construction; while it is null,
     * the dialog only closes.
     */
    private CloseListener closeListener;

    public CloseLockDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.close_lock_tip_news));
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> {
            if (closeListener != null) {
                closeListener.onCancel();
            }
        });
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (closeListener != null) {
                closeListener.close();
            }
        });
        // Back, or any other cancel of the dialog, also reports onCancel, so the listener hears
        // about every way the dialog closes without confirm.
        setOnCancelListener(dialog -> {
            if (closeListener != null) {
                closeListener.onCancel();
            }
        });
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }
}
