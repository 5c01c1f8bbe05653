/*
 * Holds the footer's form state: leave setting, shift, request payload, other information and
 * replaceable holiday and compensation date sets, with defaults so it builds with no arguments.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.OtherInformation
import com.sun.wsm.data.model.user.Shift
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtherRequestData
import java.util.Date

data class FooterFormInfo(
    val setting: LeaveRequestSetting? = null,
    val shift: Shift = Shift(),
    val requestLeaveData: CreateOtherRequestData = CreateOtherRequestData(),
    var holidays: Set<Date> = emptySet(),
    var compensations: Set<Date> = emptySet(),
    val otherInformation: OtherInformation? = null
)
