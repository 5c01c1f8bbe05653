/*
 * Annual-leave figures as Floats for Gson; the JSON key remain_last_year maps to a private
 * property, and every field defaults to 0f.
 */
package com.sun.wsm.data.model.statistic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnnualLeave(
  @Expose val accepted: Float=0f,
  @Expose val denied: Float=0f,
  @Expose val remain: Float=0f,
  @Expose @SerializedName("remain_last_year") private val remainLastYear: Float=0f,
  @Expose val total: Float=0f,
)
