/*
 * A mutable holder for the user, the form's group list and the request settings. Every field
 * starts as null except formGroups, which starts as an empty list.
 */
package com.sun.wsm.ui.createRequest.adapter

import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.RequestSettingAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.UserRequestSetting
import com.sun.wsm.data.model.user.UserSetting

data class HeaderFormInfo(
    var user: User? = null,
    var formGroups: List<GroupAttributes> = emptyList(),
    var userSetting: UserSetting? = null,
    var requestSettingAttributes: RequestSettingAttributes? = null,
    var userRequestSetting: UserRequestSetting? = null
)
