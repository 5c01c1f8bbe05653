/*
 * Holds the data for one day-off row in a request form: a title resource plus editable name, day
 * count, setting id, content and pay type, with display resources that default to an info icon and
 * a grey border.
 */
package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.R

/**
 * Because this is a data class, equals and copy cover every constructor field, including the var
 * ones.
 */
data class FormItemTypeDayOff(
    val title: Int,
    var name: String = "",
    var dayCount: Float = 0f,
    val code: String = "",
    var settingId: Int = 0,
    var content: String? = null,
    var description: String? = "",
    var payType: String = "company",
    val hint: Int? = null,
    val rightIcon: Int? = R.drawable.ic_information,
    val colorRightIcon: Int? = R.color.colorGrey400,
    val background: Int = R.drawable.bg_white_border_gray400_radius_4,
    val colorTitle: Int = android.R.color.black,
    val fontTitle: Int = R.font.open_sans_regular,
    val isInsuranceHaveWeekend: Boolean = false,
    var isJapanese: Boolean = false,
    val isRequiredInputNumberDayOff: Boolean = true
)
