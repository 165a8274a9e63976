package app.support

import java.util.UUID

/** The session of this app process: one per process, with a random id. */
class AppSession private constructor(private val id: String) {

    fun getId(): String = id

    companion object {
        private val session by lazy { AppSession(UUID.randomUUID().toString()) }

        @JvmStatic
        fun getCurrent(): AppSession = session
    }
}
