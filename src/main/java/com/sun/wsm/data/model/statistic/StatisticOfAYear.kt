/*
 * Twelve Float values held in properties _1 through _12, each defaulting to 0f. Gson maps them by
 * field name, so under default naming the JSON keys are _1 to _12.
 */
package com.sun.wsm.data.model.statistic

import com.google.gson.annotations.Expose

data class StatisticOfAYear(
  @Expose val _1: Float=0f,
  @Expose val _2: Float=0f,
  @Expose val _3: Float=0f,
  @Expose val _4: Float=0f,
  @Expose val _5: Float=0f,
  @Expose val _6: Float=0f,
  @Expose val _7: Float=0f,
  @Expose val _8: Float=0f,
  @Expose val _9: Float=0f,
  @Expose val _10: Float=0f,
  @Expose val _11: Float=0f,
  @Expose val _12: Float=0f,
)
