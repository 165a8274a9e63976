/*
 * Opens a URL in a WebView below a back button and a title, both taken from the launching intent's
 * extras. startWebViewActivity builds that intent and onCreate applies it. onBackPressed walks
 * back through the page history before closing, and onDestroy releases the WebView.
 */
package com.pelvivel.superpower.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityWebViewBinding
import app.support.setupStatusBar

/** 网页页：标题栏（返回、标题）下显示给定地址的网页（隐私政策、用户协议、活动规则等）。 */
class WebViewActivity : BaseActivity() {

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_FROM = "from"

        @JvmStatic
        @JvmOverloads
        fun startWebViewActivity(context: Context?, url: String?, title: String?, from: String? = null) {
            // A null context makes the call a silent no-op. A null url or title is still put in
            // the intent and becomes an empty string in onCreate.
            if (context == null) {
                return
            }
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_FROM, from)
            // Starting an activity from a context that is not an Activity, such as the
            // application, requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val binding: ActivityWebViewBinding by lazy {
        ActivityWebViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar(true)
        binding.toolbar.ivBtnBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.text = intent.getStringExtra(EXTRA_TITLE) ?: ""
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
