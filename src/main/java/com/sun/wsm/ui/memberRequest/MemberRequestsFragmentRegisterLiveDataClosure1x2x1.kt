/*
 * Refreshes the member request list, and on page 1 also scrolls smoothly back to the top.
 */
package com.sun.wsm.ui.memberRequest

class MemberRequestsFragmentRegisterLiveDataClosure1x2x1(private val fragment: MemberRequestsFragment) : Runnable {
    override fun run() {
        fragment.memberRequestAdapter.notifyDataSetChanged()
        if (fragment.currentPage == 1) {
            fragment.viewBinding.memberRequestsRecyclerView.smoothScrollToPosition(0)
        }
    }
}
