/*
 * Shows one custom field as a titled group of checkboxes and reports every checked option key each
 * time a box is toggled. bind sets the title, adding the required marker when the setting demands
 * it, then builds one CheckboxItem per option, checked when its key is among the item's
 * selections. A toggle rewrites the item's selections first, then sends the field id with one
 * CustomFieldValue per selected key to onValueChanged.
 */
package com.sun.wsm.ui.createRequest.dayoff.customfield

import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.data.model.request.CustomFieldValue
import com.sun.wsm.databinding.ItemCustomFieldCheckboxBinding

class CustomFieldCheckboxViewHolder(
    val viewBinding: ItemCustomFieldCheckboxBinding,
    private val onValueChanged: ((Int?, List<CustomFieldValue>) -> Unit)?
) : BaseViewHolder<CustomFieldItem, ItemCustomFieldCheckboxBinding>(viewBinding) {

    /**
     * The callback reads item when a box is toggled, so it acts on whichever item is bound at that
     * moment.
     */
    private val checkboxAdapter: CheckboxGroupAdapter by lazy {
        CheckboxGroupAdapter { option, isChecked ->
            val currentSelections = (item?.selections ?: emptyList()).toMutableSet()
            val optionKey = option.key
            if (isChecked) {
                // Add key to selections
                currentSelections.add(optionKey ?: "")
            } else {
                // Remove key from selections
                currentSelections.remove(optionKey)
            }
            // Copying into a set collapses duplicate keys, and the default mutable set keeps
            // insertion order, so newly checked keys are reported last.
            item?.selections = currentSelections.toList()
            // Nothing is stored in the callback or reported while no item is bound.
            item?.setting?.let { fieldSetting ->
                onValueChanged?.invoke(
                    fieldSetting.id,
                    currentSelections.map {
                        // Look up the option's display text by its key; a key with no matching
                        // option yields an empty string.
                        val content = (item?.setting?.options ?: emptyList()).find { setting ->
                            setting.key == it
                        }?.content ?: ""
                        CustomFieldValue(
                            // Reuse the id of the existing value whose text matches the option content
                            id = item?.customValues?.find { customField ->
                                customField.value == content
                            }?.id,
                            customFieldId = fieldSetting.id,
                            title = fieldSetting.title,
                            value = it
                        )
                    }
                )
            }
        }
    }

    init {
        // The adapter is attached once per holder, and later binds only submit new lists to it.
        viewBinding.recyclerCheckbox.adapter = checkboxAdapter
    }

    override fun bind(item: CustomFieldItem) {
        super.bind(item)
        viewBinding.textTitle.text = if (item.setting.isRequired == true)
            context.getString(R.string.title_required, item.setting.title)
        else item.setting.title
        setupCheckboxGroup(item)
    }

    fun setupCheckboxGroup(item: CustomFieldItem) {
        // A field with no options shows an empty group; an option is checked only when some
        // selection equals its key exactly.
        val optionItems = item.setting.options?.map { option ->
            CheckboxItem(
                data = option,
                isSelected = item.selections?.any { selection ->
                    selection == option.key
                } == true,
            )
        } ?: emptyList()

        checkboxAdapter.submitList(optionItems)
    }
}
