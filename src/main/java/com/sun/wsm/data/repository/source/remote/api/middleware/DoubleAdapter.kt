/*
 * Gson adapter that reads a JSON number, a numeric string or null into a nullable Double, and
 * writes a Double back as a plain JSON number or null.
 */
package com.sun.wsm.data.repository.source.remote.api.middleware

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class DoubleAdapter : TypeAdapter<Double?>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, d: Double?) {
        if (d == null) {
            out.nullValue()
            return
        }
        out.value(d)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Double? {
        var result: Double? = null
        val jsonToken = reader.peek()
        when (jsonToken) {
            JsonToken.NULL -> reader.nextNull()
            // The string is consumed before conversion, so "2.5" gives 2.5, while "abc" fails, the
            // NumberFormatException is swallowed, and the value reads as null.
            JsonToken.STRING -> try {
                result = reader.nextString().toDouble()
            } catch (ignore: NumberFormatException) {
            }
            JsonToken.NUMBER -> result = reader.nextDouble()
            else -> {}
        }
        return result
    }
}
