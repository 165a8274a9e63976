package app.support

/** Key selectors for distinct-until-changed flows: [identity] compares the values themselves. */
object DistinctKeys {

    /** The value itself as its key. */
    @JvmStatic
    fun <T> identity(): (T) -> Any? = { it }
}
