package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.data.model.request.OffRequest
import kotlin.jvm.internal.FunctionReferenceImpl

class FooterRequestDetailViewHolderBindClosure2(viewHolder: FooterRequestDetailViewHolder) :
    FunctionReferenceImpl(1, viewHolder, FooterRequestDetailViewHolder::class.java, "bindDataOffRequest", "bindDataOffRequest(Lcom/sun/wsm/data/model/request/OffRequest;)V", 0),
    Function1<OffRequest, Unit> {
    override fun invoke(p1: OffRequest) {
        (this.receiver as FooterRequestDetailViewHolder).bindDataOffRequest(p1)
    }
}
