/*
 * Turns the footer view holder's remote-request binder into a one-argument function by casting the
 * untyped receiver, which throws when it is null or another type.
 */
package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.data.model.request.RemoteRequest

class FooterRequestDetailViewHolderBindClosure6(private val receiver: Any?) :
    Function1<RemoteRequest, Unit> {
    override fun invoke(p1: RemoteRequest) {
        (this.receiver as FooterRequestDetailViewHolder).bindDataRemoteRequest(p1)
    }
}
