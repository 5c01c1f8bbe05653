/*
 * Passes the parsed seniority-off day amount from the item view holder to its listener.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

interface OnItemSeniorityChangeListener {
    fun onDayCountChange(total: Float)
}
