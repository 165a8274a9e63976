package app.support

import kotlin.jvm.JvmField

object CoroutineTokens {
    @JvmField val resumeToken = NamedToken("RESUME_TOKEN")
}
