package com.sun.wsm.ui.createRequest.overtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.sun.wsm.ui.timesheet.TimesheetViewModel

import kotlin.jvm.functions.Function0

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CreateRequestOtFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val viewModelStoreOwner: Fragment,
    private val qualifier: Qualifier?,
    private val from: Function0<ViewModelStoreOwner>,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel = viewModelStoreOwner.getSharedViewModel(
        TimesheetViewModel::class,
        qualifier,
        from,
        parameters
    )
}
