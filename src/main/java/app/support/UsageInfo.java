package app.support;

import com.lorsalin.coin.sdk.anotation.NoProguard;

import org.json.JSONObject;

@NoProguard
public class UsageInfo {
    public long withdrawalAmount;
    public long remainNumber;

    public static UsageInfo fromJson(JSONObject json) {
        UsageInfo info = new UsageInfo();
        json.optLong("useNumber", 0);
        info.withdrawalAmount = json.optLong("withdrawalAmount", 0);
        info.remainNumber = json.optLong("remainNumber", 0);
        json.optLong("remainAmount", 0);
        return info;
    }
}
