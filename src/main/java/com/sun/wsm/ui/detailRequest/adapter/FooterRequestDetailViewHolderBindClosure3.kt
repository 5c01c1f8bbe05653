/*
 * Wraps the footer view holder's seniority-off binder as a one-argument function, casting the
 * stored receiver on every call, which throws if it is null or another type.
 */
package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.data.model.request.SeniorityOffRequest

class FooterRequestDetailViewHolderBindClosure3(private val receiver: Any?) :
    Function1<SeniorityOffRequest, Unit> {
    override fun invoke(p1: SeniorityOffRequest) {
        (this.receiver as FooterRequestDetailViewHolder).bindDataSeniorityOffRequest(p1)
    }
}
