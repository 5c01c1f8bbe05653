/*
 * Passes a possibly null group list straight to the holder's onGroupOTSelected, which receives
 * null as well.
 */
package com.sun.wsm.ui.createRequest.adapter

import com.sun.wsm.data.model.user.GroupAttributes

class HeaderCreateRequestViewHolderOpenGroupSearchFragmentClosure1x1x1(private val holder: HeaderCreateRequestViewHolder) :
    (List<GroupAttributes>?) -> Unit {

    override fun invoke(group: List<GroupAttributes>?) {
        holder.onGroupOTSelected(group)
    }
}
