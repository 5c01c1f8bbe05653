package com.sun.wsm.ui.personalRequest

import com.sun.wsm.ui.personalRequest.filter.adapter.FilterItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class PersonalRequestsFragmentShowFilterBottomSheetClosure1x1(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver, PersonalRequestsFragment::class.java, "onFilterApply",
    "onFilterApply(Ljava/util/List;)V", 0
), Function1<List<FilterItem>, Unit> {
    override fun invoke(p0: List<FilterItem>) {
        (this.receiver as PersonalRequestsFragment).onFilterApply(p0)
    }
}
