package app.support;

import org.json.JSONObject;

/** The user info the server returns; JSON names are the field names. */
public class UserInfo {
    public long value;
    public long batchSize;
    public long uploadLimit;
    public int syncInterval;
    public boolean wifiOnly;
    public long amount;

    public static UserInfo fromJson(JSONObject json) {
        UserInfo info = new UserInfo();
        info.value = json.optLong("value", 0);
        info.batchSize = json.optLong("batchSize", 0);
        info.uploadLimit = json.optLong("uploadLimit", 0);
        info.syncInterval = json.optInt("syncInterval", 0);
        info.wifiOnly = json.optBoolean("wifiOnly", false);
        info.amount = json.optLong("amount", 0);
        return info;
    }
}
