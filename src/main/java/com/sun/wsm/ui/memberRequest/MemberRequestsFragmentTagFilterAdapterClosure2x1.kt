/*
 * Callback that opens the filter bottom sheet on its receiver, which must be a
 * MemberRequestsFragment or the cast throws.
 */
package com.sun.wsm.ui.memberRequest

class MemberRequestsFragmentTagFilterAdapterClosure2x1(private val receiver: Any?) :
    Function0<Unit>{
    override fun invoke() {
        (receiver as MemberRequestsFragment).showFilterBottomSheet()
    }
}
