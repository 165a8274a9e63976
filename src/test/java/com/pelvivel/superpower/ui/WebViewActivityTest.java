/*
 * Checks that startWebViewActivity starts WebViewActivity, and that the page built from that
 * intent shows the given title in its toolbar and loads the URL in its WebView. The views are
 * reached by binding the content frame's first child.
 */
package com.pelvivel.superpower.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvivel.superpower.databinding.ActivityWebViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A policy or rules link opens the web page under a title bar. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void linkOpensThePageUnderItsTitle() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.startWebViewActivity(from, "http://127.0.0.1/policy", "policy");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        // Binding the first child of android.R.id.content reaches the views the activity inflated,
        // including toolbar and webView.
        ActivityWebViewBinding binding = ActivityWebViewBinding.bind(content.getChildAt(0));
        TextView title = binding.toolbar.tvTitle;
        assertEquals("policy", title.getText().toString());
        WebView web = binding.webView;
        // getLastLoadedUrl shows the WebView loaded exactly the URL passed in.
        assertEquals("http://127.0.0.1/policy", shadowOf(web).getLastLoadedUrl());
    }
}
