/*
 * Shows the requests of one chosen day as a list inside a dismissable container. newInstance packs
 * the date, the day's requests and the leave settings into arguments. initialize copies them into
 * ListRequestsViewModel before setupViews attaches the adapter, and registerLiveData renders the
 * date header and submits list items. Tapping an item opens a detail screen whose update callback
 * asks the shared TimesheetViewModel to refresh. updateDataListRequestInADay lets callers push
 * replacement data back into the view model.
 */
package com.sun.wsm.ui.timesheet.listRequests

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.sun.shared.AnimateType
import com.sun.shared.LocaleHelper
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.timesheet.ListRequestsInADay
import com.sun.wsm.databinding.FragmentTimesheetListRequestsBinding
import com.sun.wsm.ui.detailRequest.DetailRequestFragment
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import com.sun.wsm.ui.timesheet.listRequests.adapter.ListRequestInADayAdapter
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.extension.getYearMonthDay
import com.sun.wsm.util.extension.getDaySuffix
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.widget.DialogManagerImpl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ListRequestDialogFragment :
    BaseFragment<FragmentTimesheetListRequestsBinding, ListRequestsViewModel>() {

    override val viewModel: ListRequestsViewModel by inject()

    /**
     * Scoped to the host activity, so this is the same TimesheetViewModel instance that other
     * fragments of that activity obtain.
     */
    val timesheetViewModel: TimesheetViewModel by sharedViewModel()

    /**
     * Reads viewModel.leaveRequestSettings.value once, at first access, and never again.
     * setupViews is that first access, and it runs after initialize has handed the argument
     * settings to the view model, so the order matters.
     */
    val listRequestInADayAdapter: ListRequestInADayAdapter by lazy {
        ListRequestInADayAdapter(
            leaveRequestSettings = viewModel.leaveRequestSettings.value,
            onItemClick = this::onItemClick
        )
    }

    private val dialogManager: DialogManagerImpl by lazy {
        DialogManagerImpl(requireContext())
    }

    override fun initialize() {
        // Each key is checked on its own, so a missing key leaves that view model value untouched.
        // Without arguments, only setupViews runs.
        arguments?.let { args ->
            if (args.containsKey(ARGUMENT_CHOSEN_DATE)) {
                viewModel.setChosenDate(args.getString(ARGUMENT_CHOSEN_DATE))
            }
            if (args.containsKey(ARGUMENT_LIST_REQUESTS_IN_A_DAY)) {
                // API 33 and later use the typed getter. Older versions cast the untyped result
                // with as?, so a value of another type becomes null and is still passed on.
                val listRequestInADay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        ARGUMENT_LIST_REQUESTS_IN_A_DAY,
                        ListRequestsInADay::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>(ARGUMENT_LIST_REQUESTS_IN_A_DAY) as? ListRequestsInADay
                }
                viewModel.setDataListRequestInADay(listRequestInADay)
            }
            if (args.containsKey(ARGUMENT_LEAVE_REQUEST_SETTINGS)) {
                // newInstance always writes all three keys, so containsKey is true even when the
                // stored value was null, and null then reaches the view model.
                viewModel.setLeavesRequestSettings(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelableArrayList(
                            ARGUMENT_LEAVE_REQUEST_SETTINGS,
                            LeaveRequestSetting::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelableArrayList(ARGUMENT_LEAVE_REQUEST_SETTINGS)
                    }
                )
            }
        }

        // Must run after the arguments are applied, because it triggers creation of the lazy
        // adapter.
        setupViews()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentTimesheetListRequestsBinding = FragmentTimesheetListRequestsBinding.inflate(inflater)

    private fun setupViews() {
        viewBinding.recyclerListRequestInADay.adapter = listRequestInADayAdapter
        // Both a tap on the surrounding container and a tap on the close button pop this screen.
        viewBinding.constrainContainer.setOnClickListener { goBackFragment() }
        viewBinding.imageClose.setOnClickListener { goBackFragment() }
    }

    override fun registerLiveData() {
        super.registerLiveData()
        viewModel.apply {
            // A null date, or a string that does not parse as yyyy-MM-dd, leaves the header text
            // unchanged.
            chosenDate.observe(viewLifecycleOwner) { chosenDate ->
                chosenDate?.toDate("yyyy-MM-dd")?.let { date ->
                    // English dates carry a day suffix filled into the format
                    val isEnglish = context?.let { LocaleHelper.getLanguage(it) == "en" } ?: false
                    // If the context is already gone, isEnglish is false and the plain format is
                    // used. A null result from toString yields empty text.
                    viewBinding.textDate.text =
                        if (isEnglish) {
                            String.format(
                                date.toString(resources.getString(R.string.format_EEEE_MMMM_dd_yyyy)) ?: "",
                                date.getYearMonthDay().third.getDaySuffix()
                            )
                        } else {
                            date.toString(resources.getString(R.string.format_EEEE_MMMM_dd_yyyy)) ?: ""
                        }
                }
            }
            // Null emissions are ignored. Each non-null list replaces the adapter contents and
            // hides the custom loading layer.
            listRequestsInADayViewHolder.observe(viewLifecycleOwner) {
                it?.let {
                    listRequestInADayAdapter.submitList(it)
                    showLoadingCustom(false)
                }
            }
        }
    }

    /**
     * Passed to the adapter as a method reference, which receives the tapped request's id and
     * type.
     */
    fun onItemClick(requestId: Int, type: RequestType) {
        val detailRequestFragment = DetailRequestFragment.getInstance(
            requestId = requestId,
            requestType = type
        ).apply {
            // Runs when the detail screen reports an update. It triggers a refresh on the shared
            // timesheet model and shows the base loading indicator until new data arrives.
            eventUpdateRequest = {
                timesheetViewModel.triggerNeedRefresh()
                showLoading()
            }
        }
        addFragment(
            R.id.container,
            detailRequestFragment,
            true,
            null,
            AnimateType.SLIDE_TO_RIGHT
        )
    }

    /**
     * Routing through the view model lets the observer resubmit the list. hideLoading clears the
     * indicator that eventUpdateRequest showed.
     */
    fun updateDataListRequestInADay(listRequestInADay: ListRequestsInADay?) {
        viewModel.setDataListRequestInADay(listRequestInADay)
        hideLoading()
    }

    fun showLoadingCustom(isShow: Boolean) {
        // May be called after the view is destroyed, so it does nothing when no binding exists.
        if (!isViewBindingAvailable) return
        if (isShow) {
            viewBinding.layoutLoading.root.visible()
        } else {
            viewBinding.layoutLoading.root.gone()
        }
    }

    companion object {
        private const val ARGUMENT_CHOSEN_DATE = "CHOSEN_DATE"
        private const val ARGUMENT_LIST_REQUESTS_IN_A_DAY =
            "ARGUMENT_LIST_REQUESTS_IN_A_DAY"
        private const val ARGUMENT_LEAVE_REQUEST_SETTINGS =
            "ARGUMENT_LEAVE_REQUEST_SETTINGS"

        /**
         * Always writes all three keys, even when the list or settings are null.
         */
        fun newInstance(
            chosenDate: String,
            listRequestInADay: ListRequestsInADay?,
            leaveRequestSettings: List<LeaveRequestSetting>?,
        ): ListRequestDialogFragment {
            return ListRequestDialogFragment().apply {
                arguments =
                    bundleOf(
                        ARGUMENT_CHOSEN_DATE to chosenDate,
                        ARGUMENT_LIST_REQUESTS_IN_A_DAY to listRequestInADay,
                        ARGUMENT_LEAVE_REQUEST_SETTINGS to leaveRequestSettings
                    )
            }
        }
    }
}
