/*
 * Fine counts for month and year as Floats, both defaulting to 0f.
 */
package com.sun.wsm.data.model.statistic

import com.google.gson.annotations.Expose

data class TimeOfFine(
  @Expose val month: Float=0.toFloat(),
  @Expose val year: Float=0.toFloat(),
)
