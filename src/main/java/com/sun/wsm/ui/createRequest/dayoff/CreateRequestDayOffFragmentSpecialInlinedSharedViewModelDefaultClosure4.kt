package com.sun.wsm.ui.createRequest.dayoff

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class CreateRequestDayOffFragmentSpecialInlinedSharedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> TimesheetViewModel {
    override fun invoke(): TimesheetViewModel = fragment.getSharedViewModel(
        TimesheetViewModel::class,
        qualifier,
        ownerProducer,
        parameters
    )

}
