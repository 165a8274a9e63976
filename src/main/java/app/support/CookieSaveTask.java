package app.support;

import android.text.TextUtils;

import anet.channel.util.ALog;

public final class CookieSaveTask implements Runnable {
    @Override
    public void run() {
        try {
            if (!TextUtils.isEmpty(CookieStore.getPendingCookies())) {
                CookieStore.saveCookies(new CookieStore.CookieEntry(CookieStore.getPendingCookies()));
            }
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "", null, e, new Object[0]);
        }
    }
}
