/*
 * Completion callback for the seniority-off request form: invoking it leaves that fragment, then
 * has the detail fragment refresh its personal request and request data.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.ui.createRequest.dayoff.seniorityoff.CreateRequestSeniorityOffFragment
import com.sun.wsm.util.extension.goBackFragment

class DetailRequestFragmentSeniorityOffFragmentClosure1x1(
    private val thisApply: CreateRequestSeniorityOffFragment,
    private val outer: DetailRequestFragment
) : () -> Unit {
    override fun invoke() {
        runDone()
    }
    private fun runDone() {
        thisApply.goBackFragment()
        outer.eventUpdatePersonalRequest("")
        outer.eventUpdateRequest()
    }
}
