package com.sun.wsm.ui.createRequest.remote

import com.sun.wsm.util.extension.getYearMonthDay

/**
 * The date is read on every call, so later changes are picked up.
 */
class CreateRequestRemoteFragmentRegisterLiveDataClosure1x3x1x2x1(
        private val model: CreateRequestRemoteViewModel,
        private val fragment: CreateRequestRemoteFragment
) : () -> Unit {

    override fun invoke() {
        // Falls back to the current year when no timesheet date is set
        val result = fragment.timeSheetDate?.getYearMonthDay()
        // Month and day are discarded; holidays are fetched for the whole year.
        val year = result?.first ?: fragment.currentYear
        model.getHolidays(year)
    }
}
