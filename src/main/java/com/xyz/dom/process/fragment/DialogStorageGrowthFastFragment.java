/*
 * Fills the shared scene dialog for fast storage growth; the growth in bytes comes in as an
 * argument and is shown in the title in short-size form, such as MB.
 */
package com.xyz.dom.process.fragment;

import android.os.Bundle;
import android.text.format.Formatter;

import androidx.annotation.Nullable;

import com.xyz.dom.R;

/** FlowStartActivity's dialog for storage that grew fast (by how much). */
public class DialogStorageGrowthFastFragment extends SceneDialogFragment {
    private static final String ARG_SIZE = "size";

    private long growthSize;

    public static DialogStorageGrowthFastFragment newInstance(long growthSize) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_SIZE, growthSize);
        DialogStorageGrowthFastFragment fragment = new DialogStorageGrowthFastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the field stays 0, so the title shows a zero size.
            growthSize = getArguments().getLong(ARG_SIZE);
        }
    }

    @Override
    protected int icon() {
        return R.drawable.icon_storage_growth_fast;
    }

    @Override
    protected String title() {
        // formatShortFileSize turns the byte count into a short string with a unit, rounded for
        // the current locale.
        return getString(R.string.storage_growth_fast_title,
                Formatter.formatShortFileSize(requireContext(), growthSize));
    }

    @Override
    protected String description() {
        return getString(R.string.storage_growth_fast_des);
    }

    @Override
    protected int buttonText() {
        return R.string.storage_growth_fast_btn;
    }

    @Override
    protected int buttonColor() {
        return R.color.color_FF6F5D;
    }
}
