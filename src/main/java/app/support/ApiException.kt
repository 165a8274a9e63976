/*
 * An error that carries the backend's code; handle only logs the code and message at warning
 * level.
 */
package app.support

import android.util.Log

/**
 * 接口返回的业务错误（服务端错误码与说明）。
 */
class ApiException(val code: Int, message: String) : Exception(message) {

    /** 处理这个错误：写入日志。 */
    fun handle() {
        Log.w("ApiException", "code=$code, message=$message")
    }
}
