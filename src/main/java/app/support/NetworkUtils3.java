package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.pelvivel.superpower.app.SuperPowerApplication;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;

public class NetworkUtils3 {
    static {
        // Return value is not used.
        StringDecoder.decode("");
    }

    public static final String unknownValue = StringDecoder.decode("");
    public static final String wifiService = StringDecoder.decode("");
    public static final String mobileValue = StringDecoder.decode("");
    public static ConnectivityManager connectivityManager;

    public static ConnectivityManager getConnectivityManager(Context context) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        }
        return connectivityManager;
    }

    public static String getWifiBssid(Context context) {
        WifiInfo connectionInfo = ((WifiManager) context.getSystemService(wifiService)).getConnectionInfo();
        return connectionInfo == null ? null : connectionInfo.getBSSID();
    }

    public static String getWifiSsid(Context context) {
        String ssid = null;
        WifiInfo connectionInfo = ((WifiManager) context.getApplicationContext().getSystemService(wifiService)).getConnectionInfo();
        if (connectionInfo != null) {
            ssid = connectionInfo.getSSID();
        }
        return !TextUtils.isEmpty(ssid) ? ssid.replace(StringDecoder.decode(""), "") : "";
    }

    public static String formatIpAddress(int ip) {
        return String.format(StringDecoder.decode(""), new Object[]{Integer.valueOf(ip & 255), Integer.valueOf((ip >> 8) & 255), Integer.valueOf((ip >> 16) & 255), Integer.valueOf((ip >> 24) & 255)});
    }

    public static int swapByteOrder(int ip) {
        return ((ip & 255) << 24) + (((ip >> 8) & 255) << 16) + (((ip >> 16) & 255) << 8) + ((ip >> 24) & 255);
    }

    public static String getIpAddress2(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(""))).getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces();
                    while (enNetI.hasMoreElements()) {
                        Enumeration<InetAddress> enumIpAddr = enNetI.nextElement().getInetAddresses();
                        while (enumIpAddr.hasMoreElements()) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                    return null;
                } catch (SocketException e) {
                    e.printStackTrace();
                    return null;
                }
            } else if (info.getType() != ConnectivityManager.TYPE_WIFI) {
                return null;
            } else {
                return formatIpAddress(((WifiManager) context.getSystemService(wifiService)).getConnectionInfo().getIpAddress());
            }
        }
        return null;
    }

    public static int getNetworkType(Context context) {
        int type_id = -1;
        ConnectivityManager cm = getConnectivityManager(context);
        if (cm == null) {
            return -1;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) {
            int nType = networkInfo.getType();
            int nSubType = networkInfo.getSubtype();
            if (!(nType == ConnectivityManager.TYPE_WIFI || nType == ConnectivityManager.TYPE_WIMAX || nType == ConnectivityManager.TYPE_ETHERNET)) {
                if (nType == ConnectivityManager.TYPE_MOBILE || (nType == ConnectivityManager.TYPE_BLUETOOTH && nSubType > 0)) {
                    switch (nSubType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            type_id = 2;
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            type_id = 3;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            type_id = 5;
                            break;
                        default:
                            type_id = 2;
                            break;
                    }
                } else if (!(nType == ConnectivityManager.TYPE_MOBILE_MMS || nType == ConnectivityManager.TYPE_BLUETOOTH)) {
                    type_id = 2;
                }
            } else {
                type_id = 1;
            }
        }
        return type_id;
    }

    /** {@link #getNetworkType(Context)} of the application Context. */
    public static int getConnectionType() {
        return getNetworkType(AppContextHolder.getContext());
    }

    public static String getNetworkName(Context context) {
        try {
            NetworkInfo mobNetInfo = getConnectivityManager(context).getActiveNetworkInfo();
            if (mobNetInfo != null) {
                String type = mobNetInfo.getTypeName();
                return StringDecoder.decode("").equals(type.toLowerCase()) ? mobNetInfo.getSubtypeName() : type;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unknownValue;
    }

    public static String getNetworkKind(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        NetworkInfo netInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (connectivityManager == null || netInfo == null) {
            return unknownValue;
        }
        switch (netInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return mobileValue;
            case ConnectivityManager.TYPE_WIFI:
                return wifiService;
            default:
                return unknownValue;
        }
    }

    public static String getSimOperatorName() {
        TelephonyManager tm = (TelephonyManager) SuperPowerApplication.getInstance().getSystemService(StringDecoder.decode(""));
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return StringDecoder.decode("");
        }
        return tm.getSimOperatorName();
    }

    public static int getSecurityType(WifiConfiguration config) {
        int type = 1;
        if (config.allowedKeyManagement.get(1)) {
            return 2;
        }
        if (config.allowedKeyManagement.get(2) || config.allowedKeyManagement.get(3)) {
            return 3;
        }
        if (config.wepKeys[0] == null) {
            type = 0;
        }
        return type;
    }

    public static String getWifiSignalLevel() {
        int RSSIInt = ((WifiManager) SuperPowerApplication.getInstance().getApplicationContext().getSystemService(wifiService)).getConnectionInfo().getRssi();
        if (RSSIInt >= -50) {
            return StringDecoder.decode("");
        }
        if (RSSIInt >= -60) {
            return StringDecoder.decode("");
        }
        if (RSSIInt >= -75) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = getConnectivityManager(context);
            if (cm == null) {
                return false;
            }
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isUrlReachable(String url) {
        HttpURLConnection con = null;
        boolean urlResult = false;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestMethod(StringDecoder.decode(""));
            con.setConnectTimeout(2000);
            con.connect();
            int responseCode = con.getResponseCode();
            if (responseCode == 200) {
                urlResult = true;
            }
            if (con != null) {
                con.disconnect();
            }
            return urlResult;
        } catch (ProtocolException e1) {
            e1.printStackTrace();
            if (con != null) {
                con.disconnect();
            }
            return false;
        } catch (MalformedURLException e2) {
            e2.printStackTrace();
            if (con != null) {
                con.disconnect();
            }
            return false;
        } catch (IOException e3) {
            e3.printStackTrace();
            if (con != null) {
                con.disconnect();
            }
            return false;
        } catch (Throwable th2) {
            if (con != null) {
                con.disconnect();
            }
            throw th2;
        }
    }

    public static boolean isWifiNetwork(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(""))).getActiveNetworkInfo();
        return info != null && ConnectivityManager.TYPE_WIFI == info.getType();
    }

    public static boolean isCurrentWifiSaved(Context context) {
        String configSSID;
        WifiManager wifiMgr = (WifiManager) context.getSystemService(wifiService);
        WifiInfo info = wifiMgr.getConnectionInfo();
        String ssid = info.getSSID();
        if (TextUtils.isEmpty(ssid)) {
            ssid = "";
        } else {
            ssid = ssid.replace(StringDecoder.decode(""), "");
        }
        List<WifiConfiguration> configs = wifiMgr.getConfiguredNetworks();
        if (configs == null || configs.isEmpty()) {
            return false;
        }
        for (WifiConfiguration config : configs) {
            if (TextUtils.isEmpty(config.SSID)) {
                configSSID = "";
            } else {
                configSSID = config.SSID.replace(StringDecoder.decode(""), "");
            }
            if (ssid.equals(configSSID) && info.getNetworkId() == config.networkId) {
                return getSecurityType(config) != 0;
            }
        }
        return false;
    }
}
