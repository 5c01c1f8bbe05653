/*
 * Replaces the holder's chosen groups with the formGroups whose ids were picked, then refreshes
 * the holder.
 */
package com.sun.wsm.ui.createRequest.adapter

class HeaderCreateRequestViewHolderShowPopupGroupMultipleChoiceClosure2x1(private val holder: HeaderCreateRequestViewHolder) :
    (List<Int>) -> Unit {

    override fun invoke(p1: List<Int>) {
        // The order follows formGroups, and picked ids that are not in formGroups are left out.
        with(holder.formGroups.filter { p1.contains(it.id) }) {
            holder.groupsChosen.clear()
            holder.groupsChosen.addAll(this)
            holder.setupAndUpdateGroupsHandleFrom()
        }
    }
}
