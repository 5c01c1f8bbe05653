/*
 * Renders a choice-type custom field as a tappable label that opens a list dialog of the setting's
 * options. The click handler passes the options and the current input key to showSelectionMenu.
 * Applying a choice writes the chosen key into the item's input, shows its title and emits a
 * CustomFieldValue. bind shows the content of the option whose key matches the stored input.
 */
package com.sun.wsm.ui.createRequest.dayoff.customfield

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.data.model.request.CustomFieldValue
import com.sun.wsm.data.model.request.DataOption
import com.sun.wsm.databinding.ItemCustomFieldSelectionBinding
import com.sun.wsm.util.showItemsAlertDialog
import com.sun.wsm.util.widget.itemsAlertDialog.ItemsAlertDialog
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem

class CustomFieldSelectionViewHolder(
    val viewBinding: ItemCustomFieldSelectionBinding,
    val onValueChanged: ((CustomFieldValue) -> Unit)?
) : BaseViewHolder<CustomFieldItem, ItemCustomFieldSelectionBinding>(viewBinding) {

    init {
        viewBinding.textSelection.setOnClickListener {
            showSelectionMenu(
                item?.setting?.options.orEmpty(),
                item?.input
            )
        }
    }

    override fun bind(item: CustomFieldItem) {
        super.bind(item)
        viewBinding.textTitle.text =
            if (item.setting.isRequired == true) {
                context.getString(R.string.title_required, item.setting.title)
            } else {
                item.setting.title
            }
        viewBinding.textSelection.hint = context.getString(
            R.string.choose_hint,
            item.setting.title
        )

        // Null input is compared as "", so with input "a" and an option keyed "a" whose content is
        // "Annual" the label reads "Annual"; no match gives an empty label.
        viewBinding.textSelection.text =
            item.setting.options?.firstOrNull { it.key == (item.input ?: "") }?.content ?: ""
    }

    fun showSelectionMenu(options: List<DataOption>, key: String?): ItemsAlertDialog {
        val context = context
        return context.showItemsAlertDialog(
            items = options.map {
                // Each row is marked checked when its key equals the current key, and it carries
                // that key, or "", as its value.
                AlertDialogItem(
                    it.content.orEmpty(),
                    it.key == key,
                    value = it.key.orEmpty()
                )
            }
        ) {
            title(item?.setting?.title.orEmpty())
            // Cancel leaves the item's input and the label unchanged.
            leftButton(context.getString(R.string.cancel))
            rightButton(context.getString(R.string.apply)) { selected ->
                viewBinding.textSelection.text = selected.title
                item?.input = selected.value
                onValueChanged?.invoke(
                    CustomFieldValue(
                        id = item?.customValues?.firstOrNull()?.id,
                        customFieldId = item?.setting?.id,
                        customFieldName = item?.setting?.title,
                        value = selected.value
                    )
                )
            }
        }
    }
}
