package com.sun.wsm.ui.detailRequest

import com.sun.wsm.ui.createRequest.remote.CreateRequestRemoteFragment
import com.sun.wsm.util.extension.goBackFragment

class DetailRequestFragmentRemoteFragmentClosure1x1(
    private val remoteFragment: CreateRequestRemoteFragment,
    private val detailFragment: DetailRequestFragment
) : Function0<Unit> {
    /**
     * Pops the remote edit screen first, then fires both update callbacks on the detail.
     */
    override fun invoke() {
        remoteFragment.goBackFragment()
        detailFragment.eventUpdatePersonalRequest("")
        detailFragment.eventUpdateRequest()
    }
}
