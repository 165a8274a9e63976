/*
 * An abstract base whose subclasses supply every value and the tap action; the base only keeps the
 * context it was built with for them.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One item of the lock screen's info area (for example MemoryCleanItem): its icon, title, type,
 * a usage percentage, and what a tap on it does.
 */
public abstract class AdViewConfig {
    protected final Context context;

    public AdViewConfig(Context context) {
        this.context = context;
    }

    public abstract Drawable getIcon();

    public abstract String getTitle();

    public abstract String getType();

    public abstract int getUsedPercent();

    public abstract boolean isClickable();

    public abstract void onClick();
}
