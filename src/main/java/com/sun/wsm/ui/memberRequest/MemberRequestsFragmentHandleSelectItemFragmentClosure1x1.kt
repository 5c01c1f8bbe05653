/*
 * Passes a chosen string item to the fragment's handleUpdateItem unchanged.
 */
package com.sun.wsm.ui.memberRequest

class MemberRequestsFragmentHandleSelectItemFragmentClosure1x1(private val fragment: MemberRequestsFragment) : (String) -> Unit {
    override fun invoke(item: String) {
        fragment.handleUpdateItem(item)
    }
}
