/*
 * Builds one JSON object per shown ad from the four arguments and sends it under a single tracker
 * event through EventTracker.
 */
package app.support;

import com.pelvivel.superpower.app.SuperPowerApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports each shown reward/video ad (who saw it, from which platform, which ad and type) to the
 * analytics tracker.
 */
public final class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    private AdReporter() {
    }

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void reportShow(Object userId, String platform, String aid, String adType) {
        JSONObject params = new JSONObject();
        try {
            // userId goes through String.valueOf, so a null id is sent as the text "null"; a null
            // platform, aid or adType instead leaves its key out, as JSONObject.put removes the
            // key for a null value.
            params.put("user_id", String.valueOf(userId));
            params.put("platform", platform);
            params.put("aid", aid);
            params.put("ad_type", adType);
        } catch (JSONException ignored) {
            // put with a String key never throws for these values
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent(StringDecoder.decode(""), params);
    }
}
