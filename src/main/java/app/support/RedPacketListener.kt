/*
 * Abstract, so each dialog's listener supplies CommonRedPacketListener's remaining callbacks. The
 * four callbacks here are open, and each default hands the listener itself to
 * RedPacketListenerDefaults.
 */
package app.support

/**
 * A [CommonRedPacketListener] that also hears when the dialog and its red packet are shown.
 * The callbacks it adds or overrides run the defaults of [RedPacketListenerDefaults] unless a
 * subclass overrides them.
 */
abstract class RedPacketListener : CommonRedPacketListener {
    open fun onDialogShow() {
        RedPacketListenerDefaults.handleDialogShow(this)
    }

    open fun onRedPacketShow() {
        RedPacketListenerDefaults.handleRedPacketShow(this)
    }

    /**
     * Goes to release, while onCancel goes to unregister.
     */
    override fun onError() {
        RedPacketListenerDefaults.release(this)
    }

    override fun onCancel() {
        RedPacketListenerDefaults.unregister(this)
    }
}
