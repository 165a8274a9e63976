/*
 * A lazily created single instance, reached through instance(), plays the key-click effect through
 * the system AudioManager.
 */
package app.support

import android.content.Context
import android.media.AudioManager

/** Short feedback sounds: [playTick] plays the system's key-click sound effect. */
class FeedbackPlayer private constructor() {

    fun playTick() {
        // The service is looked up on each call; if it is not an AudioManager, nothing plays.
        val audio = AppContextHolder.requireContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        audio?.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }

    companion object {
        private val player by lazy { FeedbackPlayer() }

        @JvmStatic
        fun instance(): FeedbackPlayer = player
    }
}
