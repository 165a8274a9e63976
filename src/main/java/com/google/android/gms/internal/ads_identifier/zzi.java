package com.google.android.gms.internal.ads_identifier;

import android.annotation.TargetApi;

import app.support.AdIdentifierStub;

public final class zzi {

    public static volatile zzh a = new AdIdentifierStub();

    @TargetApi(28)
    public static void a() {
    }

    public static void b(int i) {
    }
}
