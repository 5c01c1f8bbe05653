/*
 * A supplier that returns a new empty ArrayList on each call, so callers never share one list.
 */
package com.sun.wsm.ui.createRequest.adapter

import com.sun.wsm.data.model.user.GroupAttributes

object HeaderCreateRequestViewHolderGroupsChosenClosure2 : () -> MutableList<GroupAttributes> {
        override fun invoke(): MutableList<GroupAttributes> {
            return arrayListOf()
        }
    }
