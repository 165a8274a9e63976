/*
 * The state is plain fields with no locking or volatile marks, and setShowing, onShown and
 * onHidden all write the same adShowing flag.
 */
package app.support

import java.util.WeakHashMap

/**
 * Where the app stands for full-screen ads: whether an interstitial is on screen (FLAdLoader marks
 * it when one is shown and closed), whether the app and the current page are in front, and which
 * dialogs are open (BaseDialog adds and removes itself, then calls onDialogShown /
 * onDialogDismissed). init() starts over when the main screen starts. Nothing in the app reads the
 * state back yet.
 */
object AdStateManager {
    @JvmField
    val instance: AdStateManager = this

    private var adShowing = false
    private var foreground = true
    private var pageVisible = true
    private var dialogOpen = false
    /**
     * A WeakHashMap lets an entry vanish once its dialog object is collected, even if it was never
     * removed.
     */
    private val dialogs: MutableMap<Any, Boolean> = WeakHashMap()

    @JvmStatic
    fun init() {
        adShowing = false
        foreground = true
        pageVisible = true
        dialogs.clear()
        dialogOpen = false
    }

    fun setShowing(showing: Boolean) {
        adShowing = showing
    }

    fun onShown() {
        adShowing = true
    }

    fun onHidden() {
        adShowing = false
    }

    @JvmStatic
    fun setForeground(inFront: Boolean) {
        foreground = inFront
    }

    @JvmStatic
    fun setPageVisible(visible: Boolean) {
        pageVisible = visible
    }

    /** The dialogs now open, each mapped to true. */
    fun showingDialogs(): MutableMap<Any, Boolean> = dialogs

    fun onDialogShown() {
        // Both handlers only recompute dialogOpen from the map, so the map must change first;
        // called before the add or remove, the flag would lag one dialog behind.
        dialogOpen = dialogs.isNotEmpty()
    }

    fun onDialogDismissed() {
        dialogOpen = dialogs.isNotEmpty()
    }
}
