package app.support

interface ValueEmitter<in T> {
    suspend fun emit(value: T)

}
