/*
 * Keeps the latest question page in LiveData for the quiz screen, which observes it and calls
 * requestGameQuestions to fetch more.
 */
package com.pelvivel.superpower.ui.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.QuestionPager
import app.support.ResultSink

/**
 * The quiz tab's questions: [requestGameQuestions] loads a page through [QuestionPager] (the first
 * request loads the page the quiz stopped in); each page that arrives with questions is posted to
 * [getCurrentGameQuestionList].
 */
class GameQuestionViewModel : ViewModel() {

    private val currentGameQuestionList = MutableLiveData<QuestionPager.Page>()

    fun getCurrentGameQuestionList(): LiveData<QuestionPager.Page> = currentGameQuestionList

    /**
     * The default page is read from QuestionPager each time the method is called, not once when
     * the view model is created.
     */
    fun requestGameQuestions(first: Boolean, page: Int = QuestionPager.instance.currentPage()) {
        QuestionPager.instance.loadPage(page, object : ResultSink<QuestionPager.Page> {
            override fun onSuccess(result: QuestionPager.Page) {
                // An empty page is dropped unless first is true. So the first load always reaches
                // observers, even when empty, while a later empty page leaves the current
                // questions on screen.
                if (result.questions.isNotEmpty() || first) {
                    // Setting value directly must happen on the main thread, so onSuccess has to
                    // be delivered there.
                    currentGameQuestionList.value = result
                }
            }
        })
    }
}
