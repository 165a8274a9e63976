/*
 * Builds analytics events and sends each one as a report request. Most logging methods pass their
 * fields down a chain of overloads with more and more key/value slots until they reach sendEvent.
 * sendEvent puts the shared parameters, the device id and the event type in one map and the
 * event's pairs in a second map. sendPairs does the same for any number of pairs. Every send path
 * passes the static appContext to its helpers, and only init sets that field, so init needs to run
 * first.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class EventReporter2 {

    /**
     * Holds the application context, not the caller's context, so this static field never pins an
     * Activity.
     */
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        // Initialisation also reports one event straight away.
        logEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static void logSource(AppInfo2 appInfo) {
        logEvent(StringDecoder.decode(""), StringDecoder.decode(""), appInfo.appKey);
    }

    public static void logSourceAndTarget(AppInfo2 appInfo, NewsItem newsItem) {
        logEventFields5(StringDecoder.decode(""), StringDecoder.decode(""), appInfo.appKey, StringDecoder.decode(""), newsItem.title);
    }

    public static void logPair(String value1, String value2) {
        logEventFields5(StringDecoder.decode(""), StringDecoder.decode(""), value1, StringDecoder.decode(""), value2);
    }

    /**
     * The shorter overloads fill their unused key/value slots with null, and sendEvent drops those
     * slots.
     */
    public static void logEvent(String eventType, String key1, String value1) {
        logEventFields5(eventType, key1, value1, null, null);
    }

    public static void logComponentEvent(String component, String value1, String value2, String value3) {
        ComponentName componentName = ComponentHelper.parse(appContext, component);
        PackageInfo info = PackageHelper.getPackageInfo(appContext, componentName.getPackageName());
        // When no package info is found, the version code and version name fall back to decoded
        // default strings instead of failing.
        String versionCode = info != null ? String.valueOf(info.versionCode) : StringDecoder.decode("");
        String versionName = info != null ? info.versionName : StringDecoder.decode("");
        sendPairs(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), value1), Pair.create(StringDecoder.decode(""), value2), Pair.create(StringDecoder.decode(""), componentName.getPackageName()), Pair.create(StringDecoder.decode(""), componentName.getClassName()), Pair.create(StringDecoder.decode(""), component), Pair.create(StringDecoder.decode(""), versionCode), Pair.create(StringDecoder.decode(""), versionName), Pair.create(StringDecoder.decode(""), value3));
    }

    public static void logEventFields5(String eventType, String key1, String value1, String key2, String value2) {
        logEventFields7(eventType, key1, value1, key2, value2, null, null);
    }

    public static void logEventFields7(String eventType, String key1, String value1, String key2, String value2, String key3, String value3) {
        logEventFields9(eventType, key1, value1, key2, value2, key3, value3, null, null);
    }

    public static void logEventFields9(String eventType, String key1, String value1, String key2, String value2, String key3, String value3, String key4, String value4) {
        sendEvent(eventType, key1, value1, key2, value2, key3, value3, key4, value4, null, null);
    }

    public static void sendEvent(String eventType, String key1, String value1, String key2, String value2, String key3, String value3, String key4, String value4, String key5, String value5) {
        // The first map carries the fields shared by every event plus the event type, and the
        // second carries the event's own pairs.
        ParamMap stringParamMap = new ParamMap();
        PackageHelper.addCommonParams(appContext, stringParamMap);
        stringParamMap.put(StringDecoder.decode(""), DeviceIdHelper.getDeviceId(appContext));
        stringParamMap.put(StringDecoder.decode(""), eventType);
        ParamMap stringParamMap2 = new ParamMap();
        // The first pair is always added, even when its key or value is empty; the checks below
        // apply only to pairs two to five.
        stringParamMap2.put(key1, value1);
        // A pair is added only when both its key and its value are non-empty, so the null padding
        // from the overloads never reaches the request.
        if (!(TextUtils.isEmpty(key2) || TextUtils.isEmpty(value2))) {
            stringParamMap2.put(key2, value2);
        }
        if (!(TextUtils.isEmpty(key3) || TextUtils.isEmpty(value3))) {
            stringParamMap2.put(key3, value3);
        }
        if (!(TextUtils.isEmpty(key4) || TextUtils.isEmpty(value4))) {
            stringParamMap2.put(key4, value4);
        }
        if (!(TextUtils.isEmpty(key5) || TextUtils.isEmpty(value5))) {
            stringParamMap2.put(key5, value5);
        }
        RequestSender.send(new ReportRequest(StringDecoder.decode(""), stringParamMap, stringParamMap2), null);
    }

    public static void sendPairs(String eventType, Pair<String, String>... pairArr) {
        ParamMap stringParamMap = new ParamMap();
        PackageHelper.addCommonParams(appContext, stringParamMap);
        stringParamMap.put(StringDecoder.decode(""), DeviceIdHelper.getDeviceId(appContext));
        stringParamMap.put(StringDecoder.decode(""), eventType);
        ParamMap stringParamMap2 = new ParamMap();
        // Tolerates a null array, and skips any pair whose first or second element is empty.
        if (pairArr != null) {
            for (Pair pair : pairArr) {
                if (!(TextUtils.isEmpty((CharSequence) pair.first) || TextUtils.isEmpty((CharSequence) pair.second))) {
                    stringParamMap2.put((String) pair.first, (String) pair.second);
                }
            }
        }
        RequestSender.send(new ReportRequest(StringDecoder.decode(""), stringParamMap, stringParamMap2), null);
    }

    /**
     * Each component's package name is keyed by a decoded prefix plus its position, so three
     * components produce keys ending in 0, 1 and 2. An empty list sends nothing.
     */
    public static void sendComponents(List<ComponentName> list) {
        List<Pair> arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(Pair.create(StringDecoder.decode("") + i, ((ComponentName) list.get(i)).getPackageName()));
        }
        if (arrayList.size() > 0) {
            sendPairs(StringDecoder.decode(""), (Pair[]) arrayList.toArray(new Pair[0]));
        }
    }

    /**
     * Has the same shape as logPair, so the event it produces depends only on the decoded
     * constants.
     */
    public static void logNamedEvent(String value1, String value2) {
        logEventFields5(StringDecoder.decode(""), StringDecoder.decode(""), value1, StringDecoder.decode(""), value2);
    }

    /**
     * Has the same shape as logNamedEvent, with its own decoded constants.
     */
    public static void logNamedEventAlt(String value1, String value2) {
        logEventFields5(StringDecoder.decode(""), StringDecoder.decode(""), value1, StringDecoder.decode(""), value2);
    }

}
