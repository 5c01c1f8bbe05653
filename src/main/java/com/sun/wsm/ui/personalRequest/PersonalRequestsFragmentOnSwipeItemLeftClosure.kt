/*
 * Runs in a coroutine scope when a request row is swiped left. It opens the edit form that matches
 * the request's class and then redraws the swiped row. getObjectRequestType receives one closure
 * per request kind; for a remote request, its closure gives the request to the remote form. Any
 * class other than the four checked in the when falls back to the overtime form.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.shared.AnimateType
import com.sun.wsm.R
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.getObjectRequestType
import kotlinx.coroutines.CoroutineScope

class PersonalRequestsFragmentOnSwipeItemLeftClosure(
    private val itemRequest: Any,
    private val fragment: PersonalRequestsFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This runs before addFragment, so the remote form already holds its request when it is
        // added to the container.
        getObjectRequestType(
            itemRequest,
            PersonalRequestsFragmentOnSwipeItemLeftClosure1x1(fragment),
            PersonalRequestsFragmentOnSwipeItemLeftClosure1x2(fragment),
            PersonalRequestsFragmentOnSwipeItemLeftClosure1x3(fragment),
            PersonalRequestsFragmentOnSwipeItemLeftClosure1x4(fragment),
            OnSwipeLeftHandler5(fragment)
        )

        // Open the edit form matching the swiped request's type
        fragment.addFragment(
            R.id.container, when (itemRequest) {
                is OffRequest -> fragment.dayOffFragment
                is SeniorityOffRequest -> fragment.seniorityOffFragment
                is OtherRequest -> fragment.otherFragment
                is RemoteRequest -> fragment.remoteFragment
                else -> fragment.overtimeFragment
            }, true, null, AnimateType.SLIDE_TO_RIGHT
        )

        // Only the swiped row is rebound, not the whole list.
        fragment.personalRequestAdapter.notifyItemChanged(position)
    }
}
