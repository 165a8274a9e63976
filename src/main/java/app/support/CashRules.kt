package app.support

/** Rules of the new-user cash plan's days. */
object CashRules {

    /** The task a day is at: its first task not yet taken, or null when all are taken. */
    @JvmStatic
    fun findItem(items: List<CashItem>): CashItem? = items.firstOrNull { it.state != CashItem.STATE_TAKEN }
}
