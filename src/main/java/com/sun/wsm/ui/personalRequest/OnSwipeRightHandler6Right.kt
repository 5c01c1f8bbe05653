/*
 * Yes-button action of the swipe confirm dialog. It deletes or cancels the swiped request through
 * the detail view model, logs which action was taken to Firebase Analytics, and redraws the swiped
 * row. The id and type come from the shared AtomicReferences, so the matching right-swipe type
 * closure must have filled them before Yes is pressed.
 */
package com.sun.wsm.ui.personalRequest

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.sun.wsm.util.type.RequestType
import java.util.concurrent.atomic.AtomicReference

internal class OnSwipeRightHandler6Right(
    private val isDeleteAction: Boolean,
    private val fragment: PersonalRequestsFragment,
    private val idRequest: AtomicReference<Int?>,
    private val requestType: AtomicReference<RequestType?>,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        val contentName = if (isDeleteAction) {
            // A delete needs both references set; a null id or type throws NullPointerException at
            // the !! operator.
            fragment.detailRequestViewModel.deletePersonalRequest(
                idRequest.get()!!,
                requestType.get()!!
            )
            "Delete request"
        } else {
            // REMOTE or a null type falls into the empty else branch, so nothing is cancelled, yet
            // the event is still logged as "Cancel request".
            when (requestType.get()) {
                RequestType.OTHER -> {
                    fragment.detailRequestViewModel.cancelOtherRequest(idRequest.get()!!)
                }
                RequestType.OFF -> {
                    fragment.detailRequestViewModel.cancelDayOffRequest(idRequest.get()!!)
                }
                RequestType.SENIORITY_OFF -> {
                    fragment.detailRequestViewModel.cancelSeniorityOffRequest(
                        idRequest.get()!!
                    )
                }
                RequestType.OVERTIME -> {
                    fragment.detailRequestViewModel.cancelOvertimeRequest(idRequest.get()!!)
                }
                else -> {
                }
            }
            "Cancel request"
        }
        // The event records the action, the screen, and the fragment's current request type name.
        fragment.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param("CONTENT_NAME", contentName)
            param("SELECT_AT_SCREEN", "List personal request")
            param("REQUEST_TYPE", fragment.requestTypeName)
        }
        // Only the row at the swiped position is rebound, not the whole list.
        fragment.personalRequestAdapter.notifyItemChanged(position)
    }
}
