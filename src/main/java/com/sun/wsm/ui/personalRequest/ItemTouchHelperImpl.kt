/*
 * Turns swipe gestures on a request list into caller callbacks: a left swipe (shown with an edit
 * icon) and a right swipe (delete or cancel). The ItemTouchHelper callback asks getFlagMovement
 * which directions each row allows. While the row moves, it paints the matching icon, and on
 * release it passes the swipe to handleSwipe. getFlagMovement saves the item's status, its
 * approve/reject flag and the action type in fields, and handleSwipe later reads the action type
 * from there. Drag reordering is off, and swipe start and end are reported through onSwiping.
 */
package com.sun.wsm.ui.personalRequest

import android.graphics.Canvas

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.sun.shared.BaseAdapter
import com.sun.shared.iRecyclerview.IRecyclerView
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.util.RecyclerViewSwipeDecorator
import com.sun.wsm.util.getObjectRequestType
import com.sun.wsm.util.getTypeDeleteEditCancel

class ItemTouchHelperImpl(
    private val adapter: BaseAdapter?,
    private val onSwipeLeft: (item: Any, position: Int) -> Unit,
    private val onSwipeRight: (type: String, item: Any, position: Int) -> Unit,
    private val onSwiping: (isSwiping: Boolean) -> Unit,
    view: IRecyclerView?
) {
    private var itemTouchHelperCallback: ItemTouchHelper.SimpleCallback
    private var itemStatus = ""

    // Action type 1 turns a right swipe into a cancel instead of a delete
    private var currentActionType = 0
    /**
     * Set to true by every request-type branch in getFlagMovement except remote, which sets it
     * true only when the status is "pending".
     */
    private var isCanApproveReject = true

    init {
        // Drag directions are 0 and the base swipe directions are left and right, but
        // getMovementFlags narrows the swipe directions for each row.
        itemTouchHelperCallback =
            object : ItemTouchHelper.SimpleCallback(
                0,
                ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
            ) {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                ): Int {
                    // Queried per row before a swipe can start. This call is what refreshes the
                    // shared fields that handleSwipe reads.
                    return makeMovementFlags(0, getFlagMovement(viewHolder.adapterPosition))
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    // Returning false rejects any move. With drag flags at 0, no drag starts
                    // anyway.
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    handleSwipe(direction, viewHolder.adapterPosition)
                }

                override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(holder, actionState)
                    // Reports true while a row is being swiped and false when the state returns to
                    // idle.
                    onSwiping(actionState == ItemTouchHelper.ACTION_STATE_SWIPE)
                }

                override fun onChildDraw(
                    canvas: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean,
                ) {
                    // -1 means the row has no adapter position, so there is no list entry to look
                    // up.
                    if (viewHolder.adapterPosition == -1) {
                        return
                    }

                    // Stays true (delete icon) unless a request-type callback runs. A "pending"
                    // request keeps the delete icon, and any other status gets the cancel icon.
                    var needShowDelete = true
                    val itemData =
                        (adapter?.currentList?.get(viewHolder.adapterPosition) as ItemViewHolder<Any>).itemData

                    getObjectRequestType(
                        itemData,
                        onOther = { needShowDelete = it.status == "pending" },
                        onOvertime = { needShowDelete = it.status == "pending" },
                        onOff = { needShowDelete = it.status == "pending" },
                        onSeniorityOff = { needShowDelete = it.status == "pending" },
                        onRemote = { needShowDelete = it.status == "pending" }
                    )
                    // Paints the icons behind the row, then super applies the dX offset to the row
                    // itself.
                    RecyclerViewSwipeDecorator.Builder(
                        canvas,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive,
                    )
                        .addSwipeRightActionIcon(if (needShowDelete) R.drawable.ic_delete_transparent else R.drawable.ic_cancel_color)
                        .addSwipeLeftActionIcon(R.drawable.ic_edit_yellow)
                        .create()
                        .decorate()

                    super.onChildDraw(
                        canvas,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive,
                    )
                }
            }
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(view)
    }

    fun getFlagMovement(position: Int): Int {
        if (position < 0) {
            return 0
        }
        // Returns 0 (no swipe) when the adapter is null, the position is past the end of the list,
        // or the entry isn't an ItemViewHolder.
        val item =
            (adapter?.currentList?.getOrNull(position) as? ItemViewHolder<*>)?.itemData ?: return 0
        item?.let {
            getObjectRequestType(
                item, onOther = {
                    itemStatus = it.status
                    isCanApproveReject = true
                }, onOvertime = {
                    itemStatus = it.status
                    isCanApproveReject = true
                }, onOff = {
                    itemStatus = it.status
                    isCanApproveReject = true
                }, onSeniorityOff = {
                    itemStatus = it.status
                    isCanApproveReject = true
                }, onRemote = {
                    itemStatus = it.status
                    isCanApproveReject = "pending" == it.status
                }
            )
        }
        // The deleteEdit branch allows RIGHT|LEFT, cancel allows RIGHT only, and noAction allows
        // neither. noAction leaves currentActionType at whatever an earlier row stored.
        var itemTouchHelperCallbackFlag = 0
        getTypeDeleteEditCancel(isCanApproveReject, itemStatus, deleteEdit = {
            currentActionType = it
            itemTouchHelperCallbackFlag = ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
        }, cancel = {
            currentActionType = it
            itemTouchHelperCallbackFlag = ItemTouchHelper.RIGHT
        }, noAction = {
            itemTouchHelperCallbackFlag = 0
        })
        return itemTouchHelperCallbackFlag
    }

    /**
     * Called from onSwiped with the swiped row's position. A negative position (the row has no
     * adapter position) is ignored.
     */
    fun handleSwipe(direction: Int, position: Int) {
        if (position < 0) {
            return
        }
        when (direction) {
            ItemTouchHelper.RIGHT -> {
                // Reads the action type stored by the most recent getFlagMovement call. For
                // example, a value of 1 sends "cancel" with the item, and anything else sends
                // "delete".
                if (currentActionType == 1) {
                    val itemData =
                        (adapter?.currentList?.get(position) as? ItemViewHolder<*>)?.itemData

                    itemData?.let { onSwipeRight("cancel", itemData, position) }
                } else {
                    val temp =
                        (adapter?.currentList?.get(position) as? ItemViewHolder<*>)?.itemData
                    temp?.let { onSwipeRight("delete", temp, position) }
                }
            }
            // Only reachable when getFlagMovement returned LEFT, which happens only in the
            // deleteEdit branch.
            ItemTouchHelper.LEFT -> {
                val temp = (adapter?.currentList?.get(position) as? ItemViewHolder<*>)?.itemData
                temp?.let { onSwipeLeft(temp, position) }
            }
        }
    }

}
