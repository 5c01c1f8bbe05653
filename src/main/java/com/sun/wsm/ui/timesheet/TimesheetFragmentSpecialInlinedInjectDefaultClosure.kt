package com.sun.wsm.ui.timesheet

import android.content.ComponentCallbacks
import com.sun.wsm.ui.timesheet.listRequests.ListRequestsViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TimesheetFragmentSpecialInlinedInjectDefaultClosure(val componentCallbacks: ComponentCallbacks,
                                    val qualifier: Qualifier?,
                                    val parameters: ParametersDefinition?) : (() -> Any) {
    override fun invoke(): Any {
        return componentCallbacks.getKoin().rootScope.get<ListRequestsViewModel>(ListRequestsViewModel::class,qualifier,parameters)
    }
}
