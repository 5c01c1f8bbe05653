package com.sun.shared.iRecyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class OnLoadMoreScrollListener : RecyclerView.OnScrollListener() {
    var isScrolling = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Start watching for the end of the list once the user drags it
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            isScrolling = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only react while the user is dragging the list downwards
        if (isScrolling && dy > 0) {
            // Check whether the last item has become visible
            recyclerView.layoutManager?.let { layoutManager ->
                val firstVisibleItemPosition = when (layoutManager) {
                    is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                    is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                    is StaggeredGridLayoutManager -> {
                        // The array needs one slot per span, since the layout manager fills one
                        // position for each.
                        val firstVisibleItemPositions =
                            IntArray(layoutManager.spanCount)
                        val findFirstVisibleItemPositions =
                            layoutManager.findFirstVisibleItemPositions(
                                firstVisibleItemPositions
                            )
                        // Only the first span's position is used.
                        findFirstVisibleItemPositions[0]
                    }
                    else -> 0
                }

                // For example, first visible position 20 plus 10 attached children gives 30, which
                // reaches an itemCount of 30.
                val totalVisibleItems = firstVisibleItemPosition + layoutManager.childCount
                if (totalVisibleItems >= layoutManager.itemCount)
                {
                    // Cleared before onLoadMore so later scroll events in the same drag do not
                    // request again. Only a new drag sets it.
                    isScrolling = false
                    onLoadMore(recyclerView)
                }
            }
        }
    }


    /**
     * Called when the list has been scrolled to its end, to load more items.
     */
    abstract fun onLoadMore(recyclerView: RecyclerView)
}
