/*
 * Shows one work request (overtime, day off, seniority off, remote or other) in a three-row list
 * and lets the user act on it according to its status and whether it is their own request. It
 * reads its arguments in initialize, asks DetailRequestViewModel for the data, and rebuilds
 * requestDetails in the LiveData observers before submitting a copy to the adapter. Personal
 * requests get edit, copy-link, delete or cancel actions, and member requests get approve and
 * reject buttons. PDF attachments are downloaded through DownloadManager into the app's external
 * Downloads folder and opened from there on later taps. The outcome of an approve or reject is
 * passed to eventUpdatePersonalRequest when the view is destroyed.
 */
package com.sun.wsm.ui.detailRequest

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf

import com.bumptech.glide.load.model.GlideUrl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.sun.shared.AnimateType
import com.sun.shared.extensions.invisible
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest
import com.sun.wsm.databinding.FragmentDetailRequestBinding
import com.sun.wsm.ui.button.ApproveRejectButtonFragment
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.createRequest.dayoff.CreateRequestDayOffFragment
import com.sun.wsm.ui.createRequest.dayoff.seniorityoff.CreateRequestSeniorityOffFragment
import com.sun.wsm.ui.createRequest.other.CreateRequestOtherFragment
import com.sun.wsm.ui.createRequest.overtime.CreateRequestOtFragment
import com.sun.wsm.ui.createRequest.remote.CreateRequestRemoteFragment
import com.sun.wsm.ui.detailRequest.adapter.RequestDetailAdapter
import com.sun.wsm.ui.timesheet.TimesheetViewModel
import com.sun.wsm.util.getObjectRequestType
import com.sun.wsm.util.getValueRequestType
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.extension.hideChildFragment
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.showChildFragment
import com.sun.wsm.util.extension.showToast
import com.sun.wsm.util.liveData.observeLiveData
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.type.StatusRequestType
import com.sun.wsm.util.widget.DialogManagerImpl

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File

/**
 * The view model and the child button fragments only work after initialize and registerLiveData
 * have run, and handleRoleRequest is called once the request status is known.
 */
class DetailRequestFragment : BaseFragment<FragmentDetailRequestBinding, DetailRequestViewModel>() {

    /**
     * Read from the arguments; it picks the label, the link segment, and which cancel and delete
     * calls are made.
     */
    internal var requestType: RequestType? = null
    /**
     * -1 means no id was passed, so the request object itself is taken from the arguments instead
     * of being fetched.
     */
    internal var requestId: Int = -1
    /**
     * Last request object received or shown; the edit action picks its editor screen from the
     * runtime type of this value.
     */
    internal var itemRequest: Any? = null
    /**
     * Null only when the fragment has no arguments, because getBoolean returns false for a missing
     * key; while null, handleRoleRequest does nothing.
     */
    internal var isPersonalRequest: Boolean? = null
    internal var statusResult = ""
    /**
     * Status captured when an approve or reject finishes, passed back through
     * eventUpdatePersonalRequest in onDestroyView.
     */
    internal var statusSendBack = ""
    internal var handleResult = ""
    /**
     * Id used for delete, cancel and the copied link; unlike requestId it starts at 0 and is not
     * read from the arguments in this class.
     */
    internal var idRequest = 0
    internal var requestTypeName = ""
    internal var requestTypeNameLink = ""
    /**
     * Payload for approvalRequest; it must already hold the target and status before the approve
     * dialog is confirmed.
     */
    internal var approvalsRequest = ApprovalsRequest()
    /**
     * Assigned anew on each handleMemberRequest call; reading it before the first call throws.
     */
    internal lateinit var approvedRejectButtonFragment: ApproveRejectButtonFragment
    /**
     * Set only by the approve or reject result, so onDestroyView reports back only after such an
     * action.
     */
    internal var isApprovedReject = false
    internal var user: User? = null
    /**
     * Holds exactly three rows after an item arrives, all wrapping the same request with view
     * types 1, 2 and 3; showDetail rewrites index 1 in place.
     */
    internal val requestDetails = mutableListOf<ItemViewHolder<Any>>()

    val requestDetailAdapter: RequestDetailAdapter by lazy {
        RequestDetailAdapter(DetailRequestFragmentRequestDetailAdapterClosure2x1(this))
    }

    /**
     * Delete button shown below the list for pending personal requests.
     */
    private val buttonFragment: ButtonFragment by lazy {
        ButtonFragment.getInstance(
            R.string.delete,
            DetailRequestFragmentButtonFragmentClosure2x1(this),
        )
    }

    /**
     * Cancel button shown for approved or forwarded personal requests that are not remote.
     */
    val buttonCancel: ButtonFragment by lazy {
        ButtonFragment.getInstance(
            R.string.cancel,
            DetailRequestFragmentButtonCancelClosure2x1(this)
        )
    }

    /**
     * Both callbacks are mutable so a caller can replace them; until then the default closure
     * objects are used.
     */
    var eventUpdatePersonalRequest: (statusResult: String) -> Unit = DetailRequestFragmentEventUpdatePersonalRequestClosure

    var eventUpdateRequest: () -> Unit = DetailRequestFragmentEventUpdateRequestClosure

    /**
     * Editor screens are built when the fragment is constructed, each in edit or update mode, and
     * each gets a callback that leads back to this detail screen.
     */
    internal var otherFragment: CreateRequestOtherFragment = CreateRequestOtherFragment.newInstance(
        isEditMode = true
    ).also {
        it.eventGoBackDetailRequestFragment = DetailRequestFragmentOtherFragmentClosure1x1(it, this)
    }

    internal val dayOffFragment: CreateRequestDayOffFragment =
        CreateRequestDayOffFragment.newInstance( isUpdate = true).also {
            it.eventGoBackDetailRequestFragment = DetailRequestFragmentDayOffFragmentClosure1x1(it, this)
        }

    internal val seniorityOffFragment: CreateRequestSeniorityOffFragment =
        CreateRequestSeniorityOffFragment.newInstance( isUpdate = true).also {
            it.eventGoBackDetailRequestFragment = DetailRequestFragmentSeniorityOffFragmentClosure1x1(it, this)
        }

    internal val overtimeFragment: CreateRequestOtFragment = CreateRequestOtFragment.newInstance(
        isUpdate = true
    ).also {
        it.eventGoBackDetailRequestFragment = DetailRequestFragmentOvertimeFragmentClosure1x1(it, this)
    }

    internal val remoteFragment: CreateRequestRemoteFragment =
        CreateRequestRemoteFragment.newInstance(isUpdate = true).also {
            it.eventGoBackDetailRequestFragment = DetailRequestFragmentRemoteFragmentClosure1x1(it, this)
        }

    override val viewModel: DetailRequestViewModel by viewModel()

    /**
     * Shared with the activity scope, so the triggerNeedRefresh calls after delete or cancel reach
     * the timesheet screen.
     */
    val timesheetViewModel: TimesheetViewModel by sharedViewModel()

    val dialogManager: DialogManagerImpl by lazy {
        DialogManagerImpl(requireContext())
    }


    override fun inflateViewBinding(inflater: LayoutInflater) =
        FragmentDetailRequestBinding.inflate(inflater)

    override fun initialize() {
        initToolbar(
            null,
            getString(R.string.request_detail)
        )
        arguments?.let {
            // API 33 and above offers the typed getParcelable overload; older versions use the
            // untyped call and a safe cast, which yields null for a mismatched type.
            requestType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ARGUMENT_REQUEST_TYPE", RequestType::class.java)
            } else {
                it.getParcelable<Parcelable>("ARGUMENT_REQUEST_TYPE") as? RequestType
            }
            isPersonalRequest = it.getBoolean("ARGUMENT_TYPE_REQUEST")
            requestId = it.getInt("ARGUMENT_REQUEST_ID", -1)
            // The holiday flag is read only on the item path; a request loaded by id keeps the
            // adapter's default for requestDateIsHoliday.
            if (requestId != -1) {
                viewModel.getRequestById(requestId, requestType)
            } else {
                viewModel.getRequestItem(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("ARGUMENT_ITEM_REQUEST", Parcelable::class.java)
                    } else {
                        it.getParcelable<Parcelable>("ARGUMENT_ITEM_REQUEST")
                    }
                )
                requestDetailAdapter.requestDateIsHoliday =
                    it.getBoolean("ARGUMENT_HOLIDAY", false)
            }
        }
        // The five labels follow the order other, overtime, off, seniority off, remote; an
        // unmatched or null type becomes an empty string through orEmpty.
        requestTypeName = getValueRequestType(
            requestType,
            "Request other",
            "Request overtime",
            "Request off",
            "Request seniority off",
            "Request remote"
        ).orEmpty()

        // Link segment for buildRequestLink, in the same type order as the labels above.
        requestTypeNameLink = getValueRequestType(
            requestType,
            "request_leaves",
            "request_ots",
            "request_offs",
            "request_seniority_offs",
            "request_remotes"
        ).orEmpty()

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(
                FirebaseAnalytics.Param.SCREEN_NAME,
                if (isPersonalRequest == true) "Detail personal request" else "Detail member request"
            )
            param("REQUEST_TYPE", requestTypeName)
        }

        viewBinding.requestDetailRecyclerView.apply {
            setHasFixedSize(true)
            adapter = requestDetailAdapter
            // With no item animator, rows are not animated when the list is resubmitted after each
            // update.
            itemAnimator = null
        }
    }


    override fun registerLiveData() {
        super.registerLiveData()
        // When the user arrives after the rows were built, each OvertimeRequest row keeps its own
        // user but takes the new user's workspaces; rows of other types pass through unchanged.
        viewModel.user.observeLiveData(viewLifecycleOwner) {
            user = it
            viewModel.setLoaded(DetailRequestViewModel.Companion.LoadingElements.USER)
            if (requestDetails.isNotEmpty()) {
                val updatedDetails = requestDetails.map { item ->
                    val updatedItem = (item.itemData as? OvertimeRequest)?.let { details ->
                        details.copy(
                            user = details.user?.copy(
                                workspaces = it?.workspaces
                            )
                        )
                    }
                    // copy swaps only the wrapped data, so the row keeps its view type.
                    updatedItem?.let { item.copy(updatedItem) } ?: item
                }
                requestDetails.clear()
                requestDetails.addAll(updatedDetails)
                // A snapshot is submitted so that later in-place edits of requestDetails do not
                // change the list the adapter already holds.
                requestDetailAdapter.submitList(requestDetails.toList())
            }
        }
        viewModel.itemRequest.observeLiveData(viewLifecycleOwner) { requestDetailItem ->
            requestDetailItem?.let {
                itemRequest = it
                // An overtime request takes the loaded user if one is already present; an off
                // request gets a Glide URL for each attachment.
                val updatedItem = when (it) {

                    is OvertimeRequest -> {
                        if (user != null) it.copy(user = user) else it
                    }

                    is OffRequest -> {
                        it.copy(
                            attachments = it.attachments?.map { evidenceItem ->
                                evidenceItem.apply {
                                    // apply changes each attachment object in place before it goes
                                    // into the copied request.
                                    this.glideUrl =
                                        if (evidenceItem.name?.contains(".pdf") == true) {
                                            viewModel.createGlideUrl(
                                                "${evidenceItem.imageLink}.pdf"
                                            )
                                        } else {
                                            viewModel.createGlideUrl(
                                                evidenceItem.imageLink?.let { link -> link }.orEmpty()
                                            )
                                        }
                                }
                            }
                        )
                    }

                    else -> it
                }
                // Every new item replaces all three rows, so rows from an earlier request never
                // remain.
                requestDetails.clear()
                requestDetails.addAll(
                    listOf(
                        ItemViewHolder(updatedItem, 1),
                        ItemViewHolder(updatedItem, 2),
                        ItemViewHolder(updatedItem, 3)
                    )
                )
                // Gets the same item again, together with five handlers built on this fragment.
                getObjectRequestType(
                    updatedItem,
                    DetailRequestFragmentRegisterLiveDataClosure1x2x1x1(this),
                    DetailRequestFragmentRegisterLiveDataClosure1x2x1x2(this),
                    DetailRequestFragmentRegisterLiveDataClosure1x2x1x3(this),
                    DetailRequestFragmentRegisterLiveDataClosure1x2x1x4(this),
                    DetailRequestFragmentRegisterLiveDataClosure1x2x1x5(this)
                )
            }
        }
        viewModel.requestDetail.observeLiveData(
            viewLifecycleOwner,
            DetailRequestFragmentRegisterLiveDataLambdaInlinedObserveLiveDataClosure26x3(viewModel, this)
        )
        // Runs on each emission but acts only when every tracked load has finished; the state is
        // reset first so the next round starts from scratch.
        viewModel.promiseAllLoaded.observe(viewLifecycleOwner) {
            if (viewModel.areAllJobsLoaded()) { // Check if all jobs are completed
                viewModel.resetJobsLoadingState()
                if (requestDetails.isNotEmpty()) {
                    // Here the OvertimeRequest user is replaced with the view model's user as a
                    // whole, unlike the workspaces-only merge in the user observer.
                    val updatedDetails = requestDetails.map { item ->
                        val updatedItem = (item.itemData as? OvertimeRequest)?.let { details ->
                            details.copy(
                                user = viewModel.user.value
                            )
                        }
                        updatedItem?.let { item.copy(updatedItem) } ?: item
                    }
                    requestDetails.clear()
                    requestDetails.addAll(updatedDetails)
                    requestDetailAdapter.submitList(requestDetails.toList())
                }
            }
        }
        // The settings are stored on the adapter and the current rows are resubmitted, so existing
        // rows are drawn with the new settings.
        viewModel.leaveRequestSettings.observeLiveData(viewLifecycleOwner) { leaveRequestSettings ->
            requestDetailAdapter.apply {
                this.leaveRequestSettings = leaveRequestSettings
                submitList(requestDetails.toList())
            }
        }
        // Errors are shown only when the host activity is a BaseActivity; otherwise the message is
        // dropped.
        viewModel.errorResponse.observeLiveData(viewLifecycleOwner) { message ->
            (activity as? BaseActivity<*, *>)?.let {
                showAlertPopup(DetailRequestFragmentRegisterLiveDataClosure1x6x1(it, message))
            }
        }
        // The emitted string is either a status code or a message: for a remote request "200" or
        // "204" shows the fixed success text, and any other value is shown as-is. Both branches
        // notify the caller with an empty status and leave the screen.
        viewModel.deleteComplete.observeLiveData(viewLifecycleOwner) {
            timesheetViewModel.triggerNeedRefresh()
            hideChildFragment(buttonFragment)
            if (requestType == RequestType.REMOTE && (it.toIntOrNull() == 204 || it.toIntOrNull() == 200)) {
                context?.showToast(R.string.delete_remote_success)
                eventUpdatePersonalRequest("")
                goBackFragment()
            } else {
                context?.showToast(it)
                eventUpdatePersonalRequest("")
                goBackFragment()
            }
        }
        // The screen stays open and only the status row is redrawn; with no current item nothing
        // is updated, and the cancel button stays visible.
        viewModel.cancelComplete.observeLiveData(viewLifecycleOwner) {
            timesheetViewModel.triggerNeedRefresh()
            val itemRequest = viewModel.itemRequest.value
            if (itemRequest == null) return@observeLiveData
            // Remote requests have no branch here, so their shown item is left as it was;
            // cancelRequest also issues no call for them.
            when (itemRequest) {
                is OffRequest -> {
                    showDetail(
                        itemRequest.copy(
                            status = StatusRequestType.CANCEL.value,
                        )
                    )
                }
                is SeniorityOffRequest -> {
                    showDetail(
                        itemRequest.copy(
                            status = StatusRequestType.CANCEL.value,
                        )
                    )
                }
                is OtherRequest -> {
                    showDetail(
                        itemRequest.copy(
                            status = StatusRequestType.CANCEL.value,
                        )
                    )
                }
                is OvertimeRequest -> {
                    // An overtime request also loses its approver when cancelled.
                    showDetail(
                        itemRequest.copy(
                            status = StatusRequestType.CANCEL.value,
                            approver = null,
                        )
                    )
                }
            }

            hideChildFragment(buttonCancel)
            context?.showToast(it)
            eventUpdatePersonalRequest("")
        }

        // The result is only recorded here and sent to the caller in onDestroyView, after
        // goBackFragment has removed this screen.
        viewModel.approvalsReject.observeLiveData(viewLifecycleOwner) {
            isApprovedReject = true
            statusSendBack = approvalsRequest.status
            goBackFragment()
            context?.showToast(it.message)
        }
    }


    /**
     * Saves into the same app-specific Downloads folder and file name that downloadAndOpenFile
     * checks, so a later tap opens the saved file instead of downloading again. Headers from the
     * Glide URL are forwarded to the download request.
     */
    fun startFileDownload(context: Context, downloadUrl: String, fileName: String, headers: Map<String, String>) {
        val request = DownloadManager.Request(Uri.parse(downloadUrl)).apply {
            setTitle(getString(R.string.download_title))
            setDescription(context.getString(R.string.download_description, fileName))
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // Set the local destination of the download
            setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)

            // Add the custom request headers
            headers.forEach { (key, value) ->
                addRequestHeader(key, value)
            }
        }

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)

        // Register a receiver to listen for download completion
        val receiver = DetailRequestFragmentStartFileDownloadReceiverClosure(downloadId, this, downloadManager)
        context.registerReceiver(
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports statusSendBack only if an approve or reject finished during this view's
        // lifetime.
        if (isApprovedReject) eventUpdatePersonalRequest(statusSendBack)
    }

    /**
     * Called with the loaded request's status and permissions; the personal flag from the
     * arguments decides which toolbar and buttons are used.
     */
    fun handleRoleRequest(status: String, canApprove: Boolean, canReject: Boolean) {
        isPersonalRequest?.let {
            if (it) handlePersonalRequest(status) else handleMemberRequest(canApprove, canReject)
        }
    }

    /**
     * Pending requests get edit and copy-link actions plus the delete button. Approved or
     * forwarded non-remote requests get the cancel button, and every other status gets only a back
     * action.
     */
    fun handlePersonalRequest(status: String) {

        if (status == StatusRequestType.PENDING.value) {
            initToolbar(
                viewBinding.layoutToolbar,
                getString(R.string.request_detail),
                R.drawable.ic_edit,
                R.drawable.ic_copy_link,
                rightFirstAction = {
                    val requestLink = buildRequestLink(
                        requestTypeNameLink = requestTypeNameLink,
                        requestId = idRequest
                    )
                    val clipboardManager =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData =
                        ClipData.newPlainText(getString(R.string.copied_link), requestLink)
                    clipboardManager.setPrimaryClip(clipData)

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.copied_link),
                        Toast.LENGTH_SHORT
                    ).show()
                },
                rightSecondAction = {
                    addFragment(
                        R.id.container,
                        itemRequest.let {
                            // Any type not listed, including a null item, opens the overtime
                            // editor.
                            when (it) {
                                is OffRequest -> dayOffFragment
                                is SeniorityOffRequest -> seniorityOffFragment
                                is OtherRequest -> otherFragment
                                is RemoteRequest -> remoteFragment
                                else -> overtimeFragment
                            }
                        },
                        true,
                        null,
                        AnimateType.SLIDE_TO_RIGHT
                    )
                },
            )

            showChildFragment(R.id.bottomRequestDetailFrameLayout, buttonFragment)
        } else if ((status == StatusRequestType.APPROVE.value ||
                    status == StatusRequestType.FORWARD.value) && requestType != RequestType.REMOTE
        ) {
            viewBinding.layoutToolbar.titleToolbarTextView.text = getString(R.string.request_detail)
            viewBinding.layoutToolbar.rightImageButton.invisible()
            viewBinding.layoutToolbar.leftImageButton.setOnClickListener { goBackFragment() }
            showChildFragment(R.id.bottomRequestDetailFrameLayout, buttonCancel)

        } else {
            viewBinding.layoutToolbar.titleToolbarTextView.text = getString(R.string.request_detail)
            viewBinding.layoutToolbar.rightImageButton.invisible()
            viewBinding.layoutToolbar.leftImageButton.setOnClickListener { goBackFragment() }
        }

        // Any status other than pending replaces the toolbar set above with one that has only the
        // copy-link action.
        if (status != StatusRequestType.PENDING.value) {
            initToolbar(
                viewBinding.layoutToolbar,
                getString(R.string.request_detail),
                rightFirstIconId = R.drawable.ic_copy_link,
                rightFirstAction = {
                    val requestLink = buildRequestLink(
                        requestTypeNameLink = requestTypeNameLink,
                        requestId = idRequest
                    )
                    val clipboardManager =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData =
                        ClipData.newPlainText(getString(R.string.copied_link), requestLink)
                    clipboardManager.setPrimaryClip(clipData)

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.copied_link),
                        Toast.LENGTH_SHORT
                    ).show()
                },
            )
        }
        // Content descriptions are set after both toolbar setups, so they apply whichever branch
        // ran.
        viewBinding.layoutToolbar.rightImageButton.contentDescription = getString(R.string.copy)
        viewBinding.layoutToolbar.secondaryImageButton.contentDescription = getString(R.string.edit)
    }

    /**
     * Approve and reject call back into this fragment through the two closures; with neither
     * permission the button fragment is hidden instead of shown.
     */
    fun handleMemberRequest(canApprove: Boolean, canReject: Boolean) {
        viewBinding.layoutToolbar.titleToolbarTextView.text = getString(R.string.request_detail)
        viewBinding.layoutToolbar.rightImageButton.invisible()
        viewBinding.layoutToolbar.leftImageButton.setOnClickListener { goBackFragment() }
        approvedRejectButtonFragment = ApproveRejectButtonFragment.getInstance(
            isCanApprove = canApprove,
            isCanReject = canReject,
            leftButtonSelect = DetailRequestFragmentHandleMemberRequestClosure2(this),
            rightButtonSelect = DetailRequestFragmentHandleMemberRequestClosure3(this)
        )

        approvedRejectButtonFragment.let { fragment ->
            if (canReject || canApprove) {
                showChildFragment(
                    R.id.bottomRequestDetailFrameLayout,
                    fragment
                )
            } else {
                hideChildFragment(fragment)
            }
        }
    }


    /**
     * Runs only after the user confirms, and only if requestType is known; the id sent is
     * idRequest.
     */
    fun handlePersonalDeleteRequest() {
        showDialogConfirm(R.string.msg_confirm_delete_request) {
            requestType?.let {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                    param("CONTENT_NAME", "Delete request")
                    param("SELECT_AT_SCREEN", "Detail personal request")
                    param("REQUEST_TYPE", requestTypeName)
                }
                viewModel.deletePersonalRequest(idRequest, it)
            }

        }
    }

    /**
     * Each supported type calls its own cancel endpoint; REMOTE and any other type fall through to
     * an empty branch and issue no call.
     */
    fun cancelRequest() {
        showDialogConfirm(R.string.msg_confirm_cancel_request) {
            requestType?.let {
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                    param("CONTENT_NAME", "Cancel request")
                    param("SELECT_AT_SCREEN", "Detail personal request")
                    param("REQUEST_TYPE", requestTypeName)
                }
                when (it) {
                    RequestType.OFF -> {
                        viewModel.cancelDayOffRequest(idRequest)

                    }

                    RequestType.SENIORITY_OFF -> {
                        viewModel.cancelSeniorityOffRequest(idRequest)
                    }

                    RequestType.OTHER -> {
                        viewModel.cancelOtherRequest(idRequest)
                    }

                    RequestType.OVERTIME -> {
                        viewModel.cancelOvertimeRequest(idRequest)
                    }


                    else -> {}
                }
            }

        }

    }


    /**
     * The reason text is checked by the input validator closure, and the Yes closure handles the
     * submission.
     */
    fun handleManagerRejectRequest() {
        dialogManager.showInputAlertPopup {
            title(getString(R.string.notification))
            message(getString(R.string.msg_confirm_reject_request))
            inputLabel(getString(R.string.reason_reject))
            leftButton(getString(R.string.no))
            inputValidator(DetailRequestFragmentHandleManagerRejectRequestClosure1x1(this@DetailRequestFragment))
            rightButton(
                getString(R.string.yes),
                DetailRequestFragmentHandleManagerRejectRequestClosure1x2(this@DetailRequestFragment)
            )

        }
    }


    /**
     * Unlike delete and cancel, this does not check requestType and sends approvalsRequest exactly
     * as it stands.
     */
    fun handleManagerApproveRequest() {
        showDialogConfirm(R.string.msg_confirm_approve_request) {

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                param("CONTENT_NAME", "Approve request")
                param("SELECT_AT_SCREEN", "Detail member request")
                param("REQUEST_TYPE", requestTypeName)
            }

            viewModel.approvalRequest(approvalsRequest)
        }

    }

    fun handleEvidencePDFClick(url: GlideUrl) {
        // Removes the ".pdf" added when the attachment's Glide URL was built, so the download
        // points at the original link; the Glide headers are reused for the download.
        val downloadUrl = url.toURL().toString().removeSuffix(".pdf")
        val headers = url.headers
        activity?.let { downloadAndOpenFile(it, downloadUrl, headers) }
    }

    fun downloadAndOpenFile(context: Context, downloadUrl: String, headers: Map<String, String>) {

        // The file name is the last path segment of the URL, so two URLs ending in the same
        // segment map to the same local file.
        val fileName = downloadUrl.substringAfterLast("/")
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)

        if (file.exists()) {
            // The authority is the package name plus ".provider", and it must match the
            // FileProvider declared by the app.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            openFileWithBrowser(context, uri)
        } else {
            showDownloadConfirmDialog(context, downloadUrl, fileName, headers)
        }
    }

    /**
     * Returns a content URI for a finished download, or null when there is no row for the id, no
     * local URI, or no path in it. The cursor is closed on each of these paths.
     */
    fun getDownloadedFileUri(context: Context, downloadManager: DownloadManager, downloadId: Long): Uri? {
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
        if (cursor.moveToFirst()) {
            val downloadedFileLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            cursor.close()
            return downloadedFileLocalUri?.let {
                val file = File(Uri.parse(it).path ?: return null)
                FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            }
        }
        cursor.close()
        return null
    }

    fun openFileWithBrowser(context: Context, uri: Uri) {
        // NEW_TASK lets the intent start from a non-activity context, and the read grant lets the
        // viewer open the provider's content URI.
        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        try {
            context.startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.no_application_found_open_pdf), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * The dialog can be dismissed, and Download passes the URL, file name and headers to its
     * closure.
     */
    fun showDownloadConfirmDialog(context: Context, downloadUrl: String, fileName: String, headers: Map<String, String>) {
        showAlertPopup {
            setCancelable()
            title(getString(R.string.download_pdf))
            message(getString(R.string.download_pdf_msg))
            leftButton(getString(R.string.cancel))
            rightButton(
                getString(R.string.download),
                DetailRequestFragmentShowDownloadConfirmDialogClosure1x1(
                    this@DetailRequestFragment,
                    context,
                    downloadUrl,
                    fileName,
                    headers
                )
            )
        }
    }

    /**
     * Shared yes/no confirmation; actionRightButton runs only on Yes.
     */
    fun showDialogConfirm(dataResId: Int, actionRightButton: () -> Unit) {
        showAlertPopup {
            title(getString(R.string.notification))
            message(getString(dataResId))
            leftButton(getString(R.string.no))
            rightButton(getString(R.string.yes), actionRightButton)
        }
    }


    /**
     * requestDetails must already hold the three rows from the item observer; only the row at
     * index 1, built with view type 2, is replaced.
     */
    fun showDetail(itemRequest: Any) {
        this.itemRequest = itemRequest
        requestDetails[1] = ItemViewHolder(itemRequest, 2)
        requestDetailAdapter.submitList(requestDetails.toList())

    }

    /**
     * getInstance stores every argument in a Bundle under the keys read by initialize.
     */
    companion object {
        /**
         * The path ends with the type segment, and the query carries the id: an overtime request
         * with id 42 gives request_ots?request_id=42.
         */
        fun buildRequestLink(requestTypeNameLink: String, requestId: Int): String {
            return "https://portal.example/dashboard/$requestTypeNameLink?request_id=$requestId"
        }

        /**
         * Passing no requestId leaves -1, which makes initialize use itemRequest instead of
         * fetching by id; isPersonal defaults to true.
         */
        fun getInstance(
            requestId: Int = -1,
            itemRequest: Any? = null,
            isPersonal: Boolean = true,
            requestType: RequestType,
            isHoliday: Boolean = false
        ) = DetailRequestFragment().apply {
            arguments = bundleOf(
                "ARGUMENT_REQUEST_ID" to requestId,
                "ARGUMENT_ITEM_REQUEST" to itemRequest,
                "ARGUMENT_TYPE_REQUEST" to isPersonal,
                "ARGUMENT_REQUEST_TYPE" to requestType,
                "ARGUMENT_HOLIDAY" to isHoliday
            )
        }
    }
}
