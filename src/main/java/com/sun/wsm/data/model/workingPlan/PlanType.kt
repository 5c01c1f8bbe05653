package com.sun.wsm.data.model.workingPlan

import com.google.gson.annotations.SerializedName
import com.sun.wsm.R

/**
 * Working plan of a month: all days at the office, all remote, or mixed.
 */
enum class PlanType(val rawValue: Int) {
    @SerializedName("office")
    OFFICE(R.string.office_type),

    @SerializedName("remote")
    REMOTE(R.string.remote),

    @SerializedName("hybrid")
    HYBRID(R.string.hybrid_type);
}
