/*
 * Adds to the base page a single flag, read from the starting intent after the base's onCreate; it
 * defaults to false when the extra is absent.
 */
package com.xyz.dom.ui;

import android.os.Bundle;

import app.support.StringDecoder;

/**
 * Base of the outer pages that can be started from the lock screen; {@link #isFromScreenLock}
 * tells whether this one was (a flag of the starting intent), for the pages' reports.
 */
public class COuterPageBaseActivity extends BaseActivity {
    public boolean isFromScreenLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromScreenLock = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
    }
}
