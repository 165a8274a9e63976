package app.support

/** Small list helpers. */
object ListHelper {

    /** The last element of [list], which must not be empty. */
    @JvmStatic
    fun <T> lastOf(list: List<T>): T = list[list.size - 1]
}
