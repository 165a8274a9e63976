/*
 * Ties a CountDownTimer to a LifecycleOwner so the timer is cancelled when the owner is destroyed.
 */
package app.support

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Countdowns that stop when their page is destroyed. */
object CountDown {

    /**
     * Counts [millis] down in steps of [intervalMillis]: [tick] gets the milliseconds left at
     * each step, [finish] runs at the end. The countdown is cancelled when [owner] is destroyed.
     */
    @JvmStatic
    fun start(
        owner: LifecycleOwner,
        millis: Long,
        intervalMillis: Int,
        tick: (Long) -> Unit,
        finish: () -> Unit
    ): CountDownTimer {
        // With millis 5000 and interval 1000, tick gets about 5000, 4000 and so on down to about
        // 1000 ms left, and then finish runs.
        val timer = object : CountDownTimer(millis, intervalMillis.toLong()) {
            override fun onTick(millisUntilFinished: Long) = tick(millisUntilFinished)

            override fun onFinish() = finish()
        }
        // An owner that is already destroyed gets a timer that is never started, so neither tick
        // nor finish runs.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return timer
        }
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Cancelling stops any further ticks and skips finish; the observer removes
                    // itself first so it does not stay on the lifecycle.
                    source.lifecycle.removeObserver(this)
                    timer.cancel()
                }
            }
        })
        timer.start()
        return timer
    }
}
