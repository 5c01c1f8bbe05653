/*
 * Drives the monthly timesheet screen: it loads a month's timesheet and that month's list of
 * requests, merges them into the embedded calendar, and shows the figures and quick-request
 * shortcuts for the selected day. Month changes, the today button, the refresh pair and remote
 * check-in/out events all lead to getTimeSheetCalendar, which resets the view model's loading
 * flags and starts both loads. Each load's observer marks its half loaded, and the
 * promiseAllLoaded observer rebuilds the calendar once areAllJobsLoaded reports both halves done.
 * The shared UTC calendar field tracks the day being bound, so bindDateToCurrentDate and
 * checkExpiredCreateFormOther read whatever day it was last set to. User data supplies the shift
 * bounds, workspace and holidays that decide which quick-request buttons appear.
 */
package com.sun.wsm.ui.timesheet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sun.shared.AnimateType
import com.sun.shared.constants.Constants
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.LeaveRequestSettingValue
import com.sun.wsm.data.model.timesheet.Holiday
import com.sun.wsm.data.model.timesheet.ListRequestsInADay
import com.sun.wsm.data.model.timesheet.Timesheet
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.data.model.timesheet.UserTimeSheet
import com.sun.wsm.data.model.user.User
import com.sun.wsm.databinding.FragmentTimesheetBinding
import com.sun.wsm.databinding.LayoutSkipGuidelineBinding
import com.sun.wsm.ui.createRequest.dayoff.CreateRequestDayOffFragment
import com.sun.wsm.ui.createRequest.other.CreateRequestOtherFragment
import com.sun.wsm.ui.createRequest.remote.CreateRequestRemoteFragment
import com.sun.wsm.ui.createRequestMenu.CreateRequestMenuBottomSheetFragment
import com.sun.wsm.ui.main.MainViewModel
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.main.home.HomeViewModel
import com.sun.wsm.ui.timesheet.listRequests.ListRequestDialogFragment
import com.sun.wsm.ui.timesheet.listRequests.ListRequestsViewModel
import com.sun.wsm.ui.timesheet.symbolInformation.SymbolInformationBottomSheet
import com.sun.wsm.util.isJapanUser
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.getColorCompat
import com.sun.wsm.util.extension.getDrawableCompat
import com.sun.wsm.util.extension.getHourMinute
import com.sun.wsm.util.extension.getMonthYearString
import com.sun.wsm.util.extension.getNumberOfWeekendWithoutCompensation
import com.sun.wsm.util.extension.handleDefaultApiError
import com.sun.wsm.util.extension.isCurrentDay
import com.sun.wsm.util.extension.isWeekend
import com.sun.wsm.util.extension.listenAndSetColorRefreshToView
import com.sun.wsm.util.extension.listenOnSafeClickedViews
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.setTextDefaultHours
import com.sun.wsm.util.extension.setTextDefaultHoursRemote
import com.sun.wsm.util.extension.showChildFragment
import com.sun.wsm.util.extension.showValueOfDays
import com.sun.wsm.util.extension.showValueOfHours
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.extension.toStringDefaultHours
import com.sun.wsm.util.extension.toTimeSheetCalendar
import com.sun.wsm.util.type.CompensationKindType
import com.sun.wsm.util.type.TrackingTimeType
import com.sun.wsm.util.type.TypeOfDateBackground
import com.sun.wsm.util.type.TypeOfDateBackground.*
import com.sun.wsm.util.widget.calenderView.CalendarFragment
import com.sun.wsm.util.widget.spotlight.SpotlightView
import com.sun.wsm.util.widget.spotlight.Target
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * Acts as its own click listener for every view passed to listenOnSafeClickedViews and as the
 * swipe-refresh listener; onClick dispatches on the view id.
 */
class TimesheetFragment : BaseFragment<FragmentTimesheetBinding, TimesheetViewModel>(), SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {
    /**
     * viewModel and homeViewModel come from lazy delegates built on the closure objects passed
     * here, so each is created on first access rather than when the fragment is constructed.
     */
    override val viewModel: TimesheetViewModel by lazy(
        TimesheetFragmentSpecialInlinedSharedViewModelDefaultClosure2(
            this, null, TimesheetFragmentSpecialInlinedSharedViewModelDefaultClosure(this), null
        )
    )
    val homeViewModel: HomeViewModel by lazy(
        TimesheetFragmentSpecialInlinedSharedViewModelDefaultClosure4(
            this, null, TimesheetFragmentSpecialInlinedSharedViewModelDefaultClosure3(this), null
        )
    )
    /**
     * Created through androidx createViewModelLazy from the given store and factory producers; its
     * isJapanese value decides which per-day and monthly figures are shown.
     */
    val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        TimesheetFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        TimesheetFragmentSpecialInlinedActivityViewModelsDefaultClosure2(this)
    )
    /**
     * Holds the per-day request map for the displayed month and the chosen date; its map is merged
     * into the calendar cells in the promiseAllLoaded observer.
     */
    val listRequestViewModel : ListRequestsViewModel by lazy(
        TimesheetFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )
    /**
     * The day currently bound to the detail area; the quick-request forms and the create-request
     * menu are seeded from it, and it stays null until a day is bound.
     */
    var timeSheetAttributes: TimesheetAttributes? = null
    /**
     * Built with Constants.TIME_ZONE_UTC and moved by several methods: the timesheet observer
     * steps it through every day of the month, while bindDateToCurrentDate, isCompareCurrentDate
     * and checkExpiredCreateFormOther read its current time. It must therefore be set to the
     * target day before those calls.
     */
    val calendar = getCalendar(Constants.TIME_ZONE_UTC)
    /**
     * Reuses a child fragment already registered under CalendarFragment's simple class name, so a
     * restored child is picked up instead of a second calendar being created.
     */
    val calendarFragment: CalendarFragment by lazy {
        val fragment = childFragmentManager.findFragmentByTag(CalendarFragment::class.java.simpleName)
        (fragment as? CalendarFragment) ?: CalendarFragment.newInstance()
    }
    /**
     * Selected day as a yyyy-MM-dd string, or empty if formatting yields null. It is passed to the
     * forms as the old date and copied into timeSheetAttributes.date before the create-request
     * menu opens.
     */
    var currentDate: String = ""
    /**
     * Date shown in the header. bindDateToCurrentDate sets it from calendar.time, and it is handed
     * to the create-request menu.
     */
    var selectDate: Date? = null
    /**
     * Tracks whether the bound day is today; the today-button click returns early while this is
     * true.
     */
    var isToday = true
    var user: User? = null
    /**
     * True until the first timesheet emission, which captures defaultTimeSheetAttributes once;
     * later emissions leave that value as it is.
     */
    var isNotInitDefaultTimeSheet = true
    /**
     * Today's attributes taken from the first loaded timesheet; onRefresh and the today button
     * redisplay their figures from this stored value.
     */
    var defaultTimeSheetAttributes: TimesheetAttributes? = null
    /**
     * Guards the today-binding loop in the timesheet observer so the header is bound to today at
     * most once per load cycle; onRefresh and the today button reset it to false.
     */
    var isBindDateTextView = false
    /**
     * Earliest check-in of the user's shift. It starts at Constants.Shift.TIME_IN and is replaced
     * from the user's rule times; only its hour and minute are used, through atTimeOf.
     */
    var minimumCheckInTimeInUserWorkspaceShift: Date = Constants.Shift.TIME_IN
    /**
     * Latest check-out of the shift; a check-out earlier than this time of day on a day with
     * missing hours enables the forgot-check-out shortcut.
     */
    var maximumCheckOutTimeInUserWorkspaceShift: Date = Constants.Shift.TIME_OUT_MAX_FLEXIBLE_TIME
    var flexibleTimeToCheckInCheckOut: Long? = null
    /**
     * Workspace id taken from the user's default; company holidays are kept only when one of their
     * workspaces has this id.
     */
    var currentWorkspace: Int? = null
    /**
     * This year's holidays for the current workspace, used to extend the expiry windows and to
     * supply compensation dates.
     */
    var holidays: List<Holiday> = listOf()
    var maximumCheckInTimeInUserWorkspaceShift: Date? = null
    var minimumCheckOutTimeInUserWorkspaceShift: Date? = null
    /**
     * Request-list dialog last opened from a day tap; it is kept so that reloads can push fresh
     * data or a loading state into it.
     */
    var fragmentListRequest : ListRequestDialogFragment? = null
    /**
     * Leave settings offered in the create-request menu. They are rebuilt from each
     * leaveRequestSettings emission and narrowed further for users matching isJapanUser.
     */
    var listLeaveRequestSettingsFilter: List<LeaveRequestSetting> = emptyList()

    companion object {
        // The flag lives in a plain field rather than in the arguments bundle; initViews reads it
        // to choose between starting the guideline and finishing the spotlight.
        fun newInstance(isFirstTimeLaunch: Boolean): TimesheetFragment {
            val fragment = TimesheetFragment()
            fragment.isFirstTimeLaunch = isFirstTimeLaunch
            return fragment
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentTimesheetBinding {
        return FragmentTimesheetBinding.inflate(inflater)
    }

    /**
     * Views come first, so calendarFragment is attached and its callbacks are set before the
     * listeners and placeholder text are installed and the cut-off day is requested.
     */
    override fun initialize() {
        initViews()
        registerEventListeners()
        initData()
    }

    fun initViews() {
        // currentDate starts as the UTC calendar's date at creation time; it is set only while a
        // context is attached.
        context?.let {  currentDate = calendar.time.toString("yyyy-MM-dd") ?: "" }
        showChildFragment(R.id.calendarTimesheetFrameLayout, calendarFragment)
        calendarFragment.setMinHeightFinished = TimesheetFragmentInitViewsClosure1x2x1(viewBinding)
        // Receives the tapped day's attributes and two flags. A false showDialog binds the day to
        // the header and detail area; hasSingleClicked opens that day's request list.
        calendarFragment.onItemSelected = setOnItemSelected@{ timeSheetAttributes, hasSingleClicked, showDialog ->
            // Bind the selected day's data to the timesheet
            if (!showDialog) {
                timeSheetAttributes.date.toDate("yyyy-MM-dd")?.let { date ->
                    calendar.time = date
                    setColorForButtonToday(date)
                    bindDateToCurrentDate(timeSheetAttributes)
                    setTextForDateInformation(timeSheetAttributes)
                    this@TimesheetFragment.timeSheetAttributes = timeSheetAttributes
                    currentDate = timeSheetAttributes.date
                    // calendarFragment.selectedDate is taken from this value each time the
                    // calendar is rebuilt, so the selection survives reloads.
                    viewModel.selectedDate = timeSheetAttributes.date
                }
            }
            // Show the list of requests of the selected day
            if (hasSingleClicked) {
                // The date is recorded before the lookup so the promiseAllLoaded observer can
                // later refresh an open dialog with this date's entry.
                listRequestViewModel.setChosenDate(timeSheetAttributes.date)
                val listRequestForMonth = listRequestViewModel.listRequestsInAMonth.value
                // If there is no month map yet, or no entry for the day, the tap ends without a
                // dialog.
                if (listRequestForMonth == null) {
                    return@setOnItemSelected
                }
                val data = listRequestForMonth[timeSheetAttributes.date] ?: return@setOnItemSelected
                // The dialog opens only on days with at least one request. It receives the current
                // leave settings, which may be null.
                if (data.thisDayHasAtLeastOneRequest) {
                    fragmentListRequest = ListRequestDialogFragment.newInstance(timeSheetAttributes.date, data, viewModel.leaveRequestSettings.value)
                    fragmentListRequest?.let {
                        addFragment(R.id.container, it, true, null, AnimateType.FADE)
                    }
                }
            }
        }
        // On first launch the guideline starts; otherwise any spotlight is closed. Because
        // spotlightView is lazy, the else branch may create it only to finish it.
        if (isFirstTimeLaunch) {
            addGuideline()
        } else {
            spotlightView?.finish()
        }

        // Every layout change of the today button calls addGuideline(false), so the guideline
        // block is relaunched on each layout pass, not only on first launch.
        viewBinding.constraintCurrentDay.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            addGuideline(false)
        }

        listOf(
            viewBinding.containerCurrentDate,
            viewBinding.currentMonthsStaticsLayout.root,
            viewBinding.calendarPrevButton,
            viewBinding.calendarNextButton,
            viewBinding.fabCreateRequest
        ).forEach {
            // ViewCompat.setElevation takes pixels; all five views get the same elevation of 20.
            ViewCompat.setElevation(it, 20F)
        }
        // Tapping the skip overlay closes the spotlight; the overlay is attached to it in the
        // spotlightView initializer.
        skipGuidelineBinding.viewSkipGuideline.setOnClickListener {
            spotlightView?.finish()
        }
    }

    /**
     * Inflated once on first use; its root is the same overlay that is passed to the spotlight.
     */
    val skipGuidelineBinding: LayoutSkipGuidelineBinding by lazy {
        LayoutSkipGuidelineBinding.inflate(layoutInflater)
    }

    fun addGuideline(shouldDelay: Boolean = true) {
        // the view's scope: a post that comes after the view is gone runs nothing
        val viewScope = viewLifecycleOwner.lifecycleScope
        // Posting to the root defers the launch to a later turn of the main thread, after the
        // pending layout work.
        viewBinding.root.post {
            viewScope.launch(block = TimesheetFragmentAddGuidelineClosure1x1(this@TimesheetFragment, shouldDelay))
        }
    }

    /**
     * Returns null when the guide drawable cannot be loaded, so callers must skip that target; the
     * offsets are passed straight through as the detail alignment.
     */
    fun createTarget(view: View, @DrawableRes guideRes: Int, xOffset: Int, yOffset: Int): Target? {
        val guideDrawable =
            ResourcesCompat.getDrawable(resources, guideRes, resources.newTheme()) ?: return null
        return Target(
            view = view,
            targetDetailDrawable = guideDrawable,
            detailAlignHorizontal = xOffset,
            detailAlignVertical = yOffset
        )
    }

    /**
     * Null if the fragment has no activity or context on first access; because the delegate is
     * lazy, that null is kept for the fragment's lifetime.
     */
    val spotlightView: SpotlightView? by lazy {
        activity?.let { activity ->
            context?.let { context ->
                SpotlightView(context, activity).apply {
                    setViewOverlay(skipGuidelineBinding.root)
                }
            }
        }
    }
    var isFirstTimeLaunch: Boolean = false

    /**
     * Switches the today button between two looks. On today it gets the outlined style and hides
     * the roll-back icon; on any other day it gets the filled style and shows the icon. isToday
     * follows, so the button click can ignore taps while on today.
     */
    fun setColorForButtonToday(date: Date) {
        if (date.isCurrentDay()) {
            viewBinding.constraintCurrentDay.background = context?.getDrawableCompat(R.drawable.bg_white_rectangle_stroke_blue_corner_16)
            viewBinding.textCurrentDate.setTextColor(viewBinding.root.context.getColorCompat(R.color.colorLightBlue))
            viewBinding.imageRollBackToday.gone()
            isToday = true
        } else {
            viewBinding.constraintCurrentDay.background = context?.getDrawableCompat(R.drawable.bg_blue_rectangle_corner_16)
            viewBinding.textCurrentDate.setTextColor(viewBinding.root.context.getColorCompat(R.color.colorWhite))
            viewBinding.imageRollBackToday.visible()
            isToday = false
        }
    }

    /**
     * Registers this fragment as the click handler for eleven views through
     * listenOnSafeClickedViews; any id not matched in onClick falls to the empty else branch.
     */
    fun registerEventListeners() {
        viewBinding.apply {
            listenAndSetColorRefreshToView(timesheetRefreshLayout)
            listenOnSafeClickedViews(
                calendarNextButton,
                calendarPrevButton,
                containerInformation,
                fabCreateRequest,
                constraintCurrentDay,
                createSwapTimeTextView,
                createRequestOffTextView,
                createRequestRemoteTextView,
                createForgotCheckinTextView,
                createForgotCheckoutTextView,
                createForgotCardAllDayTextView
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Calendar clamps the day when a month is added, then DATE moves to the month's first
            // day. From the 31st of a month followed by a 30-day month, add gives the 30th and set
            // gives the 1st.
            R.id.calendarNextButton -> {
                defaultCalendar.add(Calendar.MONTH, +1)
                defaultCalendar.set(Calendar.DATE, defaultCalendar.getActualMinimum(Calendar.DATE))
                // The default arguments mean a plain reload with isLoadNewData false and
                // scrollDetailsToBottom true.
                getTimeSheetCalendar()
            }
            R.id.calendarPrevButton -> {
                defaultCalendar.add(Calendar.MONTH, -1)
                defaultCalendar.set(Calendar.DATE, defaultCalendar.getActualMinimum(Calendar.DATE))
                getTimeSheetCalendar()
            }
            R.id.constraintCurrentDay -> {
                // Already on today, so there is nothing to reset.
                if (isToday) {
                    return
                }
                // Cleared so the next timesheet emission binds today's header again.
                isBindDateTextView = false
                currentCalendar.time.also {
                    defaultCalendar.time = it
                    // An empty selectedDate is what the calendar receives as its selection on the
                    // next rebuild.
                    viewModel.selectedDate = ""
                    currentDate = it.toString("yyyy-MM-dd") ?: ""
                    // getDataApi false reaches getTimeSheetCalendar as isLoadNewData false.
                    setCalendarToTimeSheetCalendar(getDataApi = false)
                    setColorForButtonToday(currentCalendar.time)
                    // The figures come from the stored first-load attributes, not from a fresh
                    // lookup of today's cell.
                    defaultTimeSheetAttributes?.let { timeSheetAttributes ->
                        setTextForDateInformation(
                            timeSheetAttributes
                        )
                    }
                }
            }
            R.id.container_information -> {
                (mainViewModel.isJapanese.value ?: false).also { isJapanese ->
                    SymbolInformationBottomSheet.newInstance(user, isJapanese).show(
                        childFragmentManager, null
                    )
                }
            }
            R.id.fabCreateRequest -> {
                // Nothing opens until the user has been loaded.
                user?.also { user ->
                    if (user.isJapanUser()) {
                        // The narrowed list is written back to the field, so it stays narrowed for
                        // later taps until leaveRequestSettings emits again. The settings kept are
                        // those that are not successive and whose compensation kind is
                        // NOT_REQUIRE.
                        listLeaveRequestSettingsFilter = listLeaveRequestSettingsFilter.filter { leaveRequestSetting -> !leaveRequestSetting.isSuccessive && leaveRequestSetting.compensationKind == CompensationKindType.NOT_REQUIRE.value }
                    }
                    // The attributes passed to the menu carry currentDate, the selected day
                    // string, as their date.
                    timeSheetAttributes?.apply {
                        date = currentDate
                    }
                    CreateRequestMenuBottomSheetFragment.newInstance(user, listLeaveRequestSettingsFilter).apply {
                        this.currentDate = this@TimesheetFragment.selectDate
                        this.oldTimeSheetDate = this@TimesheetFragment.currentDate
                        this.timeSheetAttributes = this@TimesheetFragment.timeSheetAttributes
                    }.show(childFragmentManager, null)
                }
            }
            R.id.createRequestOffTextView -> {
                // Each shortcut opens its form through onClickNavigateToCreateRequestForm, seeded
                // with the bound day's attributes.
                onClickNavigateToCreateRequestForm(
                    CreateRequestDayOffFragment.newInstance(
                        timeSheetAttributes,
                        isQuickRequest = true
                    )
                )
            }
            R.id.createRequestRemoteTextView -> {
                val fragment = CreateRequestRemoteFragment.newInstance()
                // The remote form gets the bound day as a Date, or null if no day is bound or the
                // string fails to parse.
                fragment.setCurrentDate(
                    timeSheetAttributes?.date?.toDate(
                        "yyyy-MM-dd"
                    )
                )
                onClickNavigateToCreateRequestForm(fragment)
            }
            R.id.createForgotCheckinTextView -> {
                // leaveTypeId is the id of the matching other-request setting, or null when the
                // view model has none; oldFormOtherDate is the selected day string. The three
                // shortcuts below follow the same pattern with their own setting.
                onClickNavigateToCreateRequestForm(
                    CreateRequestOtherFragment.newInstance(
                        timeSheetAttributes,
                        leaveTypeId = viewModel.getLeaveRequestOtherSetting(
                            LeaveRequestSettingValue.ForgotCheckIn)?.id,
                        isQuickRequest = true,
                        oldFormOtherDate = currentDate
                    )
                )
            }
            R.id.createForgotCheckoutTextView -> {
                onClickNavigateToCreateRequestForm(
                    CreateRequestOtherFragment.newInstance(
                        timeSheetAttributes,
                        leaveTypeId = viewModel.getLeaveRequestOtherSetting(
                            LeaveRequestSettingValue.ForgotCheckOut)?.id,
                        isQuickRequest = true,
                        oldFormOtherDate = currentDate
                    )
                )
            }
            R.id.createSwapTimeTextView -> {
                onClickNavigateToCreateRequestForm(
                    CreateRequestOtherFragment.newInstance(
                        timeSheetAttributes,
                        leaveTypeId = viewModel.getLeaveRequestOtherSetting(
                            LeaveRequestSettingValue.SwapTime)?.id,
                        isQuickRequest = true,
                        oldFormOtherDate = currentDate
                    )
                )
            }
            R.id.createForgotCardAllDayTextView -> {
                onClickNavigateToCreateRequestForm(
                    CreateRequestOtherFragment.newInstance(
                        timeSheetAttributes,
                        leaveTypeId = viewModel.getLeaveRequestOtherSetting(
                            LeaveRequestSettingValue.ForgotCardAllDay)?.id,
                        isQuickRequest = true,
                        oldFormOtherDate = currentDate
                    )
                )
            }
            else -> {
            }
        }
    }

    fun onClickNavigateToCreateRequestForm(fragment: Fragment) {
        // Adds the form into R.id.container with a slide animation; the boolean and null arguments
        // go unchanged to addFragment.
        addFragment(R.id.container, fragment, true, null, AnimateType.SLIDE_TO_RIGHT)
    }

    /**
     * Returns the header to today using the stored first-load attributes, then asks homeViewModel
     * for user settings and remote dates. It does not call getTimeSheetCalendar itself; the
     * spinner is cleared by the timesheet or exception observer.
     */
    override fun onRefresh() {
        currentCalendar.time.also {
            currentDate = it.toString("yyyy-MM-dd") ?: ""
            viewModel.selectedDate = ""
            isBindDateTextView = false
            setColorForButtonToday(currentCalendar.time)
            // calendar must be on today before bindDateToCurrentDate, which reads calendar.time.
            calendar.time = currentCalendar.time
            defaultTimeSheetAttributes?.let { timeSheetAttribute ->
                setTextForDateInformation(timeSheetAttribute)
                bindDateToCurrentDate(timeSheetAttribute)
            }
        }
        homeViewModel.getUserSetting()
        homeViewModel.getRemoteDates()
    }

    /**
     * The placeholders stay until data is bound. The cut-off day is requested with today's date
     * formatted as yyyy/MM/dd; its observer only positions defaultCalendar and does not load a
     * timesheet.
     */
    fun initData() {
        viewBinding.calendarMonthTextView.text = "--/----"
        viewBinding.textCurrentDate.text = "--/--/----"
        viewBinding.dateMorningTextView.text = "--:--"
        viewBinding.dateAfternoonTextView.text = "--:--"
        getCalendar().time.also {
            it.toString("yyyy/MM/dd")?.let { time ->
                viewModel.getCutOffDay(time)
            }
        }
    }

    /**
     * Wires the load pipeline: the timesheet and list-request observers each mark their half
     * loaded, and promiseAllLoaded rebuilds the calendar only once areAllJobsLoaded is true, then
     * resets the flags for the next cycle.
     */
    override fun registerLiveData() {
        viewModel.apply {
            exception.observe(viewLifecycleOwner){
                // A null error is ignored. Otherwise loading and the spinner stop and the calendar
                // shows its empty state, then the error goes to the hosting BaseActivity, if there
                // is one.
                it ?: return@observe
                calendarFragment.hideLoadingTimesheet()
                calendarFragment.showEmptyDataTimesheet()
                viewBinding.timesheetRefreshLayout.isRefreshing = false
                (activity as? BaseActivity<*, *>)?.handleDefaultApiError(it)
            }

            timesheet.observe(viewLifecycleOwner) { timesheet ->
                if (isNotInitDefaultTimeSheet) {
                    defaultTimeSheetAttributes =
                        timesheet.userTimeSheet?.timesheetAttributes?.get(
                            calendar.time.toString("yyyy-MM-dd")
                        )
                    isNotInitDefaultTimeSheet = false
                }

                // The cells are rebuilt from scratch on each emission: the list is cleared, then
                // one entry is added per date of the month that has attributes; dates without
                // attributes get no cell.
                calendarFragment.timesheetAttributes.clear()
                calendarFragment.hideEmptyDataTimesheet()
                calendarFragment.selectedDate = selectedDate
                timesheet.datesOfMonth?.forEach { date ->
                    timesheet.userTimeSheet?.timesheetAttributes?.let { userTimeSheet ->
                        userTimeSheet[date]?.also {
                            calendarFragment.timesheetAttributes.add(it)
                            // Index size - 1 is the entry just added, so its typesOfDate map is
                            // filled before anything reads it.
                            setTypeOfDateAttributes(
                                calendarFragment.timesheetAttributes[calendarFragment.timesheetAttributes.size - 1],
                                date,
                                timesheet
                            )
                        }
                    }
                }
                // The cell flagged as the current day, if this month has one, is handed to a
                // parent HomeFragment to update its check-out button.
                calendarFragment.timesheetAttributes.firstOrNull { timesheetAttributes ->
                    timesheetAttributes.typesOfDate["is current day"] == true
                }?.let {
                    (parentFragment as? HomeFragment)?.updateFabCheckOut(it)
                }
                // A null isJapanese is passed on as false.
                mainViewModel.setJapaneseAccount(timesheet.isJapanese == true)
                viewBinding.timesheetRefreshLayout.isRefreshing = false
                // The month totals are bound only when whiteList is false; a null whiteList skips
                // them.
                if (user.value?.whiteList == false) {
                    bindTotalToMonthStatics(timesheet.userTimeSheet)
                }
                // This loop leaves calendar on the last parseable date of the month until a later
                // action moves it; dates that fail to parse are skipped.
                timesheet.datesOfMonth?.forEach {  date  ->
                    val timesheetAttributes =  date.toDate("yyyy-MM-dd")
                    timesheetAttributes ?: return@forEach
                    calendar.time = timesheetAttributes
                    //Check equals with todate and get binding data if equal
                    if (isCompareCurrentDate() && !isBindDateTextView) {
                        isBindDateTextView = true
                        val attributesOfDate = timesheet.userTimeSheet?.timesheetAttributes
                        bindDateToCurrentDate(attributesOfDate?.get(date) as TimesheetAttributes)
                        this@TimesheetFragment.timeSheetAttributes = attributesOfDate?.get(date)
                    }
                }
                // Marks the timesheet half loaded; the merged rebuild also waits for the
                // list-request half.
                setLoaded(TimesheetViewModel.Companion.LoadingElements.TIME_SHEET)
            }

            user.observe(viewLifecycleOwner) { user ->
                this@TimesheetFragment.user = user
                currentWorkspace = user?.workspaceDefault
                // currentWorkspace is set just before the holiday request, so the companyHolidays
                // observer filters by the new workspace. The year is the current year of the
                // device's default calendar.
                viewModel.getHolidays(Calendar.getInstance().get(Calendar.YEAR))
                //Check shift is full day
                user?.apply {
                    // For any shift type other than full_day, the paid and unpaid totals and their
                    // titles are hidden.
                    if (this.shiftType != "full_day") {
                        viewBinding.currentMonthsStaticsLayout.apply {
                            titleTotalOfPaidTextView.gone()
                            totalOfPaidTextView.gone()
                            titleTotalOfUnpaidTextView.gone()
                            totalOfUnpaidTextView.gone()
                        }
                    }
                }
                user?.apply {
                    // Whitelisted users get neither the month statistics nor the create-request
                    // button.
                    if (this.whiteList == true) {
                        viewBinding.currentMonthsStaticsLayout.root.gone()
                        viewBinding.fabCreateRequest.gone()
                    }
                }
                if (user != null) {
                    // These shift rule bounds feed the quick check-in and check-out button tests.
                    flexibleTimeToCheckInCheckOut = user.flexibleMilliSecondForRule
                    minimumCheckInTimeInUserWorkspaceShift = user.timeInForRule
                    maximumCheckInTimeInUserWorkspaceShift = user.maximumTimeInForRule
                    minimumCheckOutTimeInUserWorkspaceShift = user.timeOutForRule
                    maximumCheckOutTimeInUserWorkspaceShift = user.maximumTimeOutForRule
                }
            }

            // Moves defaultCalendar to the first day of the cut-off month. DATE is set to the
            // first day so that a day such as the 31st cannot roll over when the month changes.
            // cutOffDay.month is one-based, hence the - 1 for Calendar's zero-based MONTH.
            timesheetCutOffDay.observe(viewLifecycleOwner) { cutOffDay ->
                defaultCalendar.apply {
                    set(Calendar.DATE, defaultCalendar.getActualMinimum(Calendar.DATE))
                    set(Calendar.MONTH, cutOffDay.month - 1)
                    set(Calendar.YEAR, cutOffDay.year)
                }
            }

            // Keeps a setting when its tracking type is CHECK_IN or CHECKOUT, or when it is not
            // successive and its compensation kind is NOT_REQUIRE. For example, a successive
            // setting with any other tracking type is dropped.
            leaveRequestSettings.observe(viewLifecycleOwner) { leaveRequestSettings ->
                listLeaveRequestSettingsFilter = leaveRequestSettings.filter { leaveRequestSetting -> !(leaveRequestSetting.trackingTimeType != TrackingTimeType.CHECK_IN.value && leaveRequestSetting.trackingTimeType != TrackingTimeType.CHECKOUT.value && (leaveRequestSetting.isSuccessive || leaveRequestSetting.compensationKind != CompensationKindType.NOT_REQUIRE.value)) }
            }
            // Holidays arrive keyed by year. Only the current year's list is kept, filtered to
            // holidays whose workspaces include currentWorkspace; a missing year gives an empty
            // list.
            companyHolidays.observe(viewLifecycleOwner) { holidays ->
                val year = Calendar.getInstance().get(Calendar.YEAR)
                this@TimesheetFragment.holidays = holidays[year]?.filter { holiday ->
                    holiday.workspaces.map {
                        it.id
                    }.contains(this@TimesheetFragment.currentWorkspace)
                } ?: listOf()
            }
        }
        // A remote check-in or check-out triggers a reload with isLoadNewData true.
        homeViewModel.checkInRemote.observe(viewLifecycleOwner) {
            getTimeSheetCalendar(true)
        }
        homeViewModel.checkOutRemote.observe(viewLifecycleOwner) {
            getTimeSheetCalendar(true)
        }
        // A new end date repositions defaultCalendar through toTimeSheetCalendar and reloads.
        homeViewModel.endDate.observe(viewLifecycleOwner) {
            setCalendarToTimeSheetCalendar(it)
        }

        // Detect change in the listRequest and handle the user interface
        listRequestViewModel.listRequestsInAMonth.observe(viewLifecycleOwner) {
            // A null map leaves the list-request half unmarked, so the merge keeps waiting.
            if (it == null) {
                return@observe
            }
            viewModel.setLoaded(TimesheetViewModel.Companion.LoadingElements.LIST_REQUEST)
        }

        viewModel.promiseAllLoaded.observe(viewLifecycleOwner) { all_loaded ->
            if (! viewModel.areAllJobsLoaded()) return@observe
            viewModel.timesheet.value?.let { timesheet ->
                calendarFragment.timesheetAttributes.clear()
                calendarFragment.hideEmptyDataTimesheet()
                calendarFragment.selectedDate = viewModel.selectedDate
                timesheet.datesOfMonth?.forEach { date ->
                    timesheet.userTimeSheet?.timesheetAttributes?.let { userTimeSheet ->
                        userTimeSheet[date]?.also {
                            it.hasAtLeastOneRequest =
                                listRequestViewModel.listRequestsInAMonth.value?.get(date)?.thisDayHasAtLeastOneRequest ?: false
                            calendarFragment.timesheetAttributes.add(it)
                            setTypeOfDateAttributes(
                                calendarFragment.timesheetAttributes[calendarFragment.timesheetAttributes.size - 1],
                                date,
                                timesheet
                            )
                        }
                    }
                }
                calendarFragment.timesheetAttributes.firstOrNull { timesheetAttributes ->
                    timesheetAttributes.typesOfDate["is current day"] == true
                }?.let {
                    (parentFragment as? HomeFragment)?.updateFabCheckOut(it)
                }
                viewBinding.timesheetRefreshLayout.isRefreshing = false
                // Binding to the calendar happens only here, after the merge, with a completion
                // callback built from this fragment.
                bindTimSheetsToCalendar(timesheet, TimesheetFragmentRegisterLiveDataClosure1x11x1x2(this@TimesheetFragment))
            }

            // If a request dialog is open, it receives the fresh entry for the chosen date; a
            // chosen date without an entry leaves the dialog unchanged.
            val listRequests = listRequestViewModel.listRequestsInAMonth.value
            listRequests?.let { listRequest : Map<String, ListRequestsInADay?> ->
                listRequest[listRequestViewModel.chosenDate.value]?.let { listRequestsInADay: ListRequestsInADay ->
                    fragmentListRequest?.updateDataListRequestInADay(listRequestsInADay)
                }
            }
            // The reset comes last, so the next pair of loads starts with neither half marked
            // loaded.
            viewModel.resetJobsLoadingState()
         }

         viewModel.needRefreshPair.observe(viewLifecycleOwner) {
            // Reloads only when the pair's second value is greater than its first. It puts the
            // dialog into its loading state, passes scrollDetailsToBottom false, then asks the
            // view model to balance the pair.
            if (it.second > it.first) {
                fragmentListRequest?.showLoadingCustom(true)
                getTimeSheetCalendar(true, scrollDetailsToBottom = false)
                viewModel.balanceRefreshStatus()
            }
        }

        observeInformationData()
    }

    /**
     * Renders informationDateState. The left and right cells take their backgrounds from the state
     * and share one text colour. Each cell shows its time in the remote style when the matching
     * remote flag is true, in the default style otherwise, or --:-- when the day has no such time.
     * Times are parsed with yyyy-MM-dd'T'HH:mm:ss.SSSZ.
     */
    @SuppressLint("SetTextI18n")
    fun observeInformationData() {
        viewModel.informationDateState.observe(viewLifecycleOwner) { state ->
            viewBinding.apply {
                dateMorningTextView.background = ContextCompat.getDrawable(dateMorningTextView.context, state.backgroundLeft)
                dateMorningTextView.setTextColor(ContextCompat.getColor(dateMorningTextView.context, state.textColor))
                // binding text time in here
                state.timesheetAttributes.timeSheetDate.let { timeSheetDate ->
                    if (timeSheetDate != null && timeSheetDate.timeIn != null) {
                        // A false or null remote flag falls to the default time style.
                        if (timeSheetDate.isRemoteCheckIn == true) {
                            dateMorningTextView.setTextDefaultHoursRemote(
                                timeSheetDate.timeIn?.toDate(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                                )
                            )
                        } else {
                            dateMorningTextView.setTextDefaultHours(
                                timeSheetDate.timeIn?.toDate(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                                )
                            )
                        }
                    } else {
                        dateMorningTextView.text = "--:--"
                    }
                }

                dateAfternoonTextView.background = ContextCompat.getDrawable(dateAfternoonTextView.context, state.backgroundRight)
                dateAfternoonTextView.setTextColor(ContextCompat.getColor(dateAfternoonTextView.context, state.textColor))
                // binding text time out in here
                state.timesheetAttributes.timeSheetDate.let { timeSheetDate ->
                    if (timeSheetDate != null && timeSheetDate.timeOut != null) {
                        if (timeSheetDate.isRemoteCheckOut == true) {
                            dateAfternoonTextView.setTextDefaultHoursRemote(
                                timeSheetDate.timeOut?.toDate(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                                )
                            )
                        } else {
                            dateAfternoonTextView.setTextDefaultHours(
                                timeSheetDate.timeOut?.toDate(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                                )
                            )
                        }
                    } else {
                        dateAfternoonTextView.text = "--:--"
                    }
                }
            }
        }
    }

    /**
     * Sets the month title, hands the timesheet and callback to the calendar, and shows the
     * last-update line. The month string is reformatted from yyyy/MM to MM/yyyy, with --/---- when
     * that fails.
     */
    fun bindTimSheetsToCalendar(timesheet: Timesheet, callback: () -> Unit) {
        with(viewBinding) {
            calendarMonthTextView.text =
                timesheet.month.toString(
                    "yyyy/MM",
                    "MM/yyyy"
                ) ?: "--/----"
            calendarFragment.updateTimesheet(timesheet, callback)
            val timeUpdate = timesheet.lastTimeUpdate?.updatedDate?.toDate(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            )?.toStringDefaultHours()
            val dateUpdate = context?.let {
                (timesheet.lastTimeUpdate?.updatedDate?.toString(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    getString(R.string.format_date_mm_dd_yyyy)
                ))
            }
            // The line is shown only when both the time part and the date part are non-blank; its
            // text is set either way.
            lastTimeUpdateTextView.isVisible =
                !timeUpdate.isNullOrBlank() && !dateUpdate.isNullOrBlank()
            lastTimeUpdateTextView.text =
                getString(R.string.last_time_update, timeUpdate, dateUpdate)
        }
    }

    /**
     * Returns its argument and does nothing for null. Each total is written only when it is
     * non-null, so a null total leaves the previous text in place. Japanese accounts show the
     * working-hour total and hide the unpaid one; other accounts get the reverse.
     */
    fun bindTotalToMonthStatics(userTimeSheet: UserTimeSheet?) =
        userTimeSheet?.also {
            (mainViewModel.isJapanese.value ?: false).also { isJapaneseUser ->
                with(viewBinding.currentMonthsStaticsLayout) {
                    it.totalNumberTimeFineHour?.also {
                        totalOfTimeTextView.showValueOfHours(it)
                    }
                    it.totalPaidOffHour?.also {
                        totalOfPaidTextView.showValueOfHours(it)
                    }
                    it.totalOffDay?.also {
                        totalOfDayOffTextView.showValueOfDays(it.toDouble())
                    }
                    it.totalOverTime?.also {
                        totalOfOvertimeTextView.showValueOfHours(it)
                    }
                    it.totalUnpaidOffHour?.also {
                        totalOfUnpaidTextView.showValueOfHours(it)
                    }
                    it.totalSeniorityOffDay?.also {
                        totalOfSeniorityLeave.showValueOfDays(it)
                    }
                    it.totalWorkingHourInMonth?.also {
                        totalOfWorkingHourJp.showValueOfHours(it)
                    }
                    totalOfWorkingHourJp.isVisible = isJapaneseUser
                    titleTotalWorkingHourJp.isVisible = isJapaneseUser
                    totalOfUnpaidTextView.isVisible = !isJapaneseUser
                    titleTotalOfUnpaidTextView.isGone = isJapaneseUser
                }
            }

        }

    /**
     * calendar must already be on the day being bound, because the header text and selectDate come
     * from calendar.time, not from the attributes. The background type is recomputed from
     * typesOfDate, then the detail state is published and the quick-request buttons are refreshed.
     */
    @SuppressLint("SetTextI18n")
    fun bindDateToCurrentDate(timesheetAttributes: TimesheetAttributes) {
        timesheetAttributes.typeOfDateBackground = timesheetAttributes.typesOfDate.getTypeOfBackGroundOnFirstTime()
        viewBinding.textCurrentDate.text = calendar.time.toStringDefaultDate(requireContext())
        selectDate = calendar.time
        viewModel.setInformationDateState(
            typeOfDateBackground = timesheetAttributes.typeOfDateBackground!!,
            timesheetAttributes = timesheetAttributes
        )
        checkExpiredCreateFormOther(timesheetAttributes)
    }

    /**
     * A timesheet that has not loaded yet counts as unlocked.
     */
    fun isTimeSheetLocked(): Boolean {
        return viewModel.timesheet.value?.isTimeSheetLock ?: false
    }

    /**
     * Decides the six quick-request buttons for the bound day. diffInDays is the number of whole
     * days from calendar.time to now, plus one; for example, 5.3 days back gives 5 + 1 = 6. With a
     * check-in expiry of 3 and 2 extra days off between the dates, 6 > 5, so check-in counts as
     * expired.
     */
    fun checkExpiredCreateFormOther(timesheetAttributes: TimesheetAttributes) {
        val currentDate: Date = Date()
        val checkDate: Date = calendar.time
        // Long division truncates toward zero, so a day half a day in the future also gives 0 + 1
        // = 1.
        val diffInDays = (currentDate.time - checkDate.time) / (1000 * 60 * 60 * 24) + 1L
        val checkInNumberExpireDate = viewModel.getLeaveRequestOtherSetting(LeaveRequestSettingValue.ForgotCheckIn)?.numberExpireDateCreateForm
        val checkOutNumberExpireDate = viewModel.getLeaveRequestOtherSetting(LeaveRequestSettingValue.ForgotCheckOut)?.numberExpireDateCreateForm
        val forgotCardAllDayNumberExpireDate = viewModel.getLeaveRequestOtherSetting(LeaveRequestSettingValue.ForgotCardAllDay)?.numberExpireDateCreateForm
        // The earlier date is always passed first, so the holiday count comes out the same
        // whichever side of today the day lies.
        val holidayCount: Int = if (currentDate.before(checkDate)) {
            getAdditionalHolidays(currentDate, checkDate)
        } else {
            getAdditionalHolidays(checkDate, currentDate)
        }
        // An expire setting of 0 means the form never expires
        var expiredQuickRequest: ExpiredQuickRequest = ExpiredQuickRequest()
        // Each expiry flag uses its own setting; a null setting counts as not expired, just like
        // 0.
        expiredQuickRequest = if (checkInNumberExpireDate != null && checkInNumberExpireDate != 0) {
            expiredQuickRequest.copy(isCheckInExpired = diffInDays > (checkInNumberExpireDate + holidayCount))
        } else {
            expiredQuickRequest.copy(isCheckInExpired = false)
        }
        expiredQuickRequest = if (checkOutNumberExpireDate != null && checkOutNumberExpireDate != 0) {
            expiredQuickRequest.copy(isCheckOutExpired = diffInDays > (checkOutNumberExpireDate + holidayCount))
        } else {
            expiredQuickRequest.copy(isCheckOutExpired = false)
        }
        expiredQuickRequest = if (forgotCardAllDayNumberExpireDate != null && forgotCardAllDayNumberExpireDate != 0) {
            expiredQuickRequest.copy(isForgotAllDayExpired = diffInDays > (forgotCardAllDayNumberExpireDate + holidayCount))
        } else {
            expiredQuickRequest.copy(isForgotAllDayExpired = false)
        }
        // A NullPointerException while updating the buttons is printed, and the buttons not yet
        // reached keep their old visibility.
        try {
            with (viewBinding) {
                if (isEnableButtonQuickRequestSwapTime(timesheetAttributes)) {
                    createSwapTimeTextView.visible()
                } else {
                    createSwapTimeTextView.gone()
                }
                if (isEnableButtonQuickRequestRemote(timesheetAttributes)) {
                    createRequestRemoteTextView.visible()
                } else {
                    createRequestRemoteTextView.gone()
                }
                if (isEnableButtonQuickRequestFormOff(timesheetAttributes)) {
                    createRequestOffTextView.visible()
                } else {
                    createRequestOffTextView.gone()
                }
                if (isEnableButtonQuickCheckInForm(timesheetAttributes, expiredQuickRequest.isCheckInExpired)) {
                    createForgotCheckinTextView.visible()
                } else {
                    createForgotCheckinTextView.gone()
                }
                if (isEnableButtonQuickCheckOutForm(timesheetAttributes, expiredQuickRequest.isCheckOutExpired)) {
                    createForgotCheckoutTextView.visible()
                } else {
                    createForgotCheckoutTextView.gone()
                }
                if (isEnableButtonQuickRequestForgotCardAllDayForm(timesheetAttributes)) {
                    createForgotCardAllDayTextView.visible()
                } else {
                    createForgotCardAllDayTextView.gone()
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Picks one background by fixed priority: the first key whose value is true wins, and null
     * counts as false. A holiday that is also a Sunday gives IS_HOLIDAY, and a compensation day
     * with missing hours gives IS_COMPENSATION_AND_MISSING_WORKING_TIME before
     * IS_COMPENSATION_DAY.
     */
    fun HashMap<String, Boolean?>.getTypeOfBackGroundOnFirstTime(): TypeOfDateBackground {
        return run {
            when (true) {
                (this@getTypeOfBackGroundOnFirstTime["is out of working period"] == true) -> IS_OUT_OF_WORKING_PERIOD
                (this@getTypeOfBackGroundOnFirstTime["is compensation and missing working time"] == true) -> IS_COMPENSATION_AND_MISSING_WORKING_TIME
                (this@getTypeOfBackGroundOnFirstTime["is compensation and day off"] == true) -> IS_COMPENSATION_AND_DAY_OFF
                (this@getTypeOfBackGroundOnFirstTime["is compensation day"] == true) -> IS_COMPENSATION_DAY
                (this@getTypeOfBackGroundOnFirstTime["is holiday"] == true) -> IS_HOLIDAY
                (this@getTypeOfBackGroundOnFirstTime["is sun day"] == true) -> IS_SUNDAY
                (this@getTypeOfBackGroundOnFirstTime["is saturday"] == true) -> IS_SATURDAY
                (this@getTypeOfBackGroundOnFirstTime["is day off"] == true) -> IS_DAY_OFF
                (this@getTypeOfBackGroundOnFirstTime["is missing working hour"] == true) -> IS_MISSING_WORKING_TIME
                else -> IS_DEFAULT
            }
        }
    }

    /**
     * Counts holidays that are not on weekends and fall from date1's day up to, but not including,
     * date2's day. It then adds the weekends between the two calendars that
     * getNumberOfWeekendWithoutCompensation counts. Day equality compares toStringDefaultDate
     * strings, so a holiday on date1's day counts even if its time is earlier, and one on date2's
     * day never counts. Example: Monday to the next Friday with weekday holidays on both days
     * gives 1 plus the weekend count. An attached context is required.
     */
    fun getAdditionalHolidays(date1: Date, date2: Date): Int {
        val holidaysConverted = holidays.map {
            it.date.toDate("yyyy-MM-dd")?.setTimeOfDay(1)
        }.filterNotNull().filterNot {
            it.isWeekend()
        }.filter {
            val dateTmp: Date = it
            ((dateTmp.after(date1) || dateTmp.toStringDefaultDate(context!!) == date1.toStringDefaultDate(context!!))
                    && dateTmp.before(date2) && dateTmp.toStringDefaultDate(context!!)
                    != date2.toStringDefaultDate(context!!))
        }.count()
        val startDateCalendar = Calendar.getInstance().apply {
            time = date1
        }
        val endDateCalendar = Calendar.getInstance().apply {
            time = date2
        }
        return holidaysConverted + getNumberOfWeekendWithoutCompensation(
            startDateCalendar,
            endDateCalendar,
            compensations,
            context!!
        )
    }

    /**
     * One entry per holiday: its compensation date, parsed and normalized with setTimeOfDay(1), or
     * null when it has none or parsing fails.
     */
    val compensations get() : List<Date?> = holidays.map { it.dateCompensation?.toDate("yyyy-MM-dd")?.setTimeOfDay(1) }

    /**
     * Swap time is offered when the timesheet is unlocked and the day has missing minutes.
     */
    fun isEnableButtonQuickRequestSwapTime(timesheetAttributes: TimesheetAttributes): Boolean {
        return !isTimeSheetLocked() && isMissingWorkingHour(timesheetAttributes)
    }

    /**
     * True only when numberTimeFineMinute is present and above 0; null attributes give false.
     */
    fun isMissingWorkingHour(timesheetAttributes: TimesheetAttributes?): Boolean {
        return timesheetAttributes?.numberTimeFineMinute != null && timesheetAttributes.numberTimeFineMinute!! > 0
    }

    /**
     * The day-off form needs isdayOff true, a loaded user whose isFreeSession is false, and an
     * unlocked timesheet; a null user or a null flag gives false.
     */
    fun isEnableButtonQuickRequestFormOff(timesheetAttributes: TimesheetAttributes): Boolean = true.let {
        return timesheetAttributes.isdayOff == true && user?.isFreeSession == false && !isTimeSheetLocked()
    }

    /**
     * The remote shortcut needs a day off with no time in and no time out, on an unlocked
     * timesheet.
     */
    fun isEnableButtonQuickRequestRemote(timesheetAttributes: TimesheetAttributes): Boolean {
        return timesheetAttributes.isdayOff == true && timesheetAttributes.timeSheetDate?.timeIn == null && timesheetAttributes.timeSheetDate?.timeOut == null && !isTimeSheetLocked()
    }

    /**
     * The check-in shortcut needs a form that has not expired, an unlocked timesheet, a day that
     * is not a day off, missing hours, and a check-in at least one minute after the shift's
     * earliest check-in on the same day. With an earliest time of 08:00, a check-in at 08:01:00
     * qualifies and one at 08:00:59 does not; no check-in gives false.
     */
    fun isEnableButtonQuickCheckInForm(timesheetAttributes: TimesheetAttributes, isCheckInExpired: Boolean): Boolean {
        if (isCheckInExpired) return false
        if (isTimeSheetLocked()) return false
        if (isDayOff(timesheetAttributes)) return false
        val currenTime: Date? = getTimeUserCheckIn(timesheetAttributes)
        val isOverTimeCheckIn = currenTime != null && currenTime.time >= currenTime.atTimeOf(minimumCheckInTimeInUserWorkspaceShift).time + 60 * 1000  // 1 minute
        return isMissingWorkingHour(timesheetAttributes) && isOverTimeCheckIn
    }

    // The shift's times carry a date of their own: [time]'s hour and minute on this date's day
    fun Date.atTimeOf(time: Date): Date = time.getHourMinute().let { (hour, minute) -> setTimeOfDay(hour, minute) }

    /**
     * Both readers return null when the day has no time record, has no such time, or holds a
     * string that does not parse with the ISO pattern.
     */
    fun getTimeUserCheckIn(timesheetAttributes: TimesheetAttributes): Date? {
        return timesheetAttributes.timeSheetDate?.timeIn?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    }

    fun getTimeUserCheckOut(timesheetAttributes: TimesheetAttributes): Date? {
        return timesheetAttributes.timeSheetDate?.timeOut?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    }

    /**
     * && binds tighter than ||, so the result is true in three cases: a day off with a forgotten
     * check-out; a check-out before the shift's latest check-out time with missing hours; or no
     * check-out with missing hours. Example: latest time 18:00, check-out at 17:30, 30 minutes
     * missing gives true.
     */
    fun isEnableButtonQuickCheckOutForm(timesheetAttributes: TimesheetAttributes, isCheckOutExpired: Boolean): Boolean {
        if (isCheckOutExpired) return false
        if (isTimeSheetLocked()) return false
        val exceedMaximumTimeOut = { ts: TimesheetAttributes -> (getTimeUserCheckOut(ts)?.let { it.time < it.atTimeOf(maximumCheckOutTimeInUserWorkspaceShift).time } ?: false) && isMissingWorkingHour(ts) }
        val exceedLeastTimeOut = { ts: TimesheetAttributes -> getTimeUserCheckOut(ts) == null  && isMissingWorkingHour(ts) }
        val forgotCheckOut = { ts: TimesheetAttributes -> getTimeUserCheckOut(ts) == null && getTimeUserCheckIn(ts) != null }
        return isDayOff(timesheetAttributes) && forgotCheckOut(timesheetAttributes) || exceedMaximumTimeOut(timesheetAttributes) || exceedLeastTimeOut(timesheetAttributes)
    }

    fun isDayOff(timesheetAttributes: TimesheetAttributes): Boolean {
        return timesheetAttributes.isdayOff == true
    }

    /**
     * The forgot-card-all-day shortcut appears only for today's date, when time in is null or
     * blank and the timesheet is unlocked.
     */
    fun isEnableButtonQuickRequestForgotCardAllDayForm(timesheetAttributes: TimesheetAttributes): Boolean {
        return timesheetAttributes.date.toDate(formatDate = "yyyy-MM-dd")?.isCurrentDay() == true && timesheetAttributes.timeSheetDate?.timeIn.isNullOrBlank() && !isTimeSheetLocked()
    }

    /**
     * Each figure row is shown only when its value is above 0 and hidden when it is 0 or below; a
     * null value leaves the row's visibility and text as they were. Overtime, paid leave and
     * seniority use their Jp fields when isJapanese is true, and the plain fields when it is false
     * or unset.
     */
    @SuppressLint("SetTextI18n")
    fun setTextForDateInformation(timesheetAttributes: TimesheetAttributes) {
        timesheetAttributes.numberTimeFineHour?.also {
            when (it > 0) {
                true -> {
                    viewBinding.textDeficiencyTimeValue.showValueOfHours(it)
                    visibleDeficiencyTimeText(true)
                }
                else -> {
                    visibleDeficiencyTimeText(false)
                }
            }
        }
        timesheetAttributes.let { ts ->
            mainViewModel.isJapanese.value.let { isJapaneseUser ->
                if (isJapaneseUser == true) ts.overTimeHoursJp else ts.overTimeHours
            }?.also {
                when (it > 0) {
                    true -> {
                        viewBinding.textOverTimeValue.showValueOfHours(it)
                        visibleOverTimeText(true)
                    }
                    else -> {
                        visibleOverTimeText(false)
                    }
                }
            }
        }
        timesheetAttributes.let { ts ->
            mainViewModel.isJapanese.value.let { isJapaneseUser ->
                if (isJapaneseUser == true) ts.numberPaidOffHourJp else ts.numberPaidOffHour
            }?.also {
                when (it > 0) {
                    true -> {
                        viewBinding.textPaidLeaveAbsenceValue.showValueOfHours(it)
                        visiblePaidOfAbsenceText(true)
                    }
                    else -> {
                        visiblePaidOfAbsenceText(false)
                    }
                }
            }
        }
        timesheetAttributes.let { ts ->
            mainViewModel.isJapanese.value.let { isJapaneseUser ->
                if (isJapaneseUser == true) ts.numberSeniorityOffHourJp else ts.numberSeniorityOffHour
            }?.also {
                when (it > 0) {
                    true -> {
                        viewBinding.textSeniorityOffValue.showValueOfHours(it)
                        visibleTextSeniorityOff(true)
                    }
                    else -> {
                        visibleTextSeniorityOff(false)
                    }
                }
            }
        }
        timesheetAttributes.numberWorkingHourJp?.also {
            when (it > 0) {
                true -> {
                    viewBinding.textWorkingHourJpValue.showValueOfHours(it)
                    visibleWorkingHoursText(true)
                }
                else -> {
                    visibleWorkingHoursText(false)
                }
            }
        }
        timesheetAttributes.numberUnpaidOffHour?.also {
            when (it > 0) {
                true -> {
                    viewBinding.textUnpaidLeaveAbsenceValue.showValueOfHours(it)
                    visibleUnpaidOfAbsenceText(true)
                }
                else -> {
                    visibleUnpaidOfAbsenceText(false)
                }
            }
        }
        timesheetAttributes.numberWomanHour?.also {
            when (it > 0) {
                true -> {
                    viewBinding.textNumberWomanHourValue.showValueOfHours(it)
                    visibleTextNumberWoman(true)
                }
                else -> {
                    visibleTextNumberWoman(false)
                }
            }
        }
    }

    /**
     * Each visible* helper toggles a label and its value together, so the two always share one
     * visibility.
     */
    fun visibleOverTimeText(visible: Boolean) {
        viewBinding.textOverTime.isVisible = visible
        viewBinding.textOverTimeValue.isVisible = visible
    }

    fun visibleWorkingHoursText(visible: Boolean) {
        viewBinding.textWorkingHourJp.isVisible =
            visible
        viewBinding.textWorkingHourJpValue.isVisible = visible
    }

    fun visiblePaidOfAbsenceText(visible: Boolean) {
        viewBinding.textPaidLeaveAbsence.isVisible = visible
        viewBinding.textPaidLeaveAbsenceValue.isVisible = visible
    }

    fun visibleUnpaidOfAbsenceText(visible: Boolean) {
        viewBinding.textUnpaidLeaveAbsence.isVisible = visible
        viewBinding.textUnpaidLeaveAbsenceValue.isVisible = visible
    }

    fun visibleDeficiencyTimeText(visible: Boolean) {
        viewBinding.textDeficiencyTime.isVisible = visible
        viewBinding.textDeficiencyTimeValue.isVisible = visible
    }

    fun visibleTextNumberWoman(visible: Boolean) {
        viewBinding.textNumberWomanHour.isVisible = visible
        viewBinding.textNumberWomanHourValue.isVisible = visible
    }

    fun visibleTextSeniorityOff(visible: Boolean) {
        viewBinding.textSeniorityOff.isVisible = visible
        viewBinding.textSeniorityOffValue.isVisible = visible
    }

    /**
     * Compares the day, month and year fields of the UTC calendar with currentCalendar; the time
     * of day is ignored.
     */
    fun isCompareCurrentDate(): Boolean {
        return calendar[Calendar.DATE] == currentCalendar[Calendar.DATE] && calendar[Calendar.MONTH] == currentCalendar[Calendar.MONTH] && calendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR]
    }

    /**
     * The loading flags are reset before both loads start, so a flag left from the previous cycle
     * cannot let promiseAllLoaded merge early. MONTH is zero-based, so a defaultCalendar in March
     * sends 3. Both loads read defaultCalendar, so it must already be on the wanted month.
     */
    fun getTimeSheetCalendar(isLoadNewData: Boolean = false, scrollDetailsToBottom: Boolean = true) {
        viewModel.resetJobsLoadingState()
        // The statistics title shows the requested month as MM/yyyy.
        viewBinding.currentMonthsStaticsLayout.statisticalTextView.text = String.format(
            getString(
                R.string.statistics_format_date
            ),
            defaultCalendar.time.toString("MM/yyyy")
        )
        calendarFragment.showLoadingTimesheet()
        viewModel.getTimesheet(defaultCalendar.get(Calendar.MONTH) + 1, defaultCalendar.get(Calendar.YEAR), isLoadNewData, scrollDetailsToBottom)
        listRequestViewModel.getListRequestByMonth(defaultCalendar.getMonthYearString(context))
    }

    /**
     * The default needEndDate is read from the view model at each call. toTimeSheetCalendar
     * repositions defaultCalendar before the reload, so the reload uses the new month.
     */
    fun setCalendarToTimeSheetCalendar(
        needEndDate: Int? = viewModel.getEndDate(),
        getDataApi: Boolean = true,
    ) {
        defaultCalendar.run {
            toTimeSheetCalendar(
                needEndDate
            )
        }
        getTimeSheetCalendar(getDataApi)
    }

    /**
     * Fills typesOfDate for one calendar cell. The string keys are read back by
     * getTypeOfBackGroundOnFirstTime and by the current-day lookups in registerLiveData, so they
     * must match exactly.
     */
    fun setTypeOfDateAttributes(
        currentTimesheetAttributes: TimesheetAttributes,
        date: String,
        timesheet: Timesheet
    ) {
        currentTimesheetAttributes.let { timesheetAttributes ->
            timesheetAttributes.date = date
            val typeOfDate = Constants.TypeOfDateKey
            // A local calendar in the device's default zone. If the date string fails to parse, it
            // keeps the current time, and the weekday flags then describe now.
            val calendar: Calendar = Calendar.getInstance()
            // Missing hours are flagged only when timesheet.isJapanese is null; any non-null
            // value, true or false, turns the flag off.
            val isMissingWorkingHours =
                timesheet.isJapanese == null && isMissingWorkingHour(timesheetAttributes)
            date.toDate(
                "yyyy-MM-dd"
            )?.also {
                calendar.time = it
            }
            // In java.util.Calendar, DAY_OF_WEEK 1 is Sunday and 7 is Saturday. Out of working
            // period is set when either isLessContractDate or wasResignedDate is true, and the two
            // combined compensation keys need both of their parts to be true.
            timesheetAttributes.typesOfDate = hashMapOf(
                "is holiday" to timesheetAttributes.holiday,
                "is day off" to timesheetAttributes.isdayOff,
                "is compensation day"
                        to timesheetAttributes.isCompensationHoliday,
                "is current day"
                        to (timesheetAttributes.date.toDate(
                    "yyyy-MM-dd"
                )?.isCurrentDay()),
                "is sun day"
                        to (calendar[Calendar.DAY_OF_WEEK] == 1),
                "is saturday"
                        to (calendar[Calendar.DAY_OF_WEEK] == 7),
                "is out of working period" to
                        (timesheetAttributes.isLessContractDate == true || timesheetAttributes.wasResignedDate == true),
                "is missing working hour" to isMissingWorkingHours,
                "is compensation and missing working time" to (isMissingWorkingHours && timesheetAttributes.isCompensationHoliday == true),
                "is compensation and day off" to (timesheetAttributes.isdayOff == true && timesheetAttributes.isCompensationHoliday == true),
            )
        }

    }

}
