/*
 * A flow whose current value can be read, assigned or compare-and-set.
 */
package app.support

internal interface MutableValue<T> : Flow<T>, WritableValue<T> {
    override var value: T
    fun compareAndSet(expect: T, update: T): Boolean
}
