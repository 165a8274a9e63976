package com.xyz.dom.utils;

import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Process;
import android.os.RemoteException;
import android.os.storage.StorageManager;

import com.xyz.dom.bean.AppInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.support.Logger3;
import app.support.StringDecoder;

public class AppTaskUtils {


    public OnAppsLoadedListener listener;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        new ArrayList<>();
    }

    public static List<AppInfo> appList = new ArrayList<>();

    public static List getAppList() {
        return appList;
    }

    public static boolean hasAppOpPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
        int mode = 0;
        mode = appOps.checkOpNoThrow(StringDecoder.decode(""), Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkCallingOrSelfPermission(StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
        } else {
            return (mode == AppOpsManager.MODE_ALLOWED);
        }
    }

    public interface OnAppsLoadedListener {

        void onAppsLoaded(List<AppInfo> appInfos);
    }

    public static long getAppStorageSize(Context context, ApplicationInfo application) throws IOException {
        StorageStatsManager ssm = (StorageStatsManager) context.getSystemService(StringDecoder.decode(""));
        StorageManager sm = (StorageManager) context.getSystemService(StringDecoder.decode(""));
        StorageStats storageStats = ssm.queryStatsForUid(application.storageUuid, application.uid);
        return storageStats.getDataBytes() + storageStats.getCacheBytes() + storageStats.getAppBytes();
    }

    public class PkgSizeObserver extends IPackageStatsObserver.Stub {

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {

            long cacheSize = pStats.cacheSize; //缓存大小
            long dataSize = pStats.dataSize;
            long codeSize = pStats.codeSize;
            long totalSize = cacheSize + dataSize + codeSize;

            for (AppInfo appInfo : (List<AppInfo>) getAppList()) {
                if (appInfo.packageName.equals(pStats.packageName)) {
                    appInfo.totalSize = totalSize;
                    Logger3.d(StringDecoder.decode(""), StringDecoder.decode("") + cacheSize + StringDecoder.decode("") + dataSize + StringDecoder.decode("") + codeSize);
                    break;
                }
            }

            // The listener is notified once every app has a size.
            boolean isLoaded = true;
            for (AppInfo info : (List<AppInfo>) getAppList()) {
                if (info.totalSize == 0) {
                    isLoaded = false;
                    break;
                }
            }

            if (isLoaded) {
                listener.onAppsLoaded(getAppList());
            }
        }

    }
}
