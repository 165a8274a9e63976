/*
 * Picks the main dispatcher once, on first use of the object, from loaded dispatcher factories,
 * using the fast loader or the standard service lookup as the system property selects.
 */
package app.support

import kotlin.jvm.JvmField

internal object MainDispatcherLoader {
    private val useFastLoader = SystemProperties.getBoolean(
        "kotlinx.coroutines.fast.service.loader",
        true
    )

    @JvmField
    val mainDispatcher: MainDispatcherBase = loadMainDispatcher()

    private fun loadMainDispatcher(): MainDispatcherBase {
        return try {
            val result = if (useFastLoader) {
                ServiceLoaderConfig.instance.loadDispatcherFactories()
            } else {
                ServiceLoaderHelper.toList(ServiceLoaderFactory.toSequence(ServiceLoader.loadDispatcherFactories()))
            }
            // The factory with the highest loadPriority wins, the first one on ties; an empty
            // list, or any throwable while loading, yields the missing-main error instead.
            result.maxByOrNull { it.loadPriority }?.let {
                MainDispatcherLoader2.createMainDispatcher(it, result)
            } ?: MainDispatcherLoader2.createMissingMainError()
        } catch (e: Throwable) {
            MainDispatcherLoader2.createMissingMainError(e)
        }
    }
}
