/*
 * WebView subclass that turns off scrolling, zoom, caching and file access, and records every
 * touch as a timing-and-pressure string. It ignores an ACTION_DOWN that arrives within 300 ms of
 * the previous one, and can clear its corners to a rounded shape. The constructor runs
 * configureWebView, so every instance is set up before use. onSizeChanged keeps the size that
 * onDraw needs for the corner mask. notifyListener sends a code and message to the listener's
 * holder, and requires the listener to be a Bridge whose holder is a ResultForwarder.
 */
package com.lorsalin.coin.sdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Base64;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;

import app.support.Bridge;
import app.support.ChromeClient;
import app.support.ResultForwarder;
import app.support.WebClient;

public class ObfuscatedWebView extends WebView {

    public interface ViewListener {
    }

    public ViewListener listener;
    /**
     * Time of the first touch this view has seen; 0 means none yet, and each touch-log time is
     * measured from it.
     */
    public long downTime = 0L;
    /**
     * Time of the last ACTION_DOWN, used to reject a second press that comes within 300 ms.
     */
    public long lastTapTime = 0L;
    /**
     * 0 turns the corner mask in onDraw off.
     */
    public int cornerRadius = 0;
    public int viewWidth;
    public int viewHeight;
    /**
     * Created in configureWebView, which the constructor calls, so onTouchEvent can always add to
     * it.
     */
    public ArrayList touchLog;

    public final void configureWebView() {
        setWebViewClient(new WebClient());
        setWebChromeClient(new ChromeClient());

        touchLog = new ArrayList();

        setHorizontalScrollBarEnabled(false);// 禁用水平滚动条
        setVerticalScrollBarEnabled(false); // 禁用垂直滚动条
        setOverScrollMode(OVER_SCROLL_NEVER);
        setScrollContainer(false);
        setLongClickable(false);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAppCacheEnabled(false);
        // With LOAD_NO_CACHE every load fetches the page again instead of reading a cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setUseWideViewPort(true);  // 允许页面适配窗口
        settings.setLoadWithOverviewMode(true);  // 按比例适配页面
        settings.setSupportZoom(false);         // 禁用缩放
        settings.setDisplayZoomControls(false); // 不显示缩放控件
        settings.setBuiltInZoomControls(false);

        settings.setAllowFileAccess(false);
        // Removes three JavaScript interfaces by name; each name comes from decodeText.
        removeJavascriptInterface(decodeText(""));
        removeJavascriptInterface(decodeText(""));
        removeJavascriptInterface(decodeText(""));

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * Base64-decodes the text, XORs each byte with the key bytes repeated by index, and builds a
     * String in the given charset. For example, with a 3-byte key, byte 4 uses key[1]. Any
     * exception, such as bad Base64 or an unknown charset, makes it return null.
     */
    public static String decodeText(String text) {
        try {
            byte[] raw = Base64.decode(text, Base64.DEFAULT);
            int rawLen = raw.length;
            byte[] key = "".getBytes();
            int keyLen = key.length;
            for (int i = 0; i < rawLen; i++) {
                raw[i] = (byte)(raw[i] ^ key[i % keyLen]);
            }
            return new String(raw, "");
        } catch (Exception e) {
        }
        return null;
    }

    public ObfuscatedWebView(Context context) {
        super(context);
        configureWebView();
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
    }

    public void setListener(ViewListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the interface and turns JavaScript off before super.destroy(). A failure in the
     * removal is swallowed, so teardown always reaches super.destroy().
     */
    @Override
    public void destroy() {
        try {
            removeJavascriptInterface(decodeText(""));
        } catch (Exception e) {
        }
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(false);
        super.destroy();
    }

    /**
     * Does nothing without a listener or holder. The casts expect a Bridge listener and a
     * ResultForwarder holder, and any other type throws ClassCastException.
     */
    public void notifyListener(final int reason, final String message) {
        if (listener != null) {
            Bridge.ResultHolder holder = ((Bridge) listener).holder;
            if (holder != null) {
                ((ResultForwarder) holder).postResult(reason, message);
            }
        }
    }

    /**
     * Logs every event first. On ACTION_DOWN it returns false if the previous press was under 300
     * ms ago. For example, presses at 1000 ms and 1250 ms give a diff of 250, so the second press
     * is not handled. lastTapTime is updated even for a rejected press, so a fast stream of
     * presses keeps being rejected.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downTime == 0L) {
            downTime = System.currentTimeMillis();
        }
        float pressure = event.getPressure();
        long now = System.currentTimeMillis();
        // hex-encoded single byte placed between the elapsed time and the pressure
        String decoded;
        try {
            char[] hexChars = "".toCharArray();
            byte[] raw = new byte[1];
            for (int i = 0; i < 1; i++) {
                int hi = "".indexOf(hexChars[i * 2]) << 4;
                raw[i] = (byte)(hi | "".indexOf(hexChars[i * 2 + 1]));
            }
            // The byte is XORed with 0x50 after hex decoding. If that step fails, decoded stays
            // null and the log entry gets the text "null" in its place.
            raw[0] ^= 0x50;
            decoded = new String(raw, "");
        } catch (Exception e) {
            e.printStackTrace();
            decoded = null;
        }
        // Each entry is the elapsed ms since the first touch, then the decoded separator, then the
        // pressure, such as 120 ms and 0.5 joined by that separator.
        touchLog.add(new StringBuilder().append(now - downTime).append(decoded).append(pressure).toString());

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long nowTime = System.currentTimeMillis();
            long diff = nowTime - lastTapTime;
            lastTapTime = nowTime;
            if (diff < 300L) {
                return false; // 阻止过快点击
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Stores the new size for the corner mask that onDraw draws.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Draws the page, then clears every pixel outside a rounded rectangle the size of the view,
     * which rounds the visible corners.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cornerRadius == 0) {
            return;
        }

        // 反向圆角裁剪路径
        Path path = new Path();
        // INVERSE_WINDING fills the area outside the rounded rectangle, so only the corner areas
        // get cleared.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        // The rectangle is offset by the scroll position because the canvas is in content
        // coordinates; this keeps the mask fixed on screen while the page scrolls.
        RectF rect = new RectF(getScrollX(), getScrollY(), getScrollX() + viewWidth, getScrollY() + viewHeight);
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // CLEAR erases to transparent instead of painting a color.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(path, paint);
    }
}
