/*
 * Wraps the ot_approved JSON object as a nullable StatisticOfAYear, which stays null unless set.
 */
package com.sun.wsm.data.model.statistic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Chart(
  @Expose @SerializedName("ot_approved") var otApproved: StatisticOfAYear?=null
)
