package com.pelvivel.superpower.ui.organ.utils;

import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.RemoteException;
import android.os.storage.StorageManager;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import app.support.AppDatabaseHelper;
import app.support.AppInfo3;
import app.support.StringDecoder;

public class AppTaskUtils {

    public static AppTaskUtils instance;

    public final AppDatabaseHelper dbHelper;
    public final HashMap<String, Integer> packageTypes = new HashMap<>();

    public static synchronized AppTaskUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AppTaskUtils(context);
        }
        return instance;
    }

    public AppTaskUtils(Context context) {
        dbHelper = new AppDatabaseHelper(context.getApplicationContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query(StringDecoder.decode(""), new String[]{StringDecoder.decode(""),
                StringDecoder.decode("")}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            packageTypes.put(cursor.getString(0), cursor.getInt(1));
        }
        cursor.close();
        db.close();
    }

    public static boolean hasUsagePermission(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }

        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
        int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""), android.os.Process.myUid(), context.getPackageName());
        if (mode == 3) {
            mode = context.checkCallingOrSelfPermission(StringDecoder.decode(""));
        }

        return mode == 0;
    }

    public List<AppInfo3> getInstalledApps(Context context, boolean containsSystemApps) {
        final List<AppInfo3> apps = new ArrayList<>();
        try {
            PackageManager pm = context.getPackageManager();
            List<ApplicationInfo> list = pm.getInstalledApplications(0);
            for (ApplicationInfo app : list) {
                if (app == null)
                    continue;
                try {
                boolean isSysApp = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                if (isSysApp && !containsSystemApps) {
                    // ignore system apps
                    continue;
                }

                // ignore stopped apps
                if ((app.flags & ApplicationInfo.FLAG_STOPPED) != 0)
                    continue;

                // ignore this app itself
                if (app.packageName.equals(context.getPackageName()))
                    continue;

                final AppInfo3 appInfo = new AppInfo3();
                appInfo.applicationInfo = app;
                appInfo.icon = app.loadIcon(pm);
                appInfo.packageName = app.packageName;
                appInfo.appName = app.loadLabel(pm).toString();
                PackageInfo info = pm.getPackageInfo(app.packageName, 0);
                appInfo.firstInstallTime = info.firstInstallTime;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (hasUsagePermission(context)) {
                        final long size = getStorageSize(context, app);
                        appInfo.size = size;
                    }
                } else {
                    getPackageSize(context, app.packageName, new SizeCallback() {
                        @Override
                        public void onSizeReceived(long size) {
                            appInfo.size = size;
                            for (AppInfo3 appInfo0 : apps) {
                                if (appInfo0.packageName.equals(appInfo.packageName)) {
                                    appInfo0.size = size;
                                    return;
                                }
                            }
                        }
                    });
                }
                apps.add(appInfo);
                } catch (Exception appException) {
                    appException.printStackTrace();
                }
            }
            Collections.sort(apps, nameComparator);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return apps;
    }

    @RequiresApi(api = 26)
    public final long getStorageSize(Context context, ApplicationInfo info) throws IOException {
        StorageStatsManager statsManager = (StorageStatsManager) context.getSystemService(StringDecoder.decode(""));
        StorageManager storageManager = (StorageManager) context.getSystemService(StringDecoder.decode(""));
        StorageStats stats = statsManager.queryStatsForUid(info.storageUuid, info.uid);
        long dataBytes = stats.getDataBytes();
        long cacheBytes = stats.getCacheBytes();
        long appBytes = stats.getAppBytes();
        return dataBytes + cacheBytes + appBytes;
    }

    public static final Comparator<AppInfo3> nameComparator;

    // The decoded values and lists here are not used afterwards.
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        new ArrayList<>();
        nameComparator = new Comparator<AppInfo3>() {
            private final Collator collator = Collator.getInstance();

            @Override
            public int compare(AppInfo3 o1, AppInfo3 o2) {
                if (o1 == o2) return 0;
                return collator.compare((o1).appName, (o2).appName);
            }
        };
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        new ArrayList<>();
    }

    // A list of listeners of package deletion event.
    public final ArrayList<OnPackageDeletedListener> listeners = new ArrayList<>();

    public interface OnPackageDeletedListener {

        /**
         * Called when a package is deleted.
         *
         * @param packageName The package's name
         */
        void onPackageDeleted(String packageName);
    }

    public interface SizeCallback {
        void onSizeReceived(long size);
    }

    public void delete(Context context, String packageName) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{packageName});
        db.close();

        AppTaskUtils self = AppTaskUtils.instance;
        if (self != null) {
            self.delete(packageName);
        }
    }

    public class PkgSizeObserver extends IPackageStatsObserver.Stub {
        public SizeCallback sizeGotCallback;

        public PkgSizeObserver(final SizeCallback callback) {
            sizeGotCallback = callback;
        }

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
            if (sizeGotCallback != null)
                sizeGotCallback.onSizeReceived(pStats.cacheSize + pStats.dataSize + pStats.codeSize);
        }

    }

    public void getPackageSize(Context context, String packageName, final SizeCallback callback) throws Exception {
        if (packageName != null) {
            PackageManager pm = context.getPackageManager();
            try {
                Method method = pm.getClass().getMethod(StringDecoder.decode(""), String.class, IPackageStatsObserver.class);
                method.invoke(pm, packageName, new PkgSizeObserver(callback));
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    public int getType(String pkgName) {
        synchronized (packageTypes) {
            if (packageTypes.containsKey(pkgName))
                return packageTypes.get(pkgName);
            return 0;
        }
    }

    public void delete(String pkgName) {
        synchronized (packageTypes) {
            packageTypes.remove(pkgName);
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                db.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{pkgName});
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        synchronized (listeners) {
            for (OnPackageDeletedListener listener : listeners) {
                listener.onPackageDeleted(pkgName);
            }
        }
    }
}
