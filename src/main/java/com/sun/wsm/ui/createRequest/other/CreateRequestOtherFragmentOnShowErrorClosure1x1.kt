/*
 * Fills an AlertDialog with a title and message looked up from the given string resources, plus
 * one middle button labelled with the OK string.
 */
package com.sun.wsm.ui.createRequest.other

import android.content.Context
import androidx.annotation.StringRes
import com.sun.wsm.R

class CreateRequestOtherFragmentOnShowErrorClosure1x1(
    private val context: Context,
    @StringRes private val titleRes: Int,
    @StringRes private val contentRes: Int
) : (com.sun.wsm.util.widget.AlertDialog) -> Unit {
    override fun invoke(p1: com.sun.wsm.util.widget.AlertDialog) {
        p1.title(context.getString(titleRes))
        p1.message(context.getString(contentRes))
        p1.midButton(context.getString(R.string.ok))
    }

}
