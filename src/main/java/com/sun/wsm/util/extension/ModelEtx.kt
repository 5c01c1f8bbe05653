/*
 * Turns a yearly statistic into twelve graph points, with x running 1 to 12 over fields _1 to _12,
 * and finds the largest y.
 */
package com.sun.wsm.util.extension

import com.sun.wsm.data.model.statistic.GraphDataPoint
import com.sun.wsm.data.model.statistic.StatisticOfAYear

fun StatisticOfAYear.toGraphDataPointList(): List<GraphDataPoint> {
    return listOf<GraphDataPoint>(
        GraphDataPoint(1F, _1),
        GraphDataPoint(2F, _2),
        GraphDataPoint(3F, _3),
        GraphDataPoint(4F, _4),
        GraphDataPoint(5F, _5),
        GraphDataPoint(6F, _6),
        GraphDataPoint(7F, _7),
        GraphDataPoint(8F, _8),
        GraphDataPoint(9F, _9),
        GraphDataPoint(10F, _10),
        GraphDataPoint(11F, _11),
        GraphDataPoint(12F, _12),
    )
}

fun List<GraphDataPoint>.findMaxY(): Float? {
    val point = maxByOrNull { it.y }
    // A maximum of 0 returns 1 instead. An empty list returns null.
    return if (point?.y == 0F) 1F else point?.y
}
