/*
 * A list footer that inflates its loading layout into itself and tracks a Status. Every assignment
 * to status calls change(), which hides or shows the progress bar through the gone/visible
 * extensions. canLoadMore reports whether the footer is idle.
 */
package com.sun.wsm.util.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R

class LoadMoreFooterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val loadingView: View

    /**
     * The setter stores the value before calling change(), so change() always acts on the new
     * status.
     */
    var status: Status? = null
        set(value) {
            field = value
            change()
        }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_irecyclerview_load_more_loading_view,
            this,
            true
        )
        loadingView = findViewById(R.id.progressBar)
        // This is assigned only after loadingView is found, because the setter's change() call
        // uses loadingView.
        status = Status.GONE
    }

    fun change() {
        when (status) {
            Status.GONE, Status.THE_END -> loadingView.gone()
            Status.LOADING -> loadingView.visible()
            null -> {}
        }
    }
    /**
     * Only GONE allows a new load; LOADING, THE_END and null all return false.
     */
    fun canLoadMore(): Boolean = status == Status.GONE

    enum class Status {
        GONE, LOADING, THE_END,
    }
}
