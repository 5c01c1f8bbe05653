/*
 * Callback that hides the given ConstraintLayout each time it is invoked, with no other effect.
 */
package com.sun.wsm.ui.createRequest.dayoff

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

class ItemCreateOffRequestViewHolderShowSelectAmountDayOffLayoutClosure1x1(
    private val layout: ConstraintLayout
) : (() -> Unit) {
    override fun invoke() {
        layout.isVisible = false
    }
}
