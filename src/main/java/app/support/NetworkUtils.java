package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络相关工具类
 */
public class NetworkUtils {

    public static ConnectivityManager connectivityManager = null;

    public static ConnectivityManager getConnectivityManager(Context context) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        }
        return connectivityManager;
    }

    /**
     * 检查当前网络是否已连接且可用
     */
    public static boolean isNetworkAvailable(Context context) {
        return checkNetworkAvailable(context,true);
    }

    public static boolean checkNetworkAvailable(Context context,boolean CheckConnected) {
        ConnectivityManager conMgr = getConnectivityManager(context);
        if (conMgr == null) {
            return false;
        }
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        if (CheckConnected) {
            return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
        }
        return activeNetwork != null && activeNetwork.isAvailable();
    }
}
