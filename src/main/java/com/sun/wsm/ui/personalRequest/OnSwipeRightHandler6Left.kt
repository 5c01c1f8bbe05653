/*
 * No-button action of the swipe confirm dialog, which rebinds every row of the request adapter.
 */
package com.sun.wsm.ui.personalRequest


internal class OnSwipeRightHandler6Left(private val fragment: PersonalRequestsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.personalRequestAdapter.notifyDataSetChanged()
    }
}
