package com.pelvivel.superpower.common.core.net

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.support.ApiException
import app.support.NetworkUtils2 as NetworkChecker
import app.support.StringDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val TAG: String = javaClass.simpleName

    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineErrorHandler(CoroutineExceptionHandler)

    private fun launch(m: suspend CoroutineScope.() -> Unit) {
        if (!NetworkChecker.isConnected()) {
            return
        }
        viewModelScope.launch(coroutineExceptionHandler, block = m)
    }

    private suspend fun <T> tryCatch(d: StateLiveData<T>, e: suspend CoroutineScope.() -> T) {
        coroutineScope {
            try {
                d.postStart()
                d.value = e()
            } catch (vx: ApiException) {
                vx.printStackTrace()
                vx.handle()
            } catch (e: Exception) {
                d.postError(1, StringDecoder.decode(""))
                e.printStackTrace()
            } finally {
                d.postComplete()
            }
        }
    }

    fun <T> launch(c: StateLiveData<T>, d: suspend CoroutineScope.() -> T) {
        if (NetworkChecker.isConnected()) {
            launch {
                tryCatch(c, d)
            }
        } else {
            c.postStart()
            c.postComplete()
            c.postNetError()
        }
    }
}
