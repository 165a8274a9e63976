/*
 * Stand-in for com.lib.puller.PullerIntents of the com.lib.puller keep-alive/push library (not
 * served): makes the intent a news notification opens. The stand-in opens the app's launcher page.
 * Only the members the app calls.
 */
package com.lib.puller;

import android.content.Context;
import android.content.Intent;

public final class PullerIntents {

    private PullerIntents() {
    }

    /** The intent that tapping the notification of {@code newsItem} starts. */
    public static Intent createIntent(Context context, Object appInfo, NewsItem newsItem) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        return intent;
    }
}
