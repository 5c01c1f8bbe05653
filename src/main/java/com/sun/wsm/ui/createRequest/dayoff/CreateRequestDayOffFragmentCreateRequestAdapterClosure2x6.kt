/*
 * Copies the setting it receives into the fragment's specialDayOffSetting, including null, so a
 * null argument leaves that field set to null.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.data.model.request.SpecialDayOffSetting

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x6(private val fragment: CreateRequestDayOffFragment) :
    (SpecialDayOffSetting?) -> Unit {
    override fun invoke(setting: SpecialDayOffSetting?) {
        fragment.specialDayOffSetting = setting
    }
}
