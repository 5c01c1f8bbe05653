/*
 * Callable wrapper that asks the footer holder to remove the given selected image item.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.ui.createRequest.adapter.ImageSelectItem

class FooterCreateOffRequestViewHolderImageSelectAdapterClosure2x2(
    private val holder: FooterCreateOffRequestViewHolder
) : (ImageSelectItem) -> Unit {
    override fun invoke(item: ImageSelectItem) {
        holder.removeImage(item)
    }
}
