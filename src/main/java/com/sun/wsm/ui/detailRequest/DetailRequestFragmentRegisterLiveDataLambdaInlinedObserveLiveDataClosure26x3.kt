/*
 * Observes a loaded request and publishes a copy of it to the view model's itemRequest. It then
 * sets the adapter's holiday flag from the overtime start time and the company holidays. Last, it
 * marks the REQUEST_DETAIL element as loaded.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RequestAbstract
import com.sun.wsm.util.extension.getYearMonthDay
import com.sun.wsm.util.extension.isHoliday

class DetailRequestFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure26x3(
    private val viewModel: DetailRequestViewModel,
    private val detailFragment: DetailRequestFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        ( it as RequestAbstract? )?.run {

            // A copy is published rather than the observed instance itself.
            viewModel.itemRequest.value = this.copyCustom()

            // Only overtime requests with a start time can fall on a company holiday
            val holiday = ( this as? OvertimeRequest )?.fromTime?.let { fromTime ->
                isHoliday(
                    fromTime,
                    fromTime.getYearMonthDay().first,
                    detailFragment.timesheetViewModel.companyHolidays.value
                )
            } ?: false
            // A non-overtime request or a missing fromTime writes false here, which clears any
            // earlier true flag.
            detailFragment.requestDetailAdapter.requestDateIsHoliday = holiday

            // The element is marked loaded only after itemRequest and the holiday flag have both
            // been set.
            viewModel.setLoaded( DetailRequestViewModel.Companion.LoadingElements.REQUEST_DETAIL )
        }
    }
}
