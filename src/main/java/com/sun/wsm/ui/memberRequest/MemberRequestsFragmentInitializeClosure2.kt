/*
 * Opens the fragment's filter bottom sheet each time this callback runs.
 */
package com.sun.wsm.ui.memberRequest

class MemberRequestsFragmentInitializeClosure2(private val fragment: MemberRequestsFragment) : () -> Unit {
    override fun invoke() { fragment.showFilterBottomSheet() }
}
