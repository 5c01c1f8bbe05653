/*
 * Adapts the footer view holder's off-request binder to a one-argument function by casting the
 * stored receiver, which throws if it is null or another type.
 */
package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.data.model.request.OffRequest

class FooterRequestDetailViewHolderBindClosure2(private val receiver: Any?) :
    Function1<OffRequest, Unit> {
    override fun invoke(p1: OffRequest) {
        (this.receiver as FooterRequestDetailViewHolder).bindDataOffRequest(p1)
    }
}
