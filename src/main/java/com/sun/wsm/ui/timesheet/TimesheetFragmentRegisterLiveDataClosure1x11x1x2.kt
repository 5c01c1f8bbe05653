/*
 * Callback that hides the loading indicator on the owner's calendar fragment.
 */
package com.sun.wsm.ui.timesheet

class TimesheetFragmentRegisterLiveDataClosure1x11x1x2(val owner: TimesheetFragment): (()->Unit) {
    override fun invoke() {
        owner.calendarFragment.hideLoadingTimesheet()
    }
}
