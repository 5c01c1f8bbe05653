/*
 * Binds an editable information row: bind fills the title, text and hint from the item, and every
 * text edit sends a copy of the current item, with the new text as its data, to the
 * updateAddressAttributes callback.
 */
package com.sun.wsm.ui.general.information.adapter

import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ItemEditGeneralBinding
import com.sun.wsm.util.extension.setOnAfterTextChange

class EditInfoViewHolder(
    private val viewBinding: ItemEditGeneralBinding,
    val updateAddressAttributes: (itemData: ItemUserInfoData<Any>?) -> Unit
) : BaseViewHolder<ItemViewHolder<ItemUserInfoData<Any>>, ItemEditGeneralBinding>(viewBinding) {

    init {
        viewBinding.editTextInformationUser.setOnAfterTextChange {
            // The copy leaves the bound item untouched; the callback gets a new ItemUserInfoData,
            // or null when no item is set.
            val itemData = item?.itemData?.copy(data = it)
            updateAddressAttributes.invoke(itemData)
        }
    }

    override fun bind(item: ItemViewHolder<ItemUserInfoData<Any>>) {
        super.bind(item)
        viewBinding.run {
            titleInformationUserTextView.text = item.itemData.title
            editTextInformationUser.setText(item.itemData.data.toString())
            editTextInformationUser.hint = item.itemData.placeHolder
        }
    }

}
