/*
 * Draws a TextView's text sideways, running bottom to top along a vertical line near the right
 * edge. onDraw does not call the superclass, so only this path-drawn text appears.
 */
package com.sun.wsm.ui.statistics

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class VerticalTextView(
    context: Context?,
    attrs: AttributeSet?
) : TextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        val textColor = textColors

        val dfltcolor = textColor.defaultColor

        val paddingBottom = paddingBottom
        val paddingTop = paddingTop
        val w = width
        val h = height
        val p = paint
        p.color = dfltcolor
        // Resets the typeface to the default on every draw.
        typeface = Typeface.DEFAULT
        paint.textSize = textSize
        // Text runs bottom-to-top along a vertical line near the right edge
        val x = w * 9f / 11f
        val path = Path()
        // With height 200 and padding 10 on top and bottom, the line runs from y = 180 up to y =
        // 10.
        path.moveTo(x, (h - paddingBottom - paddingTop).toFloat())
        path.lineTo(x, paddingTop.toFloat())

        canvas.drawTextOnPath(text.toString(), path, 0f, 0f, p)
    }
}
