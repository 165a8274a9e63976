package app.support

internal class TransformingSequence<I, X>(
	private val sequence: TraversableSequence<I>,
	private val transformer: (I) -> X
) : TraversableSequence<X> {
	override fun iterator(): Iterator<X> = object : Iterator<X> {
		private val iterator = sequence.iterator()
		override fun hasNext(): Boolean = iterator.hasNext()
		override fun next(): X = transformer(iterator.next())
	}
}
