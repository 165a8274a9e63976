package app.support

/** Steps of the new-user cash plan pages. */
object NewUserCashHelper {

    /** The user re-enters the cash plan page (a plan was already chosen): the entry is reported. */
    @JvmStatic
    fun onEnterCash() = EventTracker.trackPageShow(StringDecoder.decode(""))
}
