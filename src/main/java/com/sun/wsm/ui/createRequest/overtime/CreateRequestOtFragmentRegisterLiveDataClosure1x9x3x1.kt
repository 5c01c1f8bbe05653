package com.sun.wsm.ui.createRequest.overtime

import com.sun.wsm.ui.createRequest.overtime.adapter.CreateRequestOtAdapter

class CreateRequestOtFragmentRegisterLiveDataClosure1x9x3x1(private val adapter: CreateRequestOtAdapter) : Runnable {
    override fun run() {
        adapter.notifyItemChanged(0)
    }
}
