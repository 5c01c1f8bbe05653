/*
 * Function object that hands an off type, its list of request day-off types and a day-off amount
 * unchanged to the adapter's item handler.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.data.model.request.RequestDayOffType

class CreateRequestDayOffAdapterCustomViewHolderClosure6(private val adapter: CreateRequestDayOffAdapter) :
    (OffType, List<RequestDayOffType>, Float) -> Unit {
    override fun invoke(
        offType: OffType,
        listRequestDayOffType: List<RequestDayOffType>,
        offDay: Float
    ) {
        adapter.handleItemCreateRequest(offType, listRequestDayOffType, offDay)
    }
}
