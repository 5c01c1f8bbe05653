/*
 * A shared no-op callback: it receives a group-list handler and a list but never invokes the
 * handler.
 */
package com.sun.wsm.ui.createRequest.adapter

import com.sun.wsm.data.model.user.GroupAttributes

object HeaderCreateRequestViewHolderClosure2 : ((List<GroupAttributes>) -> Unit, List<GroupAttributes>) -> Unit {
    override fun invoke(p1: (List<GroupAttributes>) -> Unit, p2: List<GroupAttributes>) = Unit
}
