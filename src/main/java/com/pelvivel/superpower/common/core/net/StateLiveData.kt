/*
 * Pairs a result LiveData with a separate state LiveData, and each post method changes only the
 * state, through emit. The result itself is set through the inherited setValue or postValue, so
 * data and state reach observers as two separate streams.
 */
package com.pelvivel.superpower.common.core.net

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * 带请求状态的 LiveData：value 是请求结果，[state] 是请求所处阶段
 * （开始、出错、无网络、结束），出错时 [errorCode]/[errorMsg] 给出原因。
 */
class StateLiveData<T> : MutableLiveData<T>() {

    enum class State { START, ERROR, NET_ERROR, COMPLETE }

    val state = MutableLiveData<State>()

    var errorCode: Int = 0
        private set

    var errorMsg: String = ""
        private set

    fun postStart() {
        emit(State.START)
    }

    fun postError(code: Int, msg: String) {
        // The code and message are stored before ERROR is emitted, so an observer reacting to
        // ERROR reads them already set. Later states do not clear them.
        errorCode = code
        errorMsg = msg
        emit(State.ERROR)
    }

    fun postNetError() {
        emit(State.NET_ERROR)
    }

    fun postComplete() {
        emit(State.COMPLETE)
    }

    /** 主线程上直接设值（连续的状态都能收到），其他线程 post。 */
    private fun emit(s: State) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.value = s
        } else {
            state.postValue(s)
        }
    }
}
