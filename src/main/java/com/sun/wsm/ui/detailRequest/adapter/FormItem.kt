/*
 * Holds the values for one form row as an immutable data class, with resource ids for title,
 * icons, hint, background, color and font.
 */
package com.sun.wsm.ui.detailRequest.adapter

import com.sun.wsm.R

/**
 * titleString defaults to an empty string, while content, reasonContent and the other nullable
 * fields default to null.
 */
data class FormItem(
    val title: Int? = null,
    val titleString: String? = "",
    val content: String? = null,
    val reasonContent: String? = null,
    val rightIcon: Int? = null,
    val hint: Int? = null,
    val colorRightIcon: Int? = null,
    val isNeedToFormatNumber: Boolean = true,
    val background: Int = R.drawable.bg_white_border_gray400_radius_4,
    val colorTitle: Int = R.color.colorPrimary,
    val fontTitle: Int = R.font.open_sans_regular,
    val spannableDrawable : Int? = null
)
