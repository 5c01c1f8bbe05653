/*
 * Builds the screen for creating or editing an "other" leave request, shown as a recycler list
 * with a warning row (create only), a header row, an item row and a footer row. Arguments from
 * newInstance and an optional request passed to setOtherRequestForUpdate are read in initialize.
 * LiveData from the view model then fills the header, item and footer form objects, and updateForm
 * rebuilds the list from them. handleValidateCreateOtherRequest stores each edited request and
 * enables the button only when it is valid. handleSelectedButtonNext or handleUpdateButton then
 * cleans the stored request and sends it through the view model. setOtherRequestForUpdate has to
 * be called before initialize runs, or the edit data is never applied.
 */
package com.sun.wsm.ui.createRequest.other

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.LeaveRequestSettingValue
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtherRequest
import com.sun.wsm.data.repository.source.remote.api.request.CreateOtherRequestData
import com.sun.wsm.databinding.FragmentCreateRequestOtherBinding
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.createRequest.adapter.HeaderFormInfo
import com.sun.wsm.ui.createRequest.other.adapter.CreateRequestOtherAdapter
import com.sun.wsm.ui.createRequest.other.adapter.FooterFormInfo
import com.sun.wsm.ui.createRequest.other.adapter.ItemFormInfo
import com.sun.wsm.ui.createRequest.other.adapter.OnCreateRequestItemChangeListener
import com.sun.wsm.ui.optionMenu.OptionBottomSheetDialogFragment
import com.sun.wsm.ui.optionMenu.OptionData
import com.sun.wsm.ui.optionMenu.OptionItem
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import com.sun.wsm.util.isEmptyGroup
import com.sun.wsm.util.isEmptyWorkspace
import com.sun.wsm.util.isJapanUser
import com.sun.wsm.util.isProjectChartGroupType
import com.sun.wsm.util.extension.showToast
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.extension.showChildFragment
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.setupDismissKeyBoard
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.liveData.observeLiveData
import com.sun.wsm.util.type.TrackingTimeType
import com.sun.wsm.util.type.TrackingType
import java.util.Calendar
import java.util.Date

class CreateRequestOtherFragment :
    BaseFragment<FragmentCreateRequestOtherBinding, CreateRequestOtherViewModel>(),
    OnCreateRequestItemChangeListener {
    //data
    private var timeAttributes: TimesheetAttributes? = null
    /**
     * Reads the bundle on every access and falls back to false when there are no arguments.
     * newInstance stores isEditMode under this key, and a null isEditMode is also read back as
     * false.
     */
    val isUpdate
        get() = arguments?.getBoolean("ARGUMENT_TYPE_REQUEST") ?: false

    /**
     * Re-read from the arguments on each access, like isUpdate. It is passed once into the adapter
     * when the adapter is first created.
     */
    val isQuickRequest
        get() = arguments?.getBoolean("ARGUMENT_QUICK_REQUEST") ?: false

    /**
     * Resolved lazily. It is only used after a successful create or update, where
     * triggerNeedRefresh is called on it.
     */
    val timeSheetViewModel by lazy(
        CreateRequestOtherFragmentSpecialInlinedSharedViewModelDefaultClosure2(
            this, null, CreateRequestOtherFragmentSpecialInlinedSharedViewModelDefaultClosure(this), null
        )
    )
    /**
     * The header, item and footer states are copied into new rows by each updateForm call.
     * Observers replace them with copy(...) so that fields they don't set keep their current
     * values.
     */
    private var headerFormInfo: HeaderFormInfo = HeaderFormInfo()
    var itemFormInfo: ItemFormInfo = ItemFormInfo()
    private var footerFormInfo: FooterFormInfo = FooterFormInfo()
    /**
     * Replaced completely on every updateForm call, so it only ever holds the rows built from the
     * current form objects.
     */
    private var formItems: MutableList<Any> = mutableListOf()
    /**
     * Last request data received by handleValidateCreateOtherRequest. The otherInformation
     * observer puts it back into the footer so that entered values survive that refresh.
     */
    private var createOtherRequestData: CreateOtherRequestData = CreateOtherRequestData()
    /**
     * Null in create mode. handleUpdateButton returns without sending anything while this or its
     * id is null.
     */
    private var otherRequestForUpdate: OtherRequest? = null
    /**
     * Assigned only when validation passes. Both submit handlers return at once while it is still
     * null.
     */
    private var createOtherRequest: CreateOtherRequest? = null
    /**
     * Holiday and compensation dates from the view model, copied into footerFormInfo by their
     * observers.
     */
    private var holidaysSet = setOf<Date>()
    private var compensationsSet = setOf<Date>()
    /**
     * Chooses which loading UI showLoading and hideLoading use. The submit handlers set it just
     * before their network call, and hideLoading clears it.
     */
    private var isShowLoadingIndicator: Boolean = false

    /* Invoked after a request is created or updated */
    var eventUpdateOtherRequests: () -> Unit = CreateRequestOtherFragmentEventUpdateOtherRequestsClosure

    /* Invoked after an edit is completed */
    var eventGoBackDetailRequestFragment: () -> Unit = CreateRequestOtherFragmentEventGoBackDetailRequestFragmentClosure

    //widget
    override val viewModel: CreateRequestOtherViewModel by lazy(
        CreateRequestOtherFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )
    /**
     * Created on first access with the current values of timeAttributes, isUpdate and
     * isQuickRequest. initialize first touches it only after setting timeAttributes, so the
     * adapter receives that object. Later reassignments of the field, such as in
     * upDateTimeAttribute, are not seen by the adapter.
     */
    val createRequestAdapter by lazy {
        CreateRequestOtherAdapter(
            isWoman = CreateRequestOtherFragmentCreateRequestAdapterClosure2x1(this),
            isJapan = CreateRequestOtherFragmentCreateRequestAdapterClosure2x2(this),
            getStaffType = CreateRequestOtherFragmentCreateRequestAdapterClosure2x6(viewModel),
            onCreateOtherRequest = CreateRequestOtherFragmentCreateRequestAdapterClosure2x3(this),
            onFormTimeChange = CreateRequestOtherFragmentCreateRequestAdapterClosure2x7(this),
            onGetLeaveTypeIndex = CreateRequestOtherFragmentCreateRequestAdapterClosure2x4(viewModel),
            itemChangeListener = this@CreateRequestOtherFragment,
            timeAttributes = timeAttributes,
            onShowNotification = CreateRequestOtherFragmentCreateRequestAdapterClosure2x5(this),
            isUpdate = isUpdate,
            isQuickRequest = isQuickRequest
        )
    }

    /**
     * If the child manager already holds a ButtonFragment under this tag, that instance is reused
     * and given a listener bound to this fragment. Otherwise a new one is made, titled Save in
     * edit mode and Create otherwise.
     */
    val buttonFragment by lazy {
        childFragmentManager
            .findFragmentByTag(ButtonFragment::class.simpleName)
            .run {
                if (this is ButtonFragment) {
                    setButtonSelectListener(
                        if (isUpdate) CreateRequestOtherFragmentButtonFragmentClosure2x1x1(this@CreateRequestOtherFragment)
                        else CreateRequestOtherFragmentButtonFragmentClosure2x1x2(this@CreateRequestOtherFragment)
                    )
                    this
                } else {
                    ButtonFragment.getInstance(
                        title = if (isUpdate) R.string.save else R.string.create,
                        buttonSelect = if (isUpdate) CreateRequestOtherFragmentButtonFragmentClosure2x2(this@CreateRequestOtherFragment)
                        else CreateRequestOtherFragmentButtonFragmentClosure2x3(this@CreateRequestOtherFragment)
                    )
                }
            }
    }

    /**
     * In edit mode the back press is consumed and a cancel-edit dialog asks for confirmation. In
     * create mode it returns false so the caller goes back itself.
     */
    override fun onBackPress(): Boolean {
        return if (isUpdate) {
            showCancelEditDialog()
            true
        } else {
            false
        }
    }

    override fun initialize() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Create request")
            param("REQUEST_TYPE", "Request other")
        }
        // Android 13 and later use the typed getParcelable. Older versions read an untyped
        // Parcelable and cast it safely, which gives null if the type does not match.
        timeAttributes = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable("ARGUMENT_REQUEST_TIME", TimesheetAttributes::class.java)
            else getParcelable<Parcelable>("ARGUMENT_REQUEST_TIME") as? TimesheetAttributes
        }
        // getInt returns 0 when the key holds null, for example when newInstance was given a null
        // leaveTypeId. The takeIf > 0 check then leaves viewModel.leaveId unchanged.
        arguments?.getInt("ARGUMENT_LEAVE_TYPE")?.takeIf { it > 0 }?.let { viewModel.leaveId = it }

        // In edit mode the existing request's setting id is selected. If that id is null, the
        // return leaves initialize entirely, so the button, toolbar and list are never set up. In
        // both modes timeAttributes is replaced with one whose date is the request date in
        // yyyy-MM-dd.
        otherRequestForUpdate?.let {
            if (isUpdate) {
                viewModel.leaveId = it.leaveRequestSetting?.id
                viewModel.setSetting(it.leaveRequestSetting?.id ?: return)
            }
            timeAttributes = TimesheetAttributes().also { attributes ->
                attributes.date = it.requestDate?.toString("yyyy-MM-dd").orEmpty()
            }
        }

        // This is the first access to buttonFragment, which makes the lazy block either find or
        // create the button child.
        showChildFragment(R.id.bottomCreateRequestOtherFrameLayout, buttonFragment)

        // The toolbar back arrow goes through onBackPress, so in edit mode it shows the same
        // cancel dialog as the system back.
        initToolbar(
            viewBinding.layoutToolbar,
            getString(
                if (isUpdate) {
                    R.string.edit_request_other
                } else {
                    R.string.create_request_other
                }
            ),
            onBackClick = { if (!onBackPress()) goBackFragment() }
        )
        activity.setupDismissKeyBoard(viewBinding.createRequestOtherLayout)
        viewBinding.createRequestOtherRecyclerView.apply {
            adapter = createRequestAdapter
            // With no item animator, the list swaps in updateForm's rebuilt rows without change
            // animations.
            itemAnimator = null
            // A pool size of 0 means views of type 2 are never kept for reuse, so each one is
            // freshly created.
            recycledViewPool.setMaxRecycledViews(2, 0)
        }
        // Only runs when edit data was set, filling the adapter with the existing request.
        otherRequestForUpdate?.let(createRequestAdapter::initDataUpdate)
    }

    override fun registerLiveData() {
        viewModel.run {
            super.registerLiveData()

            // Each enableNext value is forwarded to the button fragment.
            enableNext.observeLiveData(
                viewLifecycleOwner,
                CreateRequestOtherFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure25x1(buttonFragment)
            )

            // Alerts are only shown when the hosting activity is a BaseActivity. Otherwise the
            // error is dropped silently.
            errorResponse.observeLiveData(viewLifecycleOwner) {
                val baseActivity = activity as? BaseActivity<*, *>
                if (baseActivity != null) {
                    showAlertPopup(CreateRequestOtherFragmentRegisterLiveDataClosure1x2x1(baseActivity, it))
                }
            }

            errorCheckInTime
                .observeLiveData(viewLifecycleOwner) {
                    val baseActivity = activity as? BaseActivity<*, *>
                    if (baseActivity != null) {
                        showAlertPopup(CreateRequestOtherFragmentRegisterLiveDataClosure1x3x1(baseActivity, it))
                    }
                }

            // Stops early when the user is missing, has no group or workspace (a notification is
            // shown), or has no user setting or leave setting. Otherwise it loads the request
            // setting, special modes and the current year's holidays. The special-modes flag is
            // true when the gender matches the localized "other" text, ignoring case. The user is
            // also copied into itemFormInfo, which isWoman and isJapanUser read.
            userAndUserSetting
                .observeLiveData(viewLifecycleOwner) {
                    headerFormInfo.run {
                        it.first?.run {
                            if (this@CreateRequestOtherFragment.isEmptyGroupOrWorkspace(this)) return@observeLiveData
                            user = it.first
                        } ?: return@observeLiveData
                        userSetting = it.second ?: return@observeLiveData
                        requestSettingAttributes = it.first?.requestSettings?.leaveSetting ?: return@observeLiveData
                        viewModel.getUserRequestSetting()
                        viewModel.getSpecialModes(user?.gender?.lowercase() == requireContext().getString(R.string.gender_other).lowercase())
                        viewModel.getHolidays(year = Calendar.getInstance().get(Calendar.YEAR))
                        itemFormInfo.user = headerFormInfo.user
                    }
                }

            userRequestSetting.observeLiveData(viewLifecycleOwner) {
                headerFormInfo.userRequestSetting = it
            }

            // Empty lists are ignored, so an empty result keeps the previously shown groups.
            formGroup
                .observeLiveData(viewLifecycleOwner) {
                    if (it.isNotEmpty()) {
                        headerFormInfo.formGroups = it
                        createRequestAdapter.updateFormGroup(it)
                    }
                }

            // A new leave type resets the footer's request data to a fresh object holding only
            // that type id, which drops values entered for the previous type.
            leaveSetting.observeLiveData(viewLifecycleOwner) {
                this@CreateRequestOtherFragment.updateForm(
                    itemFormInfo = itemFormInfo.copy(settings = leaveSettings, currentSetting = it),
                    footerFormInfo = footerFormInfo.copy(
                        setting = it,
                        requestLeaveData = CreateOtherRequestData().copy(leaveTypeId = it.id)
                    )
                )
            }

            // A workspace change refreshes the item's settings list and the footer's shift,
            // keeping the current leave setting.
            workspace.observeLiveData(viewLifecycleOwner) {
                this@CreateRequestOtherFragment.updateForm(
                    itemFormInfo = itemFormInfo.copy(settings = leaveSettings, currentSetting = leaveSetting.value),
                    footerFormInfo = footerFormInfo.copy(shift = shift)
                )
            }

            userSpecialModes.observeLiveData(viewLifecycleOwner) { specialModes ->
                createRequestAdapter.userSpecialModes = specialModes
            }

            // Only true triggers anything. Order on success: toast, shared timesheet refresh,
            // navigate back, then the update callback, plus the detail callback when editing.
            createOrUpdateComplete
                .observeLiveData(viewLifecycleOwner) {
                    if (it) {
                        context?.showToast(getString(if (isUpdate) R.string.edit_form_success else R.string.create_form_success))
                        timeSheetViewModel.triggerNeedRefresh()
                        goBackFragment()
                        eventUpdateOtherRequests()
                        if (isUpdate) eventGoBackDetailRequestFragment()
                    }
                }

            // Stored without rebuilding the list. The holidays reach the adapter on the next
            // updateForm, which the compensations observer calls.
            holidayData.observeLiveData(viewLifecycleOwner) { holidays ->
                holidaysSet = holidays
                footerFormInfo.holidays = holidaysSet
            }

            // Unlike holidays, a new compensations value rebuilds the form at once.
            compensationsData.observeLiveData(viewLifecycleOwner) { compensations ->
                compensationsSet = compensations
                footerFormInfo.compensations = compensationsSet
                this@CreateRequestOtherFragment.updateForm()
            }

            // The footer gets both the other information and the last validated request data, so
            // the refreshed row keeps what the user typed.
            otherInformation.observeLiveData(viewLifecycleOwner) { otherInformation ->
                this@CreateRequestOtherFragment.updateForm(
                    footerFormInfo = footerFormInfo.copy(
                        requestLeaveData = this@CreateRequestOtherFragment.createOtherRequestData,
                        otherInformation = otherInformation
                    )
                )
            }
        }
    }


    override fun inflateViewBinding(inflater: LayoutInflater): FragmentCreateRequestOtherBinding =
        FragmentCreateRequestOtherBinding.inflate(inflater)


    /**
     * When a submit is in progress the shared overlay from the base class is used. Otherwise the
     * form and button are hidden behind a shimmer placeholder.
     */
    override fun showLoading() {
        if (isShowLoadingIndicator) super.showLoading()
        else {
            viewBinding.run {
                bottomCreateRequestOtherFrameLayout.gone()
                createRequestOtherRecyclerView.gone()
                shimmer.visible()
            }
        }
    }

    /**
     * The flag is reset only in the overlay branch, so the next load without a submit uses the
     * shimmer again.
     */
    override fun hideLoading() {
        if (isShowLoadingIndicator) {
            super.hideLoading()
            isShowLoadingIndicator = false
        } else {
            viewBinding.run {
                shimmer.gone()
                bottomCreateRequestOtherFrameLayout.visible()
                createRequestOtherRecyclerView.visible()
            }
        }
    }

    /* Clears the fields that do not apply to the selected leave type */
    fun clearUnnecessaryFormData(data: CreateOtherRequestData, leaveTypeId: Int?): CreateOtherRequestData =
        when (leaveTypeId) {
            // Each branch compares the leave type with the id of the first setting matching that
            // kind, and the first match wins. For example, forgot check-in keeps checkInTime but
            // blanks checkoutTime and the swap fields, while swap time blanks both times.
            viewModel.leaveSettings.firstOrNull(LeaveRequestSettingValue.ForgotCheckIn::invoke)?.id -> data.copy(checkoutTime = "", swapType = null, swapMinute = null)
            viewModel.leaveSettings.firstOrNull(LeaveRequestSettingValue.ForgotCheckOut::invoke)?.id -> data.copy(checkInTime = "", swapType = null, swapMinute = null)
            viewModel.leaveSettings.firstOrNull(LeaveRequestSettingValue.ForgotCardAllDay::invoke)?.id -> data.copy(swapType = null, swapMinute = null)
            viewModel.leaveSettings.firstOrNull(LeaveRequestSettingValue.SwapTime::invoke)?.id -> data.copy(checkoutTime = "", checkInTime = "")
            else -> data
        }

    /**
     * Builds one option per available setting and preselects the current one. Picking an option
     * passes its id to viewModel.setSetting.
     */
    override fun onOpenOptionBottomSheet(info: ItemFormInfo) {
        val title = context?.getString(R.string.leave_type) ?: ""
        val options = info.settings.map {
            OptionItem(
                id = it.id,
                title = it.name
            )
        }
        val selectedItem = info.currentSetting?.let { OptionItem(it.id, it.name) }
        val data = OptionData(options, selectedItem)
        val optionBottomSheet = OptionBottomSheetDialogFragment.newInstance(title, data)
        optionBottomSheet.onItemSelectedListener = {
            viewModel.setSetting(it.id)
        }

        optionBottomSheet.show(childFragmentManager, null)
    }

    fun showCancelEditDialog() {
        showAlertPopup {
            title(R.string.title_dialog_cancel_edit)
            message(R.string.msg_cancel_edit)
            setCancelable()
            leftButton(R.string.cancel)
            rightButton(R.string.text_confirm, CreateRequestOtherFragmentShowCancelEditDialogClosure1x1(this@CreateRequestOtherFragment))
        }
    }

    /**
     * The message is filled with the current setting's block minutes (0 when there is no setting)
     * and the converted minutes.
     */
    fun onShowConvertDialog(minutesConverted: Int) {
        showAlertPopup {
            title(getString(R.string.notification))
            message(getString(R.string.minutes_converted_with_block, viewModel.leaveSetting.value?.blockMinutes ?: 0, minutesConverted))
            setCancelable()
            midButton(getString(R.string.ok))
        }
    }

    /**
     * Returns silently until a valid request has been stored by handleValidateCreateOtherRequest.
     */
    fun handleSelectedButtonNext() {
        val requestOther = createOtherRequest ?: return
        val requestLeave = requestOther.requestLeave

        // The combined minutes are only checked when neither date falls on a holiday
        if (viewModel.getHolidays().none { holiday ->
                holiday == requestLeave.getCheckInTime()?.toString("yyyy-MM-dd") ||
                    holiday == requestLeave.getCheckoutTime()?.toString("yyyy-MM-dd")
            } && requestLeave.isCombinedWO && requestLeave.timeUsedWO == 0
        ) {
            // The error dialog is shown and nothing is sent when the request is combined with 0
            // minutes used and neither date is a holiday.
            onShowError(R.string.error, R.string.title_invalid_the_number_of_minutes_to_combine)
            return
        }


        // Sends a copy whose request data has been cleaned for its leave type, with
        // mappingStringFormatDayMonthYear applied to it first.
        val nextEnabledCreateRequestOther = requestOther.copy(
            requestLeave = clearUnnecessaryFormData(requestOther.requestLeave, requestOther.requestLeave.leaveTypeId)
        ).apply { requestLeave.mappingStringFormatDayMonthYear() }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param("CONTENT_NAME", "Create request")
            param("REQUEST_TYPE", "Request other")
            param("SELECT_AT_SCREEN", "Create request")
        }

        // Set before the call so the loading this submit starts uses the overlay instead of the
        // shimmer.
        isShowLoadingIndicator = true
        viewModel.createOtherRequest(createOtherRequest = nextEnabledCreateRequestOther)
    }

    /**
     * Same cleaning as create, but without the combined-minutes check. It also needs the edited
     * request's id and returns silently without one.
     */
    fun handleUpdateButton() {
        val updateOtherRequest = createOtherRequest ?: return
        val nextEnabledCreateRequestOther = updateOtherRequest.copy(
            requestLeave = clearUnnecessaryFormData(updateOtherRequest.requestLeave, updateOtherRequest.requestLeave.leaveTypeId)
        ).apply { requestLeave.mappingStringFormatDayMonthYear() }

        val requestId = otherRequestForUpdate?.id ?: return

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param("CONTENT_NAME", "Edit request")
            param("REQUEST_TYPE", "Request other")
            param("SELECT_AT_SCREEN", "Create request")
        }

        isShowLoadingIndicator = true
        viewModel.updateOtherRequest(nextEnabledCreateRequestOther, requestId)
    }

    /**
     * The request data is stored even when it is invalid. The date is copied into timeAttributes
     * only when it is non-empty. The workspace is then set with that date parsed as yyyy-MM-dd, or
     * null when there are no attributes. Finally, validation toggles the button and, on success,
     * stores the request for submission.
     */
    fun handleValidateCreateOtherRequest(createOtherRequest: CreateOtherRequest) {
        this.createOtherRequestData = createOtherRequest.requestLeave
        if (createOtherRequest.requestLeave.requestDate.isNullOrEmpty().not()) {
            upDateTimeAttribute(createOtherRequest)
        }
        val workspaceId = createOtherRequest.requestLeave.workspaceId
        viewModel.setWorkspace(workspaceId, timeAttributes?.date?.toDate("yyyy-MM-dd"))

        if (validateCreateOtherRequest(createOtherRequest)) {
            buttonFragment.setEnableButton(isEnable = true)
            this.createOtherRequest = createOtherRequest
        } else {
            buttonFragment.setEnableButton(isEnable = false)
        }
    }

    /**
     * Updates the existing attributes object in place, or creates one when there is none. A null
     * request date becomes an empty string.
     */
    fun upDateTimeAttribute(request: CreateOtherRequest) {
        this.timeAttributes?.let {
            it.date = request.requestLeave.requestDate.orEmpty()
        } ?: run {
            this.timeAttributes = TimesheetAttributes().apply {
                date = request.requestLeave.requestDate.orEmpty()
            }
        }
    }

    /**
     * Null arguments keep the current parts. The list is always rebuilt as header (type 1), item
     * and footer (type 3). In create mode a warning string is inserted at index 0 with type 0, so
     * a new form has four rows and an edit has three.
     */
    fun updateForm(headerFormInfo: HeaderFormInfo? = null, itemFormInfo: ItemFormInfo? = null, footerFormInfo: FooterFormInfo? = null) {
        headerFormInfo?.let { this.headerFormInfo = it }
        itemFormInfo?.let { this.itemFormInfo = it }
        footerFormInfo?.let { this.footerFormInfo = it }

        formItems = mutableListOf(
            ItemViewHolder(this.headerFormInfo, 1),
            ItemViewHolder(this.itemFormInfo),
            ItemViewHolder(this.footerFormInfo, 3)
        )


        if (isUpdate.not()) {
            formItems.add(
                0,
                ItemViewHolder(
                    getString(R.string.form_other_warning),
                    0
                )
            )
        }

        createRequestAdapter.apply {
            submitList(formItems.filterIsInstance<ItemViewHolder<*>>())
            // the warning, first in a new request's form (an edit's first row is the header, whose binding updates the form)
            if (isUpdate.not()) viewBinding.createRequestOtherRecyclerView.post {
                notifyItemChanged(0)
            }
        }
    }

    /**
     * Does nothing once the fragment is detached from its context.
     */
    override fun onShowError(title: Int, message: Int) {
        val ctx = context ?: return
        showAlertPopup(CreateRequestOtherFragmentOnShowErrorClosure1x1(ctx, title, message))
    }

    /**
     * Without a footer setting the request is never valid. Swap-time types need swapType,
     * requestDate and swapMinute. The other types check the time fields named by trackingTimeType:
     * for example, CHECKOUT with a blank checkoutTime gives false, and BOTH needs both times. An
     * unknown type gives false.
     */
    fun validateCreateOtherRequest(request: CreateOtherRequest): Boolean = request.requestLeave.run {
        val setting = footerFormInfo.setting ?: return false

        if (setting.trackingType == TrackingType.SWAP_TIME.value) {
            return swapType != null &&
                    requestDate != null &&
                    swapMinute != null
        }

        return when (setting.trackingTimeType) {
            TrackingTimeType.CHECK_IN.value -> !checkInTime.isBlank()
            TrackingTimeType.CHECKOUT.value -> !checkoutTime.isBlank()
            TrackingTimeType.BOTH.value -> !checkInTime.isBlank() && !checkoutTime.isBlank()
            else -> false
        }
    }

    /**
     * Exact, case-sensitive match of the localized "female" text against the trimmed gender. It is
     * false when no user is set.
     */
    fun isWoman(): Boolean {
        val isWoman = getString(R.string.female) == itemFormInfo.user?.gender?.trim()
        return isWoman
    }

    fun isJapanUser(): Boolean {
        return itemFormInfo.user?.isJapanUser() ?: false
    }

    /**
     * Builds the missing field's name for the notification. When both group and workspace are
     * empty, the group text replaces the workspace text. The chart type comes from the group type
     * id. It returns true, after showing the notice, whenever something is missing.
     */
    fun isEmptyGroupOrWorkspace(user: User): Boolean {
        var fieldType: String? = null

        if (user.isEmptyWorkspace()) {
            fieldType = getString(R.string.workspace).lowercase()
        }

        val groupTypeId = user.requestSettings?.leaveSetting?.groupTypeId
        if (isEmptyGroup(user, groupTypeId)) {
            var typeChart: String? = null

            if (groupTypeId != null) {
                typeChart = if (user.isProjectChartGroupType(groupTypeId)) {
                    getString(R.string.project_chart)
                } else {
                    getString(R.string.organization_chart)
                }
            }

            fieldType = "${getString(R.string.group).lowercase()} (${typeChart})"
        }

        if (fieldType != null) {
            showNotification(
                message = getString(R.string.no_data_group_workspace, fieldType),
                textButtonNegative = getString(R.string.agree)
            )
            return true
        }
        return false
    }

    fun showNotification(
        title: String = getString(R.string.notification),
        message: String,
        textButtonNegative: String = getString(R.string.ok)
    ) {
        showAlertPopup(
            CreateRequestOtherFragmentShowNotificationClosure(
                title,
                message,
                textButtonNegative,
                this
            )
        )
    }

    /**
     * Hides the soft keyboard whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        onHideSoftKeyBoard()
    }

    /**
     * Resets the date to the old form date argument (empty when absent) and clears the view
     * model's update data before the view is destroyed.
     */
    override fun onDestroyView() {
        timeAttributes?.date = getOldSelectDate()
        viewModel.clearDataUpdate()
        super.onDestroyView()
    }

    fun getOldSelectDate() = arguments?.getString("ARGUMENT_OLD_FORM_OTHER_DATE").orEmpty()

    /**
     * Must be called before initialize so that edit mode can read the request.
     */
    fun setOtherRequestForUpdate(v: OtherRequest?) {
        this.otherRequestForUpdate = v
    }


    companion object {
        /**
         * Null values are stored as null entries in the bundle. The getters then read them as
         * false for the booleans and 0 for the leave type, and 0 is ignored by initialize.
         */
        fun newInstance(
            timeAttributes: TimesheetAttributes? = null,
            leaveTypeId: Int? = null,
            isEditMode: Boolean? = false,
            isQuickRequest: Boolean? = false,
            oldFormOtherDate: String = ""
        ): CreateRequestOtherFragment {
            return CreateRequestOtherFragment().apply {
                arguments = bundleOf(
                    "ARGUMENT_REQUEST_TIME" to timeAttributes,
                    "ARGUMENT_LEAVE_TYPE" to leaveTypeId,
                    "ARGUMENT_TYPE_REQUEST" to isEditMode,
                    "ARGUMENT_QUICK_REQUEST" to isQuickRequest,
                    "ARGUMENT_OLD_FORM_OTHER_DATE" to oldFormOtherDate
                )
            }
        }
    }

}
