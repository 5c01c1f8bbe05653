package com.sun.wsm.util.extension

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.sun.wsm.R

private const val MIN_CLICK_INTERVAL = 500L

/**
 * Click listener that ignores the clicks coming within [MIN_CLICK_INTERVAL] of the previous one
 */
fun View.setOnUnMultiClickListener(action: () -> Unit) {
    var lastClickTime = -MIN_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return@setOnClickListener
        lastClickTime = now
        action()
    }
}

// Plays the click animation of the view and runs [action]
fun View.onClickWithAnimation(action: () -> Unit) {
    setAnimationResource(R.anim.scale)
    action()
}

@JvmName("onClickWithAnimationOf")
fun onClickWithAnimation(view: View, action: () -> Unit) = view.onClickWithAnimation(action)

fun View.OnClickListener.listenOnSafeClickedViews(vararg views: View) {
    views.forEach { view -> view.setOnUnMultiClickListener { onClick(view) } }
}

fun listenToViews(listener: View.OnClickListener, vararg views: View) {
    views.forEach { it.setOnClickListener(listener) }
}

fun SwipeRefreshLayout.OnRefreshListener.listenAndSetColorRefreshToView(vararg views: SwipeRefreshLayout) {
    views.forEach {
        it.setOnRefreshListener(this)
        it.setColorSchemeResources(R.color.colorPrimary)
    }
}

fun View.setColorDrawable(@ColorRes colorRes: Int) {
    background = ColorDrawable(ContextCompat.getColor(context, colorRes))
}

@JvmName("setColorDrawableOf")
fun setColorDrawable(view: View, @ColorRes colorRes: Int) = view.setColorDrawable(colorRes)

fun View.setBackgroundDrawable(@DrawableRes drawableRes: Int) {
    setBackgroundResource(drawableRes)
}

fun View.setAnimationResource(
    @AnimRes animationRes: Int,
    startOffset: Long = 0L,
    afterAnimationEnd: () -> Unit = {}
) {
    val animation = AnimationUtils.loadAnimation(context, animationRes).also {
        it.startOffset = startOffset
        it.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                afterAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }
    startAnimation(animation)
}

fun View.setClickListenerToDialogButton(action: () -> Unit) {
    setOnUnMultiClickListener(action)
}

fun View.showSnackBar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

fun View.onHideSoftKeyBoard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("onHideSoftKeyBoardOf")
fun onHideSoftKeyBoard(view: View) = view.onHideSoftKeyBoard()
