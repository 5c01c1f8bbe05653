package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.data.model.request.RemoteRequest
import kotlin.jvm.internal.FunctionReferenceImpl

class FooterRequestDetailViewHolderBindClosure6(viewHolder: FooterRequestDetailViewHolder) :
    FunctionReferenceImpl(1, viewHolder, FooterRequestDetailViewHolder::class.java, "bindDataRemoteRequest", "bindDataRemoteRequest(Lcom/sun/wsm/data/model/request/RemoteRequest;)V",
        0
    ),
    Function1<RemoteRequest, Unit> {
    override fun invoke(p1: RemoteRequest) {
        (this.receiver as FooterRequestDetailViewHolder).bindDataRemoteRequest(p1)
    }
}
