package app.support;

import android.webkit.WebViewClient;

/** The web view client of {@code com.lorsalin.coin.sdk.ObfuscatedWebView}: the platform's default handling. */
public class WebClient extends WebViewClient {
}
