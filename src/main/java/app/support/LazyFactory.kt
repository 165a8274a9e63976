package app.support

object LazyFactory {
    @JvmStatic
    fun <T> lazyWithMode(mode: LazyMode, initializer: () -> T): Lazy<T> {
        return when (mode) {
            LazyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
            LazyMode.PUBLICATION -> PublicationLazy(initializer)
            LazyMode.NONE -> UnsafeLazy(initializer)
            else -> throw UnknownLazyModeException()
        }
    }

    @JvmStatic
    fun <T> lazySynchronized(initializer: () -> T): Lazy<T> {
        return SynchronizedLazy(initializer)
    }
}
