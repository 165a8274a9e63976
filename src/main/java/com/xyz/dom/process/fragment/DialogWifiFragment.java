/*
 * Fills the shared scene dialog with fixed WiFi resources only; it takes no arguments, so
 * newInstance just constructs it.
 */
package com.xyz.dom.process.fragment;

import com.xyz.dom.R;

/** FlowStartActivity's dialog for a WiFi connection (offers to speed it up). */
public class DialogWifiFragment extends SceneDialogFragment {

    public static DialogWifiFragment newInstance() {
        return new DialogWifiFragment();
    }

    @Override
    protected int icon() {
        return R.drawable.ic_wifi_dialog;
    }

    @Override
    protected String title() {
        return getString(R.string.wifi_dialog_title);
    }

    @Override
    protected String description() {
        return getString(R.string.wifi_dialog_des);
    }

    @Override
    protected int buttonText() {
        return R.string.wifi_dialog_btn;
    }

    @Override
    protected int buttonColor() {
        return R.color.color_5EAF33;
    }
}
