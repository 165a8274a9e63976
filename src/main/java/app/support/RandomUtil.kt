package app.support

import kotlin.random.Random

/** Random numbers. */
object RandomUtil {
    /** A random number of [range], drawn from [random]. */
    @JvmStatic
    fun nextInRange(range: IntRange, random: Random): Int = range.random(random)
}
