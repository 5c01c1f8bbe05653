/*
 * Opens the create screen for the owner's current request type. getValueRequestType is given one
 * lambda per type (other, overtime, off, seniority off, remote) and picks one by
 * owner.requestType. The chosen lambda pushes a fresh create fragment into R.id.container with a
 * slide animation. Before pushing, it sets the child's update event to a lambda that calls
 * owner.onRefresh(), so when the child fires that event the owner reloads.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.shared.AnimateType
import com.sun.wsm.R
import com.sun.wsm.ui.createRequest.dayoff.CreateRequestDayOffFragment
import com.sun.wsm.ui.createRequest.dayoff.seniorityoff.CreateRequestSeniorityOffFragment
import com.sun.wsm.ui.createRequest.other.CreateRequestOtherFragment
import com.sun.wsm.ui.createRequest.overtime.CreateRequestOtFragment
import com.sun.wsm.ui.createRequest.remote.CreateRequestRemoteFragment
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.getValueRequestType

/**
 * Opens the create-request screen that matches the current request type.
 */
class PersonalRequestsFragmentInitializeClosure8x1(
        private val owner: PersonalRequestsFragment
)
    : Function0<Unit>
{
    override fun invoke() {
        // When getValueRequestType returns null for the current type, the ?.invoke() is skipped,
        // so nothing opens and no error is raised.
        getValueRequestType(
                type = owner.requestType,
                other = {
                    val fragment = CreateRequestOtherFragment.newInstance()
                    fragment.eventUpdateOtherRequests = { owner.onRefresh() }
                    owner.addFragment(R.id.container, fragment, true, null, AnimateType.SLIDE_TO_RIGHT)
                },
                overtime = {
                    val fragment = CreateRequestOtFragment.newInstance()
                    fragment.eventUpdateOvertimeRequests = { owner.onRefresh() }
                    owner.addFragment(R.id.container, fragment, true, null, AnimateType.SLIDE_TO_RIGHT)
                },
                off = {
                    if (owner.validateUser()) {
                        // Day-off screens open only when owner.validateUser() returns true; when
                        // it is false this lambda pushes nothing and shows nothing of its own.
                        val fragment = CreateRequestDayOffFragment.newInstance()
                        fragment.eventUpdateOffRequest = { owner.onRefresh() }
                        owner.addFragment(R.id.container, fragment, true, null, AnimateType.SLIDE_TO_RIGHT)
                    }
                },
                seniorityOff = {
                    if (owner.validateUser()) {
                        // Seniority-off screens follow the same validateUser() gate as day-off;
                        // without it a user the owner rejects could still reach this form.
                        val fragment = CreateRequestSeniorityOffFragment.newInstance()
                        fragment.eventUpdateSeniorityOffRequest = { owner.onRefresh() }
                        owner.addFragment(R.id.container, fragment, true, null, AnimateType.SLIDE_TO_RIGHT)
                    }
                },
                remote = {
                    val user = owner.viewModel.userLocal.value

                    if (user?.address?.remoteAddress?.isBlank() == true) {
                        // The dialog shows only when user, address and remoteAddress are all
                        // non-null and remoteAddress is blank, e.g. "  "; if any of them is null
                        // the == true test is false and the remote form opens instead.
                        owner.showDialogNotCreateFormRemote()
                    } else {
                        val fragment = CreateRequestRemoteFragment.newInstance()
                        fragment.eventUpdateRemoteRequests = { owner.onRefresh() }
                        owner.addFragment(R.id.container, fragment, true, null, AnimateType.SLIDE_TO_RIGHT)
                    }
                }
        )?.invoke()
    }
}
