/*
 * Callback that stores the swiped OvertimeRequest in
 * owner.overtimeFragment.overTimeRequestForUpdate, replacing any request held there before.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.data.model.request.OvertimeRequest

class PersonalRequestsFragmentOnSwipeItemLeftClosure1x2(
    private val owner: PersonalRequestsFragment
)
    : Function1<OvertimeRequest, Unit>
{
    override fun invoke(it: OvertimeRequest) {
        owner.overtimeFragment.overTimeRequestForUpdate = it
    }
}
