package app.support;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.UUID;

public class DeviceIdentity2 {

    public static String getDeviceId() {
        String did = AppPrefs2.getDeviceId();
        if (TextUtils.isEmpty(did)) {
            did = UUID.randomUUID().toString().replace(StringDecoder.decode(""), "");
            AppPrefs2.setDeviceId(did);
        }
        return did;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isBatteryOptimizationIgnored(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getApplicationContext().getPackageName());
    }
}
