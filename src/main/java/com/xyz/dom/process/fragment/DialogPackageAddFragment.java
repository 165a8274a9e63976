/*
 * Fills the shared scene dialog for a newly added app: the title carries the app's label, looked
 * up through PackageManager, and the description carries its size in short form. The app and the
 * flow order travel as fragment arguments, so they survive the fragment being recreated.
 */
package com.xyz.dom.process.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Formatter;

import androidx.annotation.Nullable;

import com.xyz.dom.R;
import com.xyz.dom.bean.AppInfo;

/** FlowStartActivity's dialog for a newly installed app (its name and size). */
public class DialogPackageAddFragment extends SceneDialogFragment {
    private static final String ARG_APP = "app";
    private static final String ARG_ORDER = "order";

    private AppInfo appInfo;

    /**
     * The app may be null; the title and description then fall back to an empty name and a zero
     * size.
     */
    public static DialogPackageAddFragment newInstance(@Nullable AppInfo appInfo, String order) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_APP, appInfo);
        bundle.putString(ARG_ORDER, order);
        DialogPackageAddFragment fragment = new DialogPackageAddFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs the base first, which takes the order from the hosting activity; a non-null order
        // argument then replaces it, so this order must stay after the super call.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            appInfo = getArguments().getParcelable(ARG_APP);
            String order = getArguments().getString(ARG_ORDER);
            if (order != null) {
                mOrder = order;
            }
        }
    }

    /**
     * Falls back to an empty name when there is no package, and to the raw package name when the
     * package is not installed.
     */
    private String appName() {
        if (appInfo == null || appInfo.packageName == null) {
            return "";
        }
        PackageManager pm = requireContext().getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(appInfo.packageName, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            return appInfo.packageName;
        }
    }

    @Override
    protected int icon() {
        return R.drawable.icon_clean_dialog_top;
    }

    @Override
    protected String title() {
        return getString(R.string.package_add_title, appName());
    }

    @Override
    protected String description() {
        // A null app formats as a size of zero bytes instead of failing.
        return getString(R.string.package_add_des,
                Formatter.formatShortFileSize(requireContext(), appInfo == null ? 0 : appInfo.totalSize));
    }

    @Override
    protected int buttonText() {
        return R.string.package_add_btn;
    }

    @Override
    protected int buttonColor() {
        return R.color.color_FF824A;
    }
}
