/*
 * Keeps at most one MediaPlayer, in player. start releases the previous player, prepares the new
 * source asynchronously, and starts it only if it is still the current player when preparation
 * ends.
 */
package app.support

import android.media.MediaPlayer

/**
 * Plays the sound of the question on screen ([QuestionItem.adPlaceId]: a file path or URL). The quiz
 * page starts it when a question shows and again after its dialogs and ads, and stops it before them
 * and when the page is left. One sound at a time: [start] stops the one playing; a question without a
 * sound, or a sound that cannot be played, plays nothing.
 */
class AnswerTracker private constructor() {

    private var player: MediaPlayer? = null

    /** Plays [source] from its beginning. */
    fun start(source: String?) {
        stop()
        if (source.isNullOrEmpty()) {
            return
        }
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(source)
            // Both listeners compare against player. A player that a later start has replaced
            // before it finished preparing therefore neither starts itself nor stops the newer
            // one.
            mediaPlayer.setOnPreparedListener { if (player === it) it.start() }
            mediaPlayer.setOnErrorListener { mp, _, _ ->
                if (player === mp) stop()
                true
            }
            mediaPlayer.prepareAsync()
            // player is set only after setup succeeds. A failure in setup releases the new player
            // below and leaves player null, so nothing plays.
            player = mediaPlayer
        } catch (e: Exception) {
            mediaPlayer.release()
        }
    }

    /** Stops the sound playing, if any. */
    fun stop() {
        val mediaPlayer = player ?: return
        // Cleared first, so this player's listeners treat it as stale from now on.
        player = null
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } catch (e: IllegalStateException) {
            // not prepared yet
        }
        // Release runs whether or not stopping succeeded.
        mediaPlayer.release()
    }

    companion object {
        @JvmStatic
        val instance: AnswerTracker by lazy { AnswerTracker() }
    }
}
