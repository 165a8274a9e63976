package app.support

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException as DecodeException
import com.bumptech.glide.request.RequestListener as ResourceCallback
import com.bumptech.glide.request.target.Target as Target2
import com.tencent.bugly.crashreport.CrashReport

/**
 * 资源加载失败时上报异常
 */
class ErrorReportingListener<T>(val url: Any?) : ResourceCallback<T> {
    override fun onResourceReady(
        resource: T, model: Any?, target: Target2<T>?,
        dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onLoadFailed(e: DecodeException?, model: Any?, target: Target2<T>?, isFirstResource: Boolean) = false.also {
        CrashReport.postCatchedException(Exception(StringCipher.decode("") + url + StringCipher.decode("") + e?.message))
    }
}
