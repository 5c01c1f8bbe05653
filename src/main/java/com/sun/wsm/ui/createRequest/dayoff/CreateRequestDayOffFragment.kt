/*
 * Shows a form for creating a new day-off request or editing an existing one, as a RecyclerView
 * with three items: header, day-off item and footer. Fragment arguments supply a timesheet date
 * and the edit and quick-request flags. registerLiveData waits for the user and user settings,
 * then asks the view models for day-off settings, request settings, replacements and holidays, and
 * merges each result into the stored header, item or footer data before passing it to the adapter.
 * handleValidateRequest checks each form snapshot and turns the action button on or off. The
 * button then calls handleSelectedButtonNext or handleUpdateButton, which submit through the view
 * model; the createComplete and updateComplete observers navigate away. isShowIndicator is shared
 * between the submit paths and showLoading/hideLoading, and it decides which loading UI is shown.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import com.google.firebase.analytics.logEvent
import com.sun.shared.AnimateType
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.SpecialDayOffSetting
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.repository.source.remote.api.request.CreateOffRequest
import com.sun.wsm.databinding.FragmentCreateRequestDayOffBinding
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.createRequest.adapter.HeaderFormInfo
import com.sun.wsm.ui.general.information.UserInformationViewModel
import com.sun.wsm.ui.imageChooser.ImageChooserFragment
import com.sun.wsm.ui.main.MainViewModel
import com.sun.wsm.ui.numberPicker.NumberPickerSheetFragment
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import com.sun.wsm.util.extension.addChildFragment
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
 * Holds the form state in three fields: headerData, itemData and footerData. updateForm sends them
 * to the adapter as a fixed list of three items, with view types 1, 2 and 3.
 */
class CreateRequestDayOffFragment :
    BaseFragment<FragmentCreateRequestDayOffBinding, CreateRequestDayOffViewModel>() {

    /**
     * Created on first access through the supplied lazy initializer. It owns the create and update
     * calls, the settings loads and the holiday lookups used by this screen.
     */
    override val viewModel: CreateRequestDayOffViewModel by lazy(
        CreateRequestDayOffFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )
    /**
     * Only its user LiveData is read here, and that is used to fill userName.
     */
    val userViewModel: UserInformationViewModel by lazy(
        CreateRequestDayOffFragmentSpecialInlinedSharedViewModelDefaultClosure2(
            this, null, CreateRequestDayOffFragmentSpecialInlinedSharedViewModelDefaultClosure(this), null
        )
    )
    /**
     * Built with createViewModelLazy from the class plus a store producer and a factory producer.
     * openNumberPicker reads only its isJapanese value.
     */
    val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        CreateRequestDayOffFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        CreateRequestDayOffFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )
    /**
     * Supplies companyHolidays and the per-year getHolidays loads. After a create or update
     * succeeds, triggerNeedRefresh is called on it.
     */
    private val timeSheetViewModel: TimesheetViewModel by lazy(
        CreateRequestDayOffFragmentSpecialInlinedSharedViewModelDefaultClosure4(
            this, null, CreateRequestDayOffFragmentSpecialInlinedSharedViewModelDefaultClosure3(this), null
        )
    )

    /**
     * Set to true just before a create or update call and reset by hideLoading. While true, the
     * base loading indicator is used instead of the shimmer.
     */
    internal var isShowIndicator: Boolean = false
    /**
     * Filled from the arguments in initialize. It must be assigned before createRequestAdapter is
     * first used, because the adapter reads its date only once.
     */
    internal var timeAttributes: TimesheetAttributes? = null
    /**
     * When null, isValidatedOffSalary adds no custom-field or attachment rules, openNumberPicker
     * ignores the half-day flag, and creation starts without a notification dialog.
     */
    internal var specialDayOffSetting: SpecialDayOffSetting? = null
    internal var headerData: HeaderFormInfo = HeaderFormInfo()
    internal var itemData: ItemDayOffData = ItemDayOffData()
    /**
     * Replaced through copy() when it changes, never mutated in place, so updateForm must run
     * again before the adapter sees a new value.
     */
    internal var footerData: FooterDayOffData = FooterDayOffData()
    /**
     * Replaced only when handleValidateRequest finds the snapshot valid. The two submit handlers
     * then change its requestOff in place before sending it.
     */
    internal var offRequest: CreateOffRequest = CreateOffRequest()
    internal var userName: String = ""
    /**
     * Both submit handlers compare this, or totalUnpaidLeave for unpaid requests, with 3f to
     * decide whether a replacement is required.
     */
    internal var totalPaidLeave: Float = 0f
    internal var totalUnpaidLeave: Float = 0f
    /**
     * Must be set before initialize runs so that its attachments get Glide URLs and its data is
     * loaded into the adapter. handleUpdateButton does nothing while it is null.
     */
    var dayOffRequestForUpdate: OffRequest? = null

    /**
     * Reads as false when there are no arguments, when the key is missing, or when newInstance was
     * given null.
     */
    private val isUpdate: Boolean
        get() = arguments?.getBoolean(ARGUMENT_TYPE_REQUEST) ?: false

    private val isQuickRequest: Boolean
        get() = arguments?.getBoolean(ARGUMENT_QUICK_REQUEST) ?: false

    /**
     * Built on first use. It captures the timesheet date parsed as yyyy-MM-dd (null when
     * timeAttributes is null), along with isUpdate and isQuickRequest. Later changes to these
     * values do not reach the adapter.
     */
    val createRequestAdapter: CreateRequestDayOffAdapter by lazy {
        CreateRequestDayOffAdapter(
            CreateRequestDayOffFragmentCreateRequestAdapterClosure2x1(this),
            CreateRequestDayOffFragmentCreateRequestAdapterClosure2x2(this),
            CreateRequestDayOffFragmentCreateRequestAdapterClosure2x3(this),
            CreateRequestDayOffFragmentCreateRequestAdapterClosure2x4(this),
            CreateRequestDayOffFragmentCreateRequestAdapterClosure2x5(this),
            CreateRequestDayOffFragmentCreateRequestAdapterClosure2x6(this),
            CreateRequestDayOffFragmentCreateRequestAdapterClosure2x7(this),
            timeAttributes?.date?.toDate("yyyy-MM-dd"),
            CreateRequestDayOffFragmentCreateRequestAdapterClosure2x8(this),
            CreateRequestDayOffFragmentCreateRequestAdapterClosure2x9(this),
            isUpdate,
            isQuickRequest
        )
    }

    /**
     * If a ButtonFragment already exists under its class-name tag, for example after the fragment
     * is recreated, it is reused and given a new select listener chosen by isUpdate. Otherwise a
     * new one is created with the Save or Create label.
     */
    private val buttonFragment: ButtonFragment by lazy {
        (childFragmentManager.findFragmentByTag(ButtonFragment::class.simpleName) as? ButtonFragment)?.apply {
            setButtonSelectListener(
                if (isUpdate) CreateRequestDayOffFragmentButtonFragmentClosure2x1x1(this@CreateRequestDayOffFragment)
                else CreateRequestDayOffFragmentButtonFragmentClosure2x1x2(this@CreateRequestDayOffFragment)
            )
        } ?: run {
            ButtonFragment.getInstance(
                if (isUpdate) R.string.save else R.string.create,
                if (isUpdate) CreateRequestDayOffFragmentButtonFragmentClosure2x2(this)
                else CreateRequestDayOffFragmentButtonFragmentClosure2x3(this)
            )
        }
    }

    /**
     * Invoked after both a successful create and a successful update. The host replaces the
     * default to react to the change.
     */
    var eventUpdateOffRequest: () -> Unit = CreateRequestDayOffFragmentEventUpdateOffRequestClosure
    /**
     * Invoked only on the update path, from handleUpdateCompleted.
     */
    var eventGoBackDetailRequestFragment: () -> Unit =
        CreateRequestDayOffFragmentEventGoBackDetailRequestFragmentClosure
    /**
     * Can only be replaced through setOnImageChosen, because the setter is private.
     */
    var onImagePicked: (Bitmap?, List<Uri>) -> Unit = CreateRequestDayOffFragmentOnImagePickedClosure
        private set

    fun setOnImageChosen(onImagePicked: (Bitmap?, List<Uri>) -> Unit) {
        this.onImagePicked = onImagePicked
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentCreateRequestDayOffBinding {
        return FragmentCreateRequestDayOffBinding.inflate(inflater)
    }

    /**
     * The order matters. Arguments are read before anything touches createRequestAdapter, and
     * update data is loaded into the adapter before the adapter is attached to the RecyclerView.
     */
    override fun initialize() {
        firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", "Create request")
            param("REQUEST_TYPE", "Request off")
        }
        // API 33 and later use the typed getParcelable. Older versions read a plain Parcelable and
        // cast it safely, so a value of the wrong type leaves timeAttributes null.
        timeAttributes = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_REQUEST_TIME, TimesheetAttributes::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARGUMENT_REQUEST_TIME) as? TimesheetAttributes
            }
        }

        // This is the first access to buttonFragment, so the lazy lookup or creation happens here.
        showChildFragment(R.id.fragmentCreateDayOff, buttonFragment)
        initToolbar(
            viewBinding.layoutToolbar,
            getString(if (isUpdate) R.string.edit_request_off else R.string.create_request_off),
            onBackClick = { onBackPress() }
        )
        activity.setupDismissKeyBoard(viewBinding.constraintDayOff)
        // In edit mode, attachment Glide URLs are filled in before the request is handed to the
        // adapter.
        dayOffRequestForUpdate?.let {
            setUpGlideUrlForRequestOff(it)
            createRequestAdapter.initDataUpdate(it)
        }
        viewBinding.recyclerDayOffForms.run {
            adapter = createRequestAdapter
            // Turning off item animations means the notifyItemChanged(1) posted by updateForm
            // redraws the item without a change animation.
            itemAnimator = null
        }
    }

    /**
     * In edit mode, back is consumed (returns true) and a confirmation dialog is shown. In create
     * mode, the base class handles back.
     */
    override fun onBackPress(): Boolean {
        if (isUpdate) {
            showCancelEditDialog()
            return true
        }
        return super.onBackPress()
    }

    override fun registerLiveData() {
        super.registerLiveData()
        // enableCreate is wrapped in the single-event observer closure bound to buttonFragment, so
        // the button's enabled state follows the view model's flag.
        viewModel.enableCreate.observe(
            viewLifecycleOwner,
            SingleLiveDataSamIAndroidxLifecycleObserverClosure0(
                CreateRequestDayOffFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure20x1(buttonFragment)
            )
        )

        // Show error message
        viewModel.errorResponse.observe(viewLifecycleOwner) { error ->
            (activity as? BaseActivity<*, *>)?.let { baseActivity ->
                showAlertPopup(CreateRequestDayOffFragmentRegisterLiveDataClosure1x2x1(baseActivity, error))
            }
        }

        // Flattens every list in the holiday map into one set, so a day that appears under several
        // keys is stored only once.
        timeSheetViewModel.companyHolidays.observe(viewLifecycleOwner) { holidays ->
            viewModel.companyHolidays = holidays.values.flatten().toSet()
        }

        // Get user and setting info
        viewModel.userAndUserSetting.observe(viewLifecycleOwner) { pair ->
            val header = headerData
            // Processing stops early when the user is null, when their group or workspace is empty
            // (a notice is shown), or when the user setting is null. header.user is already set
            // when the later checks stop.
            val user = pair.first ?: return@observe
            if (isEmptyGroupOrWorkspace(user)) return@observe
            header.user = user
            val userSetting = pair.second ?: return@observe
            header.userSetting = userSetting
            // The settings, replacement and holiday loads start only when the user has a day-off
            // setting. Holidays are requested for the current year Y and for Y + 1.
            pair.first?.requestSettings?.dayOffSetting?.let { dayOffSetting ->
                header.requestSettingAttributes = dayOffSetting
                viewModel.getDayOffSettings()
                viewModel.getUserRequestSettings()
                viewModel.getReplacement()
                timeSheetViewModel.getHolidays(Calendar.getInstance().get(Calendar.YEAR))
                timeSheetViewModel.getHolidays(Calendar.getInstance().get(Calendar.YEAR) + 1)
                // Copies the user that was just stored in headerData into both itemData and
                // footerData, so all three parts carry the same user.
                itemData.user = headerData.user
                footerData = footerData.copy(user = headerData.user)
            }
        }

        viewModel.formGroup.observe(viewLifecycleOwner) {
            // An empty list is ignored, so groups received earlier stay in the header and the
            // adapter.
            if (it.isNotEmpty()) {
                headerData.formGroups = it
                createRequestAdapter.updateFormGroup(it)
            }
        }

        viewModel.replacementLive.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) createRequestAdapter.updateNewReplacements(it)
        }

        viewModel.dayOffSettingsLive.observe(viewLifecycleOwner) {
            // Rebuilds the three-item list and then stores the loaded settings on the itemData
            // object that the list refers to.
            updateForm()
            itemData.run {
                dayOffSettings = it
            }
        }

        viewModel.userRequestSetting.observe(viewLifecycleOwner) {
            headerData.userRequestSetting = it
        }

        viewModel.workspace.observe(viewLifecycleOwner) {
            // Each workspace change recomputes holidays and compensations from the view model as
            // sets, stores them in a new footer copy and pushes them to the adapter.
            footerData = footerData.copy(
                holidays = viewModel.getHolidays().toSet(),
                compensations = viewModel.getCompensations().toSet()
            )
            createRequestAdapter.updateHolidayAndCompensation(
                footerData.holidays, footerData.compensations
            )
        }

        // Create off-request Successfully
        viewModel.createComplete.observe(viewLifecycleOwner) {
            // A false value is ignored. On true, the form is closed, the host is told, and the
            // timesheet is marked to refresh.
            if (it) {
                context?.showToast(getString(R.string.create_form_success))
                goBackFragment()
                eventUpdateOffRequest()
                timeSheetViewModel.triggerNeedRefresh()
            }
        }

        // Update off-request Successfully
        viewModel.updateComplete.observe(viewLifecycleOwner) {
            if (it) {
                context?.showToast(getString(R.string.edit_form_success))
                // Matches the code of the request's first day-off type against the special
                // settings. For example, if that code matches a setting whose notification is not
                // blank, a popup is shown instead of calling handleUpdateCompleted directly.
                val notification = viewModel.dayOffSettingsLive.value
                    ?.specialDayOffSettings?.firstOrNull { setting ->
                        setting.code == offRequest.requestOff.requestDayOffTypes?.firstOrNull()?.code
                    }?.notification

                if (!notification.isNullOrBlank()) {
                    showAlertPopup(CreateRequestDayOffFragmentRegisterLiveDataClosure1x11x1(notification, this))
                } else {
                    handleUpdateCompleted()
                }
            }
        }

        userViewModel.user.observe(viewLifecycleOwner) {
            userName = it?.name.toString()
        }
    }

    /**
     * Public so that code outside this method, such as a popup closure, can finish the update
     * flow: pop the form, notify the host, go back from the detail screen and refresh the
     * timesheet.
     */
    fun handleUpdateCompleted() {
        goBackFragment()
        eventUpdateOffRequest()
        eventGoBackDetailRequestFragment()
        timeSheetViewModel.triggerNeedRefresh()
    }

    fun showDayOffSettingNotificationDialog(notification: String) {
        showAlertPopup(CreateRequestDayOffFragmentShowDayOffSettingNotificationDialogClosure(notification, this))
    }

    private fun showCancelEditDialog() {
        showAlertPopup {
            title(R.string.title_dialog_cancel_edit)
            message(R.string.msg_cancel_edit)
            setCancelable()
            leftButton(R.string.cancel)
            rightButton(
                R.string.text_confirm,
                CreateRequestDayOffFragmentShowCancelEditDialogClosure1x1(this@CreateRequestDayOffFragment)
            )
        }
    }

    /**
     * Handles the create button. With an unpaid request, totalUnpaidLeave 3.0 and replacementId 0,
     * submission is blocked and a notice is shown; at 2.5 it goes ahead. If one end of a date
     * range is empty, copy("") resets the first property of both ends, so a half-filled range is
     * not sent.
     */
    internal fun handleSelectedButtonNext() {
        val offNumberHalfDay =
            if (offRequest.requestOff.getOffType() == OffType.UNPAID) totalUnpaidLeave else totalPaidLeave
        if (offNumberHalfDay >= 3f && offRequest.requestOff.replacementId == 0) {
            context?.run {
                showNotification(
                    getString(R.string.information),
                    getString(R.string.msg_replacement_required_if_off_greater_3_days),
                )
            }
            return
        } else {
            val requestOff = offRequest.requestOff
            // Reset the date ranges when one of their dates is empty
            if (requestOff.offNoSalaryFrom?.offFrom?.isEmpty() == true ||
                requestOff.offNoSalaryTo?.offTo?.isEmpty() == true
            ) {
                requestOff.offNoSalaryFrom = requestOff.offNoSalaryFrom?.copy("")
                requestOff.offNoSalaryTo = requestOff.offNoSalaryTo?.copy("")
            }
            if (requestOff.offHaveSalaryFrom?.offPaidFrom?.isEmpty() == true ||
                requestOff.offHaveSalaryTo?.offPaidTo?.isEmpty() == true
            ) {
                requestOff.offHaveSalaryFrom = requestOff.offHaveSalaryFrom?.copy("")
                requestOff.offHaveSalaryTo = requestOff.offHaveSalaryTo?.copy("")
            }
            // Log request off select content
            firebaseAnalytics.logEvent("select_content") {
                param("CONTENT_NAME", "Create request")
                param("REQUEST_TYPE", "Request off")
                param("SELECT_AT_SCREEN", "Create request")
            }
            // When the special setting has a notification, only the dialog is shown here and
            // createOffRequest is not called from this branch.
            if (specialDayOffSetting?.notification != null) {
                showDayOffSettingNotificationDialog(specialDayOffSetting?.notification.orEmpty())
            } else {
                isShowIndicator = true
                viewModel.createOffRequest(offRequest)
            }
        }
    }

    /**
     * Applies the same replacement rule and date-range reset as handleSelectedButtonNext. The
     * differences are that it needs dayOffRequestForUpdate for the id and that it trims image
     * names before updating.
     */
    internal fun handleUpdateButton() {
        val offNumberHalfDay =
            if (offRequest.requestOff.getOffType() == OffType.UNPAID) totalUnpaidLeave else totalPaidLeave
        val requestOff = offRequest.requestOff
        if (offNumberHalfDay >= 3f && requestOff.replacementId == 0) {
            context?.run {
                showNotification(
                    getString(R.string.information),
                    getString(R.string.msg_replacement_required_if_off_greater_3_days),
                )
            }
            return
        }

        // Reset the date ranges when one of their dates is empty
        if (requestOff.offNoSalaryFrom?.offFrom?.isEmpty() == true ||
            requestOff.offNoSalaryTo?.offTo?.isEmpty() == true
        ) {
            requestOff.offNoSalaryFrom = requestOff.offNoSalaryFrom?.copy("")
            requestOff.offNoSalaryTo = requestOff.offNoSalaryTo?.copy("")
        }
        if (requestOff.offHaveSalaryFrom?.offPaidFrom?.isEmpty() == true ||
            requestOff.offHaveSalaryTo?.offPaidTo?.isEmpty() == true
        ) {
            requestOff.offHaveSalaryFrom = requestOff.offHaveSalaryFrom?.copy("")
            requestOff.offHaveSalaryTo = requestOff.offHaveSalaryTo?.copy("")
        }

        dayOffRequestForUpdate?.run {
            val offId = this.id
            // Log request off select content
            firebaseAnalytics.logEvent("select_content") {
                param("CONTENT_NAME", "Edit request")
                param("REQUEST_TYPE", "Request off")
                param("SELECT_AT_SCREEN", "Create request")
            }
            // listImage trim extension of each image name before update
            offRequest.requestOff.listImage = offRequest.requestOff.listImage.map {
                it.copy(name = it.name?.substringBeforeLast("."))
            }.toMutableList()
            isShowIndicator = true
            viewModel.updateOffRequest(offRequest, offId)
        }
    }

    /**
     * Clears a day count that parses to zero or less, such as "0" or "-1.5", but leaves unparsable
     * text alone. The workspace id is always sent to the view model. An invalid snapshot disables
     * the button but keeps the last valid offRequest.
     */
    fun handleValidateRequest(offRequest: CreateOffRequest) {
        if (offRequest.requestOff.numberDayOffNormal?.toDoubleOrNull()?.let { it <= 0 } == true) {
            offRequest.requestOff.numberDayOffNormal = ""
        }
        viewModel.setCurrentWorkspaceId(offRequest.requestOff.workspaceId)
        if (isValidated(offRequest)) {
            buttonFragment.setEnableButton(true)
            this.offRequest = offRequest
        } else {
            buttonFragment.setEnableButton(false)
        }
    }

    /**
     * Mutates each attachment in place and returns the same request. For an attachment whose name
     * contains ".pdf", ".pdf" is appended to imageLink before the URL is built; other attachments
     * use imageLink, or an empty string when it is null.
     */
    fun setUpGlideUrlForRequestOff(request: OffRequest?): OffRequest? {
        request?.run {
            this.attachments?.forEach {
                val glideUrl = if (it.name.orEmpty().contains(".pdf")) {
                    viewModel.createGlideUrl("${it.imageLink}.pdf")
                } else {
                    viewModel.createGlideUrl(it.imageLink.orEmpty())
                }
                it.glideUrl = glideUrl
            }
        }
        return request
    }

    /**
     * Added to the back stack, so pressing back removes the chooser and returns to the form.
     */
    fun showImageChooser(images: List<Uri>, position: Int) {
        addChildFragment(
            resourceId = R.id.frameDayOff,
            fragment = ImageChooserFragment.newInstance(images, position),
            addToBackStack = true,
            animType = AnimateType.SLIDE_TO_LEFT
        )
    }

    /**
     * Valid when either the unpaid range or the paid range is completely filled and at least one
     * selection group is chosen.
     */
    fun isValidated(request: CreateOffRequest): Boolean {
        return (isValidatedOffNoSalary(request) || isValidatedOffSalary(request))
                && request.requestOff.selectionGroupIds.isNotEmpty()
    }

    /**
     * Needs a non-blank reason plus non-blank dates and periods at both ends of the unpaid range.
     */
    fun isValidatedOffNoSalary(request: CreateOffRequest): Boolean {
        return request.requestOff.run {
            reason.isNotBlank() &&
                    offNoSalaryFrom?.offFrom?.isNotBlank() == true &&
                    offNoSalaryFrom?.offFromPeriod?.isNotBlank() == true &&
                    offNoSalaryTo?.offTo?.isNotBlank() == true &&
                    offNoSalaryTo?.offToPeriod?.isNotBlank() == true
        }
    }

    /**
     * Custom-field values with isDestroy other than 0 do not count as filled. For example, if ids
     * 1 and 2 are required and id 2's value has isDestroy 1, the check fails. A required file with
     * an empty listImage also fails the check.
     */
    fun isValidatedOffSalary(request: CreateOffRequest): Boolean {
        val requiredFieldIds = specialDayOffSetting?.customFieldSettings
            ?.filter { it.isRequired == true }
            ?.mapNotNull { it.id }.orEmpty()
        val filledFieldIds = request.requestOff.customFieldValues.filter { item -> item.isDestroy == 0 }
            .map { item ->
                item.customFieldId
            }
        val isValidateCustomField = requiredFieldIds.isEmpty() || requiredFieldIds.all {
            filledFieldIds.contains(it)
        }

        val isAttachFile = !(specialDayOffSetting?.fileRequirement?.isRequired == true &&
                request.requestOff.listImage.isEmpty())

        return request.requestOff.run {
            reason.isNotBlank() &&
                    offHaveSalaryFrom?.offPaidFrom?.isNotBlank() == true &&
                    offHaveSalaryFrom?.paidFromPeriod?.isNotBlank() == true &&
                    offHaveSalaryTo?.offPaidTo?.isNotBlank() == true &&
                    offHaveSalaryTo?.paidToPeriod?.isNotBlank() == true &&
                    isValidateCustomField &&
                    isAttachFile
        }
    }

    /**
     * A non-null argument replaces the stored part, and null keeps the current one. After
     * submitList, the adapter item at position 1 is refreshed on a posted call, so it redraws even
     * if the list diff finds no change.
     */
    fun updateForm(
        headerData: HeaderFormInfo? = null,
        itemData: ItemDayOffData? = null,
        footerData: FooterDayOffData? = null,
        isNeedScroll: Boolean = true
    ) {
        headerData?.run { this@CreateRequestDayOffFragment.headerData = this }
        itemData?.run { this@CreateRequestDayOffFragment.itemData = this }
        footerData?.run { this@CreateRequestDayOffFragment.footerData = this }

        val items = listOf(
            ItemViewHolder(this@CreateRequestDayOffFragment.headerData, 1),
            ItemViewHolder(this@CreateRequestDayOffFragment.itemData, 2),
            ItemViewHolder(this@CreateRequestDayOffFragment.footerData, 3)
        )

        createRequestAdapter.run {
            if (isNeedScroll) {
                viewBinding.recyclerDayOffForms.layoutManager?.scrollToPosition(1)
            }
            submitList(items)
            setUserName(userName)
            viewBinding.recyclerDayOffForms.post {
                notifyItemChanged(1)
            }
        }
    }

    /**
     * By default the picker works in half steps. For example, currentValue 2.5 and maxValue 5 give
     * a start of 5 and a maximum of 10, and index 5 is shown as "2.5". A currentValue of 0 starts
     * at 1, shown as "0.5", because the minimum is 1.
     */
    fun openNumberPicker(
        currentValue: Float,
        maxValue: Float,
        enableHalf: Boolean,
        function: (Int, Boolean) -> Unit
    ) {
        var max = (maxValue * 2).toInt()
        var current: Number = if (currentValue * 2 > 1) currentValue * 2 else 1
        var format = NumberPicker.Formatter { (it * 0.5f).format("%.1f") }
        // Whole days only: values are not doubled and shown without halves
        val enableHalfDay =
            (enableHalf && mainViewModel.isJapanese.value == false) ||
                    specialDayOffSetting?.isHalfDayApplicable == false
        if (enableHalfDay) {
            // In whole-day mode, toInt later truncates, so 2.5 starts at 2, and a maximum of 5.0
            // stays 5.
            current = if (currentValue > 1) currentValue else 1
            max = maxValue.toInt()
            format = NumberPicker.Formatter { it.format("%.1f") }
        }
        val numberPickerFragment =
            NumberPickerSheetFragment.newInstance(current.toInt(), 1, max, enableHalfDay)
        numberPickerFragment.onItemSelectedListener = function
        numberPickerFragment.formatter = format
        numberPickerFragment.show(childFragmentManager, null)
    }

    /**
     * Returns true after showing a notice. When the group is empty, the group text replaces the
     * workspace text, so only one notice is shown even if both are empty.
     */
    private fun isEmptyGroupOrWorkspace(user: User): Boolean {
        var emptyName = if (user.isEmptyWorkspace()) {
            getString(R.string.workspace).lowercase()
        } else {
            null
        }

        val groupTypeId = user.requestSettings?.dayOffSetting?.groupTypeId
        if (isEmptyGroup(user, groupTypeId)) {
            val groupType = groupTypeId?.let {
                // The chart label depends on whether the user's group type counts as a project
                // chart.
                if (user.isProjectChartGroupType(it)) {
                    getString(R.string.project_chart)
                } else {
                    getString(R.string.organization_chart)
                }
            }

            emptyName = with(getString(R.string.group).lowercase()) { "$this ($groupType)" }
        }

        var isEmpty = false
        emptyName?.let { nonNullName ->
            showNotification(
                message = getString(R.string.no_data_group_workspace, nonNullName),
                button = getString(R.string.agree)
            )
            isEmpty = true
        }

        return isEmpty
    }

    /**
     * The title and button text default to the generic notification title and OK.
     */
    fun showNotification(
        title: String = getString(R.string.notification),
        message: String,
        button: String = getString(R.string.ok)
    ) {
        showAlertPopup(CreateRequestDayOffFragmentShowNotificationClosure(title, message, button, this))
    }

    /**
     * In indicator mode the base loading UI is used. Otherwise the form and the button container
     * are hidden and the shimmer placeholder is shown.
     */
    override fun showLoading() {
        when (isShowIndicator) {
            true -> super.showLoading()
            false -> {
                viewBinding.run {
                    recyclerDayOffForms.gone()
                    fragmentCreateDayOff.gone()
                    shimmer.visible()
                }
            }
        }
    }

    /**
     * Resets isShowIndicator after the first indicator hide, so later loads go back to using the
     * shimmer.
     */
    override fun hideLoading() {
        when (isShowIndicator) {
            true -> {
                super.hideLoading()
                isShowIndicator = false
            }
            false -> {
                viewBinding.run {
                    shimmer.gone()
                    recyclerDayOffForms.visible()
                    fragmentCreateDayOff.visible()
                }
            }
        }
    }

    /**
     * Hides the soft keyboard whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        onHideSoftKeyBoard()
    }

    /**
     * Clears the view model's update data before the base class tears the view down.
     */
    override fun onDestroyView() {
        viewModel.clearDataUpdate()
        super.onDestroyView()
    }

    companion object {
        private const val ARGUMENT_REQUEST_TIME = "ARGUMENT_REQUEST_TIME"
        private const val ARGUMENT_TYPE_REQUEST = "ARGUMENT_TYPE_REQUEST"
        private const val ARGUMENT_QUICK_REQUEST = "ARGUMENT_QUICK_REQUEST"

        /**
         * Stores all three values in the bundle, even when null. The isUpdate and isQuickRequest
         * getters read null as false.
         */
        fun newInstance(
            timeAttributes: TimesheetAttributes? = null,
            isUpdate: Boolean? = null,
            isQuickRequest: Boolean? = null,
        ) = CreateRequestDayOffFragment().apply {
            arguments = bundleOf(
                ARGUMENT_REQUEST_TIME to timeAttributes,
                ARGUMENT_TYPE_REQUEST to isUpdate,
                ARGUMENT_QUICK_REQUEST to isQuickRequest
            )
        }
    }
}
