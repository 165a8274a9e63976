/*
 * Passes every event of a self-rendered native ad straight to the caller's listener, with its
 * arguments in the order they arrived. Each event is handled on its own, so whatever order or
 * repeats the network sends reach the listener exactly as sent.
 */
package app.support;

import android.content.Context;

import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdInteractionListener;

/**
 * The interaction listener of a self-render native ad drawn by the app: it knows the network's
 * own ad objects (ChannelNativeAds) and the page, and passes every event on to the given listener.
 */
public class ChannelAdListener implements FunAdInteractionListener {
    private final Context context;
    private final ChannelNativeAds channelNativeAds;
    private final String page;
    private final FunAdInteractionListener listener;

    /**
     * The listener may be null: every callback then drops its event and nothing is thrown.
     */
    public ChannelAdListener(Context context, ChannelNativeAds channelNativeAds, String page,
                             FunAdInteractionListener listener) {
        this.context = context;
        this.channelNativeAds = channelNativeAds;
        this.page = page;
        this.listener = listener;
    }

    @Override
    public void onAdShow(String sid, String platform, String pid) {
        if (listener != null) {
            listener.onAdShow(sid, platform, pid);
        }
    }

    @Override
    public void onAdClicked(String sid, String platform, String pid) {
        if (listener != null) {
            listener.onAdClicked(sid, platform, pid);
        }
    }

    @Override
    public void onAdClose(String sid) {
        if (listener != null) {
            listener.onAdClose(sid);
        }
    }

    /**
     * An error carries only the sid, so no cause reaches the listener.
     */
    @Override
    public void onAdError(String sid) {
        if (listener != null) {
            listener.onAdError(sid);
        }
    }

    /**
     * Unlike the other video callbacks, this one takes pid before platform and hands them on in
     * that same order.
     */
    @Override
    public void onRewardedVideo(String sid, String pid, String platform) {
        if (listener != null) {
            listener.onRewardedVideo(sid, pid, platform);
        }
    }

    @Override
    public void onVideoComplete(String sid, String platform, String pid) {
        if (listener != null) {
            listener.onVideoComplete(sid, platform, pid);
        }
    }

    @Override
    public void onVideoSkip(String sid, String platform, String pid) {
        if (listener != null) {
            listener.onVideoSkip(sid, platform, pid);
        }
    }
}
