/*
 * Builds the right-swipe confirm dialog with a notification title, the given message, a No button
 * that redraws the list, and a Yes button that deletes or cancels the request. The references and
 * the position are only passed through here; they are read when Yes is pressed.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.R
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.widget.AlertDialog
import java.util.concurrent.atomic.AtomicReference

internal class PersonalRequestsFragmentOnSwipeItemRightClosure6(
    private val message: Int, private val fragment: PersonalRequestsFragment,
    private val isDeleteAction: Boolean,
    private val idRequest: AtomicReference<Int?>,
    private val requestType: AtomicReference<RequestType?>,
    private val position: Int
) : Function1<AlertDialog, Unit> {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.apply {
            title(R.string.notification)
            // message is a string resource id chosen by the caller.
            message(message)
            leftButton(R.string.no, OnSwipeRightHandler6Left(fragment))
            // isDeleteAction decides in the Yes action whether to delete or cancel.
            rightButton(
                R.string.yes,
                OnSwipeRightHandler6Right(
                    isDeleteAction,
                    fragment,
                    idRequest,
                    requestType,
                    position
                )
            )
        }
    }
}
