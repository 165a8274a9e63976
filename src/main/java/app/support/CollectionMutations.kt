package app.support

/** Adds all of the given [elements] to this collection. */
fun <T> MutableCollection<in T>.addAllIterable(elements: Iterable<T>): Boolean {
    if (elements is Collection<T>) return addAll(elements)
    var result = false
    for (item in elements) if (add(item)) result = true
    return result
}

/** Adds all elements of the given [TraversableSequence] to this collection. */
fun <T> MutableCollection<in T>.addAllSequence(elements: TraversableSequence<T>): Boolean {
    var result = false
    for (item in elements) if (add(item)) result = true
    return result
}

/** Adds all elements of the given array to this collection. */
fun <T> MutableCollection<in T>.addAllArray(elements: Array<T>): Boolean {
    return addAll(elements.asList())
}

/** Removes all elements of this collection that are contained in the given [elements]. */
fun <T> MutableCollection<in T>.removeAllIterable(elements: Iterable<T>): Boolean =
    MutabilityCasts.asMutableCollection(this).removeAll(elements.convertToSetForSetOperation(this))

/** Retains only the elements of this collection that are contained in the given [elements]. */
fun <T> MutableCollection<in T>.retainAllIterable(elements: Iterable<T>): Boolean =
    MutabilityCasts.asMutableCollection(this).retainAll(elements.convertToSetForSetOperation(this))
