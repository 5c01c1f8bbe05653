/*
 * Handles a submitted rejection reason: it logs a select-content analytics event, then rejects the
 * shared approval payload through the view model.
 */
package com.sun.wsm.ui.memberRequest

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

class MemberRequestsFragmentHandleItemSwipeClosure3x3(private val fragment: MemberRequestsFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // The event is logged before the reject call and carries the current request type name.
        fragment.firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT
        ) {
            param("CONTENT_NAME", "Reject request")
            param("SELECT_AT_SCREEN", "Detail member request")
            param("REQUEST_TYPE", fragment.requestTypeName)
        }
        // The reason has to be stored before rejectRequest reads approvalsRequest.
        fragment.approvalsRequest.rejectionReason = it
        fragment.viewModel.rejectRequest(fragment.approvalsRequest)
    }
}
