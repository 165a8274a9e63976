/*
 * Keeps each quiz counter as an int in one settings file. Every getter reads from the preferences
 * afresh, defaulting to 0, and every setter writes with apply, so values survive restarts. There
 * are no increments: callers read a counter, change it and set it back. The get/set names beside
 * the short names read and write the same keys.
 */
package app.support

import android.content.SharedPreferences

/**
 * The quiz tab's counters, kept in the "game_status" settings file so they last across starts.
 *
 * - right / wrong: every answer given, right and wrong (the question number shown is their sum + 1).
 * - correct: right answers in a row; a wrong answer sets it back to 0. [continuousRightCount] reads it.
 * - session: right answers toward the answer red packet; set back to 0 once that red packet is taken.
 * - round: right answers toward the next round red packet (kept modulo its required count).
 * - defeatPercent: the "defeated x% of users" figure, 0 until first set.
 * - withdrawalGuideCount: times the withdrawal guide was shown.
 * - answerRedPacketOpened: whether the user has opened the answer red packet once.
 *
 * The answer red packet is ready once the session count reaches [answerRedPacketMax] (a setting of this
 * file, [DEFAULT_ANSWER_RED_PACKET_MAX] while unset).
 */
object GameStatus {

    private const val FILE_NAME = "game_status"
    private const val KEY_RIGHT = "rightCount"
    private const val KEY_WRONG = "wrongCount"
    private const val KEY_CORRECT = "correctCount"
    private const val KEY_SESSION = "sessionCorrectCount"
    private const val KEY_ROUND = "roundCorrectCount"
    private const val KEY_DEFEAT = "defeatPercent"
    private const val KEY_WITHDRAWAL_GUIDE = "withdrawalGuideCount"
    private const val KEY_ANSWER_OPENED = "answerRedPacketOpened"
    private const val KEY_ANSWER_MAX = "answerRedPacketMax"

    const val DEFAULT_ANSWER_RED_PACKET_MAX = 5

    /**
     * PrefsStore.create is called again for every read and write.
     */
    private fun prefs(): SharedPreferences = PrefsStore.create(FILE_NAME).prefs

    private fun int(key: String): Int = prefs().getInt(key, 0)

    private fun put(key: String, value: Int) {
        // apply() returns at once and writes to disk in the background.
        prefs().edit().putInt(key, value).apply()
    }

    // ---- every answer ----

    @JvmStatic
    fun rightCount(): Int = int(KEY_RIGHT)

    @JvmStatic
    fun getRightCount(): Int = rightCount()

    /**
     * Any int is stored as given; nothing clamps or checks it.
     */
    @JvmStatic
    fun setRightCount(count: Int) = put(KEY_RIGHT, count)

    @JvmStatic
    fun wrongCount(): Int = int(KEY_WRONG)

    @JvmStatic
    fun getWrongCount(): Int = wrongCount()

    @JvmStatic
    fun setWrongCount(count: Int) = put(KEY_WRONG, count)

    // ---- right answers in a row ----

    @JvmStatic
    fun getCorrectCount(): Int = int(KEY_CORRECT)

    @JvmStatic
    fun setCorrectCount(count: Int) = put(KEY_CORRECT, count)

    /**
     * Reads the same key as getCorrectCount.
     */
    @JvmStatic
    fun continuousRightCount(): Int = getCorrectCount()

    // ---- toward the red packets ----

    @JvmStatic
    fun getSessionCorrectCount(): Int = int(KEY_SESSION)

    @JvmStatic
    fun setSessionCorrectCount(count: Int) = put(KEY_SESSION, count)

    @JvmStatic
    fun getRoundCorrectCount(): Int = int(KEY_ROUND)

    @JvmStatic
    fun setRoundCorrectCount(count: Int) = put(KEY_ROUND, count)

    /**
     * Unlike the counters, this one defaults to DEFAULT_ANSWER_RED_PACKET_MAX, i.e. 5, when unset.
     */
    @JvmStatic
    fun answerRedPacketMax(): Int = prefs().getInt(KEY_ANSWER_MAX, DEFAULT_ANSWER_RED_PACKET_MAX)

    /**
     * Uses >= so overshooting still counts. With the default max of 5, a session count of 4 is not
     * ready, while 5 and 7 are; a stored max of 0 makes it ready at once.
     */
    @JvmStatic
    fun isAnswerRedPacketReady(): Boolean = getSessionCorrectCount() >= answerRedPacketMax()

    @JvmStatic
    fun isAnswerRedPacketOpened(): Boolean = prefs().getBoolean(KEY_ANSWER_OPENED, false)

    @JvmStatic
    fun setAnswerRedPacketOpened(opened: Boolean) {
        // Stored as a boolean under its own key, false until set.
        prefs().edit().putBoolean(KEY_ANSWER_OPENED, opened).apply()
    }

    // ---- the rest ----

    @JvmStatic
    fun defeatPercent(): Int = int(KEY_DEFEAT)

    /**
     * No range is enforced; 150 is kept as 150.
     */
    @JvmStatic
    fun setDefeatPercent(percent: Int) = put(KEY_DEFEAT, percent)

    @JvmStatic
    fun getWithdrawalGuideCount(): Int = int(KEY_WITHDRAWAL_GUIDE)

    @JvmStatic
    fun setWithdrawalGuideCount(count: Int) = put(KEY_WITHDRAWAL_GUIDE, count)
}
