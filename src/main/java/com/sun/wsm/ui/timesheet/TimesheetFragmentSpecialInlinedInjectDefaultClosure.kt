/*
 * Resolves a ListRequestsViewModel from the Koin container reached through the given component
 * callbacks. The optional qualifier and parameter definition are passed on unchanged. Every invoke
 * asks Koin again, so whether the result is a new or a shared instance depends on how Koin defines
 * it.
 */
package com.sun.wsm.ui.timesheet

import android.content.ComponentCallbacks
import com.sun.wsm.ui.timesheet.listRequests.ListRequestsViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TimesheetFragmentSpecialInlinedInjectDefaultClosure(val componentCallbacks: ComponentCallbacks,
                                    val qualifier: Qualifier?,
                                    val parameters: ParametersDefinition?) : (() -> ListRequestsViewModel) {
    override fun invoke(): ListRequestsViewModel {
        return componentCallbacks.getKoin().get(ListRequestsViewModel::class, qualifier, parameters)
    }
}
