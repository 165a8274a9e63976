/*
 * Every method is empty and ignores its listener argument, so calling a default from an override
 * changes nothing.
 */
package app.support

/**
 * The default bodies of [RedPacketListener]'s callbacks, which subclasses call when they override
 * one and keep the default: dialog shown, red packet shown, error and cancel need nothing from a
 * listener that does not handle them, so each does nothing.
 */
object RedPacketListenerDefaults {
    fun handleDialogShow(listener: RedPacketListener) {}

    fun handleRedPacketShow(listener: RedPacketListener) {}

    fun release(listener: RedPacketListener) {}

    fun unregister(listener: RedPacketListener) {}
}
