package app.support;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class PermissionGate {
    public static final String logTag = StringDecoder.decode("");

    // decoded values are not used
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String keyA = StringDecoder.decode("");
    public static final String keyB = StringDecoder.decode("");
    public static final String keyC = StringDecoder.decode("");
    public static final String keyD = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String keyE = StringDecoder.decode("");
    public static final String keyF = StringDecoder.decode("");
    public static final String keyG = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String keyH = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static List<String> keyList = Arrays.asList(
            StringDecoder.decode(""),
            StringDecoder.decode("")
    );

    public static String getFirstKey() {
        AppController controller = AppController.getInstance();
        AppController.AdCacheEntry entry = AppController.entries.get(keyH);
        if (controller == null || entry == null) {
            EventLogger.logEvent(StringDecoder.decode(""), keyH);
            AppLogger.log(logTag, StringDecoder.decode("") + controller + StringDecoder.decode("") + entry);
            return "";
        }
        controller.ensureLoaded();
        if (!entry.isValid()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyH);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (controller.isDisabled()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyH);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isFirstEnabled()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyH);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            EventLogger.logEvent(StringDecoder.decode(""), keyH);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isFirstAllowed()) {
            AppLogger.log(logTag, StringDecoder.decode(""));
            EventLogger.logEvent(StringDecoder.decode(""), keyH);
            return "";
        }
        return keyH;
    }

    public static String getSecondKey(Context context) {
        AppController controller = AppController.getInstance();
        AppController.AdCacheEntry entry = AppController.entries.get(keyF);
        if (controller == null || entry == null) {
            EventLogger.logEvent(StringDecoder.decode(""), keyF);
            AppLogger.log(logTag, StringDecoder.decode("") + controller + StringDecoder.decode("") + entry);
            return "";
        }
        controller.ensureLoaded();
        if (!entry.isValid()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyF);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isSecondEnabled()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyF);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            EventLogger.logEvent(StringDecoder.decode(""), keyF);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isSecondAllowed()) {
            AppLogger.log(logTag, StringDecoder.decode(""));
            EventLogger.logEvent(StringDecoder.decode(""), keyF);
            return "";
        }
        if (AdManager3.getManager(context).getCallback().isBlocked(context)) {
            EventLogger.logEvent(StringDecoder.decode(""), keyF);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        return keyF;
    }

    public static String getFifthKey() {
        AppController controller = AppController.getInstance();
        AppController.AdCacheEntry entry = AppController.entries.get(keyE);
        if (controller == null || entry == null) {
            EventLogger.logEvent(StringDecoder.decode(""), keyE);
            AppLogger.log(logTag, StringDecoder.decode("") + controller + StringDecoder.decode("") + entry);
            return "";
        }
        controller.ensureLoaded();
        if (!entry.isValid()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyE);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isFifthEnabled()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyE);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            EventLogger.logEvent(StringDecoder.decode(""), keyE);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isFifthAllowed()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyE);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        return keyE;
    }

    public static String getThirdKey(boolean isPooled) {
        AppController controller = AppController.getInstance();
        AppController.AdCacheEntry entry = AppController.entries.get(keyA);
        if (controller == null || entry == null) {
            EventLogger.logEvent(StringDecoder.decode(""), isPooled ? keyB : keyA);
            AppLogger.log(logTag, StringDecoder.decode("") + controller + StringDecoder.decode("") + entry);
            return "";
        }
        controller.ensureLoaded();
        if (!entry.isValid()) {
            EventLogger.logEvent(StringDecoder.decode(""), isPooled ? keyB : keyA);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (controller.isThirdBlocked()) {
            EventLogger.logEvent(StringDecoder.decode(""), isPooled ? keyB : keyA);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isThirdEnabled()) {
            EventLogger.logEvent(StringDecoder.decode(""), isPooled ? keyB : keyA);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        String adKey = isPooled ? keyB : keyA;
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            EventLogger.logEvent(StringDecoder.decode(""), adKey);
            AppLogger.log(logTag, StringDecoder.decode("") + adKey + StringDecoder.decode(""));
            return "";
        }
        if (!controller.isThirdAllowed()) {
            AppLogger.log(logTag, StringDecoder.decode("") + adKey + StringDecoder.decode(""));
            EventLogger.logEvent(StringDecoder.decode(""), adKey);
            return "";
        }
        if (!controller.isThirdActive()) {
            EventLogger.logEvent(StringDecoder.decode(""), adKey);
            AppLogger.log(logTag, StringDecoder.decode("") + adKey + StringDecoder.decode(""));
            return "";
        }
        return adKey;
    }

    public static String getFourthKey() {
        AppController controller = AppController.getInstance();
        AppController.AdCacheEntry entry = AppController.entries.get(keyC);
        if (controller == null || entry == null) {
            EventLogger.logEvent(StringDecoder.decode(""), keyC);
            AppLogger.log(logTag, StringDecoder.decode("") + controller + StringDecoder.decode("") + entry);
            return "";
        }
        controller.ensureLoaded();
        if (!entry.isValid()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyC);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (controller.isFourthBlocked()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyC);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isFourthEnabled()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyC);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isFourthAllowed()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyC);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            EventLogger.logEvent(StringDecoder.decode(""), keyC);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isFourthActive()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyC);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        return keyC;
    }

    public static String getSeventhKey() {
        AppController controller = AppController.getInstance();
        AppController.AdCacheEntry entry = AppController.entries.get(keyG);
        if (controller == null || entry == null) {
            EventLogger.logEvent(StringDecoder.decode(""), keyG);
            AppLogger.log(logTag, StringDecoder.decode("") + controller + StringDecoder.decode("") + entry);
            return "";
        }
        controller.ensureLoaded();
        if (!entry.isValid()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyG);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isSeventhEnabled()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyG);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            EventLogger.logEvent(StringDecoder.decode(""), keyG);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isSeventhAllowed()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyG);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        return keyG;
    }

    public static String getSixthKey() {
        AppController controller = AppController.getInstance();
        AppController.AdCacheEntry entry = AppController.entries.get(keyD);
        if (controller == null || entry == null) {
            EventLogger.logEvent(StringDecoder.decode(""), keyD);
            AppLogger.log(logTag, StringDecoder.decode("") + controller + StringDecoder.decode("") + entry);
            return "";
        }
        controller.ensureLoaded();
        if (!entry.isValid()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyD);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (controller.isSixthBlocked()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyD);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isSixthEnabled()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyD);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isSixthAllowed()) {
            EventLogger.logEvent(StringDecoder.decode(""), keyD);
            AppLogger.log(logTag, StringDecoder.decode(""));
            return "";
        }
        if (!controller.isSixthActive()) {
            AppLogger.log(logTag, StringDecoder.decode(""));
            EventLogger.logEvent(StringDecoder.decode(""), keyD);
            return "";
        }
        return keyD;
    }
}
