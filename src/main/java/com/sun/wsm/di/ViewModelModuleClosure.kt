package com.sun.wsm.di

import com.sun.wsm.base.EmptyViewModel
import com.sun.wsm.ui.createRequest.dayoff.CreateRequestDayOffViewModel
import com.sun.wsm.ui.createRequest.dayoff.seniorityoff.CreateRequestSeniorityOffViewModel
import com.sun.wsm.ui.createRequest.other.CreateRequestOtherViewModel
import com.sun.wsm.ui.createRequest.overtime.CreateRequestOtViewModel
import com.sun.wsm.ui.createRequest.overtime.SearchViewModel
import com.sun.wsm.ui.createRequest.remote.CreateRequestRemoteViewModel
import com.sun.wsm.ui.detailRequest.DetailRequestViewModel
import com.sun.wsm.ui.feedback.createFeedback.CreateFeedbackViewModel
import com.sun.wsm.ui.feedback.feedbackList.FeedbackViewModel
import com.sun.wsm.ui.general.GeneralViewModel
import com.sun.wsm.ui.general.groupWorkspace.GroupWorkspaceViewModel
import com.sun.wsm.ui.general.information.UserInformationViewModel
import com.sun.wsm.ui.holiday.HolidayViewModel
import com.sun.wsm.ui.imageChooser.ImageChooserViewModel
import com.sun.wsm.ui.main.MainViewModel
import com.sun.wsm.ui.main.home.HomeViewModel
import com.sun.wsm.ui.main.splash.OnBoardingViewModel
import com.sun.wsm.ui.memberRequest.MemberRequestsViewModel
import com.sun.wsm.ui.menu.MenuViewModel
import com.sun.wsm.ui.notification.NotificationViewModel
import com.sun.wsm.ui.personalRequest.PersonalRequestsViewModel
import com.sun.wsm.ui.scan.SeatScanViewModel
import com.sun.wsm.ui.signIn.SignInViewModel
import com.sun.wsm.ui.statistics.StatisticViewModel
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import com.sun.wsm.ui.timesheet.listRequests.ListRequestsViewModel
import com.sun.wsm.ui.updateRemoteAddress.UpdateRemoteAddressViewModel
import com.sun.wsm.ui.workingPlan.WorkingPlanViewModel
import com.sun.wsm.util.widget.calenderView.CalendarViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ViewModelModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            viewModel<MainViewModel> { ViewModelModuleViewModelModuleClosure1x1.invoke(this, it) }
            viewModel<HomeViewModel> { ViewModelModuleViewModelModuleClosure1x2.invoke(this, it) }
            viewModel<SignInViewModel> { ViewModelModuleViewModelModuleClosure1x3.invoke(this, it) }
            viewModel<MenuViewModel> { ViewModelModuleViewModelModuleClosure1x4.invoke(this, it) }
            viewModel<TimesheetViewModel> { ViewModelModuleViewModelModuleClosure1x5.invoke(this, it) }
            viewModel<NotificationViewModel> { ViewModelModuleViewModelModuleClosure1x6.invoke(this, it) }
            viewModel<DetailRequestViewModel> { ViewModelModuleViewModelModuleClosure1x7.invoke(this, it) }
            viewModel<GeneralViewModel> { ViewModelModuleViewModelModuleClosure1x8.invoke(this, it) }
            viewModel<UserInformationViewModel> { ViewModelModuleViewModelModuleClosure1x9.invoke(this, it) }
            viewModel<EmptyViewModel> { ViewModelModuleViewModelModuleClosure1x10.invoke(this, it) }
            viewModel<PersonalRequestsViewModel> { ViewModelModuleViewModelModuleClosure1x11.invoke(this, it) }
            viewModel<CalendarViewModel> { ViewModelModuleViewModelModuleClosure1x12.invoke(this, it) }
            viewModel<CreateRequestOtViewModel> { ViewModelModuleViewModelModuleClosure1x13.invoke(this, it) }
            viewModel<GroupWorkspaceViewModel> { ViewModelModuleViewModelModuleClosure1x14.invoke(this, it) }
            viewModel<UpdateRemoteAddressViewModel> { ViewModelModuleViewModelModuleClosure1x15.invoke(this, it) }
            viewModel<CreateRequestOtherViewModel> { ViewModelModuleViewModelModuleClosure1x16.invoke(this, it) }
            viewModel<ImageChooserViewModel> { ViewModelModuleViewModelModuleClosure1x17.invoke(this, it) }
            viewModel<CreateRequestDayOffViewModel> { ViewModelModuleViewModelModuleClosure1x18.invoke(this, it) }
            viewModel<CreateRequestSeniorityOffViewModel> { ViewModelModuleViewModelModuleClosure1x19.invoke(this, it) }
            viewModel<CreateRequestRemoteViewModel> { ViewModelModuleViewModelModuleClosure1x20.invoke(this, it) }
            viewModel<MemberRequestsViewModel> { ViewModelModuleViewModelModuleClosure1x21.invoke(this, it) }
            viewModel<HolidayViewModel> { ViewModelModuleViewModelModuleClosure1x22.invoke(this, it) }
            viewModel<FeedbackViewModel> { ViewModelModuleViewModelModuleClosure1x23.invoke(this, it) }
            viewModel<CreateFeedbackViewModel> { ViewModelModuleViewModelModuleClosure1x24.invoke(this, it) }
            viewModel<OnBoardingViewModel> { ViewModelModuleViewModelModuleClosure1x25.invoke(this, it) }
            viewModel<SearchViewModel> { ViewModelModuleViewModelModuleClosure1x26.invoke(this, it) }
            viewModel<StatisticViewModel> { ViewModelModuleViewModelModuleClosure1x27.invoke(this, it) }
            viewModel<ListRequestsViewModel> { ViewModelModuleViewModelModuleClosure1x28.invoke(this, it) }
            viewModel<WorkingPlanViewModel> { ViewModelModuleViewModelModuleClosure1x29.invoke(this, it) }
            viewModel<SeatScanViewModel> { ViewModelModuleViewModelModuleClosure1x30.invoke(this, it) }
        }
    }
}
