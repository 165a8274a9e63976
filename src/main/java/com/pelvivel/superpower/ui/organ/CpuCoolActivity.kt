/*
 * Shows the battery temperature as the CPU reading. On the cool button, a plain background thread
 * lists and closes the apps, then posts the count back to the main thread to swap in the result
 * fragment.
 */
package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.HeaderBarBinding

/**
 * The CPU-cooling page (OrganHomeFragment's CPU row as WAZLCpuCoolActivity; the guide card of
 * OrganHotNewsFragment): shows the temperature, and "cool" closes the running user apps'
 * background processes and shows the result page (OrganHotNewsFragment) with how many were closed.
 */
@BindStatusBar
class CpuCoolActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cpu_cool)
        val header = HeaderBarBinding.bind(findViewById<View>(R.id.cpuCoolHeader)!!)
        header.titleText.setText(R.string.cpu_cool_title_organ)
        header.backBtn.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvCpuTemperature)!!.text =
            getString(R.string.cpu_temperature_organ, BackgroundApps.batteryTemperature(this))
        val coolButton = findViewById<TextView>(R.id.tvCpuCool)!!
        coolButton.setOnClickListener {
            // The button is disabled before the work starts and is never re-enabled here, so
            // repeated taps can't start a second thread.
            coolButton.isEnabled = false
            // The thread captures only the application context, not this activity, for the
            // package-manager and activity-manager work.
            val appContext = applicationContext
            Thread {
                val closed = BackgroundApps.close(appContext, BackgroundApps.list(appContext))
                // The fragment swap runs back on the main thread. If the user left in the
                // meantime, BackgroundApps.showResult returns without doing anything.
                runOnUiThread { showResult(closed) }
            }.start()
        }
    }

    /**
     * The result page reuses this page's title string as its own title.
     */
    private fun showResult(closed: Int) =
        BackgroundApps.showResult(this, R.id.flCpuCoolResult, closed, PAGE_FROM, getString(R.string.cpu_cool_title_organ))

    companion object {
        /** The page the result page reports it was opened from. */
        const val PAGE_FROM = "CpuCoolActivity"
    }
}
