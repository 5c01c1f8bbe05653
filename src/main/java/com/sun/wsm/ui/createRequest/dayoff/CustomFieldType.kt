package com.sun.wsm.ui.createRequest.dayoff

import com.google.gson.annotations.SerializedName

/**
 * Kinds of custom day off fields, as the server names them.
 */
enum class CustomFieldType {
    @SerializedName("text")
    TEXT,

    @SerializedName("number")
    NUMBER,

    @SerializedName("checkbox")
    CHECKBOX,

    @SerializedName("select")
    SELECT,

    @SerializedName("date")
    DATE
}
