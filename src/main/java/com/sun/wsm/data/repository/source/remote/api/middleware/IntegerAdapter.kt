/*
 * Gson adapter that reads a JSON integer, an integer string, a boolean or null into a nullable
 * Int, and writes an Int back as a JSON number or null.
 */
package com.sun.wsm.data.repository.source.remote.api.middleware

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class IntegerAdapter : TypeAdapter<Int>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, integer: Int?) {
        if (integer == null) {
            out.nullValue()
            return
        }
        out.value(integer)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Int? {
        var integer: Int? = null
        val jsonToken = reader.peek()
        when (jsonToken) {
            JsonToken.NULL -> reader.nextNull()
            JsonToken.STRING -> try {
                // "42" gives 42, but "4.5" or a value outside Int range fails toInt and reads as
                // null.
                integer = reader.nextString().toInt()
            } catch (ignore: NumberFormatException) {
            }
            JsonToken.NUMBER -> integer = reader.nextInt()
            // true maps to 1 and false to 0.
            JsonToken.BOOLEAN -> return if (reader.nextBoolean()) 1 else 0
            else -> {}
        }
        return integer
    }
}
