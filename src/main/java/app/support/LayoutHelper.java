/*
 * Keeps one helper per page in a static WeakHashMap keyed by the page (activity, fragment or
 * dialog fragment), so repeated with calls on one page return the same helper and the same
 * BarParams. The setters only record choices in params; apply reads them and rewrites the window's
 * flags, bar colours and system-UI bits, then sizes the status-bar placeholder view. The static
 * size methods read the decor view's root insets and fall back to the platform's dimension
 * resources when there are none yet.
 */
package app.support;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.WeakHashMap;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Status- and navigation-bar set-up of a page's window, and the bar sizes.
 *
 * <p>{@code with(activity)} starts a set-up: {@code useTransparentBar()}, {@code setStatusBarView(id)},
 * {@code setDarkFont(..)} and {@code setNavigationDarkIcon(..)} choose what to do,
 * {@code applyPending()} applies what has been chosen so far, {@code apply()} applies it and ends the
 * chain. {@code withActivity/withFragment/withDialogFragment(page).destroy()} forgets a page's set-up
 * when the page is destroyed.
 */
public class LayoutHelper {

    /** Receives the keyboard's state when {@link BarParams#keyboardEnabled} is set. */
    public interface OnKeyboardListener {
        void onKeyboardChange(boolean isPopup, int keyboardHeight);
    }

    /** What a set-up does. */
    public static class BarParams {
        public boolean transparentStatusBar;
        public boolean transparentNavigationBar;
        public boolean darkFont;
        public boolean navigationDarkIcon;
        /**
         * NO_ID means there is no placeholder view, and apply then changes no view's height.
         */
        public int statusBarViewId = View.NO_ID;
        /** Whether the content is padded above the soft keyboard (see SoftInputAdjuster). */
        public boolean keyboardEnabled;
        public boolean addScreenSize;
        public boolean addScreenHeight;
        public OnKeyboardListener keyboardListener;
    }

    /**
     * Weak keys let a page that never calls destroy still be collected; each value holds its page
     * only weakly, so it does not keep its own key alive.
     */
    private static final Map<Object, LayoutHelper> HELPERS = new WeakHashMap<>();

    // Held weakly: the helper is kept in HELPERS, weakly keyed by its page, until destroy().
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Window> windowRef;
    private final BarParams params = new BarParams();
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    private LayoutHelper(Activity activity, Window window) {
        this.activityRef = new WeakReference<>(activity);
        this.windowRef = new WeakReference<>(window);
    }

    /**
     * Synchronized on the class, like destroy, as WeakHashMap is not thread-safe. The first call
     * for an owner fixes its activity and window; later calls for that owner ignore the ones
     * passed.
     */
    private static synchronized LayoutHelper of(Object owner, Activity activity, Window window) {
        LayoutHelper helper = HELPERS.get(owner);
        if (helper == null) {
            helper = new LayoutHelper(activity, window);
            HELPERS.put(owner, helper);
        }
        return helper;
    }

    /** Starts the set-up of {@code activity}'s window. */
    public static LayoutHelper with(Activity activity) {
        return of(activity, activity, activity.getWindow());
    }

    public static LayoutHelper withActivity(Activity activity) {
        return with(activity);
    }

    public static LayoutHelper withFragment(Fragment fragment) {
        // requireActivity throws when the fragment is not attached. A fragment's helper shares the
        // activity's window, so it and the activity's own helper write the same window flags.
        Activity activity = fragment.requireActivity();
        return of(fragment, activity, activity.getWindow());
    }

    /** The set-up of the dialog's own window. */
    public static LayoutHelper withDialogFragment(DialogFragment fragment) {
        Activity activity = fragment.requireActivity();
        // getDialog stays null until the dialog is created, and its window may be null too; either
        // case throws below, so call this once the dialog exists.
        Window window = fragment.getDialog() != null ? fragment.getDialog().getWindow() : null;
        if (window == null) {
            throw new IllegalArgumentException("the DialogFragment has no dialog window");
        }
        return of(fragment, activity, window);
    }

    /** Forgets this page's set-up. */
    public void destroy() {
        synchronized (LayoutHelper.class) {
            // Removes by value through the map's values view, so it works whatever key the helper
            // was stored under; the next with call for the page starts from a fresh BarParams.
            HELPERS.values().remove(this);
        }
    }

    public LayoutHelper useTransparentBar() {
        params.transparentStatusBar = true;
        params.transparentNavigationBar = true;
        return this;
    }

    /** The view {@code viewId} takes the status bar's height. */
    public LayoutHelper setStatusBarView(int viewId) {
        params.statusBarViewId = viewId;
        return this;
    }

    /** Dark (true) or light status-bar text and icons. */
    public LayoutHelper setDarkFont(boolean dark) {
        params.darkFont = dark;
        return this;
    }

    /** Dark (true) or light navigation-bar icons. */
    public LayoutHelper setNavigationDarkIcon(boolean dark) {
        params.navigationDarkIcon = dark;
        return this;
    }

    /** Applies what has been chosen so far and goes on with the set-up. */
    public LayoutHelper applyPending() {
        // apply does not reset params, so later setters add to the same choices and the next apply
        // writes all of them again.
        apply();
        return this;
    }

    /** Applies the set-up to the window. */
    public void apply() {
        // Either reference is gone once its object is collected; apply then does nothing.
        Activity activity = activityRef.get();
        Window window = windowRef.get();
        if (activity == null || window == null) {
            return;
        }
        View decor = window.getDecorView();
        // Starts from the decor's current bits, so bits set elsewhere survive; only the bits below
        // are set or cleared.
        int flags = decor.getSystemUiVisibility();
        if (params.transparentStatusBar || params.transparentNavigationBar) {
            // The translucent flags would keep the colours below from applying, so they are
            // cleared, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the bar
            // backgrounds in the colours set here.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Lets content lay out under the status bar while the reported insets stay stable.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (params.transparentStatusBar) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            if (params.transparentNavigationBar) {
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        }
        // darkFont false clears the bit, so light text is what apply sets when setDarkFont was
        // never called.
        if (params.darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // The light navigation-bar bit exists from API 26 (O); on older systems navigationDarkIcon
        // has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (params.navigationDarkIcon) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
        // The placeholder is looked up in the whole decor view; a missing view, or one without
        // layout params, is skipped. Its height is in pixels, e.g. a 24 dp bar at density 3 makes
        // it 72 px.
        if (params.statusBarViewId != View.NO_ID) {
            View statusBarView = decor.findViewById(params.statusBarViewId);
            if (statusBarView != null) {
                ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
                if (lp != null) {
                    lp.height = getStatusBarHeight(activity);
                    statusBarView.setLayoutParams(lp);
                }
            }
        }
    }

    /**
     * Returns the live params, not a copy, so changes made through it count at the next apply.
     */
    public BarParams getParams() {
        return params;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    /** The status bar's height in pixels. */
    public static int getStatusBarHeight(Activity activity) {
        // Root insets exist only once the decor view is attached to a window; before that, the
        // platform's resource height is used.
        WindowInsetsCompat insets = rootInsets(activity);
        if (insets != null) {
            return insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        }
        return systemDimension(activity.getResources(), "status_bar_height");
    }

    /** The navigation bar's height in pixels, 0 when the window shows none. */
    public static int getNavigationBarHeight(Activity activity) {
        WindowInsetsCompat insets = rootInsets(activity);
        if (insets != null) {
            // Only the bottom edge is read, so a navigation bar on the side of the screen gives 0
            // here.
            return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        }
        return systemDimension(activity.getResources(), "navigation_bar_height");
    }

    /** The height the system bars take at the bottom of the window, in pixels. */
    public static int getBottomInset(Activity activity) {
        WindowInsetsCompat insets = rootInsets(activity);
        if (insets != null) {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            return bars.bottom;
        }
        return getNavigationBarHeight(activity);
    }

    /** Whether {@code view}, or one of its direct children, fits the system windows. */
    public static boolean fitsSystemWindows(View view) {
        if (view == null) {
            return false;
        }
        // Checks the view and one level of children; a deeper descendant that fits system windows
        // does not count.
        if (view.getFitsSystemWindows()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getFitsSystemWindows()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static WindowInsetsCompat rootInsets(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
    }

    private static int systemDimension(Resources resources, String name) {
        // Looks up a dimension of the "android" package by name; id 0 means the platform has none,
        // and 0 px is returned.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
