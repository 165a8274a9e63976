/*
 * Pairs a platform slot id with a ListenerHelper that maps each shown ad to its listener and ids.
 * startShow must run first, or the clicks ExpressAdInteraction forwards to onClick report nothing.
 */
package app.support;

import com.milavia.ad.sdk.FunAdInteractionListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The Baidu express ads of one platform slot (pid). Its adListenerHelper remembers, for each ad
 * being shown, the listener to tell about it.
 */
public class ExpressAdPresenter {
    public static final String PLATFORM = "baidu";

    public final ListenerHelper adListenerHelper = new ListenerHelper();
    private final String pid;

    public ExpressAdPresenter(String pid) {
        this.pid = pid;
    }

    public static String getPid(ExpressAdPresenter presenter) {
        return presenter.pid;
    }

    /** The listeners of the ads being shown, by ad. */
    public static final class ListenerHelper {
        /**
         * Weak keys let an entry go once its ad object is no longer strongly reachable; ads are
         * matched with equals, which for ExpressAdResponse is identity.
         */
        private final Map<Object, FunAdInteractionListener> listeners = new WeakHashMap<>();
        private final Map<Object, String[]> ids = new WeakHashMap<>();

        /** The ad is on screen: remembers its listener and tells it. */
        public synchronized void startShow(Object ad, String sid, String pid, Object extra,
                                           FunAdInteractionListener listener) {
            listeners.put(ad, listener);
            // The pid given here, not the presenter's own, is what onClick reports.
            ids.put(ad, new String[]{sid, pid});
            if (listener != null) {
                listener.onAdShow(sid, PLATFORM, pid);
            }
        }

        synchronized void onClick(Object ad) {
            FunAdInteractionListener listener = listeners.get(ad);
            String[] id = ids.get(ad);
            // Nothing is reported for an ad never shown, or shown with a null listener.
            if (listener != null && id != null) {
                listener.onAdClicked(id[0], PLATFORM, id[1]);
            }
        }
    }
}
