package app.support

interface TraversableSequence<out T> {

    /**
     * Returns an [Iterator] that returns the values from the sequence.
     */
    operator fun iterator(): Iterator<T>
}
