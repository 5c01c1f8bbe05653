/*
 * Gson model of a remaining quota; getAmount returns it scaled to days when its type is monthly.
 */
package com.sun.wsm.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemainingAmount(
    @SerializedName("remain")
    @Expose
    val remain: Float? = null,
    @SerializedName("remain_type")
    @Expose
    val remainType: String? = null
) {
    // Monthly amounts are counted as 30 days
    fun getAmount(): Float? {
        // Example: remain 2 with the month type gives 60, a null remain gives 0 here but null
        // otherwise.
        return if (remainType == RemainType.MONTH.getValue())
            (remain ?: 0f) * 30
        else remain
    }
}
