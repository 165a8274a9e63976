/*
 * Fills the charging page once in onCreate from one read of the sticky battery intent, so the
 * values don't update while the page stays open. The header is bound first, so the back button
 * works even when no battery intent exists and everything after it is skipped. The temperature is
 * read through BackgroundApps, which fetches the intent a second time.
 */
package com.pelvivel.superpower.ui.organ

import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.HeaderBarBinding

/**
 * The charging page (OrganHomeFragment's "more info"): the battery's level, what the charger is
 * plugged into, temperature, voltage and technology, read from the sticky battery broadcast.
 */
@BindStatusBar
class ChargeTipsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_tips)
        val header = HeaderBarBinding.bind(findViewById<View>(R.id.chargeTipsHeader)!!)
        header.titleText.setText(R.string.charge_tips_title_organ)
        header.backBtn.setOnClickListener { finish() }

        // With no battery broadcast yet, the method returns here and the text views keep their
        // layout defaults.
        val battery = BackgroundApps.batteryState(this) ?: return
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        // A missing or non-positive scale falls back to 100, so the percentage never divides by
        // zero. Integer division truncates: level 1 of scale 3 shows 33.
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100).takeIf { it > 0 } ?: 100
        findViewById<TextView>(R.id.tvChargeLevel)!!.text =
            getString(R.string.charge_level_organ, level * 100 / scale)
        findViewById<TextView>(R.id.tvChargePlug)!!.setText(
            when (battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
                BatteryManager.BATTERY_PLUGGED_AC -> R.string.charge_plug_ac_organ
                BatteryManager.BATTERY_PLUGGED_USB -> R.string.charge_plug_usb_organ
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> R.string.charge_plug_wireless_organ
                else -> R.string.charge_plug_none_organ
            }
        )
        // The temperature shares its format string with the CPU page. A reading of 315 tenths is
        // shown as 31.5.
        findViewById<TextView>(R.id.tvChargeTemperature)!!.text =
            getString(R.string.cpu_temperature_organ, BackgroundApps.batteryTemperature(this))
        // Voltage is passed as the raw integer extra, 0 when absent, with no unit conversion here.
        findViewById<TextView>(R.id.tvChargeVoltage)!!.text =
            getString(R.string.charge_voltage_organ, battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0))
        // A missing technology extra gives null, which the TextView shows as empty text.
        findViewById<TextView>(R.id.tvChargeTechnology)!!.text =
            battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
    }
}
