/*
 * One x/y point with Float coordinates, both defaulting to 0f.
 */
package com.sun.wsm.data.model.statistic

import com.google.gson.annotations.Expose

data class GraphDataPoint(
  @Expose val x: Float=0f,
  @Expose val y: Float=0f,
)
