/*
 * Sets up the confirmation dialog shown after a swipe, using a message resource the caller passes
 * in.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.R
import com.sun.wsm.util.widget.AlertDialog

class MemberRequestsFragmentHandleItemSwipeClosure2(
    private val message: Int,
    private val fragment: MemberRequestsFragment
) : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.apply {
            title(R.string.notification)
            message(message)
            // On "no", every row is rebound and nothing is sent to the view model.
            leftButton(R.string.no) {
                fragment.memberRequestAdapter.notifyDataSetChanged()
            }
            rightButton(R.string.yes) {
                // Sends whatever the fragment's approvalsRequest holds at the moment "yes" is
                // tapped.
                fragment.viewModel.approvalRequest(fragment.approvalsRequest)
            }
        }
    }
}
