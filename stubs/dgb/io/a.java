/*
 * Stand-in for dgb.io.a, an obfuscated helper of an outside SDK (not served) that gives this
 * device's id (FLAdLoader reports it as the user id of a shown ad; MainActivity keeps its first
 * 8 characters). Only the member the app calls: the Android id, "" when there is none.
 */
package dgb.io;

import android.content.Context;
import android.provider.Settings;

public final class a {
    private a() {
    }

    public static String c(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
