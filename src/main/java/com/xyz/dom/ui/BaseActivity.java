/*
 * Sets up every outer page: it reads the flow order from the starting intent, then registers a
 * receiver for the system-dialog close broadcast that lives from onCreate to onDestroy. When that
 * broadcast carries the home-key reason, the page runs its showHomeAd hook and then finishes,
 * unless needFinish is overridden to say no. retryShowInterstitial is an empty hook for
 * subclasses.
 */
package com.xyz.dom.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.support.StringDecoder;

/**
 * Base of the pages shown outside the app (the flow pages over the launcher). It keeps the flow
 * order the page was started for ({@link #mOrder}, from the starting intent) and hears the Home
 * key: then {@link #showHomeAd()} lets the page move on, and the page closes if
 * {@link #needFinish()} says so.
 */
public class BaseActivity extends AppCompatActivity {
    private static final String EXTRA_REASON = "reason";
    private static final String REASON_HOME_KEY = "homekey";

    /** The flow order this page shows. */
    public String mOrder = "";

    private BroadcastReceiver homeKeyReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, mOrder stays empty.
        String order = getIntent().getStringExtra(StringDecoder.decode(""));
        if (order != null) {
            mOrder = order;
        }
        homeKeyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast also arrives for other reasons; only the home-key reason triggers
                // the page's step.
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                        && REASON_HOME_KEY.equals(intent.getStringExtra(EXTRA_REASON))) {
                    showHomeAd();
                    if (needFinish()) {
                        finish();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // RECEIVER_EXPORTED exists from API 33 onward; earlier levels use the plain two-argument
        // call.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(homeKeyReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(homeKeyReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after unregistering, and skipped when onCreate never set it, since unregistering
        // an unknown receiver throws.
        if (homeKeyReceiver != null) {
            unregisterReceiver(homeKeyReceiver);
            homeKeyReceiver = null;
        }
    }

    /** The user left the page with Home (or its close button): pages show their ad or next step. */
    public void showHomeAd() {
    }

    /** Whether the page closes itself after {@link #showHomeAd()} on the Home key. */
    public boolean needFinish() {
        // By default, pages close on Home after their hook runs.
        return true;
    }

    /** Pages that retry a failed interstitial do it here. */
    public void retryShowInterstitial() {
    }
}
