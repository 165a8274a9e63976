package app.support

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
@Suppress("MemberVisibilityCanBePrivate")
internal object MainDispatcherLoader2 {
	@Suppress("ConstantConditionIf")
	internal val supportMissing: Boolean = true

	/**
	 * Returns `true` when the given dispatcher is the placeholder used for a missing Main dispatcher.
	 */
	@InternalCoroutinesApi
	internal fun isMissingMain(dispatcher: MainDispatcherBase): Boolean {
		return dispatcher.immediate is MissingDispatcherError
	}

	fun throwMissingMain(): Nothing {
		throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
	}

	/**
	 * Creates the Main dispatcher with the given factory and returns an instance of [MissingDispatcherError]
	 * if that fails.
	 */
	@InternalCoroutinesApi
	fun createMainDispatcher(
		factory: DispatcherFactoryProvider,
		factories: List<DispatcherFactoryProvider>
	): MainDispatcherBase = try {
		factory.createDispatcher(factories)
	} catch (e: Throwable) {
		val hint = factory.hintOnError()
		createMissingMainError(e, hint)
	}

	fun createMissingMainError(e: Throwable? = null, hintOnError: String? = null): MissingDispatcherError
		= if (supportMissing)
			MissingDispatcherError(e, hintOnError)
		else
			if (e != null) throw e else throwMissingMain()
}
