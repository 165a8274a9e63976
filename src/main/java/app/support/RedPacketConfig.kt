/*
 * Forwards the counts to GameStatus and reads optional settings from the common settings file on
 * every call, so a setting written while the app runs takes effect at the next call.
 */
package app.support

/**
 * Settings and counts of the red packets.
 *
 * Quiz red packets (the counts are [GameStatus]'s):
 * - the answer red packet: its progress is the right answers toward it (session count), its
 *   maximum GameStatus.answerRedPacketMax() (the count GameStatus.isAnswerRedPacketReady uses);
 * - the static red packet (box): its progress is the round count ([getCurrentCount]), which
 *   RedPacketUi keeps modulo [getRequiredCount]; the required count is the setting
 *   "staticRedPacketMax" of the common settings file, the answer red packet's maximum while unset.
 *
 * Dialog rules: [isPageFrom], [isPageType] and [isDirectClose] compare with the app's hidden page
 * names, as the dialogs themselves do; [isBlocked] is true for a text holding one of the words of
 * the setting "redPacketBlockedWords" (comma-separated; none while unset); [questionEndFlag] is the
 * setting "questionEndFlag" (empty while more questions can be loaded).
 */
object RedPacketConfig {

    /**
     * Fetched per call through getInstance, which follows a change of application object.
     */
    private fun prefs() = PrefsStore.getInstance().preferences

    // ---- quiz red packets ----

    @JvmStatic
    fun answerRedPacketMax(): Int = GameStatus.answerRedPacketMax()

    @JvmStatic
    fun answerRedPacketProgress(): Int = GameStatus.getSessionCorrectCount()

    @JvmStatic
    fun getCurrentCount(): Int = GameStatus.getRoundCorrectCount()

    /**
     * Read with an Int default, so the setting must be stored as an Int. Example: while unset, an
     * answer maximum of 5 gives 5.
     */
    @JvmStatic
    fun getRequiredCount(): Int =
        PreferenceProperty.read(prefs(), "staticRedPacketMax", answerRedPacketMax())

    @JvmStatic
    fun staticRedPacketMax(): Int = getRequiredCount()

    @JvmStatic
    fun staticRedPacketProgress(): Int = getCurrentCount()

    /**
     * Example: progress 5 against a required 5 gives true; a required count of 0 makes any
     * non-negative progress ready.
     */
    @JvmStatic
    fun isStaticRedPacketReady(): Boolean = staticRedPacketProgress() >= staticRedPacketMax()

    /**
     * Read with a String default, so the setting must be stored as a String.
     */
    @JvmStatic
    fun questionEndFlag(): String = PreferenceProperty.read(prefs(), "questionEndFlag", "")

    // ---- dialog rules ----

    @JvmStatic
    fun isPageFrom(pageFrom: String?): Boolean = pageFrom == StringDecoder.decode("")

    @JvmStatic
    fun isPageType(pageType: String?): Boolean = pageType == StringDecoder.decode("")

    @JvmStatic
    fun isDirectClose(pageFrom: String?): Boolean = pageFrom == StringDecoder.decode("")

    @JvmStatic
    fun isBlocked(text: String?): Boolean {
        // Null or empty text is never blocked, whatever words are set.
        if (text.isNullOrEmpty()) return false
        // Example: the setting "a, b,," gives the words a and b after trimming, empty pieces being
        // skipped, so "xbx" is blocked; matching is a case-sensitive substring test.
        return PreferenceProperty.read(prefs(), "redPacketBlockedWords", "")
            .split(',')
            .map { it.trim() }
            .any { it.isNotEmpty() && text.contains(it) }
    }
}
