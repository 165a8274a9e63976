/*
 * An immutable holder filled once by its constructor; AdRequestQueue reads only the slot to load
 * and the listener to answer.
 */
package app.support;

import com.milavia.ad.sdk.FunAdLoadListener;
import com.milavia.ad.sdk.FunAdSlot;

/**
 * One load request waiting in AdRequestQueue: the page, scene and channel it is made for, the
 * slot to load and the listener that gets the result.
 */
public class AdRequest {
    private final String page;
    private final String scene;
    private final String channel;
    private final FunAdSlot slot;
    private final FunAdLoadListener listener;

    public AdRequest(String page, String scene, String channel, FunAdSlot slot, FunAdLoadListener listener) {
        this.page = page;
        this.scene = scene;
        this.channel = channel;
        this.slot = slot;
        // The listener may be null, as the sid-only AdRequestQueue.enqueue passes; the queue then
        // loads without reporting to anyone.
        this.listener = listener;
    }

    public FunAdSlot getSlot() {
        return slot;
    }

    public FunAdLoadListener getListener() {
        return listener;
    }
}
