package app.support

/** The red-packet type a dialog opens with when none is given. */
object RedPacketType {
    /** 1 (cash) in the large-cash mode, else 0 (red packet), as the open and charge dialogs default. */
    fun current(): Int = if (AppSettings2.isLogEnabled()) 1 else 0
}
