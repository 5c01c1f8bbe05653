/*
 * Passes a newly chosen start date to an implementer, which recomputes its day limit from it.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import java.util.Date

interface OnFooterSeniorityChangeListener {
    fun onFromDateChange(fromDate: Date)
}
