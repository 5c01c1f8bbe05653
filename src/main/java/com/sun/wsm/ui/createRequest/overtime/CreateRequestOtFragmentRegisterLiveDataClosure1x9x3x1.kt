package com.sun.wsm.ui.createRequest.overtime

import com.sun.wsm.ui.createRequest.overtime.adapter.CreateRequestOtAdapter

/**
 * indexOfFirst gives -1 when no type-1 item exists, so coerceAtLeast(0) refreshes item 0 instead.
 */
class CreateRequestOtFragmentRegisterLiveDataClosure1x9x3x1(private val adapter: CreateRequestOtAdapter) : Runnable {
    override fun run() {
        // The header (type 1) comes after the warning when creating
        adapter.notifyItemChanged(adapter.currentList.indexOfFirst { it.type == 1 }.coerceAtLeast(0))
    }
}
