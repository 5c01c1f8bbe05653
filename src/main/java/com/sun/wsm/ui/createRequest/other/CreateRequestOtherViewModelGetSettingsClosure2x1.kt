/*
 * A stateless singleton predicate, usable wherever a LeaveRequestSetting filter returning Boolean
 * is expected.
 */
package com.sun.wsm.ui.createRequest.other

import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.util.type.CompensationKindType

// Matches successive settings that need no compensation.
object CreateRequestOtherViewModelGetSettingsClosure2x1 : Function1<LeaveRequestSetting, Boolean> {
    override fun invoke(it: LeaveRequestSetting): Boolean {
        // Both conditions must hold, and compensationKind is compared with the enum's raw value
        // rather than the enum constant.
        return it.isSuccessive && it.compensationKind == CompensationKindType.NOT_REQUIRE.value
    }
}
