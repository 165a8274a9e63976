package com.pelvivel.superpower.app.fpx;

import android.content.Context;
import android.content.Intent;

import com.fire.phoenix.FPBootReceiver;

import app.support.StringDecoder;

public class FPReceiver extends FPBootReceiver {
    static {
        StringDecoder.decode("");
    }

    @Override
    public void onPhoenixBoot(Context context, boolean z, Intent intent) {
    }
}
