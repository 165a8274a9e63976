package app.support;

import android.webkit.WebChromeClient;

/** The chrome client of {@code com.lorsalin.coin.sdk.ObfuscatedWebView}: the platform's default handling. */
public class ChromeClient extends WebChromeClient {
}
