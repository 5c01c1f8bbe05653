/*
 * Shows a manager the requests of one type that members have submitted, with paging,
 * pull-to-refresh, search by name or employee code, a filter sheet, swipe to approve or reject,
 * and an approve-all button. initialize reads the request type from the fragment arguments, then
 * sets up the adapter, toolbar, search and swipe handling, and asks the view model for reason
 * groups, managed groups and workspaces. The first list load waits for the user's company in
 * registerLiveData, because the default date range depends on the company cutoff day. Every fetch
 * goes through getRequestsMember, which packs the current filter fields into one MemberRequest.
 * The item list that comes back drives the adapter, the load-more footer, the approve-all button
 * and the ids held in approvalsRequest.
 */
package com.sun.wsm.ui.memberRequest

import android.graphics.Canvas
import android.os.Build
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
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
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.RequestAbstract
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.user.Group
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.data.repository.source.remote.api.request.ApprovalsRequest
import com.sun.wsm.data.repository.source.remote.api.request.MemberRequest
import com.sun.wsm.data.repository.source.remote.api.response.BaseResponse
import com.sun.wsm.databinding.FragmentMemberRequestsBinding
import com.sun.wsm.ui.detailRequest.DetailRequestFragment
import com.sun.wsm.ui.memberRequest.adapter.MemberRequestAdapter
import com.sun.wsm.ui.personalRequest.adapter.TagFilterAdapter
import com.sun.wsm.ui.personalRequest.filter.FilterBottomSheet
import com.sun.wsm.ui.personalRequest.filter.adapter.FilterItem
import com.sun.wsm.ui.personalRequest.filter.adapter.FilterOption
import com.sun.wsm.util.RecyclerViewSwipeDecorator
import com.sun.wsm.util.getObjectRequestType
import com.sun.wsm.util.getValueRequestType
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.getDay
import com.sun.wsm.util.extension.getMonthCompany
import com.sun.wsm.util.extension.getRealMonth
import com.sun.wsm.util.extension.getYear
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.listenAndSetColorRefreshToView
import com.sun.wsm.util.extension.onHideSoftKeyBoard
import com.sun.wsm.util.extension.setOnAfterTextChange
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.setupDismissKeyBoard
import com.sun.wsm.util.extension.showToast
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toLastMonth
import com.sun.wsm.util.extension.toNextMonth
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toStringTwoDigits
import com.sun.wsm.util.extension.toTimeSheetCalendar
import com.sun.wsm.util.liveData.SingleLiveDataSamIAndroidxLifecycleObserverClosure0
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.type.RequestTypeParam
import com.sun.wsm.util.type.StatusRequestType
import com.sun.wsm.util.widget.DialogManagerImpl
import com.sun.wsm.util.widget.LoadMoreFooterView
import java.util.Calendar

/**
 * Implements the load-more and refresh listeners itself, so the recycler view calls onLoadMore and
 * the swipe layout calls onRefresh on this fragment.
 */
class MemberRequestsFragment :
    BaseFragment<FragmentMemberRequestsBinding, MemberRequestsViewModel>(),
    IRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    lateinit var memberRequestAdapter: MemberRequestAdapter
    lateinit var loadMoreFooterView: LoadMoreFooterView
    /**
     * Adapter position of the row last swiped or opened. handleItemSwipe, handleUpdateItem and the
     * error observer all act on this one shared index, so it must be set before they run.
     */
    var selectPosition: Int = 0

    /**
     * Company cutoff day of the month, set from the user's company in registerLiveData. Until then
     * it is 0, and every date string built from it uses that 0.
     */
    var cutOffDay = 0

    /**
     * Read from the arguments in initialize. While it is null, no adapter is created and
     * getRequestsMember returns without sending anything.
     */
    var requestType: RequestType? = null

    /**
     * Selected status filter. The approve-all button is shown only when this list is exactly
     * [PENDING] and rows exist.
     */
    var status: List<StatusRequestType> = listOf(StatusRequestType.PENDING)
    /**
     * Workspaces chosen in the filter, as opposed to workspaces below, which holds every workspace
     * the view model offers as options.
     */
    var workspace: List<Workspace> = emptyList()
    var groups: List<Group> = emptyList()
    var workspaces: List<Workspace>? = null
    /**
     * Chosen overtime reason group. It can only be set through the GROUP_REASON_ID filter item,
     * which initListData adds for overtime alone.
     */
    var groupOfReason: GroupOfReasonOvertime? = null

    /**
     * 1-based page sent with each fetch. Page 1 also makes getRequestsMember default getAllData to
     * true, and makes the item observer replace approveAll instead of adding to it.
     */
    var currentPage = 1

    var requestTypeName = ""
    /**
     * One request object shared by approve and reject. getMembersApproveAll sets typeRequest, the
     * item observer sets requestIds, and handleItemSwipe hands the object to the closures for the
     * swiped row.
     */
    var approvalsRequest = ApprovalsRequest()

    var searchText = ""
    /**
     * Selected month as MM/yyyy. fromDate and toDate are built from it and cutOffDay as
     * day/MM/yyyy strings.
     */
    var monthYear = ""
    var fromDate = ""
    var toDate = ""
    /**
     * Ids the approve-all button acts on, gathered from the loaded pages. When it is empty, the
     * button shows a notice instead of the confirmation popup.
     */
    var approveAll: MutableList<Int> = mutableListOf()

    override val viewModel: MemberRequestsViewModel by lazy(
        MemberRequestsFragmentSpecialInlinedViewModelDefaultClosure(this, null, null)
    )

    /**
     * Set by createItemTouchHelper, which initialize calls before it builds the ItemTouchHelper
     * from this callback.
     */
    lateinit var itemTouchHelperCallback: SimpleCallback

    /**
     * Created on first use; requireContext needs the fragment to be attached at that moment.
     */
    private val dialogManager by lazy {
        DialogManagerImpl(this@MemberRequestsFragment.requireContext())
    }

    val tagFilterAdapter by lazy {
        TagFilterAdapter(MemberRequestsFragmentTagFilterAdapterClosure2x1(this))
    }
    /**
     * Filter sheet state kept between openings. initListData builds it once, and onFilterApply
     * then replaces it with the items the sheet returns.
     */
    val listData = mutableListOf<FilterItem>()
    /**
     * Local copies of the view model's reason groups and managed groups. Their observers refresh
     * them, and initListData reads them when it builds the filter options.
     */
    val listGroupOfReason = mutableListOf<GroupOfReasonOvertime>()
    val listGroup = mutableListOf<Group>()

    override fun initialize() {
        // Android 13 added a typed getParcelable. Older versions use the deprecated untyped call
        // with a safe cast, so a value of another type yields null instead of throwing.
        arguments?.let {
            @Suppress("DEPRECATION")
            requestType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                "ARGUMENT_REQUEST_TYPE",
                RequestType::class.java
            )
            else it.getParcelable<Parcelable>("ARGUMENT_REQUEST_TYPE") as? RequestType
        }

        // English label used only as an analytics parameter. It becomes empty when requestType is
        // null.
        requestTypeName =
            getValueRequestType(
                requestType,
                other = "Request other",
                overtime = "Request overtime",
                off = "Request off",
                seniorityOff = "Request seniority off",
                remote = "Request remote",
            )
                .orEmpty()

        // Logs one screen view for each initialize, tagged with the request type label.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW)
        {
            param(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "List member request"
            )
            param("REQUEST_TYPE", requestTypeName)
        }
        // The toolbar title is the localized label for the type. The filter icon runs
        // MemberRequestsFragmentInitializeClosure2 with this fragment.
        initToolbar(
            viewBinding.memberRequestToolBar,
            title = getValueRequestType(
                type = requestType,
                other = getString(R.string.manage_other_request),
                overtime = getString(R.string.manage_overtime_request),
                off = getString(R.string.manage_off_request),
                seniorityOff = getString(R.string.manage_seniority_off_request),
                remote = getString(R.string.manage_remote_request),
            ),
            rightFirstIconId = R.drawable.ic_filter,
            rightFirstAction = MemberRequestsFragmentInitializeClosure2(this)
        )
        viewBinding.memberRequestToolBar.rightImageButton.contentDescription = getString(R.string.filter)

        setupDismissKeyBoard(activity, viewBinding.memberRequestsLayout)
        // The adapter and footer are lateinit and are only set here when requestType is known.
        // Later code that touches them assumes a request type was passed.
        requestType?.let {
            memberRequestAdapter = MemberRequestAdapter(it, MemberRequestsFragmentInitializeClosure3x1(this))
            viewBinding.memberRequestsRecyclerView.apply {
                setHasFixedSize(true)
                setIAdapter(memberRequestAdapter)
                setOnLoadMoreListener(this@MemberRequestsFragment)
                // The recycler view's footer is cast to LoadMoreFooterView. onLoadMore and the
                // item observer switch its status between LOADING, GONE and THE_END.
                this@MemberRequestsFragment.loadMoreFooterView = this.loadMoreFooterView as LoadMoreFooterView
            }
        }
        listenAndSetColorRefreshToView(
            viewBinding.memberRequestsSwipeRefreshLayout,
        )
        viewBinding.tagFilterMemberRequestRecyclerView.apply {
            setHasFixedSize(true)
            adapter = tagFilterAdapter
        }

        // Draws chips for the defaults, the PENDING status, before the company and so the month
        // are known. The userLocal observer calls this again once they are.
        bindDataMenuRequestFilter()
        // Must run before the ItemTouchHelper is built further down, because it creates the
        // lateinit callback.
        createItemTouchHelper()

        viewBinding.apply {
            with(searchNameOrEmployeeCodeImageView) imgView@{
                isEnabled = false
                setOnUnMultiClickListener {
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                        param("CONTENT_NAME", "Search request")
                        param(
                            "SELECT_AT_SCREEN",
                            "List member request"
                        )
                        param("REQUEST_TYPE", requestTypeName)
                    }
                    // A search restarts at page 1, so its result replaces the list and approveAll.
                    // searchText is the value the text-change closure kept, and it is written back
                    // into the field.
                    currentPage = 1
                    getRequestsMember()
                    nameOrEmployeeCodeEditText.setText(searchText)
                    onHideSoftKeyBoard(this@imgView)
                    nameOrEmployeeCodeEditText.clearFocus()
                }
            }

            with(nameOrEmployeeCodeEditText) es@{

                setOnAfterTextChange(
                    MemberRequestsFragmentInitializeClosure5x2x1(viewBinding, this@MemberRequestsFragment)
                )
                setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Runs the same steps as the search icon, so the keyboard's Done action
                        // and the icon behave alike.
                        currentPage = 1
                        getRequestsMember()
                        setText(searchText)
                        onHideSoftKeyBoard(this@es)
                        clearFocus()
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                            param("CONTENT_NAME", "Search request")
                            param(
                                "SELECT_AT_SCREEN",
                                "List member request"
                            )
                            param("REQUEST_TYPE", requestTypeName)
                        }
                    }
                    // Returning false leaves the action unconsumed, so the system's default
                    // handling of Done still runs.
                    return@setOnEditorActionListener false
                }
            }
            // Swipes are wired here, after createItemTouchHelper has set itemTouchHelperCallback.
            val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
            itemTouchHelper.attachToRecyclerView(memberRequestsRecyclerView)
            with(approveAllMemberRequestsFAB) imView@{
                setOnUnMultiClickListener {
                    // With no collected ids, the user gets a notice. Otherwise
                    // MemberRequestsFragmentInitializeClosure5x3x1 builds the confirmation popup.
                    if (approveAll.isEmpty()) {
                        showNotification(
                            s1 = getString(R.string.there_is_no_request_to_approve),
                        )
                    } else {
                        showAlertPopup(MemberRequestsFragmentInitializeClosure5x3x1(this@MemberRequestsFragment))
                    }
                }
            }
        }
        // Maps the screen's type to the parameter for the managed-groups call. A null type falls
        // back to REQUEST_REMOTE.
        val requestTypeParam = when (requestType) {
            RequestType.OFF -> RequestTypeParam.REQUEST_OFF
            RequestType.OTHER -> RequestTypeParam.REQUEST_LEAVE
            RequestType.OVERTIME -> RequestTypeParam.REQUEST_OT
            RequestType.SENIORITY_OFF -> RequestTypeParam.REQUEST_SENIORITY_OFF
            RequestType.REMOTE -> RequestTypeParam.REQUEST_REMOTE
            else -> RequestTypeParam.REQUEST_REMOTE
        }
        // These three calls fill the reason, group and workspace lists used by the filter sheet.
        // Their results arrive through the observers in registerLiveData, not as return values.
        viewModel.getGroupReasons()
        viewModel.getGroupHasManagerPermission(requestTypeParam)
        viewModel.getWorkspace()
    }

    /**
     * Resets the status to PENDING and builds the cutoff period around today, with monthYear
     * always the company month. Example with cutOffDay 25: on day 28 the period runs from day 26
     * of the company month to day 25 of the next calendar month. On day 10 it runs from day 26 of
     * the previous calendar month to day 25 of the company month. Needs cutOffDay and
     * memberRequestAdapter set first.
     */
    fun setInitialFilterData() {
        val today = getCalendar()
        status = listOf(StatusRequestType.PENDING)
        val monthCompany = today.getMonthCompany(viewModel.endDate)
        when {
            today.getDay() > cutOffDay -> {
                fromDate =
                    "${cutOffDay + 1}/${monthCompany.toStringTwoDigits()}/${today.getYear()}"
                toDate =
                    "$cutOffDay/" + today.toNextMonth().toString("MM/yyyy")
                monthYear =
                    "${monthCompany.toStringTwoDigits()}/${today.getYear()}"
            }
            else -> {
                monthYear =
                    "${monthCompany.toStringTwoDigits()}/${today.getYear()}"
                toDate =
                    "$cutOffDay/${monthCompany.toStringTwoDigits()}/${today.getYear()}"
                fromDate =
                    "${cutOffDay + 1}/" + today.toLastMonth().toString("MM/yyyy")
            }
        }
        memberRequestAdapter.statusFilter = status
    }

    /**
     * Swipe-only callback: onMove returns false and the drag flags are 0. The directions allowed
     * for each row come from createSwipeFlags, which overrides the LEFT|RIGHT given to the
     * constructor.
     */
    fun createItemTouchHelper() {
        itemTouchHelperCallback =
            object : SimpleCallback(0, ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT) {

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: ViewHolder,
                    target: ViewHolder
                ) = false

                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: ViewHolder
                ): Int {
                    // Recomputed for each touched row, so the allowed directions follow that row's
                    // current approve and reject rights and the refresh state.
                    val childPosition = viewHolder.adapterPosition
                    return makeMovementFlags(
                        0, createSwipeFlags(childPosition)
                    )
                }

                override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
                    // Stored before handling, so the dialog closures and later updates know which
                    // row was swiped.
                    selectPosition = viewHolder.adapterPosition
                    handleItemSwipe(direction)
                }

                override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                    // Pull-to-refresh is turned off while a row is being swiped, so the two
                    // gestures don't compete. It is turned back on for any other state.
                    viewBinding.memberRequestsSwipeRefreshLayout.isEnabled =
                        actionState != ItemTouchHelper.ACTION_STATE_SWIPE
                }

                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
                ) {
                    // Draws the reject icon behind a right swipe and the approve icon behind a
                    // left swipe.
                    RecyclerViewSwipeDecorator.Builder(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                        .addSwipeRightActionIcon(
                            R.drawable.ic_reject_color
                        )
                        .addSwipeLeftActionIcon(R.drawable.ic_approve_color)
                        .create()
                        .decorate()
                    // The super call then moves the row by dX over the icons drawn beneath it.
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }
            }
    }

    /**
     * Returns 0 while refreshing, so rows can't be swiped during a reload. Otherwise the row's
     * RequestAbstract decides: approve allows LEFT, reject allows RIGHT, and both allow both. A
     * row that isn't an ItemViewHolder, has no RequestAbstract or lies outside the list
     * (getOrNull) gets 0. For example, a row with isCanApprove true and isCanReject false can only
     * be swiped left.
     */
    fun createSwipeFlags(childPosition: Int): Int {
        if (viewBinding.memberRequestsSwipeRefreshLayout.isRefreshing)
            return 0
        else with(memberRequestAdapter.currentList.getOrNull(childPosition) as? ItemViewHolder<*>) {
            (this?.itemData as? RequestAbstract).let {
                return when {
                    it == null -> 0
                    it.isCanApprove && it.isCanReject -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    it.isCanApprove -> ItemTouchHelper.LEFT
                    it.isCanReject -> ItemTouchHelper.RIGHT
                    else -> 0
                }
            }

        }
    }

    /**
     * getObjectRequestType picks one of five closures by the row's data type, and each closure
     * receives approvalsRequest. A row whose itemData is null ends the method at once, with no
     * dialog and no redraw. Unlike createSwipeFlags, the lookup indexes the list directly and
     * casts the row.
     */
    fun handleItemSwipe(direction: Int) {
        with(memberRequestAdapter.currentList[selectPosition] as ItemViewHolder<*>) {
            getObjectRequestType(
                this.itemData ?: return,
                MemberRequestsFragmentHandleItemSwipeClosure1x1(approvalsRequest),
                MemberRequestsFragmentHandleItemSwipeClosure1x2(approvalsRequest),
                MemberRequestsFragmentHandleItemSwipeClosure1x3(approvalsRequest),
                MemberRequestsFragmentHandleItemSwipeClosure1x4(approvalsRequest),
                MemberRequestsFragmentHandleItemSwipeClosure1x5(approvalsRequest),
            )
        }
        // Left means approve, which opens a confirmation popup built by
        // MemberRequestsFragmentHandleItemSwipeClosure2.
        if (direction == ItemTouchHelper.LEFT) {
            showAlertPopup(
                MemberRequestsFragmentHandleItemSwipeClosure2(
                    R.string.msg_confirm_approve_request,
                    this
                )
            )
        } else {
            // Any other direction means reject, which asks for a reason.
            // MemberRequestsFragmentHandleItemSwipeClosure3x1 validates the input, and 3x2 and 3x3
            // handle No and Yes.
            dialogManager.showInputAlertPopup {
                title(getString(R.string.notification))
                message(getString(R.string.msg_confirm_reject_request))
                inputLabel(getString(R.string.reason_reject))
                inputDefaultText("")
                inputValidator(MemberRequestsFragmentHandleItemSwipeClosure3x1(this@MemberRequestsFragment))
                leftButton(
                    getString(R.string.no),
                    MemberRequestsFragmentHandleItemSwipeClosure3x2(this@MemberRequestsFragment)
                )
                rightButton(
                    getString(R.string.yes),
                    MemberRequestsFragmentHandleItemSwipeClosure3x3(this@MemberRequestsFragment)
                )
            }
        }
        // Rebinds all rows, so the swiped row is laid out again while the dialog is open.
        memberRequestAdapter.notifyDataSetChanged()
    }

    /**
     * Wraps a title and a message into MemberRequestsFragmentShowNotificationClosure for
     * showAlertPopup. The title defaults to the notification string.
     */
    fun showNotification(title: String = getString(R.string.notification), s1: String) {
        showAlertPopup(
            MemberRequestsFragmentShowNotificationClosure(
                title,
                s1,
                this
            )
        )
    }

    /**
     * Each observer casts its untyped value to the type it expects. Inside with(viewModel),
     * groupOfReason and workspaces name the view model's LiveData, which is why the fragment field
     * is written through this@MemberRequestsFragment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun registerLiveData() {
        with(viewModel) {
            super.registerLiveData()
            // The first list load happens here rather than in initialize, because cutOffDay must
            // come from the company before setInitialFilterData can build dates. A null user or
            // company skips all three steps.
            userLocal.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { o ->
                (o as User?)?.company?.let { company ->
                    cutOffDay = company.cutoffDate
                    setInitialFilterData()
                    bindDataMenuRequestFilter()
                    getRequestsMember()
                }
            })

            memberRequestItems.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { o ->
                val items = o as List<RecyclerViewItem>
                showChildFragmentEmpty(items.isEmpty())
                // Any result, empty or not, stops the swipe-refresh spinner.
                viewBinding.memberRequestsSwipeRefreshLayout.isRefreshing = false
                with(viewBinding.approveAllMemberRequestsFAB) {
                    // Approve-all is offered only when the filter is exactly PENDING and the list
                    // is non-empty; in every other case the button is removed.
                    if (status.contains(StatusRequestType.PENDING) && status.size == 1) {
                        if (items.isNotEmpty()) visible() else gone()
                    } else gone()
                }
                // loadMoreItemCount comes from the view model. An empty list or a count of 0 marks
                // the end; otherwise the footer is hidden until the next load-more.
                if (items.isEmpty() || loadMoreItemCount == 0) {
                    loadMoreFooterView.status = LoadMoreFooterView.Status.THE_END
                } else {
                    loadMoreFooterView.status = LoadMoreFooterView.Status.GONE
                }
                memberRequestAdapter.submitList(
                    items,
                    MemberRequestsFragmentRegisterLiveDataClosure1x2x1(this@MemberRequestsFragment)
                )
                // On later pages the new ids are appended. On page 1 the list is replaced by this
                // page's ids alone, after the append. requestIds is then assigned from approveAll
                // in both cases.
                getMembersApproveAll(items)?.let { listId ->
                    approveAll.run {
                        addAll(listId)
                        if (currentPage == 1) approveAll = listId.toMutableList()
                    }
                    approvalsRequest.requestIds = approveAll
                }
            })
            // After a reject or single-approve result, reloads from page 1 and shows the server
            // message.
            approvalsReject.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { o ->
                val reponse = o as BaseResponse<*>
                val data = reponse.data as List<*>?
                onRefresh()
                context?.showToast(reponse.message)
            })
            // msg may be null. The popup and the row redraw only happen when the host is a
            // BaseActivity.
            errorResponse.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { o ->
                val msg = o as String?
                (activity as? BaseActivity<*, *>)?.let { baseActivity ->
                    showAlertPopup(
                        MemberRequestsFragmentRegisterLiveDataClosure1x4x1(
                            baseActivity,
                            msg
                        )
                    )
                    // Redraws the swiped row so it returns to its place after the failed action.
                    memberRequestAdapter.notifyItemChanged(selectPosition)
                }
            })
            // After approve-all, restarts at page 1 with getAllData true, so the list shows the
            // new states.
            approvalsAll.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { o ->
                val effect = o as BaseResponse<*>
                context?.showToast(effect.message)
                currentPage = 1
                getRequestsMember(true)
                context?.showToast(effect.message)
            })
            // Clears the list before adding, so repeated emissions replace the options rather than
            // duplicate them.
            groupOfReason.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { o ->
                listGroupOfReason.clear()
                listGroupOfReason.addAll(o as List<GroupOfReasonOvertime>)
            })

            groupHasManagerPermission.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { o ->
                listGroup.clear()
                listGroup.addAll(o as List<Group>)
            })
            // A null value is kept as null, and initListData then offers no workspace options.
            workspaces.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { o ->
                this@MemberRequestsFragment.workspaces = o as List<Workspace>?
            })
        }
    }

    /**
     * Shows the active filters as tag chips: status titles, workspace names, group names, the
     * month and the reason name, with null or blank entries dropped. Once setInitialFilterData has
     * set monthYear, the first branch always applies until the month is cleared in the filter.
     */
    fun bindDataMenuRequestFilter() {
        if (status.isNotEmpty()
            || workspace.isNotEmpty()
            || monthYear.isNotBlank()
            || groupOfReason != null
        ) {
            viewBinding.tagFilterMemberRequestRecyclerView.visible()
            val listFilter: MutableList<String?> =
                status.map { getString(it.title) }.toMutableList()
            listFilter.addAll(workspace.map { it.name }.toMutableList())
            listFilter.addAll(groups.map { it.fullName }.toMutableList())
            listFilter.add(monthYear)
            listFilter.add(groupOfReason?.name)
            tagFilterAdapter.submitList(
                listFilter.filter {
                    !it.isNullOrBlank()
                }.map { ItemViewHolder(it) }
            )
        } else {
            viewBinding.apply {
                tagFilterMemberRequestRecyclerView.gone()
                approveAllMemberRequestsFAB.gone()
            }
        }
    }

    /**
     * Reads the sheet's items by id into temporary values. Unknown ids are ignored, and a missing
     * item leaves its value empty or null. Only a changed filter logs analytics, stores the
     * values, resets to page 1, recomputes the dates and fetches.
     */
    @Suppress("UNCHECKED_CAST")
    fun onFilterApply(items: List<FilterItem>) {
        var tempStatusList = listOf<StatusRequestType>()
        var tempWorkspaceList = listOf<Workspace>()
        var tempGroupWorkSpaceList = listOf<Group>()
        var tempGroupOfReason: GroupOfReasonOvertime? = null
        var tempMonthYear = ""
        // The unchecked casts hold because each filter keeps only options whose data already has
        // the target type.
        items.forEach { item ->
            when (item.id) {
                "STATUS_ID" -> tempStatusList =
                    item.listOption.filter { it.isSelected && it.data is StatusRequestType }
                        .map { it.data }
                        .toMutableList() as MutableList<StatusRequestType>

                "WORKSPACE_ID" -> tempWorkspaceList =
                    item.listOption.filter { it.isSelected && it.data is Workspace }
                        .map { it.data }
                        .toMutableList() as MutableList<Workspace>

                "GROUP_REASON_ID" -> {
                    // Only the first selected reason is taken; with none selected the reason
                    // becomes null.
                    tempGroupOfReason = item.listOption.find {
                        it.isSelected
                    }?.data as? GroupOfReasonOvertime
                }

                "MONTH_ID" -> tempMonthYear = item.selectMonth
                "GROUP_ID" -> tempGroupWorkSpaceList =
                    item.listOption.filter { it.isSelected && it.data is Group }
                        .map { it.data }
                        .toMutableList() as MutableList<Group>
            }
        }
        if (!isCompareFilter(
                tempMonthYear,
                tempStatusList,
                tempWorkspaceList,
                tempGroupWorkSpaceList,
                tempGroupOfReason
            )
        ) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                param("CONTENT_NAME", "Apply new filter")
                param("SELECT_AT_SCREEN", "List member request")
                param("REQUEST_TYPE", requestTypeName)
            }
            monthYear = tempMonthYear
            status = tempStatusList
            workspace = tempWorkspaceList
            groups = tempGroupWorkSpaceList
            groupOfReason = tempGroupOfReason
            bindDataMenuRequestFilter()
            currentPage = 1
            // An empty month clears the date range, so the request carries no dates.
            if (monthYear.isEmpty()) {
                fromDate = ""
                toDate = ""
            }
            // A month that parses gives the cutoff period ending in it. With cutOffDay 25 and
            // month M, fromDate is day 26 of month M−1 and toDate is day 25 of M. A non-empty
            // month that fails to parse keeps the previous dates.
            monthYear.toDate("MM/yyyy")?.let { date ->
                val calendar = getCalendar().apply { time = date }
                fromDate =
                    "${cutOffDay + 1}/" + calendar.toLastMonth().toString("MM/yyyy")
                toDate =
                    "$cutOffDay/" + date.toString("MM/yyyy")
            }
            // Handed to the adapter, as setInitialFilterData also does.
            memberRequestAdapter.statusFilter = status
            getRequestsMember()
        }
        // Saved even when nothing changed, so the next opening of the sheet shows what the user
        // last chose.
        listData.run {
            clear()
            addAll(items)
        }
    }

    /**
     * True when the new values equal the current ones. List equality compares elements in order,
     * so the same choices in another order count as a change.
     */
    fun isCompareFilter(
        tempMonthYear: String,
        tempStatusList: List<StatusRequestType>,
        tempWorkspaceList: List<Workspace>,
        tempGroupWorkSpaceList: List<Group>,
        tempGroupOfReason: GroupOfReasonOvertime?
    ): Boolean {
        return monthYear == tempMonthYear
                && status == tempStatusList
                && workspace == tempWorkspaceList
                && groupOfReason == tempGroupOfReason
                && groups == tempGroupWorkSpaceList
    }

    /**
     * The default is evaluated on each call, so getAllData is true exactly when currentPage is 1,
     * unless the caller passes a value. A null requestType returns before any request is built.
     * Each list filter is sent as its ids, and the reason as its id or null.
     */
    fun getRequestsMember(getAllData: Boolean = currentPage == 1) {
        viewModel.getRequestsMember(
            MemberRequest(
                requestType = requestType ?: return,
                getAllData = getAllData,
                nameOrEmployeeCode = searchText,
                fromDate = fromDate,
                toDate = toDate,
                page = currentPage,
                statusList = status.map { status -> status.id },
                workplaceList = workspace.map { workspace -> workspace.id },
                groupIdList = groups.map { group -> group.id },
                groupOfReason = groupOfReason?.id,
            )
        )
    }

    /**
     * Collects the ids for approve-all and, as a side effect, sets approvalsRequest.typeRequest to
     * the name for the type. Only ItemViewHolder rows are used, and each row's itemData is cast to
     * the class matching requestType. Rows whose status is "cancel" or "approve" are dropped.
     * Returns null when requestType is null, which leaves approveAll unchanged.
     */
    fun getMembersApproveAll(items: List<RecyclerViewItem>): List<Int>? =
        when (requestType) {
            RequestType.OFF -> {
                approvalsRequest.typeRequest = "off"
                items.filterIsInstance<ItemViewHolder<*>>()
                    .map { it.itemData as OffRequest }
                    .filter { !isStatusCanApprove(it.status) }
                    .map { it.id }
            }

            RequestType.OTHER -> {
                approvalsRequest.typeRequest = "leave"
                items.filterIsInstance<ItemViewHolder<*>>()
                    .map { it.itemData as OtherRequest }
                    .filter { !isStatusCanApprove(it.status) }
                    .map { it.id }
            }

            RequestType.OVERTIME -> {
                approvalsRequest.typeRequest = "ot"
                items.filterIsInstance<ItemViewHolder<*>>()
                    .map { it.itemData as OvertimeRequest }
                    .filter { !isStatusCanApprove(it.status) }
                    .map { it.id }
            }

            RequestType.SENIORITY_OFF -> {
                approvalsRequest.typeRequest = "seniority_off"
                items.filterIsInstance<ItemViewHolder<*>>()
                    .map { it.itemData as SeniorityOffRequest }
                    .filter { !isStatusCanApprove(it.status) }
                    .map { it.id }
            }

            RequestType.REMOTE -> {
                approvalsRequest.typeRequest = "remote"
                items.filterIsInstance<ItemViewHolder<*>>()
                    .map { it.itemData as RemoteRequest }
                    .filter { !isStatusCanApprove(it.status) }
                    .map { it.id }
            }

            else -> null
        }

    /**
     * True only for "cancel" or "approve". getMembersApproveAll keeps the rows for which this is
     * false.
     */
    fun isStatusCanApprove(status: String?): Boolean {
        return status == "cancel" || status == "approve"
    }

    /**
     * Creates a new sheet for each opening. listData is built only when empty, so the option lists
     * are those loaded by the first opening, and later openings reuse the items returned through
     * onFilterApply.
     */
    fun showFilterBottomSheet() {
        FilterBottomSheet().apply {
            if (this@MemberRequestsFragment.listData.isEmpty()) initListData()
            setListData(this@MemberRequestsFragment.listData)
            setOnApply(MemberRequestsFragmentShowFilterBottomSheetClosure1x1(this@MemberRequestsFragment))
        }.show(childFragmentManager, null)
    }

    fun initListData() {
        // The month selected by default comes from the timesheet calendar around
        // viewModel.endDate. initMonth carries the monthYear already applied.
        val today = getCalendar().toTimeSheetCalendar(viewModel.endDate)
        val month = today.getRealMonth()
        val year = today.get(Calendar.YEAR)
        listData.clear()
        listData.addAll(
            listOf(
                FilterItem(
                    id = "STATUS_ID",
                    title = getString(R.string.status),
                    default = getString(R.string.choose),
                    pickType = 2,
                    listOption = StatusRequestType.entries.map {
                        // Each status option starts selected if the current filter contains it.
                        FilterOption(
                            data = it,
                            id = it.id,
                            name = getString(it.title),
                            isSelected = status.contains(it)
                        )
                    }
                ),
                FilterItem(
                    id = "WORKSPACE_ID",
                    title = getString(R.string.workspace),
                    default = getString(R.string.choose),
                    pickType = 2,
                    listOption = workspaces?.map {
                        // workspaces may still be null if the view model has not answered yet; the
                        // option list is then empty.
                        FilterOption(
                            data = it,
                            id = it.id,
                            name = it.name
                        )
                    }.orEmpty()
                ),
                FilterItem(
                    id = "GROUP_ID",
                    title = getString(R.string.group),
                    default = getString(R.string.choose),
                    pickType = 2,
                    listOption = listGroup.map {
                        FilterOption(
                            data = it,
                            id = it.id,
                            name = it.fullName.orEmpty()
                        )
                    }
                ),
                FilterItem(
                    id = "MONTH_ID",
                    title = getString(R.string.month),
                    default = getString(R.string.choose),
                    pickType = 1,
                    selectMonth = getString(R.string.format_text_mm_yyyy, month, year.toString()),
                    initMonth = monthYear
                ),
            )
        )
        // The reason filter is added only for overtime requests, which matches the GROUP_REASON_ID
        // case in onFilterApply.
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

    override fun inflateViewBinding(inflater: LayoutInflater) =
        FragmentMemberRequestsBinding.inflate(inflater)

    /**
     * Shows the no-data child inside memberRequestsFrameLayout for an empty list, and hides it
     * otherwise.
     */
    fun showChildFragmentEmpty(value: Boolean) {
        if (value) showChildNoDataFragment(R.id.memberRequestsFrameLayout) else hideChildNoDataFragment()
    }

    /**
     * Called after the detail screen updates a request. When a status filter is set, the view
     * model removes the row at selectPosition. When the filter is empty, the row's status is
     * changed to message and only that row is redrawn.
     */
    fun handleUpdateItem(message: String) {
        with(viewModel) {
            if (status.isNotEmpty()) {
                removeItem(selectPosition)
            } else {
                changeStatus(selectPosition, message)
                memberRequestAdapter.notifyItemChanged(selectPosition)
            }
        }
    }

    /**
     * Stores the position so handleUpdateItem acts on this row, then opens the detail screen in
     * non-personal mode. A null requestType falls back to OTHER.
     */
    fun handleSelectItem(item: Any?, selectPosition: Int) {
        this.selectPosition = selectPosition
        val detailRequestFragment =
            DetailRequestFragment.getInstance(
                itemRequest = item,
                isPersonal = false,
                requestType = requestType ?: RequestType.OTHER
            )
        detailRequestFragment.eventUpdatePersonalRequest =
            MemberRequestsFragmentHandleSelectItemFragmentClosure1x1(this)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param("SELECT_AT_SCREEN", "List member request")
            param("REQUEST_TYPE", requestTypeName)
        }
        addFragment(
            R.id.container,
            detailRequestFragment,
            true,
            null,
            AnimateType.SLIDE_TO_RIGHT,
        )
    }

    companion object {
        /**
         * The key must match the one initialize reads, and RequestType is read back there as a
         * Parcelable.
         */
        fun newInstance(type: RequestType) =
            MemberRequestsFragment().apply {
                arguments = bundleOf(
                    "ARGUMENT_REQUEST_TYPE" to type
                )
            }
    }

    /**
     * Loads more only when the footer allows it and rows exist. It marks the footer LOADING,
     * advances the page and fetches; getAllData is false because the page is now above 1.
     */
    override fun onLoadMore() {
        if (loadMoreFooterView.canLoadMore() && memberRequestAdapter.itemCount > 0) {
            loadMoreFooterView.status = LoadMoreFooterView.Status.LOADING
            currentPage++
            getRequestsMember()
        }
    }

    /**
     * Restarts at page 1 and asks for all data, which also makes the item observer replace
     * approveAll.
     */
    override fun onRefresh() {
        currentPage = 1
        getRequestsMember(true)
    }

    /**
     * Hides the list but keeps its space while the shimmer placeholder runs.
     */
    override fun showLoading() {
        viewBinding.memberRequestsSwipeRefreshLayout.invisible()
        viewBinding.shimmerLayout.apply {
            startShimmer()
            visible()
        }
    }

    /**
     * Reverses showLoading: stops and removes the shimmer, then shows the list again.
     */
    override fun hideLoading() {
        viewBinding.shimmerLayout.apply {
            stopShimmer()
            gone()
        }
        viewBinding.memberRequestsSwipeRefreshLayout.visible()
    }

}
