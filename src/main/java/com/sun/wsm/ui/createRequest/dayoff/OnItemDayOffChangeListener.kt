/*
 * Callback contract for day-off items to report day counts, special settings, salary decisions and
 * quick unpaid-leave autofill.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.data.model.request.SpecialDayOffSetting

interface OnItemDayOffChangeListener {
    fun onDayCountChange(dayOff: Float)
    /**
     * Callers may omit isAuth, which then defaults to false.
     */
    fun onSpecialDayOffSettingChanged(offType: OffType, specialSetting: SpecialDayOffSetting?, isAuth: Boolean = false)
    fun shouldOffHaveSalary(shouldBePaidByCompany: Boolean, showToast: Boolean)
    fun onQuickRequestUnpaidLeaveAutoFill()
}
