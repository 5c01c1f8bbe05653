package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.data.model.request.OtherRequest
import kotlin.jvm.internal.FunctionReferenceImpl

class FooterRequestDetailViewHolderBindClosure4(viewHolder: FooterRequestDetailViewHolder) :
    FunctionReferenceImpl(1, viewHolder, FooterRequestDetailViewHolder::class.java, "bindDataOtherRequest",
        "bindDataOtherRequest(Lcom/sun/wsm/data/model/request/OtherRequest;)V", 0
    ),
    Function1<OtherRequest, Unit> {
    override fun invoke(p1: OtherRequest) {
        (this.receiver as FooterRequestDetailViewHolder).bindDataOtherRequest(p1)
    }
}
