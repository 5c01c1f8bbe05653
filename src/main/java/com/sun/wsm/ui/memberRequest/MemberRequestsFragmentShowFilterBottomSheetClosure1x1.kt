/*
 * Hands the list of filter items chosen in the bottom sheet to the fragment's onFilterApply.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.ui.personalRequest.filter.adapter.FilterItem

class MemberRequestsFragmentShowFilterBottomSheetClosure1x1(private val fragment: MemberRequestsFragment) :
    (List<FilterItem>) -> Unit {
    override fun invoke(item: List<FilterItem>) {
        fragment.onFilterApply(item)
    }
}
