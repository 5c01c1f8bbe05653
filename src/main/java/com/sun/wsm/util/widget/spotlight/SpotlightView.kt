package com.sun.wsm.util.widget.spotlight

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.sun.wsm.R

/**
 * Guided tour over the activity's window: dims the screen, lights up one [Target] at a time with its guide drawable
 * beside it, and moves to the next target on a tap. The overlay view (e.g. a skip button) stays on top.
 */
class SpotlightView(context: Context, private val activity: Activity) : FrameLayout(context) {
    private val targets = mutableListOf<Target>()
    private var currentIndex = 0
    private val overlayPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorBlackTransparent70)
    }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setOnClickListener { showNextTarget() }
    }

    fun setViewOverlay(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    // Targets are measured when made, so adding them again after a layout change moves the spotlight with the views
    fun addTargets(vararg targets: Target?) {
        this.targets.clear()
        this.targets.addAll(targets.filterNotNull())
        invalidate()
    }

    fun show() {
        if (parent != null || targets.isEmpty()) return
        currentIndex = 0
        (activity.window.decorView as ViewGroup).addView(
            this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
    }

    fun finish() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun showNextTarget() {
        if (++currentIndex >= targets.size) finish() else invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val target = targets.getOrNull(currentIndex) ?: return
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        canvas.drawRoundRect(target.shape, target.radius, target.radius, holePaint)
        target.targetDetailDrawable?.let { drawable ->
            val shape = target.shape
            val detailWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: shape.width().toInt()
            val detailHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: shape.height().toInt()
            val left = when (target.detailAlignHorizontal) {
                ALIGN_END -> shape.right.toInt() - detailWidth
                ALIGN_START -> shape.left.toInt()
                else -> target.centerPoint.x.toInt() - detailWidth / 2
            }
            val top = if (target.detailAlignVertical == ALIGN_BELOW) shape.bottom.toInt() else shape.top.toInt() - detailHeight
            drawable.setBounds(left, top, left + detailWidth, top + detailHeight)
            drawable.draw(canvas)
        }
    }

    companion object {
        // detailAlignHorizontal: the guide's end or start lines up with the target's (else it is centred on it)
        const val ALIGN_END = 2
        const val ALIGN_START = 3

        // detailAlignVertical: the guide is drawn below the target (else above it)
        const val ALIGN_BELOW = 1
    }
}
