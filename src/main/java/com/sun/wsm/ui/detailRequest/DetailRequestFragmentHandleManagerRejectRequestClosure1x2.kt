/*
 * Takes a rejection reason and logs a SELECT_CONTENT analytics event tagged with the request type.
 * It then stores the reason on the fragment's shared approvalsRequest and sends that object to the
 * view model's rejectRequest.
 */
package com.sun.wsm.ui.detailRequest

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

class DetailRequestFragmentHandleManagerRejectRequestClosure1x2( private val detailFragment: DetailRequestFragment ) : 
    (String) -> Unit {
    override fun invoke(it: String) {
        detailFragment.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param( "CONTENT_NAME", "Reject request" )
            param( "SELECT_AT_SCREEN", "Detail member request" )
            param( "REQUEST_TYPE", detailFragment.requestTypeName )
        }
        // The reason must be set before rejectRequest, because that call receives this same
        // approvalsRequest object.
        detailFragment.approvalsRequest.rejectionReason = it
        detailFragment.viewModel.rejectRequest( detailFragment.approvalsRequest )
    }
}
