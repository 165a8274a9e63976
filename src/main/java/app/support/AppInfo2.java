package app.support;

/** An app whose news the push notifications show: its key. */
public class AppInfo2 {

    public String appKey;
}
