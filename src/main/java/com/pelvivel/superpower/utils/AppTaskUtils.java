package com.pelvivel.superpower.utils;

import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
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

import app.support.CacheDatabaseHelper;
import app.support.CoolAppInfo;
import app.support.StringDecoder;

public class AppTaskUtils {
    static {
        StringDecoder.decode("");
        new ArrayList<>();
    }

    public static final Comparator<CoolAppInfo> LABEL_COMPARATOR = new LabelComparator();
    public static AppTaskUtils instance;

    public final CacheDatabaseHelper dbHelper;
    public final HashMap<String, Integer> cachedFlags = new HashMap<>();

    public static boolean hasUsageStatsPermission(Context context) {
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) context
                .getSystemService(StringDecoder.decode(""));
        int mode = appOps.checkOpNoThrow(StringDecoder.decode(""),
                android.os.Process.myUid(), context.getPackageName());
        boolean granted;
        if (mode == AppOpsManager.MODE_DEFAULT) {
            granted = (context.checkCallingOrSelfPermission(StringDecoder.decode(""))
                    == PackageManager.PERMISSION_GRANTED);
        } else {
            granted = (mode == AppOpsManager.MODE_ALLOWED);
        }
        return granted;
    }

    private static class LabelComparator implements Comparator<CoolAppInfo> {
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(CoolAppInfo object1, CoolAppInfo object2) {
            if (object1 == object2) {
                return 0;
            }

            return collator.compare(object1.label, object2.label);
        }
    }

    public AppTaskUtils(Context context) {
        dbHelper = new CacheDatabaseHelper(context.getApplicationContext());
        SQLiteDatabase dbi = dbHelper.getWritableDatabase();
        Cursor cursor = dbi.query(StringDecoder.decode(""), new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
        },null,null,null,null,null);

        while (cursor.moveToNext()) {
            cachedFlags.put(cursor.getString(0), cursor.getInt(1));
        }
        cursor.close();
        dbi.close();
    }

    public static synchronized AppTaskUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AppTaskUtils(context);
        }
        return instance;
    }

    public List<CoolAppInfo> getInstalledApps(Context context, boolean getSysPackages) {
        List<CoolAppInfo> coolAppInfos = new ArrayList<CoolAppInfo>();
        try {
            PackageManager pm = context.getPackageManager();
            List<ApplicationInfo> packs = pm.getInstalledApplications(0);

            for (ApplicationInfo p : packs) {
                try {
                if (p == null || (!getSysPackages) && (p.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }

                if ((p.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    continue;
                }

                if (p.packageName.equals(context.getPackageName())) {
                    continue;
                }

                CoolAppInfo newInfo = new CoolAppInfo();
                newInfo.appInfo = p;
                newInfo.icon = p.loadIcon(pm);
                newInfo.packageName = p.packageName;
                newInfo.label = p.loadLabel(pm).toString();
                newInfo.installTime = pm.getPackageInfo(p.packageName, 0).firstInstallTime;

                long size;
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    if (hasUsageStatsPermission(context)) {
                        size = getAppSize(context, p);
                        newInfo.size = size;
                    }
                } else {
                    queryPackageSize(context, p.packageName, size1 -> {
                        newInfo.size = size1;
                        for(CoolAppInfo appInfo : coolAppInfos) {
                            if (appInfo.packageName.equals(newInfo.packageName)) {
                                appInfo.size = size1;
                                break;
                            }
                        }
                    });
                }
                coolAppInfos.add(newInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Collections.sort(coolAppInfos, LABEL_COMPARATOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return coolAppInfos;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final long getAppSize(Context context, ApplicationInfo applicationInfo) throws IOException {
        StorageStatsManager storageStatsManager = (StorageStatsManager) context
                .getSystemService(StringDecoder.decode(""));
        StorageManager storageManager = (StorageManager) context.getSystemService(StringDecoder.decode(""));
        StorageStats storageStats = storageStatsManager.queryStatsForUid(applicationInfo.storageUuid,
                (applicationInfo).uid);
        return storageStats.getDataBytes() + storageStats.getCacheBytes() + storageStats.getAppBytes();
    }

    public void queryPackageSize(Context context, String pkgName, SizeCallback sizeCallback) throws Exception {
        if ( pkgName != null) {
            PackageManager pManager = context.getPackageManager();
            try {
                // Hidden PackageManager API, reached through reflection.
                Class<?> clazz = pManager.getClass();
                Method mGetPackageSizeInfo = clazz.getMethod(StringDecoder.decode(""), String.class, IPackageStatsObserver.class);
                mGetPackageSizeInfo.invoke(pManager, pkgName, new PkgSizeObserver(sizeCallback));
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    public class PkgSizeObserver extends IPackageStatsObserver.Stub {
        public SizeCallback sizeGotCallback;

        public PkgSizeObserver(SizeCallback sizeGotCallback) {
            this.sizeGotCallback = sizeGotCallback;
        }

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded)
                throws RemoteException {

            if (sizeGotCallback != null) {
                sizeGotCallback.onSizeReceived(pStats.cacheSize + pStats.dataSize + pStats.codeSize);
            }
        }
    }

    public interface SizeCallback {
        void onSizeReceived(long size);
    }
}
