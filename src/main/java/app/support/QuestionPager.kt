/*
 * Holds nothing in memory: every call reads or writes the settings file, so the place survives
 * restarts. The caller keeps the question list itself and must pass the current page's list on
 * each call. One shared object is reached through instance.
 */
package app.support

import android.content.SharedPreferences

/**
 * Pages the quiz's questions from the backend (`api/question/list`, [PAGE_SIZE] a page, pages from 1)
 * and keeps the place in them: the page last loaded and the index of the next question in it, in the
 * "question_pager" settings file, so the quiz goes on where it stopped.
 *
 * [loadPage] fetches a page; once a page with questions arrives it becomes the current page (a page
 * other than the current one starts at its first question). [pickQuestion] hands out the next
 * question of the current page's list; when the list is used up it hands out nothing and asks for
 * more ([needLoadMore] then holds until the next page arrives). An empty page is the end of the
 * questions: nothing more is asked for.
 */
class QuestionPager private constructor() {

    /** A page of questions, as the backend answers (field names are the JSON names). */
    class Page {
        var page: Int = 0
        var size: Int = 0
        var total: Int = 0
        var questions: List<QuestionItem> = ArrayList()
    }

    /**
     * A new PrefsStore is made per call, always over the same file.
     */
    private fun prefs(): SharedPreferences = PrefsStore.create(FILE_NAME).prefs

    /**
     * 0 before any question has been taken.
     */
    private fun index(): Int = prefs().getInt(KEY_INDEX, 0)

    /** The page the questions on hand came from ([FIRST_PAGE] before any). */
    fun currentPage(): Int = prefs().getInt(KEY_PAGE, FIRST_PAGE)

    /** Whether [questions] (the current page's list) is used up and the next page is wanted. */
    fun needLoadMore(questions: List<QuestionItem>): Boolean =
        questions.isNotEmpty() && index() >= questions.size

    /**
     * The next question of [questions] (the current page's list), or null when it is used up; then
     * [onNeedMore] is called to fetch the next page.
     */
    fun pickQuestion(questions: List<QuestionItem>, onNeedMore: () -> Unit): QuestionItem? {
        // Example: with 10 questions and index 9, question 9 is returned and 10 stored; the next
        // call finds 10 ≥ 10 and asks for more.
        val index = index()
        if (index < questions.size) {
            // Stored before returning, so a question handed out is not shown again after a
            // restart.
            prefs().edit().putInt(KEY_INDEX, index + 1).apply()
            return questions[index]
        }
        // An empty list never asks for more, which is how an empty or never-loaded page ends the
        // questions.
        if (needLoadMore(questions)) {
            // Called on every pick while the list stays used up, so the caller may start several
            // fetches before the page arrives.
            onNeedMore()
        }
        return null
    }

    /** Fetches page [page]; [sink] gets it on the main thread. */
    fun loadPage(page: Int, sink: ResultSink<Page>) {
        val body = LinkedHashMap<String, Any>()
        body["page"] = page
        body["size"] = PAGE_SIZE
        // onPage runs on the parsed data, apart from what the sink hears through ApiExecutor.
        ApiExecutor.call(PATH_QUESTION_LIST, body, Page::class.java, sink) { data -> onPage(page, data) }
    }

    private fun onPage(page: Int, data: Page?) {
        // Reloading the current page keeps the index, so a fetch after a restart goes on mid-page;
        // an empty or missing page keeps the old place.
        if (data == null || data.questions.isEmpty() || page == currentPage()) {
            return
        }
        // Both keys go in one edit, so page and index change together.
        prefs().edit().putInt(KEY_PAGE, page).putInt(KEY_INDEX, 0).apply()
    }

    companion object {
        const val PATH_QUESTION_LIST = "api/question/list"
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 1

        private const val FILE_NAME = "question_pager"
        private const val KEY_PAGE = "page"
        private const val KEY_INDEX = "index"

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls share one object.
         */
        @JvmStatic
        val instance: QuestionPager by lazy { QuestionPager() }
    }
}
