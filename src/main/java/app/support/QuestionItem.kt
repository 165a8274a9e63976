/*
 * Plain mutable holder filled by JSON parsing; the defaults turn absent text fields into empty
 * strings instead of null.
 */
package app.support

/**
 * One question of the quiz tab, as the backend's `api/question/list` serves it (field names are the
 * JSON names): the question text and its two options. The quiz shows [optionA] as the right option
 * and [optionB] as the wrong one, each on a randomly chosen button (RedPacketUi).
 * [adPlaceId] is the question's own sound, played while the question is on screen ([AnswerTracker]);
 * null or empty when the question has none.
 */
class QuestionItem {
    var title: String = ""
    var optionA: String = ""
    var optionB: String = ""
    /**
     * The only field that may be null.
     */
    var adPlaceId: String? = null
}
