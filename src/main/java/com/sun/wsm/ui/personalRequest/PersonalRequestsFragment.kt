/*
 * Shows one request type's personal requests as a paged list that can be filtered, refreshed,
 * swiped and opened in detail. The type comes from the arguments bundle. `initialize` wires the
 * toolbar, adapters and swipe helper, then triggers the first load. `registerLiveData` reacts to
 * the view models' results. Each load goes through `getRequestsPersonal`, which packs the current
 * page and filter state into a `Request`. `requestItems` stores the returned items and may delay
 * showing them until `companyHolidays` has answered for every year found in overtime items.
 * Refresh, load more and filter apply only change `currentPage` and the filter fields, then load
 * again.
 */
package com.sun.wsm.ui.personalRequest

import android.os.Build
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.ParametersBuilder
import com.sun.shared.AnimateType
import com.sun.shared.RecyclerViewItem
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.invisible
import com.sun.shared.extensions.visible
import com.sun.shared.iRecyclerview.IRecyclerView
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.GroupOfReasonOvertime
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.request.Request
import com.sun.wsm.databinding.FragmentPersonalRequestsBinding
import com.sun.wsm.ui.createRequest.dayoff.CreateRequestDayOffFragment
import com.sun.wsm.ui.createRequest.dayoff.seniorityoff.CreateRequestSeniorityOffFragment
import com.sun.wsm.ui.createRequest.other.CreateRequestOtherFragment
import com.sun.wsm.ui.createRequest.overtime.CreateRequestOtFragment
import com.sun.wsm.ui.createRequest.remote.CreateRequestRemoteFragment
import com.sun.wsm.ui.detailRequest.DetailRequestFragment
import com.sun.wsm.ui.detailRequest.DetailRequestViewModel
import com.sun.wsm.ui.personalRequest.adapter.PersonalRequestAdapter
import com.sun.wsm.ui.personalRequest.adapter.TagFilterAdapter
import com.sun.wsm.ui.personalRequest.filter.FilterBottomSheet
import com.sun.wsm.ui.personalRequest.filter.adapter.FilterItem
import com.sun.wsm.ui.personalRequest.filter.adapter.FilterOption
import com.sun.wsm.util.getObjectRequestType
import com.sun.wsm.util.getValueRequestType
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.getYearMonthDay
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.isHoliday
import com.sun.wsm.util.extension.listenAndSetColorRefreshToView
import com.sun.wsm.util.extension.onClickWithAnimation
import com.sun.wsm.util.extension.showToast
import com.sun.wsm.util.extension.toTimeSheetCalendar
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.type.StatusRequestType
import com.sun.wsm.util.widget.LoadMoreFooterView
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

class PersonalRequestsFragment : BaseFragment<FragmentPersonalRequestsBinding, PersonalRequestsViewModel>(),
    IRecyclerView.OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in `initialize` only when `requestType` is set. It receives `submitList` from both
     * the `requestItems` and the `companyHolidays` observers.
     */
    internal lateinit var personalRequestAdapter: PersonalRequestAdapter

    /**
     * Taken from the recycler's footer. Its status gates `onLoadMore`. It is set to LOADING before
     * a next page and to THE_END or GONE after each page arrives.
     */
    internal lateinit var loadMoreFooterView: LoadMoreFooterView

    /**
     * Read from "ARGUMENT_REQUEST_TYPE" in `initialize`. While it is null, `getRequestsPersonal`
     * sends nothing.
     */
    internal var requestType: RequestType? = null

    /**
     * One-based page index. Refresh and filter apply reset it to 1, and load more increments it.
     * Page 1 also means a loading shimmer and a scroll back to the top.
     */
    internal var currentPage = 1

    /**
     * Filled from `groupOfReasons`. It is read only when `initListData` builds the overtime group
     * reason filter.
     */
    internal val listGroupOfReason = mutableListOf<GroupOfReasonOvertime>()

    /**
     * Filter items handed to the bottom sheet. They are built once while empty, then replaced by
     * each applied list so earlier selections reappear.
     */
    internal val listData = mutableListOf<FilterItem>()

    /**
     * Invoked once at the end of `initialize`.
     */
    internal var onDirect: () -> Unit = PersonalRequestsFragmentOnDirectClosure

    /**
     * Observed for delete and cancel results and errors, each of which ends in a refresh or an
     * alert.
     */
    val detailRequestViewModel: DetailRequestViewModel by lazy(PersonalRequestsFragmentSpecialInlinedViewModelDefaultClosure2(this, null, null))

    /**
     * Options for the workspace filter. While still null, that filter gets an empty option list.
     */
    internal var workspaces: List<Workspace>? = null

    /**
     * Shows the applied filters as tags under the toolbar.
     */
    private val tagFilterAdapter by lazy { TagFilterAdapter(PersonalRequestsFragmentTagFilterAdapterClosure2x1(this)) }

    /**
     * The four fields below hold the applied filter. They are sent with every load and compared in
     * `isCompareFilter`.
     */
    internal var groupOfReason: GroupOfReasonOvertime? = null

    internal var status: List<StatusRequestType> = listOf()

    internal var month: String = ""

    internal var workspace: List<Workspace> = listOf()

    internal var requestTypeName = ""

    /**
     * Each edit-mode create fragment below is built when this fragment is constructed and calls
     * `onRefresh` when it goes back.
     */
    internal var otherFragment =
        CreateRequestOtherFragment.newInstance(isEditMode = true).apply {
            eventGoBackDetailRequestFragment = ::onRefresh
        }

    internal val dayOffFragment =
        CreateRequestDayOffFragment.newInstance(isUpdate = true).apply {
            eventGoBackDetailRequestFragment = ::onRefresh
        }

    internal val seniorityOffFragment =
        CreateRequestSeniorityOffFragment.newInstance(isUpdate = true).apply {
            eventGoBackDetailRequestFragment = ::onRefresh
        }
    internal val overtimeFragment = CreateRequestOtFragment.newInstance(isUpdate = true).apply {
        eventGoBackDetailRequestFragment = ::onRefresh
    }
    internal val remoteFragment = CreateRequestRemoteFragment.newInstance(isUpdate = true).apply {
        eventGoBackDetailRequestFragment = ::onRefresh
    }

    override val viewModel: PersonalRequestsViewModel by lazy(PersonalRequestsFragmentSpecialInlinedViewModelDefaultClosure(this, null, null))

    /**
     * Holiday map from `companyHolidays`. Its key count is compared with `listYearCalled`, and it
     * is passed to `isHoliday`.
     */
    internal var holidays = mapOf<Int, List<Holiday>>()

    /**
     * Years already passed to `getHolidays`. It is never cleared, so each year is fetched at most
     * once per fragment instance.
     */
    internal var listYearCalled = mutableListOf<Int>()

    /**
     * Latest items from `requestItems`, kept so the `companyHolidays` observer can submit them
     * once holidays arrive.
     */
    internal val listRequest = mutableListOf<RecyclerViewItem>()

    override fun initialize() {
        requestType = arguments?.let {
            // From API 33 the typed `getParcelable` overload is used; older versions use the
            // untyped one and a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("ARGUMENT_REQUEST_TYPE", RequestType::class.java)
            else
                it.getParcelable<RequestType>("ARGUMENT_REQUEST_TYPE") as? RequestType
        }
        // Picks one of five analytics labels by request type; a null result becomes an empty
        // string.
        requestTypeName = getValueRequestType(
            requestType,
            other = "Request other",
            overtime = "Request overtime",
            off = "Request off",
            seniorityOff = "Request seniority off",
            remote = "Request remote"
        ).orEmpty()
        firebaseAnalytics.logEvent(
            "screen_view",
            ParametersBuilder().apply {
                param("screen_name", "List personal request")
                param("REQUEST_TYPE", requestTypeName)
            }.bundle
        )
        // The title is chosen per type in the same way as the label, and the filter icon is put in
        // the first right slot.
        initToolbar(
            viewBinding.layoutToolbar,
            getValueRequestType(
                requestType,
                other = getString(R.string.list_of_request_other),
                overtime = getString(R.string.list_of_request_overtime),
                off = getString(R.string.list_of_request_day_off),
                seniorityOff = getString(R.string.list_of_seniority_request_day_off),
                remote = getString(R.string.list_of_request_remote)
            ), rightFirstIconId = R.drawable.ic_filter,
            rightFirstAction = PersonalRequestsFragmentInitializeClosure2(this)
        )
        viewBinding.layoutToolbar.rightImageButton.contentDescription = getString(R.string.filter)

        viewBinding.tagFilterRecyclerView.apply {
            setHasFixedSize(true)
            adapter = tagFilterAdapter
        }

        // The adapter and the load-more setup depend on knowing the type.
        requestType?.let { type ->
            personalRequestAdapter = PersonalRequestAdapter(
                type,
                PersonalRequestsFragmentInitializeClosure4x1(this),
                PersonalRequestsFragmentInitializeClosure4x2(this)
            )
            viewBinding.personalRequestsRecyclerView.apply {
                setHasFixedSize(true)
                setIAdapter(personalRequestAdapter)
                setLoadMoreEnabled(true)
                setOnLoadMoreListener(this@PersonalRequestsFragment)
                // The footer is cast to `LoadMoreFooterView` so its status can drive paging.
                this@PersonalRequestsFragment.loadMoreFooterView = getLoadMoreFooterView() as LoadMoreFooterView
            }
        }
        // Built with the adapter and the recycler. The returned object is not stored.
        ItemTouchHelperImpl(
            personalRequestAdapter,
            PersonalRequestsFragmentInitializeClosure5(this),
            PersonalRequestsFragmentInitializeClosure6(this),
            PersonalRequestsFragmentInitializeClosure7(this),
            viewBinding.personalRequestsRecyclerView
        )

        listenAndSetColorRefreshToView(viewBinding.personalRequestsSwipeRefreshLayout)

        // Tags are bound before the first load. With `currentPage` at 1, that load shows the
        // shimmer by default.
        bindDataMenuRequestFilter()
        getRequestsPersonal()
        viewBinding.addPersonalRequestsFAB.setOnClickListener {
            it.onClickWithAnimation(PersonalRequestsFragmentInitializeClosure8x1(this))
        }
        onDirect()
        // Group reasons and workspaces are requested after the list load. They only feed the
        // filter options.
        viewModel.apply {
            getGroupReasons()
            getWorkspace()
        }
    }

    override fun registerLiveData() {
        viewModel.apply {
            // `super` here refers to the fragment's base class, not to the `apply` receiver.
            super.registerLiveData()
            userLocal.observe(viewLifecycleOwner) {
                personalRequestAdapter.updateUser(it)
                // The add button is hidden only for SENIORITY_OFF when the user is missing or
                // `hasTotalValidDays()` is not true. Every other type keeps it visible.
                viewBinding.addPersonalRequestsFAB.isVisible =
                    !(requestType == RequestType.SENIORITY_OFF && it?.hasTotalValidDays() != true)
            }

            companyHolidays.observe(viewLifecycleOwner) {
                holidays = it
                // Submits only when the emitted map has as many keys as years requested. For
                // example, if items span 2023 and 2024, a map with one key waits and a map with
                // two keys submits `listRequest`.
                if (holidays.keys.size == listYearCalled.size) {
                    personalRequestAdapter.submitList(listRequest.toList())
                    if (currentPage == 1)
                        // The 50 ms delay lets the submitted list settle before scrolling page 1
                        // back to the top.
                        viewBinding.personalRequestsRecyclerView.postDelayed({
                            viewBinding.personalRequestsRecyclerView.scrollToPosition(
                                0
                            )
                        }, 50)
                }
            }

            // Replaces `listRequest` on every emission. Later submits always use the latest page.
            requestItems.observe(viewLifecycleOwner) {
                listRequest.clear()
                listRequest.addAll(it)
                var isGetHoliday = false
                it.forEach { item ->
                    val year =
                        ((item as? ItemViewHolder<*>)?.itemData as? OvertimeRequest)?.fromTime?.getYearMonthDay()?.first

                    if (year != null && !listYearCalled.contains(year)) {
                        listYearCalled.add(year)
                        viewModel.getHolidays(year)
                        isGetHoliday = true
                    }
                }
                // With no new year pending, the list is shown at once. Otherwise the
                // `companyHolidays` observer shows it later.
                if (!isGetHoliday) {
                    personalRequestAdapter.submitList(it.toList())
                    if (currentPage == 1)
                        viewBinding.personalRequestsRecyclerView.postDelayed({
                            viewBinding.personalRequestsRecyclerView.scrollToPosition(
                                0
                            )
                        }, 50)
                }
                showChildFragmentEmpty(it.isEmpty())
                viewBinding.personalRequestsSwipeRefreshLayout.isRefreshing = false
                // An empty result or zero `loadMoreItemCount` ends paging with THE_END. Otherwise
                // GONE lets `onLoadMore` run again.
                if (it.isEmpty() || loadMoreItemCount == 0) loadMoreFooterView.status =
                    LoadMoreFooterView.Status.THE_END
                else loadMoreFooterView.status = LoadMoreFooterView.Status.GONE
                hideLoading()
            }

            leaveRequestSettings.observe(viewLifecycleOwner) {
                personalRequestAdapter.setLeaveRequestSettings(it)
            }
        }

        detailRequestViewModel.apply {
            deleteComplete.observe(viewLifecycleOwner) {
                // The success toast appears only for REMOTE requests, and only when the result
                // parses to 200 or 204. The list is refreshed for every delete result.
                if (requestType == RequestType.REMOTE) {
                    if (it.toIntOrNull() == 204 || it.toIntOrNull() == 200)
                        context?.showToast(R.string.delete_remote_success)
                }
                onRefresh()
            }

            cancelComplete.observe(viewLifecycleOwner) {
                context?.showToast(it)
                onRefresh()
            }

            // The alert is shown only when the host activity is a `BaseActivity`.
            errorResponse.observe(viewLifecycleOwner) { message ->
                (activity as? BaseActivity<*, *>)?.let { baseActivity ->
                    showAlertPopup(PersonalRequestsFragmentRegisterLiveDataClosure1x9x1(baseActivity, message))
                }
            }
        }

        viewModel.groupOfReasons.observe(viewLifecycleOwner) {
            listGroupOfReason.clear()
            listGroupOfReason.addAll(it)
        }

        viewModel.workspaces.observe(viewLifecycleOwner) {
            workspaces = it
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        FragmentPersonalRequestsBinding.inflate(inflater)

    fun onSwipeItemLeft(item: Any, position: Int) {
        // Runs the swipe-left handling in a coroutine tied to this fragment's lifecycle.
        lifecycleScope.launch(block = PersonalRequestsFragmentOnSwipeItemLeftClosure(item, this, position))
    }

    fun onSwiping(isSwiping: Boolean) {
        // Pull-to-refresh is turned off while an item is being swiped, so the two gestures do not
        // both act.
        viewBinding.personalRequestsSwipeRefreshLayout.isEnabled = !isSwiping
    }

    fun onSwipeItemRight(action: String, item: Any, position: Int) {
        // Filled in by the callback that matches the item's request type
        val requestId = AtomicReference<Int?>(0)
        val requestType = AtomicReference<RequestType?>(RequestType.OFF)
        getObjectRequestType(
            item,
            PersonalRequestsFragmentOnSwipeItemRightClosure(requestId, requestType),
            PersonalRequestsFragmentOnSwipeItemRightClosure2(requestId, requestType),
            PersonalRequestsFragmentOnSwipeItemRightClosure3(requestId, requestType),
            PersonalRequestsFragmentOnSwipeItemRightClosure4(requestId, requestType),
            PersonalRequestsFragmentOnSwipeItemRightClosure5(requestId, requestType)
        )
        // Only the exact action "delete" picks the delete wording; any other action asks to
        // confirm a cancel.
        val isDeleteAction = action == "delete"
        val title = if (isDeleteAction) R.string.msg_confirm_delete_request
        else R.string.msg_confirm_cancel_request
        showAlertPopup(
            PersonalRequestsFragmentOnSwipeItemRightClosure6(
                title,
                this,
                isDeleteAction,
                requestId,
                requestType,
                position
            )
        )
    }

    /**
     * Returns false when no user is loaded yet, or when the user is in a free session, in which
     * case an alert is shown. Returns true otherwise.
     */
    internal fun validateUser() =
        viewModel.userLocal.value?.let {
            if (it.isFreeSession) {
                (activity as? BaseActivity<*, *>)?.let { baseActivity ->
                    baseActivity.showAlertPopup(PersonalRequestsFragmentValidateUserClosure1x1(baseActivity))
                }
                false
            } else true
        } ?: false

    internal fun showDialogNotCreateFormRemote() {
        (activity as? BaseActivity<*, *>)?.showAlertPopup(PersonalRequestsFragmentShowDialogNotCreateFormRemoteClosure1x1)
    }

    fun handleSelectItem(item: Any?) {
        val fragment = DetailRequestFragment.getInstance(
            itemRequest = item, requestType = requestType ?: RequestType.OTHER,
            isHoliday = (item as? OvertimeRequest)?.fromTime?.let {
                isHoliday(it, it.getYearMonthDay().first, holidays)
            } ?: false
        )
        // Changes made in the detail screen reload this list from page 1.
        fragment.eventUpdatePersonalRequest = { _ -> onRefresh() }

        firebaseAnalytics.logEvent(
            "select_item",
            ParametersBuilder().apply {
                param("SELECT_AT_SCREEN", "List personal request")
                param("REQUEST_TYPE", requestTypeName)
            }.bundle
        )

        addFragment(
            this@PersonalRequestsFragment,
            R.id.container,
            fragment,
            true,
            null,
            AnimateType.SLIDE_TO_RIGHT
        )
    }

    /**
     * Checks against the holidays already cached here. A year not yet fetched has nothing to
     * match.
     */
    fun isHoliday(date: Date, year: Int) = isHoliday(date, year, holidays)

    override fun onRefresh() {
        // Resetting to page 1 replaces the list instead of appending, and shows the shimmer.
        currentPage = 1
        getRequestsPersonal(isShowLoading = true)
    }

    override fun onLoadMore() {
        // Loads only when the footer allows it and the list is not empty. The next page defaults
        // to no shimmer because `currentPage` is above 1.
        if (loadMoreFooterView.canLoadMore() && personalRequestAdapter.itemCount > 0) {
            loadMoreFooterView.status = LoadMoreFooterView.Status.LOADING
            currentPage++
            getRequestsPersonal()
        }
    }

    override fun showLoading() {
        // `invisible` keeps the list's layout space while the shimmer covers it.
        viewBinding.personalRequestsSwipeRefreshLayout.invisible()
        viewBinding.shimmerLayout.startShimmer()
        viewBinding.shimmerLayout.visible()
    }

    override fun hideLoading() {
        viewBinding.personalRequestsSwipeRefreshLayout.visible()
        viewBinding.shimmerLayout.stopShimmer()
        viewBinding.shimmerLayout.gone()
    }

    internal fun showFilterBottomSheet() {
        FilterBottomSheet().run {
            // The filter list is built only the first time. Later openings reuse the last applied
            // list.
            if (listData.isEmpty()) initListData()
            setListData(listData)
            setOnApply(PersonalRequestsFragmentShowFilterBottomSheetClosure1x1(this@PersonalRequestsFragment))
            show(this@PersonalRequestsFragment.childFragmentManager, null)
        }
    }

    private fun initListData() {
        // The default month shown comes from the view model's `endDate`, not from today.
        val tempCalendar = getCalendar().toTimeSheetCalendar(viewModel.endDate)
        // `Calendar.MONTH` is zero-based, so January (0) becomes 1 for display.
        val numberCalendarMonth = tempCalendar[Calendar.MONTH] + 1
        val textCalendarMonth = getString(R.string.format_month_number, numberCalendarMonth)
        val yearCalendar = tempCalendar[Calendar.YEAR]

        listData.clear()
        listData.addAll(
            mutableListOf(
                FilterItem(
                    id = "STATUS_ID",
                    title = getString(R.string.status),
                    default = getString(R.string.choose),
                    pickType = 2,
                    listOption = StatusRequestType.entries.map {
                        FilterOption(
                            data = it,
                            id = it.id,
                            name = getString(it.title)
                        )
                    }
                ),
                FilterItem(
                    id = "WORKSPACE_ID",
                    title = getString(R.string.workspace),
                    default = getString(R.string.choose),
                    pickType = 2,
                    listOption = workspaces?.map {
                        FilterOption(
                            data = it,
                            id = it.id,
                            name = it.name
                        )
                    } ?: emptyList()
                ),
                FilterItem(
                    id = "MONTH_ID",
                    title = getString(R.string.month),
                    default = getString(R.string.choose),
                    pickType = 1,
                    selectMonth = getString(
                        R.string.format_text_mm_yyyy,
                        textCalendarMonth, "$yearCalendar"
                    )
                )
            )
        )

        // The group reason filter exists only for OVERTIME requests, and its options come from
        // whatever `listGroupOfReason` held at build time.
        if (requestType == RequestType.OVERTIME)
            listData.add(
                FilterItem(
                    id = "GROUP_REASON_ID",
                    title = getString(R.string.group_reason),
                    default = getString(R.string.choose),
                    listOption = listGroupOfReason.map {
                        FilterOption(
                            data = it,
                            id = it.id,
                            name = it.name.orEmpty()
                        )
                    }
                )
            )
    }

    internal fun onFilterApply(list: List<FilterItem>) {
        var newStatus = listOf<StatusRequestType>()
        var newWorkspace = listOf<Workspace>()
        // This local shadows the field, which is why the assignment below uses `this.`.
        var groupOfReason: GroupOfReasonOvertime? = null
        var newMonth = ""
        list.forEach {
            when (it.id) {
                "STATUS_ID" -> {
                    // Status and workspace keep every selected option. Group reason keeps only the
                    // first selected one.
                    newStatus = it.listOption.mapNotNull { option ->
                        (option.data as? StatusRequestType).takeIf { option.isSelected }
                    }
                }
                "WORKSPACE_ID" -> {
                    newWorkspace = it.listOption.mapNotNull { option ->
                        (option.data as? Workspace).takeIf { option.isSelected }
                    }
                }
                "MONTH_ID" -> {
                    newMonth = it.selectMonth
                }
                "GROUP_REASON_ID" -> {
                    groupOfReason = it.listOption
                        .find { option -> option.isSelected }?.data as? GroupOfReasonOvertime
                }
            }
        }

        // Nothing reloads when the new filter equals the applied one, so re-applying the same
        // choices does not refetch.
        if (!isCompareFilter(newMonth, newStatus, newWorkspace, groupOfReason)) {
            firebaseAnalytics.logEvent(
                "select_content",
                ParametersBuilder().apply {
                    param("CONTENT_NAME", "Apply new filter")
                    param("SELECT_AT_SCREEN", "List personal request")
                    param("REQUEST_TYPE", requestTypeName)
                }.bundle
            )
            month = newMonth
            status = newStatus
            workspace = newWorkspace
            this.groupOfReason = groupOfReason
            bindDataMenuRequestFilter()
            // A changed filter starts over from page 1.
            currentPage = 1
            getRequestsPersonal()
        }
        // The returned list is stored even when unchanged, so the sheet reopens with the user's
        // last selections.
        listData.clear()
        listData.addAll(list)
    }

    /**
     * True only when all four parts match. The list comparisons are order-sensitive.
     */
    fun isCompareFilter(
        newMonth: String,
        newStatus: List<StatusRequestType>,
        newWorkspace: List<Workspace>,
        newGroupReason: GroupOfReasonOvertime?
    ) = month == newMonth && status == newStatus && workspace == newWorkspace && groupOfReason == newGroupReason

    private fun showChildFragmentEmpty(isEmpty: Boolean) {
        if (isEmpty) showChildNoDataFragment(R.id.personalRequestsFrameLayout)
        else hideChildNoDataFragment()
    }

    /**
     * Defaults to showing the loading state only for page 1.
     */
    fun getRequestsPersonal(isShowLoading: Boolean = currentPage == 1) {
        viewModel.getRequestsPersonal(
            Request(
                requestType ?: return,
                isShowLoading,
                month,
                currentPage,
                status.map { it.id },
                workspace.map { it.id },
                groupOfReason?.id
            ),
            isShowLoading
        )
        // Seniority requests also refresh the user's seniorities, with the same loading flag.
        if (requestType == RequestType.SENIORITY_OFF) {
            viewModel.getUserSeniorities(isShowLoading = isShowLoading)
        }
    }

    private fun bindDataMenuRequestFilter() {
        // The tag bar is shown only when at least one filter part is set. Otherwise it is hidden.
        if (status.isNotEmpty() || workspace.isNotEmpty() || month.isNotBlank() || groupOfReason != null) {
            viewBinding.tagFilterRecyclerView.apply {
                visible()
                // Tags are ordered statuses, workspaces, month, then group reason. Null and blank
                // entries are dropped.
                tagFilterAdapter.submitList(
                    mutableListOf<String?>().also { listTag ->
                        status.forEach { status -> listTag.add(getString(status.title)) }
                        workspace.forEach { workspace -> listTag.add(workspace.name) }
                        listTag.add(month)
                        listTag.add(groupOfReason?.name)
                    }.filterNotNull().filter { it.isNotBlank() }.map { tag ->
                        ItemViewHolder(tag)
                    }
                )
            }
        } else viewBinding.tagFilterRecyclerView.gone()
    }

    companion object {
        /**
         * Stores the type under the same key that `initialize` reads back.
         */
        fun newInstance(type: RequestType) = PersonalRequestsFragment().apply {
            arguments = bundleOf("ARGUMENT_REQUEST_TYPE" to type)
        }
    }
}
