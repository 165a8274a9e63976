package app.support;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

public class MainHandler {

    public static Handler handler;

    public static void postDelayed(Runnable runnable, long delayMillis) {
        Handler current = handler;
        if (current == null) {
            return;
        }
        current.postDelayed(runnable, delayMillis);
    }

    public static void postDelayedWithToken(Runnable runnable, Object token, long delayMillis) {
        if (handler == null) return;

        if (Build.VERSION.SDK_INT < 28) {
            long uptimeMillis = SystemClock.uptimeMillis() + delayMillis;
            handler.postAtTime(runnable, token, uptimeMillis);
        } else {
            handler.postDelayed(runnable, token, delayMillis);
        }

    }


    public static void cancelPending(@Nullable Object token) {
        Handler current = handler;
        if (current == null) {
            return;
        }
        current.removeCallbacksAndMessages(token);
    }

    public static void init() {
        handler = new Handler(Looper.getMainLooper());
    }
}
