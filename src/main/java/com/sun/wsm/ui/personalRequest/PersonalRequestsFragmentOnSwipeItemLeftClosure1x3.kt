/*
 * Callback that stores the swiped OffRequest in owner.dayOffFragment.dayOffRequestForUpdate,
 * replacing any earlier value.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.data.model.request.OffRequest

class PersonalRequestsFragmentOnSwipeItemLeftClosure1x3(
    private val owner: PersonalRequestsFragment
)
    : Function1<OffRequest, Unit>
{
    override fun invoke(it: OffRequest) {
        owner.dayOffFragment.dayOffRequestForUpdate = it
    }
}
