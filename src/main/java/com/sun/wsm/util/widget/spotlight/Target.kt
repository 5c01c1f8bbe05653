/*
 * Captures a view's position and size in window coordinates when it is built: its bounding
 * rectangle, its centre point and a radius of half its height. With a null view, all three stay at
 * zero.
 */
package com.sun.wsm.util.widget.spotlight

import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

class Target(
    view: View?,
    val targetDetailDrawable: Drawable?,
    val detailAlignHorizontal: Int,
    val detailAlignVertical: Int,
) {

    var centerPoint = PointF()
        private set
    var shape = RectF()
        private set
    var radius = 0f
        private set

    init {
        val locations = IntArray(2)
        view?.getLocationInWindow(locations)
        shape = RectF(
            locations.first().toFloat(),
            locations.last().toFloat(),
            (locations.first() + (view?.width ?: 0)).toFloat(),
            (locations.last() + (view?.height ?: 0)).toFloat(),
        )
        val cX = (view?.width?.toFloat() ?: 0f) / 2
        val cY = (view?.height?.toFloat() ?: 0f) / 2
        centerPoint =
            PointF(locations.first() + cX, locations.last() + cY)
        // The radius comes from the height only. For example, a 100×40 view at window position
        // (10, 20) gives shape (10, 20, 110, 60), centre (60, 40) and radius 20.
        radius = (view?.height?.toFloat() ?: 0f) / 2
    }

    companion object
}
