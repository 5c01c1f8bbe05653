/*
 * Callback that passes the swiped OtherRequest to owner.otherFragment through
 * setOtherRequestForUpdate, marking it as the request to update.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.data.model.request.OtherRequest

class PersonalRequestsFragmentOnSwipeItemLeftClosure1x1(
    private val owner: PersonalRequestsFragment
)
    : Function1<OtherRequest, Unit>
{
    override fun invoke(it: OtherRequest){
        owner.otherFragment.setOtherRequestForUpdate(it)
    }
}
