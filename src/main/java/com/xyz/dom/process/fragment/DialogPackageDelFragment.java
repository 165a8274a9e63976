/*
 * Fills the shared scene dialog for a removed app, showing the package name passed as an argument
 * in the title; the icon, description, button text and colour are fixed resources.
 */
package com.xyz.dom.process.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.xyz.dom.R;

/** FlowStartActivity's dialog for a removed app (the leftovers it may have left). */
public class DialogPackageDelFragment extends SceneDialogFragment {
    private static final String ARG_PACKAGE = "package";

    private String packageName;

    /**
     * Stored as an argument so that it survives recreation; a null name shows as an empty string
     * in the title.
     */
    public static DialogPackageDelFragment newInstance(String packageName) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PACKAGE, packageName);
        DialogPackageDelFragment fragment = new DialogPackageDelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            packageName = getArguments().getString(ARG_PACKAGE);
        }
    }

    @Override
    protected int icon() {
        return R.drawable.icon_un_lock_boot_clear;
    }

    @Override
    protected String title() {
        // Unlike the added-app dialog, no label is looked up here; the raw package name is shown.
        return getString(R.string.package_del_title, packageName == null ? "" : packageName);
    }

    @Override
    protected String description() {
        return getString(R.string.package_del_des);
    }

    @Override
    protected int buttonText() {
        return R.string.package_del_btn;
    }

    @Override
    protected int buttonColor() {
        return R.color.color_FAB209;
    }
}
