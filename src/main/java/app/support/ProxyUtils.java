package app.support;

import android.content.Context;
import android.net.Proxy;
import android.os.Build;

public class ProxyUtils {


    public static String getProxyHost(Context context) {
        final boolean os4Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        return (os4Plus ? System.getProperty("http.proxyHost") : Proxy.getHost(context));
    }

    public static int getProxyPort(Context context) {
        final boolean os4Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        try {
            return os4Plus ? Integer.parseInt(System.getProperty("http.proxyPort")) : Proxy.getPort(context);
        } catch (final NumberFormatException e) {
            return -1;
        }
    }
}
