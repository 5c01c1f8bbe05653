/*
 * Limits typed text to integers in a range by building the text as it would read after the edit
 * and rejecting the edit when it fails to parse or falls outside.
 */
package com.sun.wsm.ui.createRequest.other.adapter

import android.text.InputFilter
import android.text.Spanned

class InputMinMaxFilter(private val min: Int, private val max: Int): InputFilter {
    override fun filter( source: CharSequence,  start: Int,  end: Int,  dest: Spanned,  dstart: Int,  dend: Int): String? {
        try {
            val input = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString().toInt()
            if (isInRange(min, max, input))
                return null
        } catch (nfe: NumberFormatException) {
            return ""
        }

        return ""
    }

    fun isInRange(a: Int, b: Int, c:Int): Boolean{
        // Bounds may come in either order, so (1, 30) and (30, 1) both accept 15.
        return if(b> a) c in a..b else c in b..a
    }
}
