/*
 * A predicate that matches any group whose id equals the id of the captured group.
 */
package com.sun.wsm.ui.createRequest.adapter

import com.sun.wsm.data.model.user.GroupAttributes

class HeaderCreateRequestViewHolderCreateGroupChipClosure1x1x1(private val group: GroupAttributes) :
    (GroupAttributes) -> Boolean {

    override fun invoke(it: GroupAttributes): Boolean {
        // Only ids are compared, so the other fields may differ.
        return it.id == group.id
    }
}
