/*
 * Gson deserializer that turns a JSON string into a Date by trying a fixed list of patterns in
 * order and returning the first one that parses strictly. A JSON null becomes null, and a string
 * that no pattern accepts raises JsonParseException.
 */
package com.sun.wsm.data.repository.source.remote.api.middleware

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FlexibleDateDeserializer : JsonDeserializer<Date> {
    /**
     * Order matters because SimpleDateFormat.parse can stop before the end of the text: the
     * date-only pattern comes last so a value with a time keeps its time instead of matching
     * midnight.
     */
    private val dateFormats =
        listOf(
            SimpleDateFormat("MMM d, yyyy HH:mm:ss", Locale.ENGLISH),
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH),
            SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH),
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH),
        )

    // one Gson (and so one set of formats) serves every thread: SimpleDateFormat can't parse on two at once
    @Synchronized
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Date? {
        if (json == null || json.isJsonNull) return null

        val dateString = json.asString.trim()
        for (format in dateFormats) {
            try {
                // Strict mode rejects out-of-range fields such as month 13 instead of rolling them
                // over, so the next pattern gets a chance.
                format.isLenient = false
                return format.parse(dateString)
            } catch (e: ParseException) {
                "Date parsing failed for format ${format.toPattern()}: ${e.message}"
            }
        }
        throw JsonParseException("Unable to parse date: $dateString")
    }
}
