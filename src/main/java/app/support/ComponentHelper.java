/*
 * Wraps ComponentName.unflattenFromString.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;

/** Reads a component written as "package/class" (a class starting with '.' is in that package). */
public final class ComponentHelper {

    private ComponentHelper() {
    }

    /**
     * "com.app/.Main" gives class com.app.Main; text with no '/' gives null, which callers must
     * handle.
     */
    public static ComponentName parse(Context context, String component) {
        return ComponentName.unflattenFromString(component);
    }
}
