/*
 * Caches the module's views once in the constructor and then switches them between two states. The
 * start methods show a speed module's progress and hide its value and unit. The show methods hide
 * the progress, then fill in and show the value and unit. Every view access is null-guarded, so a
 * layout that lacks an id skips that view instead of crashing, and both speed modules share the
 * same private helpers.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fast.flow.ssllb.R;

/**
 * The three result modules of the WiFi speed test (WifiSpeedTestActivity, R.id.a4i): the primary
 * one shows the {@link SafetyLevel}, the secondary one the download speed, the tertiary one the
 * upload speed. Each speed module shows a progress view while its test runs, then the speed and
 * its unit. The views are looked up by the ids below in the module layout.
 */
public class SafetyViewHolder {

    private final TextView primaryStatus;
    private final View secondaryProgress;
    private final TextView secondaryValue;
    private final TextView secondaryUnit;
    private final View tertiaryProgress;
    private final TextView tertiaryValue;
    private final TextView tertiaryUnit;

    public SafetyViewHolder(ViewGroup moduleLayout) {
        primaryStatus = moduleLayout.findViewById(R.id.safety_primary_status);
        secondaryProgress = moduleLayout.findViewById(R.id.safety_secondary_progress);
        secondaryValue = moduleLayout.findViewById(R.id.safety_secondary_value);
        secondaryUnit = moduleLayout.findViewById(R.id.safety_secondary_unit);
        tertiaryProgress = moduleLayout.findViewById(R.id.safety_tertiary_progress);
        tertiaryValue = moduleLayout.findViewById(R.id.safety_tertiary_value);
        tertiaryUnit = moduleLayout.findViewById(R.id.safety_tertiary_unit);
    }

    /**
     * A null level leaves the text unchanged; any level other than Safe shows the unavailable
     * string.
     */
    public void updatePrimaryStatus(SafetyLevel level) {
        if (primaryStatus != null && level != null) {
            primaryStatus.setText(level == SafetyLevel.Safe
                    ? R.string.safety_level_safe : R.string.safety_level_unavailable);
        }
    }

    public void startSecondaryProgress() {
        showProgress(secondaryProgress, secondaryValue, secondaryUnit);
    }

    public void showSecondaryInfo(String speed, String unit) {
        showInfo(secondaryProgress, secondaryValue, secondaryUnit, speed, unit);
    }

    public void startTertiaryProgress() {
        showProgress(tertiaryProgress, tertiaryValue, tertiaryUnit);
    }

    public void showTertiaryInfo(String speed, String unit) {
        showInfo(tertiaryProgress, tertiaryValue, tertiaryUnit, speed, unit);
    }

    /**
     * GONE rather than INVISIBLE, so the value and unit take no space while the progress shows.
     */
    private static void showProgress(View progress, TextView value, TextView unit) {
        setVisibility(progress, View.VISIBLE);
        setVisibility(value, View.GONE);
        setVisibility(unit, View.GONE);
    }

    /**
     * Speed and unit are shown exactly as given; the caller formats them.
     */
    private static void showInfo(View progress, TextView value, TextView unit, String speed, String unitText) {
        setVisibility(progress, View.GONE);
        if (value != null) {
            value.setText(speed);
            value.setVisibility(View.VISIBLE);
        }
        if (unit != null) {
            unit.setText(unitText);
            unit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared null guard for both helpers.
     */
    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
