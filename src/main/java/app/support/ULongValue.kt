package app.support

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.jvm.JvmInline

@WasExperimental(ExperimentalUnsignedTypes::class)
@JvmInline
@SinceKotlin("1.5")
internal value class ULongValue @PublishedApi internal constructor(val data: Long)  : Comparable<ULongValue> {

    override operator fun compareTo(other: ULongValue): Int =
        data.toULong().compareTo(other.data.toULong())

    override fun toString(): String = data.toULong().toString()
}
