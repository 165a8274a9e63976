/*
 * Bundles one app's details for the list; every field is public and set by whoever builds the
 * object.
 */
package app.support;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/** An installed app as the app list shows it. */
public class CoolAppInfo {
    public ApplicationInfo appInfo;
    public Drawable icon;
    public String packageName;
    public String label;
    /** When the app was first installed (ms since the epoch). */
    public long installTime;
    /** The app's storage size in bytes. */
    public long size;
}
