/*
 * A ViewPager whose swiping starts disabled. Both touch handlers return false unless
 * setSwipePagingEnabled(true) has been called, so while locked, drags are neither consumed nor
 * intercepted.
 */
package com.sun.wsm.util.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {
    /**
     * It starts false, so swipes are ignored until paging is enabled.
     */
    private var swipeEnabled = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    fun setSwipePagingEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }
}
