/*
 * Displays one read-only information row in one of two forms: a String payload is shown as text,
 * and a Record payload as a complete or incomplete status. Missing values get placeholder text.
 * Required but empty strings and unfinished records are drawn in the primary colour instead of
 * black.
 */
package com.sun.wsm.ui.general.information.adapter

import androidx.core.content.ContextCompat
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.Record
import com.sun.wsm.databinding.ItemUserGeneralInformationBinding
import com.sun.wsm.util.extension.appendRedAsterisk

class InfoViewHolder(
    private val viewBinding: ItemUserGeneralInformationBinding
) : BaseViewHolder<ItemViewHolder<ItemUserInfoData<Any>>, ItemUserGeneralInformationBinding>(
    viewBinding
) {
    override fun bind(item: ItemViewHolder<ItemUserInfoData<Any>>) {
        // A payload that is neither a String nor a Record leaves the row's views as an earlier
        // bind set them.
        super.bind(item)
        (item.itemData.data as? String)?.let {
            // A type of 0 marks the string as required; a null type counts as not required.
            bindDataString(item.itemData.title, it, item.itemData.type == 0)
        }
        (item.itemData.data as? Record)?.let {
            bindDataRecord(item.itemData.title, it.status, it.isRequire ?: false)
        }
    }

    fun bindDataString(
        title: String,
        data: String,
        isRequired: Boolean
    ) {
        viewBinding.run {
            titleInformationUserTextView.text = title
            // Reset to black first because a recycled row may still have the primary colour from
            // an earlier required-but-empty value.
            textInformationUser.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_black
                )
            )
            // Example: empty data with isRequired true shows no_data_need_update in the primary
            // colour, while empty data otherwise shows no_data in black.
            textInformationUser.text = data.ifEmpty {
                if (isRequired) {
                    textInformationUser.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    context.getString(R.string.no_data_need_update)
                } else context.getString(R.string.no_data)
            }
        }
    }

    fun bindDataRecord(
        title: String,
        status: String?,
        isRequired: Boolean
    ) {
        viewBinding.run {
            if (isRequired) {
                titleInformationUserTextView.appendRedAsterisk(title)
            } else {
                titleInformationUserTextView.text = title
            }
            textInformationUser.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_black
                )
            )
            // Case is ignored, so DONE or Done count as complete; a null status or any other value
            // shows as incomplete.
            textInformationUser.text = if (status.equals("done", true)) {
                context.getString(R.string.complete)
            } else {
                textInformationUser.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                context.getString(R.string.incomplete)
            }
        }
    }
}
