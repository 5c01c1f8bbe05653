/*
 * Turns the footer view holder's overtime binder into a one-argument function by casting the
 * untyped receiver, which throws when it is null or another type.
 */
package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.data.model.request.OvertimeRequest

class FooterRequestDetailViewHolderBindClosure5(private val receiver: Any?) :
    Function1<OvertimeRequest, Unit> {
    override fun invoke(p1: OvertimeRequest) {
        (this.receiver as FooterRequestDetailViewHolder).bindDataOvertimeRequest(p1)
    }
}
