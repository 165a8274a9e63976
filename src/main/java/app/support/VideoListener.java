/*
 * Static no-op bodies that stand in for the interface's default video-complete and video-skip
 * methods; the listener comes as the first argument in place of this, and the listener and ids are
 * all ignored.
 */
package app.support;

import com.milavia.ad.sdk.FunAdInteractionListener;

/**
 * The bodies of FunAdInteractionListener's default video callbacks, in the desugared form that
 * FLAdLoader.InteractionListener calls (the "super" call of a default method). Both do nothing.
 */
public final class VideoListener {
    private VideoListener() {
    }

    public static void $default$onVideoComplete(FunAdInteractionListener listener, String sid, String platform,
                                                String pid) {
    }

    public static void $default$onVideoSkip(FunAdInteractionListener listener, String sid, String platform,
                                            String pid) {
    }
}
