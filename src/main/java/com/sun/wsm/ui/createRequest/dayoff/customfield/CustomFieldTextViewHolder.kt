/*
 * Renders a free-text custom field, copies every edit into the item's input and emits a
 * CustomFieldValue for each change, empty text included. bind restores the title, the hint and the
 * stored input, so a recycled holder shows the value of the item it is bound to.
 */
package com.sun.wsm.ui.createRequest.dayoff.customfield

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.data.model.request.CustomFieldValue
import com.sun.wsm.databinding.ItemCustomFieldTextBinding
import com.sun.wsm.util.extension.setOnAfterTextChange
import kotlin.collections.firstOrNull

class CustomFieldTextViewHolder(
    val viewBinding: ItemCustomFieldTextBinding,
    val onValueChanged: ((CustomFieldValue) -> Unit)?
) : BaseViewHolder<CustomFieldItem, ItemCustomFieldTextBinding>(viewBinding) {

    init {
        viewBinding.editContent.setOnAfterTextChange { text ->
            item?.input = text
            // Nothing is emitted while no setting is present; the id comes from the first existing
            // custom value, or is null.
            item?.setting?.let { setting ->
                onValueChanged?.invoke(
                    CustomFieldValue(
                        id = item?.customValues?.firstOrNull()?.id,
                        customFieldId = setting.id,
                        customFieldName = setting.title,
                        value = text
                    )
                )
            }
        }
    }

    override fun bind(item: CustomFieldItem) {
        super.bind(item)
        viewBinding.textTitle.text =
            if (item.setting.isRequired == true) {
                context.getString(R.string.title_required, item.setting.title)
            } else {
                // A missing title shows as empty text.
                item.setting.title ?: ""
            }
        viewBinding.editContent.hint = context.getString(
            R.string.enter_hint,
            item.setting.title ?: ""
        )
        viewBinding.editContent.setText(item.input ?: "")
    }
}
