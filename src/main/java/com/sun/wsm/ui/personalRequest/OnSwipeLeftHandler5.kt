package com.sun.wsm.ui.personalRequest

import com.sun.wsm.data.model.request.RemoteRequest
import kotlin.jvm.functions.Function1

internal class OnSwipeLeftHandler5(private val fragment: PersonalRequestsFragment) :
    Function1<RemoteRequest, Unit> {
    override fun invoke(it: RemoteRequest) {
        fragment.remoteFragment.setRemoteRequestForUpdate(it)
    }
}
