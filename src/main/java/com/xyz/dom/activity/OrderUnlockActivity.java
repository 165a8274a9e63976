/*
 * Reads the clean size and the full-screen flag from its starting intent and hands both to a newly
 * created unlock fragment on first creation.
 */
package com.xyz.dom.activity;

import android.os.Bundle;

import com.xyz.dom.R;
import com.xyz.dom.ui.COuterPageBaseActivity;
import com.xyz.dom.ui.unlock.UnLockFragment;

/**
 * The unlock clean page (shown over the launcher, possibly from the lock screen): UnLockFragment's
 * clean animation with the clean size of the starting intent ({@link UnLockFragment#EXTRA_CLEAN_SIZE}).
 */
public class OrderUnlockActivity extends COuterPageBaseActivity {
    /** Whether the page's ad is shown the full-screen way (passed on to the fragment's reports). */
    public static final String EXTRA_FULL_SCREEN_AD = "full_screen_ad";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_unlock);
        // Skipped on recreation, where the fragment manager brings the fragment back with its own
        // arguments.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty string before it reaches the fragment; the flag
            // defaults to false.
            String cleanSize = getIntent().getStringExtra(UnLockFragment.EXTRA_CLEAN_SIZE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.unlock_container, UnLockFragment.newInstance(cleanSize == null ? "" : cleanSize,
                            getIntent().getBooleanExtra(EXTRA_FULL_SCREEN_AD, false)))
                    .commitAllowingStateLoss();
        }
    }
}
