/*
 * A plain carrier that implements the web view's ViewListener. It holds a HolderListener and a
 * ResultHolder in public fields for other classes to set and read; neither interface declares any
 * methods here. decode and decodeWithKey are identity functions, and the key is ignored.
 */
package app.support;

import com.lorsalin.coin.sdk.ObfuscatedWebView;

/**
 * The listener an {@link ObfuscatedWebView} reports to: it carries the {@link ResultHolder} that
 * receives the view's results and the {@link HolderListener} the JavaScript bridge reports to.
 */
public class Bridge implements ObfuscatedWebView.ViewListener {

    /** Receives what the JavaScript bridge reports. */
    public interface HolderListener {
    }

    /** Receives the results the web view reports. */
    public interface ResultHolder {
    }

    public HolderListener listener;
    public ResultHolder holder;

    /** Hidden strings stay hidden: returns its argument unchanged (see StringDecoder). */
    public static String decode(String text) {
        return text;
    }

    /** Hidden strings stay hidden: returns its argument unchanged (see StringDecoder). */
    public static String decodeWithKey(String text, int key) {
        return text;
    }
}
