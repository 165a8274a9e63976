/*
 * One loader serves one slot pid. showAd first attaches the sid and listener to the given
 * AdInteractionHandler, then points every non-null click view at it, then reports the show.
 * AdInteractionHandler is an inner class, so it is created from a loader instance and reports
 * clicks under that loader's pid.
 */
package app.support;

import android.content.Context;
import android.view.View;

import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.module.ks.y;

import java.util.List;

/**
 * The Kuaishou native ads of one platform slot (pid): makes the express frame of an ad and shows
 * an ad in the views the app drew it in, telling the listener it was shown and, through its
 * AdInteractionHandler, clicked.
 */
public class KsNativeAdLoader {
    public static final String PLATFORM = "ks";

    private final String pid;

    public KsNativeAdLoader(String pid) {
        this.pid = pid;
    }

    /**
     * Builds a new view from the context on each call.
     */
    public View createExpressView(Context context, KsNativeAdItem item) {
        return new y(context);
    }

    public void showAd(KsNativeAdItem item, String sid, View adView, List<View> clickViews,
                       AdInteractionHandler handler, FunAdInteractionListener listener) {
        // Attached before any click listener is set, so every click carries this show's sid and
        // listener; showing again with the same handler overwrites both.
        handler.attach(sid, listener);
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(v -> handler.onAdClicked());
                }
            }
        }
        if (listener != null) {
            listener.onAdShow(sid, PLATFORM, pid);
        }
    }

    /** Tells the shown ad's listener about clicks on it. */
    public class AdInteractionHandler {
        private final KsNativeAdItem item;
        private String sid;
        private FunAdInteractionListener listener;

        public AdInteractionHandler(KsNativeAdItem item) {
            this.item = item;
        }

        void attach(String sid, FunAdInteractionListener listener) {
            this.sid = sid;
            this.listener = listener;
        }

        /**
         * A click before attach, or with a null listener, reports nothing.
         */
        void onAdClicked() {
            if (listener != null) {
                listener.onAdClicked(sid, PLATFORM, pid);
            }
        }
    }
}
