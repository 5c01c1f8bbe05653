/*
 * A stateless singleton factory; each invoke builds a new FormRequestDetailAdapter tinted with the
 * primary color, so repeated calls never share one adapter.
 */
package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.R
import kotlin.jvm.internal.Lambda

object FooterRequestDetailViewHolderFirstFormRequestDetailAdapterClosure2: Lambda<FormRequestDetailAdapter>(0), Function0<FormRequestDetailAdapter> {
    override fun invoke(): FormRequestDetailAdapter {
        return FormRequestDetailAdapter(R.color.colorPrimary)
    }
}
