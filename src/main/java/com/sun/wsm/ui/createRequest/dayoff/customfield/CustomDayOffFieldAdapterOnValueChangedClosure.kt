/*
 * A predicate that matches any custom field value whose custom field id equals that of the
 * captured value.
 */
package com.sun.wsm.ui.createRequest.dayoff.customfield

import com.sun.wsm.data.model.request.CustomFieldValue

class CustomDayOffFieldAdapterOnValueChangedClosure(private val fieldValue: CustomFieldValue) : (CustomFieldValue) -> Boolean {
    override fun invoke(it: CustomFieldValue): Boolean {
        return it.customFieldId == fieldValue.customFieldId
    }
}
