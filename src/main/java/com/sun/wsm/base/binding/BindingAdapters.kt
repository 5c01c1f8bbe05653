/*
 * Sets text from a resource id; a missing resource is logged, not thrown.
 */
package com.sun.wsm.base.binding

import android.content.res.Resources
import android.widget.TextView

fun TextView.setTextResource(resId: Int) {
    try {
        setText(resId)
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
    }
}
