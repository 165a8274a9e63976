/*
 * Keeps content visible above the soft keyboard. It pads a target view, which is the content
 * frame's first child (or that child's own first child when it is a DrawerLayout), falling back to
 * the content frame itself. It remembers the target's original padding and, on each global layout,
 * compares the target's height with the visible window frame, adds bottom padding and reports
 * keyboard changes to the configured listener. attachWithSoftInputMode registers the listener on
 * the decor view's tree observer, detach removes it and applyPadding restores padding. All three
 * do nothing below API 19.
 */
package app.support;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

public class SoftInputAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {

    public Activity activity;
    public boolean attached;
    public LayoutHelper config;
    public View contentChild;
    public View decorView;


    public int paddingBottom = 0;
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int paddingTop = 0;
    public View paddingTarget;
    /**
     * Screen size is read once in the constructor and is not refreshed on rotation.
     */
    public final int screenHeight;
    public final int screenWidth;
    public Window window;
    /**
     * Layout events are handled only when the computed height differs from this value. It starts
     * at 0, so an initial height of 0 is ignored.
     */
    public int lastUsableHeight;

    public SoftInputAdjuster(LayoutHelper config, Activity activity, Window window) {
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.config = config;
        this.activity = activity;
        this.window = window;

        this.decorView = window.getDecorView();
        FrameLayout contentView = this.decorView.findViewById(android.R.id.content);
        this.contentChild = contentView.getChildAt(0);

        View view = contentView;
        View firstChild = this.contentChild;
        if (firstChild != null) {
            // A DrawerLayout is unwrapped so the padding goes on its main content, not on the
            // drawer container.
            if (firstChild instanceof DrawerLayout) {
                this.contentChild = ((DrawerLayout) firstChild).getChildAt(0);
            }
            View child = this.contentChild;
            if (child != null) {
                this.paddingLeft = child.getPaddingLeft();
                this.paddingTop = this.contentChild.getPaddingTop();
                this.paddingRight = this.contentChild.getPaddingRight();
                this.paddingBottom = this.contentChild.getPaddingBottom();
            }
        }
        // With no usable child, the content frame itself receives the padding.
        view = this.contentChild != null ? this.contentChild : view;
        this.paddingTarget = view;
        ScreenMetrics screenMetrics = new ScreenMetrics(this.activity);
        this.screenHeight = screenMetrics.getScreenHeight();
        this.screenWidth = screenMetrics.getScreenWidth();
    }

    public void detach() {
        if (Build.VERSION.SDK_INT >= 19 && this.attached) {
            this.decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.attached = false;
        }
    }

    /**
     * Restores the padding captured in the constructor, or the config's padding when there is no
     * child, and only while attached.
     */
    public void applyPadding() {
        if (Build.VERSION.SDK_INT >= 19 && this.attached) {
            if (this.contentChild != null) {
                this.paddingTarget.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
            } else {
                this.paddingTarget.setPadding(this.config.getPaddingLeft(), this.config.getPaddingTop(), this.config.getPaddingRight(), this.config.getPaddingBottom());
            }
        }
    }

    /**
     * The soft input mode is set on every call, but the attached flag ensures the listener is
     * added only once.
     */
    public void attachWithSoftInputMode(int softInputMode) {
        if (Build.VERSION.SDK_INT >= 19) {
            this.window.setSoftInputMode(softInputMode);
            if (!this.attached) {
                this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
                this.attached = true;
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        if (this.config != null && this.config.getParams() != null && this.config.getParams().keyboardEnabled) {
            int bottomInset = LayoutHelper.getBottomInset(this.activity);
            Rect rect = new Rect();
            this.decorView.getWindowVisibleDisplayFrame(rect);
            // The raw height is the target's height minus the bottom of the visible frame; for
            // example, 2000 and 1200 give 800.
            int height = this.paddingTarget.getHeight() - rect.bottom;
            if (height != this.lastUsableHeight) {
                this.lastUsableHeight = height;
                // When the content fits system windows, no padding is changed; only the height is
                // adjusted for reporting.
                boolean fitted = LayoutHelper.fitsSystemWindows(this.window.getDecorView().findViewById(android.R.id.content));
                boolean keyboardShown = true;
                int reportedHeight = 0;
                if (!fitted) {
                    if (this.contentChild != null) {
                        if (this.config.getParams().addScreenSize) {
                            height += this.screenWidth + this.screenHeight;
                        }
                        if (this.config.getParams().addScreenHeight) {
                            height += this.screenHeight;
                        }
                        int bottom;
                        // With a bottom inset of 100, a height of 800 sets the bottom padding to
                        // the original padding plus 800. A height of 50 sets it to 0, not the
                        // original padding, and reports the keyboard as hidden.
                        if (height > bottomInset) {
                            bottom = this.paddingBottom + height;
                        } else {
                            bottom = 0;
                            keyboardShown = false;
                        }
                        this.paddingTarget.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, bottom);
                    } else {
                        int bottom = this.config.getPaddingBottom();
                        // The inset is subtracted before the comparison, so the keyboard counts as
                        // shown only when the raw height exceeds twice the inset. A raw 800 with
                        // an inset of 100 gives 700 and a bottom padding of 800.
                        height -= bottomInset;
                        if (height > bottomInset) {
                            bottom = height + bottomInset;
                        } else {
                            keyboardShown = false;
                        }
                        this.paddingTarget.setPadding(this.config.getPaddingLeft(), this.config.getPaddingTop(), this.config.getPaddingRight(), bottom);
                    }
                } else {
                    height -= bottomInset;
                    if (height <= bottomInset) {
                        keyboardShown = false;
                    }
                }
                // A negative height is reported as 0.
                if (height >= 0) {
                    reportedHeight = height;
                }
                // The listener is called on every change in height, even when the shown or hidden
                // state is unchanged.
                if (this.config.getParams().keyboardListener != null) {
                    this.config.getParams().keyboardListener.onKeyboardChange(keyboardShown, reportedHeight);
                }
            }
        }
    }
}
