/*
 * One shared Random whose bits all come from Random.Default.
 */
package app.support

import kotlin.random.Random

/**
 * Source of random numbers: [sampler] is a kotlin Random whose [Sampler.next] gives a float in
 * [0, 1).
 */
object Dispatcher {

    @JvmField
    val sampler = Sampler()

    class Sampler : Random() {

        // kotlin.random.Random builds its other methods on nextBits, so overriding only this sends
        // every draw to Random.Default.
        override fun nextBits(bitCount: Int): Int = Random.Default.nextBits(bitCount)

        fun next(): Float = nextFloat()
    }
}
