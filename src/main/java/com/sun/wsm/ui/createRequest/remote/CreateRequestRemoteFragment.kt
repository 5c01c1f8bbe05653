/*
 * Runs a form screen that creates a remote-work request or, when the "ARGUMENT_TYPE_REQUEST"
 * argument is true, edits an existing one. That flag picks the toolbar title, the button label and
 * handler, and whether back opens a cancel-edit dialog. initialize builds the adapter and bottom
 * button, and registerLiveData wires the view-model streams. User data fills headerFormInfo and
 * starts the special-mode and request-setting fetches, holiday and compensation data fill
 * footerFormInfo, and compensation arrival rebuilds the list. handleValidateCreateRequest stores
 * the request that createRequest or handleUpdateButton later sends, and isShowLoadingIndicator
 * chooses between the base loading indicator and the shimmer.
 */
package com.sun.wsm.ui.createRequest.remote

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.google.firebase.analytics.logEvent
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.repository.source.remote.api.request.CreateRemoteRequest
import com.sun.wsm.databinding.FragmentCreateRequestRemoteBinding
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.createRequest.adapter.HeaderFormInfo
import com.sun.wsm.ui.createRequest.remote.adapter.CreateRequestRemoteAdapter
import com.sun.wsm.ui.createRequest.remote.adapter.FooterRemoteInfo
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import com.sun.wsm.util.isEmptyGroup
import com.sun.wsm.util.isEmptyWorkspace
import com.sun.wsm.util.isProjectChartGroupType
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.setupDismissKeyBoard
import com.sun.wsm.util.extension.showChildFragment
import com.sun.wsm.util.extension.showToast
import com.sun.wsm.util.liveData.SingleLiveDataSamIAndroidxLifecycleObserverClosure0
import java.util.Calendar
import java.util.Date

class CreateRequestRemoteFragment :
    BaseFragment<FragmentCreateRequestRemoteBinding, CreateRequestRemoteViewModel>() {

    override val viewModel: CreateRequestRemoteViewModel by lazy(
        CreateRequestRemoteFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )

    /**
     * Its only use in this fragment is triggerNeedRefresh after a successful create.
     */
    private val timeSheetViewModel: TimesheetViewModel by lazy(
        CreateRequestRemoteFragmentSpecialInlinedSharedViewModelDefaultClosure2(
            this,
            null,
            CreateRequestRemoteFragmentSpecialInlinedSharedViewModelDefaultClosure(this),
            null
        )
    )

    /**
     * Stays null until initialize runs, and every use is a null-checked call, so adapter updates
     * made before then are skipped.
     */
    private var createRequestAdapter: CreateRequestRemoteAdapter? = null

    /**
     * Header and footer objects are mutated in place by the observers and submitted as the first
     * and third rows in updateForm.
     */
    private var headerFormInfo: HeaderFormInfo = HeaderFormInfo()
    private var footerFormInfo: FooterRemoteInfo = FooterRemoteInfo()

    /**
     * Written only by the holiday observer and mirrored into footerFormInfo.
     */
    private var holidaysSet: Set<Date> = emptySet()

    private var compensationsSet: Set<Date> = emptySet()

    private var currentDate: Date? = null

    /**
     * Must be non-null for handleUpdateButton to send anything; its id becomes the id of the
     * updated request.
     */
    private var remoteRequestForUpdate: RemoteRequest? = null

    var currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Null until handleValidateCreateRequest is called, and while it is null both createRequest
     * and handleUpdateButton do nothing.
     */
    private var createRemoteRequest: CreateRemoteRequest? = null

    /**
     * Set to true just before a create or update call so the next showLoading and hideLoading use
     * the base indicator; hideLoading resets it, so every other load shows the shimmer instead.
     */
    private var isShowLoadingIndicator: Boolean = false

    /**
     * Read only in initialize, so it must be set before the view is initialized to reach the
     * adapter as its default date.
     */
    var timeSheetDate: Date? = null

    /**
     * Re-read from arguments on every access; missing arguments, or a null value stored by
     * newInstance, both give false, meaning create mode.
     */
    private val isUpdate get() = arguments?.getBoolean("ARGUMENT_TYPE_REQUEST") ?: false

    // Reuses an existing button fragment if present, otherwise creates a new one
    private val buttonFragment: ButtonFragment by lazy {
        (childFragmentManager.findFragmentByTag(ButtonFragment::class.simpleName) as? ButtonFragment)?.also {
            // A fragment found by tag only gets its listener replaced and keeps whatever label it
            // already has, while a new one gets the save or create label for the current mode.
            it.setButtonSelectListener(
                if (isUpdate) CreateRequestRemoteFragmentButtonFragmentClosure2x1x1(this)
                else CreateRequestRemoteFragmentButtonFragmentClosure2x1x2(this)
            )
        } ?: ButtonFragment.getInstance(
            if (isUpdate) R.string.save else R.string.create,
            if (isUpdate) CreateRequestRemoteFragmentButtonFragmentClosure2x2(this)
            else CreateRequestRemoteFragmentButtonFragmentClosure2x3(this)
        )
    }

    /**
     * isValidRemoteTimes yields a pair: second is the validity flag and first is the text shown
     * after the date label. When second is false, the message reads the date label, then first,
     * then ". " and the invalid-time text, and nothing is sent.
     */
    internal fun createRequest() {
        createRemoteRequest?.let { createRemoteRequest ->
            val validRemoteTimes =
                createRemoteRequest.requestRemote.isValidRemoteTimes()

            if (!validRemoteTimes.second) {
                showNotification(
                    getString(R.string.error),
                    getString(R.string.date) + validRemoteTimes.first + ". " + getString(R.string.invalid_time)
                )
            } else {

                // Analytics are logged only on the valid path, right before the request is sent.
                firebaseAnalytics.logEvent("select_content") {
                    param("CONTENT_NAME", "Create request")
                    param("REQUEST_TYPE", "Request remote")
                    param("SELECT_AT_SCREEN", "Create request")
                }

                isShowLoadingIndicator = true
                viewModel.createRemoteRequest(createRemoteRequest)
            }
        }
    }

    /**
     * Sends only when both a stored request and the request being edited are present; otherwise
     * the call returns silently.
     */
    internal fun handleUpdateButton() {
        createRemoteRequest?.let { createRemoteRequest ->
            remoteRequestForUpdate?.let {
                val idForUpdate = it.id

                firebaseAnalytics.logEvent("select_content") {
                    param("CONTENT_NAME", "Edit request")
                    param("REQUEST_TYPE", "Request remote")
                    param("SELECT_AT_SCREEN", "Create request")
                }

                isShowLoadingIndicator = true
                viewModel.updateRemoteRequest(
                    createRemoteRequest,
                    idForUpdate
                )
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentCreateRequestRemoteBinding =
        FragmentCreateRequestRemoteBinding.inflate(inflater)

    /**
     * Toolbar back asks onBackPress first: in edit mode it shows the cancel dialog and returns
     * true, and in create mode it returns false, so goBackFragment runs.
     */
    override fun initialize() {
        firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", "Create request")
            param("REQUEST_TYPE", "Request remote")
        }

        initToolbar(
            viewBinding.layoutToolbar,
            getString(if (isUpdate) R.string.edit_request_remote else R.string.create_request_remote),
            onBackClick = {
                if (!onBackPress()) goBackFragment()
            }
        )

        // First access to buttonFragment here runs its lazy lookup or creation.
        showChildFragment(R.id.bottomCreateRequestRemoteFrameLayout, buttonFragment)
        setupDismissKeyBoard(activity, viewBinding.createRequestRemoteLayout)

        // The adapter captures remoteRequestForUpdate and currentDate as they are at this moment,
        // so setCurrentDate and setRemoteRequestForUpdate must be called before initialize. The
        // lambda forwards to getFormGroup, whose result comes back through the formGroup observer.
        createRequestAdapter = CreateRequestRemoteAdapter(
            CreateRequestRemoteFragmentInitializeClosure3(this),
            {
                viewModel.getFormGroup(it)
            },
            isUpdate,
            remoteRequestForUpdate,
            currentDate
        )

        viewBinding.createRequestRemoteRecyclerView.apply {
            setHasFixedSize(true)
            createRequestAdapter?.setDefaultDate(timeSheetDate)
            adapter = createRequestAdapter
        }
    }

    /**
     * Example: on the first load the flag is false, so the shimmer is hidden and the list and
     * button are shown. After a create, the flag is true, so the base hideLoading runs and the
     * flag is cleared for later loads.
     */
    override fun hideLoading() {
        if (isShowLoadingIndicator) {
            super.hideLoading()
            isShowLoadingIndicator = false
        } else {
            viewBinding.apply {
                shimmer.gone()
                createRequestRemoteRecyclerView.visible()
                bottomCreateRequestRemoteFrameLayout.visible()
            }
        }
    }

    /**
     * Does not reset the flag; only hideLoading clears it, so a show/hide pair always uses the
     * same mode.
     */
    override fun showLoading() {
        if (isShowLoadingIndicator) {
            super.showLoading()
        } else {
            viewBinding.apply {
                createRequestRemoteRecyclerView.gone()
                bottomCreateRequestRemoteFrameLayout.gone()
                shimmer.visible()
            }
        }
    }

    /**
     * Returning true tells the caller the back press was handled here.
     */
    override fun onBackPress(): Boolean = when {
        isUpdate -> {
            showCancelEditDialog()
            true
        }

        else -> false
    }

    private fun showCancelEditDialog() {
        showAlertPopup {
            title(R.string.title_dialog_cancel_edit)
            message(R.string.msg_cancel_edit)
            setCancelable()
            leftButton(R.string.cancel)
            rightButton(
                R.string.text_confirm,
                CreateRequestRemoteFragmentShowCancelEditDialogClosure1x1(this@CreateRequestRemoteFragment)
            )
        }
    }

    /**
     * Inside run, unqualified stream names resolve to viewModel members, while super still targets
     * the fragment's base class.
     */
    override fun registerLiveData() {
        viewModel.run {
            super.registerLiveData()

            enableCreate.observe(
                viewLifecycleOwner,
                SingleLiveDataSamIAndroidxLifecycleObserverClosure0(
                    CreateRequestRemoteFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure21x1(buttonFragment)
                )
            )

            // The error is shown only when the host activity is a BaseActivity and the message is
            // non-null.
            errorResponse.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 {
                val message = it
                val activity = (activity as? BaseActivity<*, *>)
                if (activity != null && message != null) {
                    showNotification(activity.getString(R.string.error), message)
                }
            })

            // The pair's first item is the user and its second is the user setting. A user without
            // a workspace or group stops processing here, leaving the header without a user and
            // skipping both fetches.
            userAndUserSetting.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 observer@{
                val data = it
                headerFormInfo.apply {
                    data.first?.let { user ->
                        if (isEmptyGroupOrWorkspace(user)) {
                            return@observer
                        }

                        // The adapter receives address and time rules before the header's user is
                        // assigned.
                        createRequestAdapter?.apply {
                            setUserAddress(user.address)
                            setTimeInForRule(user.timeInForRule)
                            setTimeOutForRule(user.timeOutForRule)
                        }

                        this.user = user
                        data.second?.let { userSetting ->
                            this.userSetting = userSetting
                            data.first?.requestSettings?.remoteSetting?.let { remoteSetting ->
                                requestSettingAttributes =
                                    remoteSetting

                                // Special modes and the user request setting are fetched only when
                                // both the setting and the user's remote setting are present.
                                viewModel.getSpecialModes(
                                    CreateRequestRemoteFragmentRegisterLiveDataClosure1x3x1x2x1(
                                        viewModel,
                                        this@CreateRequestRemoteFragment
                                    )
                                )
                                viewModel.getUserRequestSetting()
                            }
                        }
                    }
                }
            })

            userSpecialModes.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 {
                createRequestAdapter?.setUserSpecialModes(it)
            })

            userRequestSetting.observe(viewLifecycleOwner,
                SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { userRequestSetting ->
                    headerFormInfo.userRequestSetting = userRequestSetting
                })

            // Holidays are only stored; the list is rebuilt later when compensations arrive.
            holidayData.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { holidays ->
                holidaysSet = holidays
                footerFormInfo.holidays = holidaysSet
            })

            compensationsData.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { compensations ->
                compensationsSet = compensations
                footerFormInfo.compensations = compensationsSet
                // Only this observer calls updateForm, so the list first appears once
                // compensations arrive, using whatever holidays were already received.
                updateForm()
            })

            createComplete.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 {
                val isComplete = it

                // On create success: show a toast if a context is attached, go back, notify the
                // host callback, then ask the timesheet to refresh.
                if (isComplete) {
                    context?.let {
                        it.showToast(getString(R.string.create_form_success))
                    }

                    goBackFragment()
                    eventUpdateRemoteRequests()
                    timeSheetViewModel.triggerNeedRefresh()
                }
            })

            updateComplete.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 {
                val isComplete = it

                // On edit success: go back, then run both host callbacks; unlike create, no
                // timesheet refresh is triggered.
                if (isComplete) {
                    context?.let {
                        it.showToast(getString(R.string.edit_form_success))
                    }

                    goBackFragment()
                    eventUpdateRemoteRequests()
                    eventGoBackDetailRequestFragment()
                }
            })

            formGroup.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 {
                // Empty results are ignored, so previously loaded groups stay in the header and
                // adapter.
                if (it.isNotEmpty()) {
                    headerFormInfo.formGroups = it
                    createRequestAdapter?.apply {
                        updateFormGroup(it)
                    }
                }
            })
        }
    }

    /**
     * Public vars so a host can replace them; they are invoked after goBackFragment on success.
     */
    var eventUpdateRemoteRequests: () -> Unit = CreateRequestRemoteFragmentEventUpdateRemoteRequestsClosure
    var eventGoBackDetailRequestFragment: () -> Unit = CreateRequestRemoteFragmentEventGoBackDetailRequestFragmentClosure

    /**
     * Builds three rows: the header with type 1, a middle row with no data, and the footer with
     * type 3. With three items, the scroll target is 3 / 2 = 1, the middle row.
     */
    fun updateForm() {
        createRequestAdapter?.submitList(
            listOf(
                ItemViewHolder(headerFormInfo, 1),
                ItemViewHolder(null),
                ItemViewHolder(footerFormInfo, 3)
            ), {
                // Scroll to the middle item once the list is applied
                viewBinding.createRequestRemoteRecyclerView.scrollToPosition(
                    (createRequestAdapter?.itemCount ?: 0) / 2
                )
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard each time the fragment stops.
        onHideSoftKeyBoard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears view-model data each time the view is torn down.
        viewModel.clearData()
    }

    // Shows a notice and returns true when the user lacks a workspace or group
    private fun isEmptyGroupOrWorkspace(user: User): Boolean {
        // The workspace is checked first and the group check overrides it. When both are missing,
        // the message names only the group and its chart type.
        val isEmptyWorkspace = user.isEmptyWorkspace()
        var required = if (isEmptyWorkspace) getString(R.string.workspace).lowercase() else null
        val groupTypeId = user.requestSettings?.remoteSetting?.groupTypeId
        if (isEmptyGroup(user, groupTypeId)) {
            val chart = groupTypeId?.let {
                // The chart label is chosen by whether the remote setting's group type is a
                // project-chart type.
                if (user.isProjectChartGroupType(it)) getString(R.string.project_chart) else getString(R.string.organization_chart)
            }
            required = "${getString(R.string.group).lowercase()} ($chart)"
        }
        if (required != null) {
            showNotification(
                message = getString(R.string.no_data_group_workspace, required),
                buttonText = getString(R.string.agree)
            )
            return true
        }
        return false
    }

    fun handleValidateCreateRequest(
        createRemoteRequest: CreateRemoteRequest,
        type: Int
    ) {
        // Type 1 also pushes the request's workspace id to the view model; any type replaces the
        // stored request.
        if (type == 1) {
            viewModel.setWorkspace(createRemoteRequest.requestRemote.workspaceId)
        }
        this.createRemoteRequest = createRemoteRequest
    }

    /**
     * Title and button text default to the notification and OK strings, so callers often pass only
     * the message.
     */
    private fun showNotification(
        title: String = getString(R.string.notification),
        message: String,
        buttonText: String = getString(R.string.ok)
    ) {
        showAlertPopup(
            CreateRequestRemoteFragmentShowNotificationClosure(
                title,
                message,
                buttonText,
                this
            )
        )
    }

    fun setCurrentDate(currentDate: Date?) {
        this.currentDate = currentDate
    }

    fun setRemoteRequestForUpdate(remoteRequestForUpdate: RemoteRequest?) {
        this.remoteRequestForUpdate = remoteRequestForUpdate
    }

    companion object {
        /**
         * The argument is nullable; a null is stored as is and read back by isUpdate as false.
         */
        fun newInstance(isUpdate: Boolean? = false): CreateRequestRemoteFragment =
            CreateRequestRemoteFragment().apply {
                arguments = bundleOf("ARGUMENT_TYPE_REQUEST" to isUpdate)
            }
    }

}
