package app.support

/** Small list helpers. */
object ListUtils {

    /** True when [list] is null or has no element. */
    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    /** The last element of [list], which must not be empty. */
    @JvmStatic
    fun <T> lastItem(list: List<T>): T = list[list.size - 1]
}
