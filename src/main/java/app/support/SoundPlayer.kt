/*
 * Keeps one MediaPlayer per raw resource id in a map that obtain fills lazily; every loading or
 * playing call goes through obtain. A separate set remembers which ids pause stopped, so resume
 * restarts only those, and play, stop and release clear that mark. The map and the set are plain
 * collections shared by all methods.
 */
package app.support

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Plays short raw audio resources. One player per resource, made on first use; [release] frees
 * them all. Without a context the application context is used. A sound that cannot be loaded is
 * skipped.
 */
class SoundPlayer @JvmOverloads constructor(context: Context? = null) {

    /**
     * The application context is kept when there is one, so the players don't hold on to an
     * activity passed in.
     */
    private val context: Context =
        (context ?: AppContextHolder.requireContext()).let { it.applicationContext ?: it }

    private val players = HashMap<Int, MediaPlayer>()
    private val paused = HashSet<Int>()

    /** Prepares [resId] so that a later [play] starts without loading. */
    fun load(@RawRes resId: Int) {
        obtain(resId)
    }

    /** Plays [resId] from the start. */
    fun play(@RawRes resId: Int) {
        val player = obtain(resId) ?: return
        paused.remove(resId)
        // Pausing first means a sound that is already playing restarts from zero instead of
        // carrying on.
        if (player.isPlaying) {
            player.pause()
        }
        player.seekTo(0)
        player.start()
    }

    /** Pauses [resId] if it is playing. */
    fun pause(@RawRes resId: Int) {
        val player = players[resId] ?: return
        if (player.isPlaying) {
            player.pause()
            paused.add(resId)
        }
    }

    /** Continues [resId] where [pause] left it. */
    fun resume(@RawRes resId: Int) {
        val player = players[resId] ?: return
        // remove returns true only if the id was marked, so resume does nothing for a sound that
        // was never paused, or that was stopped or played since.
        if (paused.remove(resId)) {
            player.start()
        }
    }

    /** Stops every sound; a later [play] starts again from the beginning. */
    fun stop() {
        paused.clear()
        for (player in players.values) {
            if (player.isPlaying) {
                player.pause()
            }
            player.seekTo(0)
        }
    }

    /** Frees every player; the object can still load and play afterwards. */
    fun release() {
        paused.clear()
        for (player in players.values) {
            player.release()
        }
        // Clearing the map makes the next obtain create a fresh player for each id.
        players.clear()
    }

    private fun obtain(@RawRes resId: Int): MediaPlayer? {
        players[resId]?.let { return it }
        // MediaPlayer.create returns null when it can't build the player. Both that and a thrown
        // RuntimeException give null and store nothing, so a later call tries again.
        val player = try {
            MediaPlayer.create(context, resId)
        } catch (e: RuntimeException) {
            null
        } ?: return null
        players[resId] = player
        return player
    }
}
