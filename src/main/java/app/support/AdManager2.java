/*
 * A lazily created singleton that turns a tap on an info-area item into a new-task start of
 * FlowStartActivity.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xyz.dom.process.FlowStartActivity;

/**
 * Taps on the lock screen's info-area items ({@link AdViewConfig}, e.g. MemoryCleanItem): a tap opens
 * the out-of-app flow of the item's type (FlowStartActivity, with the type as the flow order under
 * the key the flow pages read it from), with any extras given.
 */
public final class AdManager2 {
    private static volatile AdManager2 instance;

    private AdManager2() {
    }

    /**
     * Creation is double-checked under the class lock, and the volatile field makes the finished
     * instance visible to other threads.
     */
    public static AdManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
            }
        }
        return instance;
    }

    public void onAdViewCreated(Context context, AdViewConfig item, Bundle extras) {
        Intent intent = new Intent(context, FlowStartActivity.class);
        // Extras go in first, so the item's type, put afterwards, wins over any extra under the
        // same key.
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(StringDecoder.decode(""), item.getType());
        // NEW_TASK lets this start from a context that is not an activity, which Android otherwise
        // refuses.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
