/*
 * Remote-request case of a left swipe: hands the swiped request to the remote form so it can be
 * edited.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.data.model.request.RemoteRequest

internal class OnSwipeLeftHandler5(private val fragment: PersonalRequestsFragment) :
    Function1<RemoteRequest, Unit> {
    override fun invoke(it: RemoteRequest) {
        fragment.remoteFragment.setRemoteRequestForUpdate(it)
    }
}
