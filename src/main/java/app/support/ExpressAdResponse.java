/*
 * Wraps an SDK express response; the wrapper's identity is the key ListenerHelper uses to find an
 * ad's listener.
 */
package app.support;

import com.baidu.mobads.sdk.api.ExpressResponse;

/**
 * One Baidu express ad as the ad SDK hands it over.
 */
public class ExpressAdResponse {
    public final ExpressResponse response;

    public ExpressAdResponse(ExpressResponse response) {
        this.response = response;
    }
}
