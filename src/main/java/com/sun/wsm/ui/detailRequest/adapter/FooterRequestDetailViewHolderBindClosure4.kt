/*
 * Turns the footer view holder's other-request binder into a one-argument function by casting the
 * untyped receiver, which throws when it is null or another type.
 */
package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.data.model.request.OtherRequest

class FooterRequestDetailViewHolderBindClosure4(private val receiver: Any?) :
    Function1<OtherRequest, Unit> {
    override fun invoke(p1: OtherRequest) {
        (this.receiver as FooterRequestDetailViewHolder).bindDataOtherRequest(p1)
    }
}
