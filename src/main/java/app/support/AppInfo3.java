package app.support;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/** An installed app as AppTaskUtils lists it: names, icon, install time and size in bytes. */
public class AppInfo3 {
    public ApplicationInfo applicationInfo;
    public Drawable icon;
    public String packageName;
    public String appName;
    public long firstInstallTime;
    public long size;
}
