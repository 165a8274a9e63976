/*
 * Drives the rows of a check list by position: startChecking lights a row up, and setChecked later
 * turns it off and records the result. Rows are looked up again on each call, so adding or
 * removing children shifts which row an index means.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

/**
 * The list of check rows of the WiFi test pages (WifiTestActivity, WifiSpeedTestActivity): row i
 * is the i-th child of the container. A row being checked is activated; a finished row is
 * deactivated and checked when the check passed (the row, or the first Checkable inside it).
 */
public class CheckableManager {

    private final View container;

    public CheckableManager(View container) {
        this.container = container;
    }

    /** Marks row {@code index} as being checked. */
    public void startChecking(int index) {
        View row = rowAt(index);
        if (row != null) {
            row.setActivated(true);
        }
    }

    /** Marks row {@code index} as done, passed or not. */
    public void setChecked(int index, boolean passed) {
        View row = rowAt(index);
        if (row == null) {
            return;
        }
        // The row is turned off even when it holds no Checkable, so it stops showing as in
        // progress.
        row.setActivated(false);
        Checkable checkable = findCheckable(row);
        if (checkable != null) {
            checkable.setChecked(passed);
        }
    }

    /**
     * Only a ViewGroup container has rows. Any other view, or an index below 0 or past the last
     * child, gives null, and the calling method then does nothing.
     */
    private View rowAt(int index) {
        if (!(container instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) container;
        return index >= 0 && index < group.getChildCount() ? group.getChildAt(index) : null;
    }

    /**
     * Searches depth first: the view itself if it is Checkable, otherwise the first Checkable
     * found among its children in child order.
     */
    private static Checkable findCheckable(View view) {
        if (view instanceof Checkable) {
            return (Checkable) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Checkable found = findCheckable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
