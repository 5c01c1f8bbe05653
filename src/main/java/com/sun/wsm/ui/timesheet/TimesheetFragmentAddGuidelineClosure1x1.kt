/*
 * Adds five spotlight targets to the timesheet guide, each with its guideline image. The targets
 * are the month back and next buttons, the information block, the current-day block and the
 * create-request button. It then shows the guide straight away if asked to.
 */
package com.sun.wsm.ui.timesheet

import com.sun.wsm.R
import kotlinx.coroutines.CoroutineScope

class TimesheetFragmentAddGuidelineClosure1x1(val fragment: TimesheetFragment,
                                              val isShowImmediate: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.spotlightView?.run {
            addTargets(
                fragment.createTarget(fragment.viewBinding.calendarPrevButton, R.drawable.img_back_month_guideline, 3, 1),
                fragment.createTarget(fragment.viewBinding.calendarNextButton, R.drawable.img_next_month_guideline, 2, 1),
                fragment.createTarget(fragment.viewBinding.containerInformation, R.drawable.img_information_guideline, 3, 0),
                fragment.createTarget(fragment.viewBinding.constraintCurrentDay, R.drawable.img_current_day_guideline, 2, 0),
                fragment.createTarget(fragment.viewBinding.fabCreateRequest, R.drawable.img_create_request_guideline, 2, 0),
            )
        }
        // When isShowImmediate is false, the targets are only added and the guide stays hidden.
        // When spotlightView is null, neither step does anything.
        if (isShowImmediate) fragment.spotlightView?.show()
    }
}
