/*
 * Passes the filter items chosen in the bottom sheet to the fragment's onFilterApply.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.ui.personalRequest.filter.adapter.FilterItem

class PersonalRequestsFragmentShowFilterBottomSheetClosure1x1(private val receiver: Any) : Function1<List<FilterItem>, Unit> {
    /**
     * receiver is cast on every call; any other type throws ClassCastException.
     */
    override fun invoke(p0: List<FilterItem>) {
        (this.receiver as PersonalRequestsFragment).onFilterApply(p0)
    }
}
