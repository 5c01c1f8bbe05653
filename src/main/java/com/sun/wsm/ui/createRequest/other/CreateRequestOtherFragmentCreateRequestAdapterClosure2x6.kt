/*
 * Reads the staff type from the view model on each invoke; the result may be null, as getStaffType
 * declares.
 */
package com.sun.wsm.ui.createRequest.other

import com.sun.wsm.util.type.StaffType

class CreateRequestOtherFragmentCreateRequestAdapterClosure2x6(
    private val receiver: Any?
) : Function0<StaffType?> {
    override fun invoke(): StaffType? {
        return (this.receiver as CreateRequestOtherViewModel).getStaffType()
    }
}
