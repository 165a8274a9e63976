/*
 * A JsonDeserializer<Int> that branches on the kind of element. null and JSON null give 0, numbers
 * are truncated through Double, and strings are trimmed and parsed. Booleans, objects and arrays
 * throw JsonSyntaxException.
 */
package com.pelvivel.superpower.ui.jred

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 * Reads an int leniently (GsonProvider registers it for `int`): a number is taken as it is (a
 * fraction is cut off), a numeric string is parsed, and an empty string or JSON null is 0.
 */
class IntJsonDeserializer : JsonDeserializer<Int> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int {
        if (json == null || json.isJsonNull) return 0
        if (!json.isJsonPrimitive) throw JsonSyntaxException("Expected an int but was $json")
        val primitive = json.asJsonPrimitive
        // Truncates toward zero: 12.9 gives 12 and -12.9 gives -12. Values beyond the Int range
        // clamp to Int.MAX_VALUE or Int.MIN_VALUE.
        if (primitive.isNumber) return primitive.asNumber.toDouble().toInt()
        if (primitive.isBoolean) throw JsonSyntaxException("Expected an int but was $json")
        val text = primitive.asString.trim()
        if (text.isEmpty() || text == "null") return 0
        // " 7.5 " gives 7, the text "null" gives 0, and "abc" throws.
        return text.toDoubleOrNull()?.toInt() ?: throw JsonSyntaxException("Expected an int but was \"$text\"")
    }
}
