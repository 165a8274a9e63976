/*
 * Every call forwards to Logger: tag and setTag set its tag, log and debug write the message, and
 * e and error add the stack trace of error on a new line.
 */
package app.support

import android.util.Log

/** Tagged debug log over [Logger]: set the tag with [tag], then write with [log]/[debug]/[e]. */
object LogFactory {

    val logger: LogFactory
        get() = this

    fun tag(tag: String?) = Logger.tag(tag)

    fun setTag(tag: String?) = Logger.tag(tag)

    fun log(message: String?) = Logger.d(message)

    fun debug(message: String?) = Logger.d(message)

    fun e(error: Throwable?, message: String?) = Logger.d(message + "\n" + Log.getStackTraceString(error))

    fun error(error: Throwable?, message: String?) = e(error, message)
}
