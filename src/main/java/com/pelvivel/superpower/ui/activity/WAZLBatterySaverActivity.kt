/*
 * Runs two background steps on plain threads, first listing the apps and then closing them, and
 * returns each result to the UI thread. apps is written only on the UI thread, by showApps, and
 * read by closeApps, which copies it before starting its thread. The close button stays disabled
 * until the list arrives and is disabled again once closing starts, so closing runs at most once.
 */
package com.pelvivel.superpower.ui.activity

import android.os.Bundle
import android.view.View
import app.support.AppInfo3
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityBatterySaverBinding
import com.pelvivel.superpower.ui.organ.BackgroundApps

/**
 * The battery saver (OrganHomeFragment's battery status line): lists the running user apps with
 * their icons and count, closes their background processes on "close", then shows the result page
 * (OrganHotNewsFragment) in the result container.
 */
@BindStatusBar
class WAZLBatterySaverActivity : BaseActivity() {

    private val binding by lazy { ActivityBatterySaverBinding.inflate(layoutInflater) }
    private var apps: List<AppInfo3> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.headerBar.titleText.setText(R.string.battery_saver_title_organ)
        binding.headerBar.backBtn.setOnClickListener { finish() }
        binding.tvTrashUnit.setText(R.string.battery_saver_unit_organ)
        // Disabled until showApps has stored the list, so closeApps cannot run against the initial
        // empty list.
        binding.mCloseAppText.isEnabled = false
        binding.mCloseAppText.setOnClickListener { closeApps() }

        val appContext = applicationContext
        Thread {
            val found = BackgroundApps.list(appContext)
            runOnUiThread { showApps(found) }
        }.start()
    }

    private fun showApps(found: List<AppInfo3>) {
        // The listing thread may finish after the user has left. This check drops the result
        // instead of touching the views of a finishing or destroyed activity.
        if (isFinishing || isDestroyed) return
        apps = found
        binding.scanLottie.visibility = View.GONE
        binding.mAppIconListView.setIcons(found.map { it.icon })
        binding.tvBatterySize.text = found.size.toString()
        binding.mCloseAppText.isEnabled = true
    }

    private fun closeApps() {
        binding.mCloseAppText.isEnabled = false
        // Taking a local copy keeps the worker on the list that was shown, even if the field is
        // reassigned later.
        val toClose = apps
        val appContext = applicationContext
        Thread {
            val closed = BackgroundApps.close(appContext, toClose)
            runOnUiThread { showResult(closed) }
        }.start()
    }

    private fun showResult(closed: Int) =
        BackgroundApps.showResult(this, R.id.aa9, closed, PAGE_FROM, getString(R.string.battery_saver_title_organ))

    companion object {
        /** The page the result page reports it was opened from. */
        const val PAGE_FROM = "WAZLBatterySaverActivity"
    }
}
