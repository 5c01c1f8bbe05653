/*
 * Callable wrapper that passes changed custom field values on to the footer holder's
 * onCustomFieldValuesChanged.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.data.model.request.CustomFieldValue

class FooterCreateOffRequestViewHolderCustomFieldAdapterClosure2x1(
    private val holder: FooterCreateOffRequestViewHolder
) : (List<CustomFieldValue>) -> Unit {
    override fun invoke(values: List<CustomFieldValue>) {
        holder.onCustomFieldValuesChanged(values)
    }
}
