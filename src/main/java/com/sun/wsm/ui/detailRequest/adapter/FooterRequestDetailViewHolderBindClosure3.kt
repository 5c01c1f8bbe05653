package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.data.model.request.SeniorityOffRequest
import kotlin.jvm.internal.FunctionReferenceImpl

class FooterRequestDetailViewHolderBindClosure3(viewHolder: FooterRequestDetailViewHolder) :
    FunctionReferenceImpl(1, viewHolder, FooterRequestDetailViewHolder::class.java, "bindDataSeniorityOffRequest", "bindDataSeniorityOffRequest(Lcom/sun/wsm/data/model/request/SeniorityOffRequest;)V", 0),
    Function1<SeniorityOffRequest, Unit> {
    override fun invoke(p1: SeniorityOffRequest) {
        (this.receiver as FooterRequestDetailViewHolder).bindDataSeniorityOffRequest(p1)
    }
}
