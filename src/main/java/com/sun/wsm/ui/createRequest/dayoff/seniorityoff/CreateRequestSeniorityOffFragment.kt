/*
 * Builds the form for creating or editing a seniority leave request from three sections: header,
 * day-off item and footer. The fragment arguments pick create or edit mode and an optional
 * timesheet date. View-model live data supplies the user, settings, holidays and workspace data,
 * which are merged into the section objects and resubmitted to the adapter. handleValidateRequest
 * checks each edited request, enables the button and keeps the last valid one in offRequest. The
 * button handlers then normalise that request and send it to the view model for creation or
 * update. isShowIndicator decides whether loading shows a blocking indicator (during submission)
 * or a shimmer over the form.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import com.google.firebase.analytics.logEvent
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OffPoint
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.request.SpecialDayOffSetting
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.repository.source.remote.api.request.CreateSeniorityOffRequest
import com.sun.wsm.databinding.FragmentCreateRequestDayOffBinding
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.createRequest.adapter.HeaderFormInfo
import com.sun.wsm.ui.createRequest.dayoff.FooterDayOffData
import com.sun.wsm.ui.createRequest.dayoff.ItemDayOffData
import com.sun.wsm.ui.general.information.UserInformationViewModel
import com.sun.wsm.ui.numberPicker.NumberPickerSheetFragment
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import com.sun.wsm.util.extension.format
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.setupDismissKeyBoard
import com.sun.wsm.util.extension.showChildFragment
import com.sun.wsm.util.extension.showToast
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.isEmptyGroup
import com.sun.wsm.util.isEmptyWorkspace
import com.sun.wsm.util.isProjectChartGroupType
import com.sun.wsm.util.liveData.SingleLiveDataSamIAndroidxLifecycleObserverClosure0
import java.util.Calendar

/**
 * Reads its mode from arguments. seniorityOffRequestForUpdate must be set by the caller before
 * initialize runs for edit mode to be pre-filled.
 */
class CreateRequestSeniorityOffFragment :
    BaseFragment<FragmentCreateRequestDayOffBinding, CreateRequestSeniorityOffViewModel>() {

    companion object {
        const val ARGUMENT_REQUEST_TIME = "ARGUMENT_REQUEST_TIME"
        const val ARGUMENT_TYPE_REQUEST = "ARGUMENT_TYPE_REQUEST"
        const val ARGUMENT_QUICK_REQUEST = "ARGUMENT_QUICK_REQUEST"

        /**
         * Null flags are stored as null. Bundle.getBoolean returns false for them, so leaving
         * isUpdate null opens the fragment in create mode.
         */
        fun newInstance(
            attributes: TimesheetAttributes? = null,
            isUpdate: Boolean? = null, isQuickRequest: Boolean? = null
        ) = CreateRequestSeniorityOffFragment().apply {
            arguments = bundleOf(
                ARGUMENT_REQUEST_TIME to attributes,
                ARGUMENT_TYPE_REQUEST to isUpdate,
                ARGUMENT_QUICK_REQUEST to isQuickRequest
            )
        }
    }

    /**
     * Set to true just before a create or update call so that showLoading uses the base indicator
     * instead of the shimmer. hideLoading clears it again.
     */
    internal var isShowIndicator: Boolean = false
    private var timeAttributes: TimesheetAttributes? = null
    override val viewModel: CreateRequestSeniorityOffViewModel by lazy(
        CreateRequestSeniorityOffFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )
    private val userViewModel: UserInformationViewModel by lazy(
        CreateRequestSeniorityOffFragmentSpecialInlinedSharedViewModelDefaultClosure2(
            this, null, CreateRequestSeniorityOffFragmentSpecialInlinedSharedViewModelDefaultClosure(this), null
        )
    )
    private val timeSheetViewModel: TimesheetViewModel by lazy(
        CreateRequestSeniorityOffFragmentSpecialInlinedSharedViewModelDefaultClosure4(
            this, null, CreateRequestSeniorityOffFragmentSpecialInlinedSharedViewModelDefaultClosure3(this), null
        )
    )
    private var headerData = HeaderFormInfo()
    private var itemData = ItemDayOffData()
    private var footerData = FooterDayOffData()
    /**
     * Only replaced by handleValidateRequest when a request passes isValidated. The button
     * handlers submit whatever was last accepted.
     */
    internal var offRequest = CreateSeniorityOffRequest()
    private var userName = ""
    /**
     * Supplies the values loaded into the adapter in initialize. Its id is required by
     * handleUpdateButton, which sends nothing when the id is null.
     */
    var seniorityOffRequestForUpdate: SeniorityOffRequest? = null
    private var specialDayOffSetting: SpecialDayOffSetting? = null
    /**
     * The date passed here is captured on first access. initialize assigns timeAttributes before
     * anything touches the adapter, so the parsed yyyy-MM-dd date is available.
     */
    val createRequestAdapter: CreateRequestSeniorityOffAdapter by lazy {
        CreateRequestSeniorityOffAdapter(
            CreateRequestSeniorityOffFragmentCreateRequestAdapterClosure2x1(this),
            CreateRequestSeniorityOffFragmentCreateRequestAdapterClosure2x2(this),
            CreateRequestSeniorityOffFragmentCreateRequestAdapterClosure2x3(this),
            timeAttributes?.date?.toDate("yyyy-MM-dd"),
            isUpdate
        )
    }

    /**
     * Reuses a ButtonFragment already attached under its class-name tag, such as after recreation,
     * and re-attaches the listener that matches the mode. Otherwise it creates one labelled Save
     * in edit mode or Create in create mode.
     */
    private val buttonFragment: ButtonFragment by lazy {
        (childFragmentManager.findFragmentByTag(ButtonFragment::class.simpleName) as? ButtonFragment)
            ?.apply {
                setButtonSelectListener(
                    if (isUpdate) CreateRequestSeniorityOffFragmentButtonFragmentClosure2x1x1(this@CreateRequestSeniorityOffFragment)
                    else CreateRequestSeniorityOffFragmentButtonFragmentClosure2x1x2(this@CreateRequestSeniorityOffFragment)
                )
            }
            ?: ButtonFragment.getInstance(
                if (isUpdate) R.string.save else R.string.create,
                if (isUpdate) CreateRequestSeniorityOffFragmentButtonFragmentClosure2x2(this)
                else CreateRequestSeniorityOffFragmentButtonFragmentClosure2x3(this)
            )
    }

    /**
     * An off point missing either its date or its session is replaced by an empty pair, so a
     * half-filled point is never submitted. isValidatedOff checks only dates, not sessions.
     */
    internal fun handleSelectedButtonNext() {
        offRequest.run {
            if (requestSeniorityOff.offFrom?.date.isNullOrEmpty() || requestSeniorityOff.offFrom?.session.isNullOrEmpty())
                requestSeniorityOff.offFrom = OffPoint("", "")
            if (requestSeniorityOff.offTo?.date.isNullOrEmpty() || requestSeniorityOff.offTo?.session.isNullOrEmpty())
                requestSeniorityOff.offTo = OffPoint("", "")
        }

        firebaseAnalytics.logEvent("select_content") {
            param(
                "CONTENT_NAME",
                "Create request"
            )
            param("REQUEST_TYPE", "Request seniority off")
            param("SELECT_AT_SCREEN", "Create request")
        }

        // The notification may be null. isNullOrEmpty treats null and "" alike, so the request is
        // sent at once only when there is no notification text; otherwise the dialog is shown
        // instead.
        specialDayOffSetting?.notification.let {
            if (!it.isNullOrEmpty()) {
                showDayOffSettingNotificationDialog(it)
            } else {
                isShowIndicator = true
                viewModel.createSeniorityOffRequest(offRequest)
            }
        }
    }

    /**
     * Normalises off points the same way as creation. The analytics event and the update call
     * happen only when the request being edited has an id.
     */
    internal fun handleUpdateButton() {
        offRequest.run {
            if (requestSeniorityOff.offFrom?.date.isNullOrEmpty()
                || requestSeniorityOff.offFrom?.session.isNullOrEmpty()
            ) {
                requestSeniorityOff.offFrom =
                    OffPoint("", "")
            }
            if (requestSeniorityOff.offTo?.date.isNullOrEmpty()
                || requestSeniorityOff.offTo?.session.isNullOrEmpty()
            ) {
                requestSeniorityOff.offTo =
                    OffPoint("", "")
            }
        }

        seniorityOffRequestForUpdate?.id?.let { id ->
            firebaseAnalytics.logEvent("select_content") {
                param(
                    "CONTENT_NAME",
                    "Edit request"
                )
                param("REQUEST_TYPE", "Request seniority off")
                param("SELECT_AT_SCREEN", "Create request")
            }

            with(offRequest.requestSeniorityOff) {
                // An empty group selection is sent as the single id 0 rather than an empty list.
                selectionGroupIds = if (selectionGroupIds.isEmpty()) listOf(0) else selectionGroupIds
            }

            isShowIndicator = true
            viewModel.updateSeniorityOffRequest(
                offRequest,
                id
            )
        }
    }

    override fun initialize() {
        firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", "Create request")
            param("REQUEST_TYPE", "Request seniority off")
        }

        // From Android 13 the typed getParcelable is used. Older versions fall back to the untyped
        // call with a safe cast, so a missing or mismatched value gives null.
        timeAttributes = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(
                ARGUMENT_REQUEST_TIME,
                TimesheetAttributes::class.java
            ) else getParcelable<Parcelable>(ARGUMENT_REQUEST_TIME) as? TimesheetAttributes
        }
        // Places the button fragment in the fragmentCreateDayOff container before the form is
        // attached.
        showChildFragment(R.id.fragmentCreateDayOff, buttonFragment)
        initToolbar(
            viewBinding.layoutToolbar,
            if (isUpdate) getString(R.string.edit_seniority_leave_request) else getString(R.string.create_seniority_leave_request),
            onBackClick = this::onBackPress
        )
        setupDismissKeyBoard(activity, viewBinding.constraintDayOff)
        seniorityOffRequestForUpdate?.let {
            createRequestAdapter.initDataUpdate(it)
        }
        viewBinding.recyclerDayOffForms.run {
            adapter = createRequestAdapter
            itemAnimator = null
        }
    }

    /**
     * Read fresh from the arguments on each access. It is false when the flag was never stored.
     */
    private val isUpdate: Boolean
        get() = arguments?.getBoolean(ARGUMENT_TYPE_REQUEST) ?: false

    override fun registerLiveData() {
        with(viewModel) {
            super.registerLiveData()
            // Forces the lazy button fragment to exist before enableCreate is observed, so the
            // observer has a button to toggle.
            val button = buttonFragment
            enableCreate.observe(
                viewLifecycleOwner,
                SingleLiveDataSamIAndroidxLifecycleObserverClosure0(
                    CreateRequestSeniorityOffFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure17x1(button)
                )
            )
            errorResponse.observe(viewLifecycleOwner) { message ->
                (activity as? BaseActivity<*, *>)?.let { activity ->
                    showAlertPopup(CreateRequestSeniorityOffFragmentRegisterLiveDataClosure1x2x1(activity, message))
                }
            }
            // Holidays arrive as a map of lists. All values are flattened into one set, so a date
            // listed under several keys counts once.
            timeSheetViewModel.companyHolidays.observe(viewLifecycleOwner) {
                viewModel.companyHolidays = it.values.flatten().toSet()
            }
            // The pair is (user, user setting). When the user lacks a workspace or group, a notice
            // is shown and the observer returns before anything is stored. Settings and holidays
            // are loaded only when the user has a day-off setting. Holidays are requested for the
            // current year and the next one, so ranges that cross the year end can be checked.
            userAndUserSetting.observe(viewLifecycleOwner) {
                // [user, user setting]
                it.apply {
                    headerData.run {
                        first?.let { user ->
                            if (isEmptyGroupOrWorkspace(user)) return@observe
                            this.user = user
                            second?.let { userSetting ->
                                this.userSetting = userSetting

                                user.requestSettings?.dayOffSetting?.let { setting ->
                                    requestSettingAttributes = setting
                                    viewModel.getDayOffSettings()
                                    viewModel.getUserRequestSettings()
                                    timeSheetViewModel.getHolidays(Calendar.getInstance()[Calendar.YEAR])
                                    timeSheetViewModel.getHolidays(
                                        Calendar.getInstance()[Calendar.YEAR].plus(
                                            1
                                        )
                                    )
                                    itemData.user = headerData.user
                                    // The footer is replaced by a copy instead of being mutated,
                                    // so later copies keep the user.
                                    footerData = footerData.copy(user = headerData.user)
                                }
                            }
                        }
                    }
                }
            }

            // updateForm posts notifyItemChanged(1), which runs after this observer returns. The
            // item section therefore rebinds with the dayOffSettings assigned on the next line,
            // since itemData is the same object in the submitted list.
            dayOffSettings.observe(viewLifecycleOwner) {
                updateForm()
                itemData.apply {
                    dayOffSettings = it
                }
            }

            userRequestSetting.observe(viewLifecycleOwner) {
                headerData.userRequestSetting = it
            }

            // The footer is not resubmitted here, so the new holiday and compensation sets are
            // also pushed straight into the adapter.
            workspace.observe(viewLifecycleOwner) {
                footerData = footerData.copy(
                    holidays = viewModel.getHolidays().toSet(),
                    compensations = viewModel.getCompensations().toSet()
                )

                createRequestAdapter.updateHolidayAndCompensation(
                    footerData.holidays,
                    footerData.compensations
                )
            }

            // Only a true value acts. The fragment leaves first, then notifies the host through
            // the callback and asks the timesheet to refresh.
            createComplete.observe(viewLifecycleOwner) {
                if (it) {
                    context?.showToast(getString(R.string.create_form_success))
                    goBackFragment()
                    eventUpdateSeniorityOffRequest()
                    timeSheetViewModel.triggerNeedRefresh()
                }
            }

            // Edit success also runs eventGoBackDetailRequestFragment, through
            // handleUpdateCompleted.
            updateComplete.observe(viewLifecycleOwner) {
                if (it) {
                    context?.showToast(getString(R.string.edit_form_success))
                    handleUpdateCompleted()
                }
            }

            userViewModel.user.observe(viewLifecycleOwner) {
                userName = it?.name.toString()
            }

            // Only the header's group list changes. The scroll position is kept so the user is not
            // moved while picking groups.
            formGroup.observe(viewLifecycleOwner) {
                updateForm(header = headerData.copy(formGroups = it), isScrollTop = false)
            }
        }
    }

    /**
     * Order: pop this screen, tell the host the request changed, let the detail screen react, then
     * refresh the timesheet.
     */
    private fun handleUpdateCompleted() {
        goBackFragment()
        eventUpdateSeniorityOffRequest()
        eventGoBackDetailRequestFragment.invoke()
        timeSheetViewModel.triggerNeedRefresh()
    }

    private fun showDayOffSettingNotificationDialog(message: String) {
        showAlertPopup(CreateRequestSeniorityOffFragmentShowDayOffSettingNotificationDialogClosure(message, this))
    }

    /**
     * Hosts assign these to react to a completed create or edit. Until then the defaults are used.
     */
    var eventUpdateSeniorityOffRequest: () -> Unit = CreateRequestSeniorityOffFragmentEventUpdateSeniorityOffRequestClosure

    var eventGoBackDetailRequestFragment: () -> Unit = CreateRequestSeniorityOffFragmentEventGoBackDetailRequestFragmentClosure

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentCreateRequestDayOffBinding {
        return FragmentCreateRequestDayOffBinding.inflate(inflater)
    }

    /**
     * In edit mode back is consumed and a confirmation dialog is shown. In create mode the base
     * behaviour applies.
     */
    override fun onBackPress(): Boolean {
        if (isUpdate) {
            showCancelEditDialog()
            return true
        }
        return super.onBackPress()
    }

    private fun showCancelEditDialog() {
        showAlertPopup {
            title(R.string.title_dialog_cancel_edit)
            message(R.string.msg_cancel_edit)
            setCancelable()
            leftButton(R.string.cancel)
            rightButton(R.string.text_confirm, CreateRequestSeniorityOffFragmentShowCancelEditDialogClosure1x1(this@CreateRequestSeniorityOffFragment))
        }
    }

    /**
     * A negative or zero day count is stored as 0, which then fails isValidatedOff. The workspace
     * id is always forwarded, even for invalid input. A rejected request leaves offRequest at the
     * last accepted value, but the button is disabled.
     */
    fun handleValidateRequest(request: CreateSeniorityOffRequest) {
        with(request.requestSeniorityOff) {
            if (numberDayOff <= 0) {
                numberDayOff = 0f
            }
        }
        viewModel.setCurrentWorkspaceId(request.requestSeniorityOff.workspaceId)
        if (isValidated(request)) {
            buttonFragment.setEnableButton(true)
            offRequest = request
        } else buttonFragment.setEnableButton(false)
    }

    /**
     * A request also needs at least one selected group, on top of the off-range checks.
     */
    fun isValidated(request: CreateSeniorityOffRequest): Boolean {
        return isValidatedOff(request) && request.requestSeniorityOff.selectionGroupIds.isNotEmpty()
    }

    /**
     * Needs a non-blank reason, non-blank from and to dates, and a positive day count. Sessions
     * are not checked here.
     */
    fun isValidatedOff(request: CreateSeniorityOffRequest): Boolean {
        return with(request.requestSeniorityOff) {
            reason.isNotBlank()
                    && offFrom?.date.isNullOrBlank().not()
                    && offTo?.date.isNullOrBlank().not()
                    && numberDayOff > 0f
        }
    }

    /**
     * A null argument keeps the current section object. The list always has three entries at
     * positions 0, 1 and 2. isScrollTop scrolls to position 1, the item section. The posted
     * notifyItemChanged(1) rebinds that section even when submitList sees the same objects and
     * reports no change.
     */
    private fun updateForm(
        header: HeaderFormInfo? = null,
        item: ItemDayOffData? = null,
        footer: FooterDayOffData? = null,
        isScrollTop: Boolean = true
    ) {
        header?.let {
            headerData = header
        }
        item?.let {
            itemData = item
        }
        footer?.let {
            footerData = footer
        }

        // view types: 1 = header, 2 = item, 3 = footer
        val listData = listOf(
            ItemViewHolder(headerData, 1),
            ItemViewHolder(itemData, 2),
            ItemViewHolder(footerData, 3)
        )
        val adapter = createRequestAdapter
        if (isScrollTop) viewBinding.recyclerDayOffForms.layoutManager?.scrollToPosition(1)
        adapter.submitList(listData)

        createRequestAdapter.setUserName(userName)

        viewBinding.recyclerDayOffForms.post {
            adapter.notifyItemChanged(1)
        }
    }

    /**
     * The picker works in half-day steps: stored values are days times two, and the formatter
     * shows value times 0.5. For example, maxDay 12.5 gives maxValue 25, and currentDay 3.5 gives
     * 7, shown as 3.5. A currentDay of 0.5 or less starts at 1, shown as 0.5. The listener
     * receives the raw step count, so callers must halve it.
     */
    fun openNumberPicker(
        currentDay: Float,
        maxDay: Float,
        function: (Int, Boolean) -> Unit
    ) {
        val minValue = 1
        val maxValue = (maxDay * 2).toInt()
        val currentValue = (currentDay * 2).let { if (it > 1) it.toInt() else 1 }
        // picker values are half-day steps
        val formatter =
            NumberPicker.Formatter { value ->
                (value * 0.5f).format("%.1f")
            }

        val fragment =
            NumberPickerSheetFragment.newInstance(currentValue, minValue, maxValue, false)
                .also { dialog ->
                    dialog.onItemSelectedListener = function
                    dialog.formatter = formatter
                }

        fragment.show(childFragmentManager, null)
    }

    /**
     * Returns true and shows a notice when the user has no workspace or no group for the day-off
     * setting's group type. When both are missing, the group message replaces the workspace one.
     * The chart label depends on whether that group type belongs to the project chart.
     */
    private fun isEmptyGroupOrWorkspace(user: User): Boolean {
        var message: String? = null
        if (user.isEmptyWorkspace()) {
            message = getString(R.string.workspace).lowercase()
        }
        user.requestSettings?.dayOffSetting?.groupTypeId.let {
            if (isEmptyGroup(user, it)) {
                val chartType = if (it != null) {
                    if (user.isProjectChartGroupType(it)) getString(R.string.project_chart)
                    else getString(R.string.organization_chart)
                } else null
                message = "${getString(R.string.group).lowercase()} ($chartType)"
            }
        }
        return message?.let {
            val msg = getString(R.string.no_data_group_workspace, it)
            showNotification(message = msg, buttonText = getString(R.string.agree))
            true
        } ?: false
    }

    /**
     * The title and button text default to the generic notification and OK strings.
     */
    fun showNotification(
        title: String = getString(R.string.notification),
        message: String,
        buttonText: String = getString(R.string.ok)
    ) {
        showAlertPopup(CreateRequestSeniorityOffFragmentShowNotificationClosure(title, message, buttonText, this))
    }

    /**
     * With the flag off, this is the initial data load, so the form and button are hidden behind
     * the shimmer.
     */
    override fun showLoading() {
        if (isShowIndicator) super.showLoading()
        else {
            viewBinding.recyclerDayOffForms.gone()
            viewBinding.fragmentCreateDayOff.gone()
            viewBinding.shimmer.visible()
        }
    }

    /**
     * Clearing the flag here means the next load that is not a submission goes back to the
     * shimmer.
     */
    override fun hideLoading() {
        if (isShowIndicator) {
            super.hideLoading()
            isShowIndicator = false
        } else {
            viewBinding.shimmer.gone()
            viewBinding.recyclerDayOffForms.visible()
            viewBinding.fragmentCreateDayOff.visible()
        }
    }

    /**
     * Hides the soft keyboard whenever the screen stops being visible.
     */
    override fun onStop() {
        super.onStop()
        onHideSoftKeyBoard()
    }

    /**
     * Clears the update data in the view model before the view is torn down.
     */
    override fun onDestroyView() {
        viewModel.clearDataUpdate()
        super.onDestroyView()
    }
}
