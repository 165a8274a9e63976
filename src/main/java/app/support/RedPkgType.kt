/*
 * Maps the dialogs' int arguments to named constants and back through value.
 */
package app.support

/**
 * The type of a red packet as the red-packet dialogs pass it (an int argument): 0 is the red
 * packet proper, 1 the cash packet of the large-cash mode, 2 the third type the loading dialog
 * reports on its own.
 */
enum class RedPkgType(val value: Int) {
    RED_PKG(0),
    CASH(1),
    OTHER(2);

    /**
     * Scans all constants on each call: fromValue(1) gives CASH, fromValue(3) gives null.
     */
    companion object {
        /** The type with the given int, or null for an unknown int. */
        fun fromValue(value: Int): RedPkgType? = values().firstOrNull { it.value == value }
    }
}
