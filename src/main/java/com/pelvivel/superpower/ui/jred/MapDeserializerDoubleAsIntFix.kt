/*
 * deserialize hands the root element to read, which recurses by element kind. Arrays go through
 * readArray and objects through readObject, while primitives become a Boolean, a String or
 * readNumber's result. JSON null becomes a Kotlin null, and it is kept as null inside lists and
 * maps.
 */
package com.pelvivel.superpower.ui.jred

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads a `Map<String, Any>` (GsonProvider registers it for that type) without Gson's habit of
 * turning every number into a Double: whole numbers become Int (or Long when too large for an
 * Int), other numbers Double. Nested objects become maps and arrays lists, read the same way.
 */
class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any>> {

    /**
     * A root that isn't an object reads as a list or a scalar, which the safe cast turns into
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Map<String, Any>? =
        read(json) as? Map<String, Any>

    private fun read(json: JsonElement?): Any? {
        if (json == null || json.isJsonNull) return null
        return when {
            json.isJsonArray -> readArray(json.asJsonArray)
            json.isJsonObject -> readObject(json.asJsonObject)
            else -> {
                val primitive = json.asJsonPrimitive
                when {
                    primitive.isBoolean -> primitive.asBoolean
                    primitive.isString -> primitive.asString
                    else -> readNumber(primitive.asNumber)
                }
            }
        }
    }

    private fun readNumber(number: Number): Any {
        val value = number.toDouble()
        // 3.0 gives Int 3, 3000000000 gives a Long, and 2.5 stays a Double; whole numbers beyond
        // the Long range also stay Double.
        if (value == Math.rint(value) && !value.isInfinite()) {
            if (value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) return value.toInt()
            // Parsing the number's own text keeps digits that a Double can't hold exactly, such as
            // 9007199254740993. If the text doesn't parse, the Double is converted instead.
            if (value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) return number.toString().toBigDecimalOrNull()?.toLong() ?: value.toLong()
        }
        return value
    }

    private fun readArray(array: JsonArray): List<Any?> = array.map { read(it) }

    private fun readObject(obj: JsonObject): Map<String, Any?> {
        // LinkedHashMap keeps the keys in the JSON's order.
        val map = LinkedHashMap<String, Any?>()
        for ((key, value) in obj.entrySet()) {
            map[key] = read(value)
        }
        return map
    }
}
