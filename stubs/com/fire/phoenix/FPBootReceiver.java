/*
 * Stand-in for com.fire.phoenix.FPBootReceiver of the com.fire.phoenix keep-alive library (not served):
 * the boot receiver an app extends to hear that its process was started by a broadcast. The stand-in
 * passes every broadcast it receives on to onPhoenixBoot, with whether it is the boot broadcast.
 * Only the members the app uses.
 */
package com.fire.phoenix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class FPBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        onPhoenixBoot(context, Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()), intent);
    }

    public abstract void onPhoenixBoot(Context context, boolean boot, Intent intent);
}
