/*
 * The decoded name of each constant is computed once, when the enum class loads.
 */
package app.support

/** Where a red-packet dialog was opened from; [pageFrom] is the name reported for it. */
enum class PageFrom(val pageFrom: String) {
    HOME_BANNER(StringDecoder.decode(""))
}
