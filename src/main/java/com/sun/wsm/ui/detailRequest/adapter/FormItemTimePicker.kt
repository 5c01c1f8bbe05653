/*
 * Holds one time entry of a form: a title string resource, an optional date, editable and
 * null-hour flags, and styling resource ids that fall back to defaults.
 */
package com.sun.wsm.ui.detailRequest.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import com.sun.wsm.R
import java.util.Date

/**
 * The date and both flags are var, so they can be changed in place after creation.
 */
data class FormItemTimePicker(
    @StringRes val title: Int,
    var date: Date? = null,
    var isEditable: Boolean = true,
    var isNullHour: Boolean = false,
    @DrawableRes val background: Int = R.drawable.bg_white_border_gray400_radius_4,
    @ColorRes val colorTitle: Int = R.color.colorPrimary,
    @ColorRes val iconTint: Int = R.color.colorPrimary,
    @FontRes val fontTitle: Int = R.font.open_sans_regular
)
