/*
 * Common view of a request: approve and reject permissions, selected groups, and copying.
 */
package com.sun.wsm.data.model.request

import com.sun.wsm.data.model.user.GroupAttributes

interface RequestAbstract {
    val isCanApprove: Boolean
    val isCanReject: Boolean
    fun copyCustom(): RequestAbstract
    val selectedGroups: List<GroupAttributes>?
}
