/*
 * A plain data holder filled from the backend's JSON by fromJson, each field read under the key of
 * its own name.
 */
package app.support;

import com.lorsalin.coin.sdk.anotation.NoProguard;

import org.json.JSONObject;

/**
 * The user's data as the backend's {@code user/info} answer gives it (field names = JSON keys).
 */
@NoProguard
public class UserInfo {
    /** The account id. */
    public long id;
    /** The account's name (the Me tab's nickname). */
    public String nickname = "";
    /** Cash balance in 1/10000 yuan. */
    public long amount;
    /** Coin balance. */
    public long value;
    /** Withdrawals still allowed today. */
    public long batchSize;
    /** Cash balance in fen (1/100 yuan) that can still be withdrawn. */
    public long uploadLimit;
    /**
     * The account's level: the days since it was made, its first day counted (the cash-out sheet's active
     * days, the Me tab's and the level-up dialog's Lv).
     */
    public long syncInterval;
    /** Ad rewards credited to the account in all (the cash-out sheet's ad count). */
    public int adCount;
    /** Whether the app should sync only over Wi-Fi. */
    public boolean wifiOnly;
    /** Y when the account was first seen on an earlier day, N when it is new today. */
    public TriState state = TriState.UNKNOWN;

    /**
     * A missing key yields a default rather than an error: numbers 0, booleans false, nickname
     * empty; a number key holding non-numeric text also reads as 0.
     */
    public static UserInfo fromJson(JSONObject json) {
        UserInfo info = new UserInfo();
        info.id = json.optLong("id");
        info.nickname = json.optString("nickname");
        info.amount = json.optLong("amount");
        info.value = json.optLong("value");
        info.batchSize = json.optLong("batchSize");
        info.uploadLimit = json.optLong("uploadLimit");
        info.syncInterval = json.optLong("syncInterval");
        info.adCount = json.optInt("adCount");
        info.wifiOnly = json.optBoolean("wifiOnly");
        // A missing state reads as UNKNOWN's own name, so it parses to UNKNOWN.
        String state = json.optString("state", TriState.UNKNOWN.name());
        try {
            info.state = TriState.valueOf(state);
        } catch (IllegalArgumentException e) {
            // valueOf is exact and case-sensitive: "Y" gives Y, while "y" or any other text throws
            // and lands here as UNKNOWN.
            info.state = TriState.UNKNOWN;
        }
        return info;
    }
}
