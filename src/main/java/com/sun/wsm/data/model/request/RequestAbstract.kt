package com.sun.wsm.data.model.request

import com.sun.wsm.data.model.user.GroupAttributes

interface RequestAbstract {
    fun isCanApprove(): Boolean
    fun isCanReject(): Boolean
    fun copyCustom(): RequestAbstract
    fun getSelectedGroups(): List<GroupAttributes>?
}
