/*
 * Stands in for com.bun.miitmdid.core.MdidSdkHelper of the MSA OAID SDK (msa_mdid, an .aar handed out by
 * the Mobile Security Alliance; no Maven registry serves it). Only the member the app calls (OaidHelper):
 * InitSdk answers "not supported" — the listener hears isSupport=false with no IdSupplier, and the
 * return value is the SDK's INIT_ERROR_DEVICE_NOSUPPORT code.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** The SDK's INIT_ERROR_DEVICE_NOSUPPORT. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /**
     * context and isGetOAID are ignored, unlike in the SDK.
     */
    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
