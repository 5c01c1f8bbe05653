package com.sun.wsm.util

import android.graphics.Canvas
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the action icon of a swipe in the space the swiped row uncovers (left side for a right swipe, right side
 * for a left swipe), vertically centred, 16dp from the row's edge.
 */
class RecyclerViewSwipeDecorator private constructor(
    private val canvas: Canvas,
    private val recyclerView: RecyclerView,
    private val viewHolder: RecyclerView.ViewHolder,
    private val dX: Float,
    private val actionState: Int,
    private val swipeLeftActionIconId: Int,
    private val swipeRightActionIconId: Int
) {
    private val iconHorizontalMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 16f, recyclerView.context.resources.displayMetrics
    ).toInt()

    fun decorate() {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || dX == 0f) return
        val itemView = viewHolder.itemView
        val isSwipeRight = dX > 0
        val iconId = if (isSwipeRight) swipeRightActionIconId else swipeLeftActionIconId
        canvas.save()
        if (isSwipeRight) {
            canvas.clipRect(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
        } else {
            canvas.clipRect(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        }
        if (iconId != 0 && Math.abs(dX) > iconHorizontalMargin) {
            ContextCompat.getDrawable(recyclerView.context, iconId)?.let { icon ->
                val top = itemView.top + (itemView.bottom - itemView.top - icon.intrinsicHeight) / 2
                val left = if (isSwipeRight) itemView.left + iconHorizontalMargin
                else itemView.right - iconHorizontalMargin - icon.intrinsicWidth
                icon.setBounds(left, top, left + icon.intrinsicWidth, top + icon.intrinsicHeight)
                icon.draw(canvas)
            }
        }
        canvas.restore()
    }

    class Builder(
        private val canvas: Canvas,
        private val recyclerView: RecyclerView,
        private val viewHolder: RecyclerView.ViewHolder,
        private val dX: Float,
        @Suppress("UNUSED_PARAMETER") dY: Float,
        private val actionState: Int,
        @Suppress("UNUSED_PARAMETER") isCurrentlyActive: Boolean
    ) {
        private var swipeLeftActionIconId = 0
        private var swipeRightActionIconId = 0

        fun addSwipeLeftActionIcon(drawableId: Int) = apply { swipeLeftActionIconId = drawableId }

        fun addSwipeRightActionIcon(drawableId: Int) = apply { swipeRightActionIconId = drawableId }

        fun create() = RecyclerViewSwipeDecorator(
            canvas, recyclerView, viewHolder, dX, actionState, swipeLeftActionIconId, swipeRightActionIconId
        )
    }
}
