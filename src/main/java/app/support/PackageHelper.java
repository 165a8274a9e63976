/*
 * getPackageInfo turns a missing package into null, and addCommonParams uses it on the app's own
 * package to fill a ParamMap.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Package facts for reports. */
public final class PackageHelper {

    private PackageHelper() {
    }

    /** The installed package's info, or null if it is not installed. */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // Flags 0 ask only for the basic fields, such as the version.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled package gives null instead of an exception.
            return null;
        }
    }

    /** Adds this app's package name and version, and the Android version, to a report. */
    public static void addCommonParams(Context context, ParamMap params) {
        params.put("package", context.getPackageName());
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        // Without package info only the package name and the OS version go into the report.
        if (info != null) {
            params.put("version_name", info.versionName);
            params.put("version_code", String.valueOf(info.versionCode));
        }
        // The API level as text, for example "33", not the release name.
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
    }
}
