/*
 * Reads the chosen day count on every call; it is 0 while no plan is chosen.
 */
package app.support

/** The new-user cash plan's choice under the name LavLargeRedPacketDialog reads: the days chosen ([CashStore]). */
object CashSelectionStore {
    @JvmStatic
    fun selectedCount(): Int = CashStore.getDays()
}
