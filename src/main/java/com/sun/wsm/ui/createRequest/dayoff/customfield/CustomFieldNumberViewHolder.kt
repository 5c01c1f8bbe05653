/*
 * Renders a numeric custom field as an editable text box and reports each accepted value upward.
 * Every text change goes through the callback set up in init. That callback trims a trailing bad
 * character, shows an alert for numbers outside 1..365, or passes valid text to setContentChanged.
 * setContentChanged writes the item's input and emits a CustomFieldValue to onValueChanged. bind
 * fills in the title, the hint and the stored input.
 */
package com.sun.wsm.ui.createRequest.dayoff.customfield

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.data.model.request.CustomFieldValue
import com.sun.wsm.databinding.ItemCustomFieldNumberBinding
import com.sun.wsm.util.extension.setOnAfterTextChange
import kotlin.collections.firstOrNull
import kotlin.text.Regex
import kotlin.text.isBlank
import kotlin.text.toIntOrNull

class CustomFieldNumberViewHolder(
    val viewBinding: ItemCustomFieldNumberBinding,
    val onValueChanged: ((cfv: CustomFieldValue) -> Unit)?
) : BaseViewHolder<CustomFieldItem, ItemCustomFieldNumberBinding>(viewBinding) {

    init {
        // Blank text returns early, so clearing the field by typing reports nothing; only the
        // alert's OK path reports the empty value.
        viewBinding.editContent.setOnAfterTextChange { text ->
            if (text.isBlank()) {
                return@setOnAfterTextChange
            }

            //handle none digit input
            if (!Regex("[1-9][0-9]*").matches(text)) {
                // The pattern needs a nonzero first digit, so "12a" becomes "12" and "0" becomes
                // empty, and the cursor then moves to the end.
                viewBinding.editContent.setText(text.substring(0, text.length - 1))
                viewBinding.editContent.setSelection(viewBinding.editContent.length())
                return@setOnAfterTextChange
            }

            //make sure it is between 1..365
            if ((text.toIntOrNull() ?: -1) !in 1..365) {
                //show alert
                showInputWarning()
                // This is reached for "366", or for a digit string too long for Int, which
                // toIntOrNull turns into null and then -1; in both cases the value is not stored.
                return@setOnAfterTextChange
            }

            setContentChanged(text)
        }
    }

    fun showInputWarning() {
        val context = context
        (context as? BaseActivity<*, *>)?.showAlertPopup {
            title(context.getString(R.string.error))
            message(context.getString(R.string.warning_number_input))
            midButton(context.getString(R.string.ok)) {
                // Clearing the box and reporting "" resets both the view and the item after an
                // out-of-range entry.
                viewBinding.editContent.setText("")
                setContentChanged("")
            }
            show()
        }
    }

    fun setContentChanged(content: String?) {
        item?.input = content
        item?.setting?.let { setting ->
            onValueChanged?.invoke(
                CustomFieldValue(
                    id = item?.customValues?.firstOrNull()?.id,
                    customFieldId = setting.id,
                    customFieldName = setting.title,
                    value = content
                )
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
        viewBinding.editContent.hint = context.getString(
            R.string.enter_hint,
            item.setting.title ?: ""
        )
        viewBinding.editContent.setText(item.input ?: "")
    }
}
