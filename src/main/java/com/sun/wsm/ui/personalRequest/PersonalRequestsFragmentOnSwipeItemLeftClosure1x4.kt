/*
 * Callback that stores the swiped SeniorityOffRequest in
 * owner.seniorityOffFragment.seniorityOffRequestForUpdate, replacing any request held there
 * before.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.data.model.request.SeniorityOffRequest

class PersonalRequestsFragmentOnSwipeItemLeftClosure1x4(
    private val owner: PersonalRequestsFragment
)
    : Function1<SeniorityOffRequest, Unit>
{
    override fun invoke(it: SeniorityOffRequest) {
        owner.seniorityOffFragment.seniorityOffRequestForUpdate = it
    }
}
