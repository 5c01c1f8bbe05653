/*
 * Builds the approve-all confirmation dialog: "no" has no handler, while "yes" asks the view model
 * to approve all requests with the fragment's shared approval payload.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.R
import com.sun.wsm.util.widget.AlertDialog

class MemberRequestsFragmentInitializeClosure5x3x1(private val fragment: MemberRequestsFragment) :
    (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.apply {
            title(R.string.notification)
            message(R.string.msg_confirm_approve_all_request)
            leftButton(R.string.no)
            rightButton(R.string.yes) {
                fragment.viewModel.approveAllRequest(fragment.approvalsRequest)
            }
        }
    }

}
