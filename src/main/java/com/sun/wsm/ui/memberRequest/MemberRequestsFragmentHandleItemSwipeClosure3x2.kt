/*
 * Tells the fragment's adapter that its whole data set changed, so every row is rebound.
 */
package com.sun.wsm.ui.memberRequest

class MemberRequestsFragmentHandleItemSwipeClosure3x2(private val fragment: MemberRequestsFragment) : () -> Unit {
    override fun invoke() { fragment.memberRequestAdapter.notifyDataSetChanged() }
}
