package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.data.model.request.OvertimeRequest
import kotlin.jvm.internal.FunctionReferenceImpl

class FooterRequestDetailViewHolderBindClosure5(viewHolder: FooterRequestDetailViewHolder) :
    FunctionReferenceImpl(1, viewHolder, FooterRequestDetailViewHolder::class.java, "bindDataOvertimeRequest", "bindDataOvertimeRequest(Lcom/sun/wsm/data/model/request/OvertimeRequest;)V", 0),
    Function1<OvertimeRequest, Unit> {
    override fun invoke(p1: OvertimeRequest) {
        (this.receiver as FooterRequestDetailViewHolder).bindDataOvertimeRequest(p1)
    }
}
