/*
 * Drives the overtime request form, both for creating a request and, when the
 * "ARGUMENT_TYPE_REQUEST" argument is true, for editing one. initialize attaches the button
 * fragment, sets up the toolbar and list, and asks the view model for reason groups. Observers
 * then gather the user, user setting and reasons into headerFormInfo, and once dataLoadStatus is
 * true they submit the form rows to the adapter. Adapter callbacks pass each edited
 * CreateOtRequest to handleValidateCreateOtRequest, which stores it and toggles the button; the
 * button sends the create or update call. The complete observers refresh the shared timesheet view
 * model and navigate back.
 */
package com.sun.wsm.ui.createRequest.overtime

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.google.firebase.analytics.logEvent
import com.sun.shared.AnimateType
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.GroupOfReasonOvertime
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtRequest
import com.sun.wsm.databinding.FragmentCreateRequestOvertimeBinding
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.createRequest.adapter.HeaderFormInfo
import com.sun.wsm.ui.createRequest.overtime.adapter.CreateRequestOtAdapter
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.setupDismissKeyBoard
import com.sun.wsm.util.extension.showChildFragment
import com.sun.wsm.util.extension.showToast
import com.sun.wsm.util.isEmptyGroup
import com.sun.wsm.util.isEmptyWorkspace
import com.sun.wsm.util.isProjectChartGroupType
import com.sun.wsm.util.liveData.SingleLiveDataSamIAndroidxLifecycleObserverClosure0
import com.sun.wsm.util.type.GroupSelectionType

class CreateRequestOtFragment :
    BaseFragment<FragmentCreateRequestOvertimeBinding, CreateRequestOtViewModel>() {

    /**
     * Holds the last request that passed validation. createRequest and handleUpdateButton do
     * nothing while it is null, and a later failed validation disables the button without clearing
     * it.
     */
    private var createOtRequest: CreateOtRequest? = null
    override val viewModel: CreateRequestOtViewModel by lazy(
        CreateRequestOtFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )
    /**
     * Shared timesheet view model; triggerNeedRefresh is called on it after each successful create
     * or update.
     */
    private val timeSheetViewModel: TimesheetViewModel by lazy(
        CreateRequestOtFragmentSpecialInlinedSharedViewModelDefaultClosure2(
            this, null, CreateRequestOtFragmentSpecialInlinedSharedViewModelDefaultClosure(this), null
        )
    )

    /**
     * True only while a create or update started from the button is running, so showLoading and
     * hideLoading use the base indicator instead of the shimmer.
     */
    private var isShowIndicator: Boolean = false

    /**
     * Read only when the lazy adapter is first built, so it must be set before initialize touches
     * createRequestAdapter.
     */
    var timeSheetAttributes: TimesheetAttributes? = null

    /**
     * When non-null, it is loaded into the adapter by initialize, and its id is the target of
     * updateOtRequest.
     */
    var overTimeRequestForUpdate: OvertimeRequest? = null

    /**
     * Assigned from groupOfReasons, while the reasons row built in dataLoadStatus reads
     * viewModel.groupOfReasons.value directly.
     */
    private var listGroupOfReason: List<GroupOfReasonOvertime> = listOf()

    private val headerFormInfo = HeaderFormInfo()
    /**
     * Row types used here: 0 is the warning, shown only in create mode at index 0; 1 is the
     * header; 3 is the reasons row.
     */
    private var formItems = mutableListOf<Any>()

    /**
     * Built on first access, capturing timeSheetAttributes and isUpdate() as they are at that
     * moment.
     */
    val createRequestAdapter by lazy {
        CreateRequestOtAdapter(
            CreateRequestOtFragmentCreateRequestAdapterClosure2x1(this),
            CreateRequestOtFragmentCreateRequestAdapterClosure2x2(this),
            CreateRequestOtFragmentCreateRequestAdapterClosure2x3(this),
            timeSheetAttributes, this.isUpdate()
        )
    }

    // Reuses the button fragment already attached after recreation, otherwise creates a new one
    private val buttonFragment: ButtonFragment by lazy {
        (childFragmentManager.findFragmentByTag(ButtonFragment::class.simpleName) as? ButtonFragment)?.apply {
            // The found instance gets its listener set again, with the update or create listener
            // chosen by isUpdate().
            setButtonSelectListener(
                if (isUpdate()) CreateRequestOtFragmentButtonFragmentClosure2x1x1(this@CreateRequestOtFragment)
                else CreateRequestOtFragmentButtonFragmentClosure2x1x2(this@CreateRequestOtFragment)
            )
        } ?: ButtonFragment.getInstance(
            if (isUpdate()) R.string.save else R.string.create,
            if (isUpdate()) CreateRequestOtFragmentButtonFragmentClosure2x2(this)
            else CreateRequestOtFragmentButtonFragmentClosure2x3(this)
        )
    }

    /**
     * Run by both the createComplete and updateComplete observers, after goBackFragment.
     */
    var eventUpdateOvertimeRequests: () -> Unit = CreateRequestOtFragmentEventUpdateOvertimeRequestsClosure

    /**
     * Run only by the updateComplete observer, after eventUpdateOvertimeRequests.
     */
    var eventGoBackDetailRequestFragment: () -> Unit = CreateRequestOtFragmentEventGoBackDetailRequestFragmentClosure

    /**
     * Needs both a validated request and the request being edited. If either is null, the tap is
     * ignored and no analytics event is logged.
     */
    internal fun handleUpdateButton() {
        createOtRequest?.let { request ->
            overTimeRequestForUpdate?.let {
                firebaseAnalytics.logEvent("select_content") {
                    param("CONTENT_NAME", "Edit request")
                    param("REQUEST_TYPE", "Request overtime")
                    param("SELECT_AT_SCREEN", "Create request")
                }
                // Set before the call so the loading it triggers shows the base indicator rather
                // than the shimmer.
                isShowIndicator = true
                viewModel.updateOtRequest(request, it.id)
            }
        }
    }

    fun createRequest() {
        createOtRequest?.let {
            firebaseAnalytics.logEvent("select_content") {
                param("CONTENT_NAME", "Create request")
                param("REQUEST_TYPE", "Request overtime")
                param("SELECT_AT_SCREEN", "Create request")
            }
            // Same as the update path: the flag makes the coming loading state use the base
            // indicator.
            isShowIndicator = true
            viewModel.createOtRequest(it)
        }
    }

    /**
     * The adapter receives the edit data before it is attached to the list, and getGroupReasons
     * starts the load that ends in dataLoadStatus.
     */
    override fun initialize() {
        showChildFragment(R.id.bottomCreateRequestOtFrameLayout, buttonFragment)
        initToolbar(
            viewBinding.layoutToolbar,
            getString(if (isUpdate()) R.string.edit_request_overtime else R.string.create_request_overtime),
            onBackClick = { if (!onBackPress()) goBackFragment() }
        )
        firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", "Create request")
            param("REQUEST_TYPE", "Request overtime")
        }
        setupDismissKeyBoard(activity, viewBinding.createRequestOtLayout)
        overTimeRequestForUpdate?.let { createRequestAdapter.initDataUpdate(it) }
        viewBinding.createRequestOtRecyclerView.setHasFixedSize(true)
        // With no item animator, rows resubmitted by the formGroup observer change without
        // animation.
        viewBinding.createRequestOtRecyclerView.itemAnimator = null
        viewBinding.createRequestOtRecyclerView.adapter = createRequestAdapter
        viewModel.getGroupReasons()
    }

    /**
     * If the arguments or the key are missing, this yields false, which means create mode;
     * newInstance always sets the key.
     */
    private fun isUpdate() = arguments?.getBoolean("ARGUMENT_TYPE_REQUEST") ?: false

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentCreateRequestOvertimeBinding =
        FragmentCreateRequestOvertimeBinding.inflate(inflater)


    override fun registerLiveData() {
        viewModel.apply {
            // The base observers are registered before this screen's observers.
            super.registerLiveData()

            enableCreate.observe(
                viewLifecycleOwner,
                SingleLiveDataSamIAndroidxLifecycleObserverClosure0(
                    CreateRequestOtFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure19x1(buttonFragment)
                )
            )

            // An error is shown only when the host is a BaseActivity and the message is non-null.
            errorResponse.observe(viewLifecycleOwner) { message ->
                (activity as? BaseActivity<*, *>)?.let { activity ->
                    message?.let {
                        showNotification(activity.getString(R.string.error), it)
                    }
                }
            }

            userAndUserSetting.observe(viewLifecycleOwner) {
                it.let {
                    headerFormInfo.apply {
                        val (userData, userSettingData) = it
                        // If the user has no workspace or group, a notice is shown and the
                        // observer returns before storing anything, so statusUserAndUserSetting is
                        // never set.
                        userData?.let { user ->

                            if (isEmptyGroupOrWorkspace(user)) return@observe
                            userData.let { currentUser ->
                                this.user = currentUser
                            }

                            // The user half of the load is marked done, and the user request
                            // setting requested, only when both the user setting and the user's
                            // otSetting are present.
                            userSettingData?.let { userSetting ->
                                userSetting.let { currentUserSetting ->
                                    this.userSetting = currentUserSetting
                                }

                                user.requestSettings?.otSetting?.let { currentUserRequestSetting ->
                                    requestSettingAttributes = currentUserRequestSetting
                                    // This status and statusListGroupOfReasons are each set just
                                    // before checkDataLoadStatus is called.
                                    viewModel.statusUserAndUserSetting.value = true
                                    checkDataLoadStatus()
                                    viewModel.getUserRequestSetting()
                                }
                            }
                        }
                    }
                }
            }

            userRequestSetting.observe(viewLifecycleOwner) {
                headerFormInfo.apply {
                    userRequestSetting = it
                }
            }

            groupOfReasons.observe(viewLifecycleOwner) {
                listGroupOfReason = it
                viewModel.statusListGroupOfReasons.value = true
                checkDataLoadStatus()
            }

            // For example, create mode submits [warning(0), header(1), reasons(3)] and edit mode
            // submits [header(1), reasons(3)]. filterIsInstance keeps every row because each one
            // is an ItemViewHolder.
            dataLoadStatus.observe(viewLifecycleOwner) {
                if (it) {
                    formItems = mutableListOf(
                        ItemViewHolder(headerFormInfo, 1),
                        ItemViewHolder(
                            Pair(
                                headerFormInfo.user,
                                viewModel.groupOfReasons.value
                            ), 3
                        )
                    )
                    if (!isUpdate()) {
                        formItems.add(
                            0,
                            ItemViewHolder(getString(R.string.form_ot_warning), 0)
                        )
                    }
                    val submitList = formItems.filterIsInstance<ItemViewHolder<Any>>()
                    createRequestAdapter.submitList(submitList)

                }
            }

            // On success it shows a toast, asks the timesheet to refresh, pops this screen and
            // then runs the callback.
            createComplete.observe(viewLifecycleOwner) {
                if (it) {
                    context?.showToast(getString(R.string.create_form_success))
                    timeSheetViewModel.triggerNeedRefresh()
                    goBackFragment()
                    eventUpdateOvertimeRequests()
                }
            }

            // Matches the create path, but also runs eventGoBackDetailRequestFragment last.
            updateComplete.observe(viewLifecycleOwner) {
                if (it) {
                    context?.showToast(getString(R.string.edit_form_success))
                    timeSheetViewModel.triggerNeedRefresh()
                    goBackFragment()
                    eventUpdateOvertimeRequests()
                    eventGoBackDetailRequestFragment()
                }
            }

            formGroup.observe(viewLifecycleOwner) {
                // Only the type 1 row is replaced; the warning and reasons rows keep their
                // existing objects.
                headerFormInfo.formGroups = it

                // Rebuild the header item so it picks up the new form groups
                formItems = formItems.map { item ->
                    if (item is ItemViewHolder<*> && item.type == 1) {
                        ItemViewHolder(headerFormInfo, 1)
                    } else {
                        item
                    }
                }.toMutableList()
                val submitList = formItems.filterIsInstance<ItemViewHolder<Any?>>()

                createRequestAdapter.submitList(submitList.toList())
                val adapter = createRequestAdapter
                adapter.submitList(submitList)
                // The posted closure receives the adapter and runs later on the UI thread, after
                // the submissions above.
                viewBinding.createRequestOtRecyclerView.post(CreateRequestOtFragmentRegisterLiveDataClosure1x9x3x1(adapter))
            }

        }
    }

    /**
     * The first data load hides the list and button behind the shimmer, while a create or update
     * uses the base loading indicator.
     */
    override fun showLoading() {
        if (isShowIndicator) {
            super.showLoading()
        } else {
            viewBinding.createRequestOtRecyclerView.gone()
            viewBinding.bottomCreateRequestOtFrameLayout.gone()
            viewBinding.shimmer.visible()
        }
    }

    /**
     * The flag is reset only in the indicator branch, so the next load without a button press
     * falls back to the shimmer.
     */
    override fun hideLoading() {
        if (isShowIndicator) {
            super.hideLoading()
            isShowIndicator = false
        } else {
            viewBinding.shimmer.gone()
            viewBinding.createRequestOtRecyclerView.visible()
            viewBinding.bottomCreateRequestOtFrameLayout.visible()
        }
    }

    /**
     * In edit mode, back is consumed and a confirmation dialog is shown. In create mode it returns
     * false, which lets the toolbar handler call goBackFragment.
     */
    override fun onBackPress(): Boolean {
        if (isUpdate()) {
            showCancelEditDialog()
            return true
        }
        return false
    }

    private fun showCancelEditDialog() {
        showAlertPopup {
            title(R.string.title_dialog_cancel_edit)
            message(R.string.msg_cancel_edit)
            setCancelable()
            leftButton(R.string.cancel)
            rightButton(R.string.text_confirm, CreateRequestOtFragmentShowCancelEditDialogClosure1x1(this@CreateRequestOtFragment))
        }
    }

    /**
     * Each time change asks the view model for form groups, and the result comes back through the
     * formGroup observer.
     */
    fun handleFormTimeChange(createRequestItemView: String) {
        viewModel.getFormGroup(createRequestItemView)
    }

    /**
     * The button stays enabled only while the latest request is valid, and only a valid request
     * replaces createOtRequest.
     */
    fun handleValidateCreateOtRequest(
        createOtRequestTmp: CreateOtRequest
    ) {
        if (validateCreateOtRequest(createOtRequestTmp)) {
            buttonFragment.setEnableButton(true)
            createOtRequest = createOtRequestTmp
        } else {
            buttonFragment.setEnableButton(false)
        }
    }

    /**
     * Does nothing until formGroup has a value. The search keyword is saved on every result, but
     * resultGroups is called only with a non-null selection.
     */
    fun handleOpenFragment(
        resultGroups: (List<GroupAttributes>) -> Unit,
        listGroups: List<GroupAttributes>
    ) {
        viewModel.formGroup.value?.let { groups ->
            addFragment(
                R.id.container,
                SearchFragment.newInstance(
                    groups,
                    viewModel.previousSearchKeyword.value ?: "",
                    listGroups,
                    headerFormInfo.userRequestSetting?.groupSelectionType
                        ?: GroupSelectionType.SINGLE.title
                ) { it, keyword ->
                    viewModel.setPreviousSearchKeyword(keyword)
                    it?.let(resultGroups)
                },
                true,
                null,
                AnimateType.SLIDE_TO_RIGHT
            )
        }
    }

    /**
     * Hides the soft keyboard whenever the screen stops.
     */
    override fun onStop() {
        super.onStop()
        onHideSoftKeyBoard()
    }

    /**
     * All four fields must contain non-whitespace text, so a reason of "   " fails and the button
     * is disabled.
     */
    fun validateCreateOtRequest(request: CreateOtRequest): Boolean {
        request.requestOt.apply {
            return (requestDate.isNotBlank() &&
                    reason.isNotBlank() &&
                    fromTime.isNotBlank() &&
                    endTime.isNotBlank())
        }
    }

    // Shows a notice and returns true when the user has no workspace or no group for overtime requests
    private fun isEmptyGroupOrWorkspace(user: User): Boolean {
        val workspaceName =
            if (user.isEmptyWorkspace()) getString(R.string.workspace).lowercase() else null
        val typeGroup = user.requestSettings?.otSetting?.groupTypeId
        // The group text has the chart kind appended, giving for example the group label followed
        // by the project chart label in parentheses.
        val groupName = if (isEmptyGroup(user, typeGroup)) {
            val typeGroupName = typeGroup?.let {
                if (user.isProjectChartGroupType(it)) getString(R.string.project_chart)
                else getString(R.string.organization_chart)
            }
            getString(R.string.group).lowercase() + " (${typeGroupName})"
        } else null
        return if (workspaceName != null || groupName != null) {
            // When both are missing, the group text is used, so only one notice is shown.
            val title = groupName ?: workspaceName
            val message = getString(R.string.no_data_group_workspace, title)
            showNotification(description = message, buttonName = getString(R.string.agree))
            true
        } else false
    }

    /**
     * Title and button text default to the generic notification and OK strings; callers override
     * only what differs.
     */
    private fun showNotification(
        title: String = getString(R.string.notification),
        description: String,
        buttonName: String = getString(R.string.ok)
    ) {
        showAlertPopup(
            CreateRequestOtFragmentShowNotificationClosure(
                title,
                description, buttonName, this
            )
        )
    }

    override fun onDestroyView() {
        // Clears the view model's edit data each time the view is destroyed, before the base
        // teardown.
        viewModel.clearDataUpdate()
        super.onDestroyView()
    }

    companion object {
        /**
         * isUpdate defaults to false, so a plain newInstance() opens create mode.
         */
        fun newInstance(isUpdate: Boolean = false) = CreateRequestOtFragment().apply {
            arguments = bundleOf(
                "ARGUMENT_TYPE_REQUEST" to isUpdate
            )
        }
    }
}
