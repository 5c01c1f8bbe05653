package com.sun.wsm.data.repository.source.remote.api.middleware

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Reads are lenient about the JSON type; writes always emit a JSON boolean or null.
 */
class BooleanAdapter : TypeAdapter<Boolean>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, b: Boolean?) {
        if (b == null) {
            out.nullValue()
            return
        }
        out.value(b)
    }

    /**
     * Parsing the JSON value to the boolean manually in case it is an integer
     * (non-zero is true) or a string. Otherwise, parsing the value as a boolean.
     * A null value in the JSON stays null. The initial value is set to null.
     */
    @Throws(IOException::class)
    override fun read(reader: JsonReader): Boolean? {
        var result: Boolean? = null
        val jsonToken = reader.peek()
        when (jsonToken) {
            JsonToken.NULL -> reader.nextNull()
            JsonToken.BOOLEAN -> result = reader.nextBoolean()
            // nextInt throws on a fraction such as 1.5, so only whole numbers map: 0 is false, 2
            // is true.
            JsonToken.NUMBER -> result = reader.nextInt() != 0
            // Only "true", in any letter case, gives true. "1", "yes" or any other text gives
            // false, never null.
            JsonToken.STRING -> result = reader.nextString().toBoolean()
            else -> {}
        }
        return result
    }
}
