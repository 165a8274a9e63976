package com.pelvivel.superpower.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class OaidHelper {
    public static String oaid;

    public static final Object lock = new Object();

    public static final OaidListener listener = new OaidListener();

    public static Object getLock() {
        return lock;
    }

    public static String getOaid(Context context) {
        synchronized (lock) {
            if (!TextUtils.isEmpty(oaid)) {
                return oaid;
            }
            try {
                int initResult = MdidSdkHelper.InitSdk(context, true, listener);
                if (initResult != 1008614) {
                    return oaid;
                }
                // Wait for the listener to deliver the id.
                lock.wait(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return oaid;
        }
    }

    public static class OaidListener implements IIdentifierListener {

        private OaidListener() {
        }

        @Override
        public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
            if (idSupplier == null) {
                synchronized (getLock()) {
                    getLock().notifyAll();
                }
                return;
            }
            try {
                oaid = idSupplier.getOAID();
            } finally {
                synchronized (getLock()) {
                    getLock().notifyAll();
                }
            }
        }
    }

}
