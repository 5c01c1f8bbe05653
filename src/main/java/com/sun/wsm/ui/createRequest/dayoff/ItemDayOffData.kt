/*
 * Pairs an optional user with day-off settings, defaulting to a new DayOffSettings.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.data.model.request.DayOffSettings
import com.sun.wsm.data.model.user.User

class ItemDayOffData(
        var user: User? = null,
        var dayOffSettings: DayOffSettings = DayOffSettings()
)
