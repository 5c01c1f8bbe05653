package com.sun.wsm.data.model.workingPlan

import com.google.gson.annotations.SerializedName
import com.sun.wsm.R

/**
 * Status of a month's working plan, with its text and background color.
 */
enum class PlanStatus(val rawValue: Int, val backgroundColor: Int) {
    @SerializedName("unregistered")
    UNREGISTERED(R.string.unregistered, R.color.colorGrey500),

    @SerializedName("pending")
    PENDING(R.string.pending, R.color.colorPending),

    @SerializedName("approved")
    APPROVED(R.string.approved, R.color.colorApproved),

    @SerializedName("rejected")
    REJECTED(R.string.rejected, R.color.colorReject);
}
