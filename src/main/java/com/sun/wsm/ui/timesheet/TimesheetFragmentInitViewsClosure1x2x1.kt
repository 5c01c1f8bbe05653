/*
 * Starts a delayed auto transition on the timesheet's constraint layout. Layout changes made right
 * after this call are then animated instead of applied at once.
 */
package com.sun.wsm.ui.timesheet

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.sun.wsm.databinding.FragmentTimesheetBinding

class TimesheetFragmentInitViewsClosure1x2x1(val binding: FragmentTimesheetBinding): (()->Unit) {
    override fun invoke() {
        TransitionManager.beginDelayedTransition(
            binding.timesheetConstraintLayout,
            AutoTransition()
        )
    }
}
