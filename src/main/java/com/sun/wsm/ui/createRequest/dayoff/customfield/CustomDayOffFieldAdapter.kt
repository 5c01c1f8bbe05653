/*
 * Backs the day-off request form's custom fields: it creates a view holder for each field type and
 * gathers the holders' edits into one shared list of CustomFieldValue entries. Text, number,
 * selection and date holders report single values. Checkbox holders report a whole field's set of
 * values at once. initDataUpdate and both edit callbacks pass the same mutable list to
 * onValuesChanged after changing it.
 */
package com.sun.wsm.ui.createRequest.dayoff.customfield

import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.data.model.request.CustomFieldValue
import com.sun.wsm.databinding.ItemCustomFieldCheckboxBinding
import com.sun.wsm.databinding.ItemCustomFieldDateBinding
import com.sun.wsm.databinding.ItemCustomFieldNumberBinding
import com.sun.wsm.databinding.ItemCustomFieldSelectionBinding
import com.sun.wsm.databinding.ItemCustomFieldTextBinding

class CustomDayOffFieldAdapter(
    private val onValuesChanged: ((List<CustomFieldValue>) -> Unit)? = null
) : BaseAdapter(DIFF_CALLBACK) {
    /**
     * Shared form state, keyed by customFieldId for single-value fields; a checkbox field may own
     * several entries.
     */
    private val customFieldValues = mutableListOf<CustomFieldValue>()

    override fun customViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, *>? {
        // Unknown view types return null, which is left to BaseAdapter to handle.
        return when (viewType) {
            // Text field
            200 ->
                CustomFieldTextViewHolder(
                    inflateViewBinding(ItemCustomFieldTextBinding::inflate, parent) as ItemCustomFieldTextBinding,
                    ::onValueChanged
                )

            // Number field
            201 ->
                CustomFieldNumberViewHolder(
                    inflateViewBinding(ItemCustomFieldNumberBinding::inflate, parent) as ItemCustomFieldNumberBinding,
                    ::onValueChanged
                )

            // Checkbox field
            202 ->
                CustomFieldCheckboxViewHolder(
                    inflateViewBinding(ItemCustomFieldCheckboxBinding::inflate, parent) as ItemCustomFieldCheckboxBinding,
                    ::onCheckboxValuesChanged
                )

            // Selection field
            203 ->
                CustomFieldSelectionViewHolder(
                    inflateViewBinding(ItemCustomFieldSelectionBinding::inflate, parent) as ItemCustomFieldSelectionBinding,
                    ::onValueChanged
                )

            // Date field
            204 ->
                CustomFieldDateViewHolder(
                    inflateViewBinding(ItemCustomFieldDateBinding::inflate, parent) as ItemCustomFieldDateBinding,
                    ::onValueChanged
                )

            else -> null
        }
    }

    /**
     * Used to set initial data
     * @param values List<[CustomFieldValue]> current values of custom fields
     */
    fun initDataUpdate(values: List<CustomFieldValue>) {
        // Merges by customFieldId. A known field is replaced as given. A new field takes the key
        // of the option whose content equals its value. For example, options [(key 3, content
        // "A")] and value "A" add a copy with key 3. With no match or null options, the value is
        // added unchanged.
        values.forEach { value ->
            val currentIdx = customFieldValues.indexOfFirst {
                it.customFieldId == value.customFieldId
            }

            if (currentIdx != -1) {
                customFieldValues[currentIdx] = value
            } else {
                (value.customFieldOptions ?: emptyList())
                    .find { it.content == value.value }
                    ?.key
                    ?.let {
                        customFieldValues.add(
                            value.copy(
                                key = it
                            )
                        )
                    } ?: customFieldValues.add(value)
            }
        }
        // Fires even when values is empty, so the listener still receives the current list.
        onValuesChanged?.invoke(customFieldValues)
    }

    fun reset() {
        // Does not notify onValuesChanged, so the listener keeps the last list it was given.
        customFieldValues.clear()
    }

    private fun onValueChanged(value: CustomFieldValue) {
        // A null or blank value means the field was cleared, so its entries are dropped rather
        // than stored empty.
        if (value.value.isNullOrBlank()) {
            customFieldValues.removeAll(CustomDayOffFieldAdapterOnValueChangedClosure(value))
            onValuesChanged?.invoke(customFieldValues)
        } else {
            // Upsert: replace the field's entry in place, or append it if there is none.
            val currentIdx = customFieldValues.indexOfFirst {
                it.customFieldId == value.customFieldId
            }

            if (currentIdx != -1) {
                customFieldValues[currentIdx] = value
            } else {
                customFieldValues.add(value)
            }

            onValuesChanged?.invoke(customFieldValues)
        }
    }

    private fun onCheckboxValuesChanged(
        fieldId: Int?,
        newValues: List<CustomFieldValue>
    ) {
        // Replaces the field's whole group, so unchecked boxes disappear; an empty newValues
        // clears the field. A null fieldId removes entries whose id is null.
        customFieldValues.removeAll { it.customFieldId == fieldId }
        customFieldValues.addAll(newValues)

        onValuesChanged?.invoke(customFieldValues)
    }

    companion object {
        /**
         * Items match only when they are equal as whole CustomFieldItem objects.
         */
        private val DIFF_CALLBACK = object : BaseDiffUtil<CustomFieldItem>() {
            override fun areItemsTheSame(
                oldItem: CustomFieldItem,
                newItem: CustomFieldItem
            ): Boolean = oldItem == newItem
        }
    }
}
