/*
 * An adapter callback that passes each FormItem and Int, unchanged, to the holder's
 * handleRightImageButtonSelected.
 */
package com.sun.wsm.ui.createRequest.adapter

import com.sun.wsm.ui.detailRequest.adapter.FormItem

class HeaderCreateRequestViewHolderFormCreateRequestAdapterClosure2x1(private val holder: HeaderCreateRequestViewHolder) :
    (FormItem, Int) -> Unit {

    override fun invoke(p1: FormItem, p2: Int) {
        holder.handleRightImageButtonSelected(p1, p2)
    }

}
