/*
 * Stands in for anet.channel.util.ALog, the logger of Alibaba's ANet network library (anet.channel /
 * anetwork.channel), which no Maven registry serves. Only the member the app calls (CookieSaveTask):
 * e(...) writes the error to android.util.Log.
 */
package anet.channel.util;

import android.util.Log;

public class ALog {

    /** Logs an error under the tag: the message, the request's sequence number and the throwable. */
    public static void e(String tag, String msg, String seqNo, Throwable e, Object... kvs) {
        StringBuilder sb = new StringBuilder();
        if (seqNo != null) {
            sb.append('[').append(seqNo).append("] ");
        }
        if (msg != null) {
            sb.append(msg);
        }
        if (kvs != null) {
            for (int i = 0; i + 1 < kvs.length; i += 2) {
                sb.append(' ').append(kvs[i]).append('=').append(kvs[i + 1]);
            }
        }
        Log.e(tag, sb.toString(), e);
    }
}
