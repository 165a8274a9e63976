/*
 * Looks up the app's own package through the application instance and reads its first install
 * time; a lookup that throws NameNotFoundException yields 0 rather than an error.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pelvivel.superpower.app.SuperPowerApplication;

/**
 * When the app was installed: the package's first install time, in epoch milliseconds (0 when the
 * package manager does not know it).
 */
public final class AdManager {
    private AdManager() {
    }

    public static long getInstallTime() {
        Context context = SuperPowerApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
