/*
 * Carries one row's user, the leave settings it can choose from, and the selected setting.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.user.User

data class ItemFormInfo(
    var user: User? = null,
    val settings: List<LeaveRequestSetting> = emptyList(),
    val currentSetting: LeaveRequestSetting? = null
)
