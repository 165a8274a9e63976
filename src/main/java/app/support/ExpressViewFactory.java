/*
 * Sets the interaction listener on the response before handing out its ad view, so clicks on that
 * view reach the listener; a null response yields a null view.
 */
package app.support;

import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

/**
 * Makes the view of a Baidu express ad, with its interaction listener set.
 */
public final class ExpressViewFactory {
    private ExpressViewFactory() {
    }

    public static View createView(ExpressResponse response, ExpressResponse.ExpressInteractionListener listener) {
        if (response == null) {
            return null;
        }
        response.setInteractionListener(listener);
        return response.getExpressAdView();
    }
}
