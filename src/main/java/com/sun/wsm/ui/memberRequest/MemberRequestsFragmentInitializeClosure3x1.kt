/*
 * Passes a selected item and its position straight through to the fragment's handleSelectItem.
 */
package com.sun.wsm.ui.memberRequest

class MemberRequestsFragmentInitializeClosure3x1(private val fragment: MemberRequestsFragment) :
    (Any, Int) -> Unit {
    override fun invoke(item: Any, position: Int) {
        fragment.handleSelectItem(item, position)
    }
}
