package com.sun.wsm.util.extension

import com.sun.wsm.data.model.statistic.GraphDataPoint
import com.sun.wsm.data.model.statistic.StatisticOfAYear

fun StatisticOfAYear.toGraphDataPointList(): List<GraphDataPoint> {
    return listOf<GraphDataPoint>(
        GraphDataPoint(1F, get1()),
        GraphDataPoint(2F, get2()),
        GraphDataPoint(3F, get3()),
        GraphDataPoint(4F, get4()),
        GraphDataPoint(5F, get5()),
        GraphDataPoint(6F, get6()),
        GraphDataPoint(7F, get7()),
        GraphDataPoint(8F, get8()),
        GraphDataPoint(9F, get9()),
        GraphDataPoint(10F, get10()),
        GraphDataPoint(11F, get11()),
        GraphDataPoint(12F, get12()),
    )
}

fun List<GraphDataPoint>.findMaxY(): Float? {
    val point = maxByOrNull { it.y }
    return if (point?.y == 0F) 1F else point?.y
}
