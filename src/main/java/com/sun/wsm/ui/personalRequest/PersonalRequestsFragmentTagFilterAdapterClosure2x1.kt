/*
 * Casts the stored receiver to PersonalRequestsFragment on every call, so any other receiver type
 * throws ClassCastException.
 */
package com.sun.wsm.ui.personalRequest

/**
 * Bound reference to [PersonalRequestsFragment.showFilterBottomSheet].
 */
class PersonalRequestsFragmentTagFilterAdapterClosure2x1(private val receiver: Any?) :
    Function0<Unit> {
    override fun invoke() {
        (receiver as PersonalRequestsFragment).showFilterBottomSheet()
    }
}
