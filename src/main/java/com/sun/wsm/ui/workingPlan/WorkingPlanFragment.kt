/*
 * Drives a monthly working-plan screen where the user marks which days of a calendar grid are
 * selected, picks a group and a plan type, optionally ticks renewal months, and submits the plan.
 * The view model loads the plan for currentMonth/currentYear; the workingPlan observer resets the
 * screen state from it and asks the view model to build calendar items, which come back through
 * the calendarItems observer. User taps on days, week headers or the plan-type popup rebuild the
 * item list locally and hand it back through viewModel.updateCalendar. The numberDateRemote and
 * numberDateWork counters, the remembered hybrid dates and the renewal list are shared by these
 * handlers and drive the rate labels, the inferred plan type and the request body.
 */
package com.sun.wsm.ui.workingPlan

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.sun.shared.RecyclerViewItem
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.data.model.user.Group
import com.sun.wsm.data.model.workingPlan.PlanStatus
import com.sun.wsm.data.model.workingPlan.PlanType
import com.sun.wsm.data.model.workingPlan.Renewal
import com.sun.wsm.data.model.workingPlan.WorkingPlan
import com.sun.wsm.data.model.workingPlan.WorkingPlanParam
import com.sun.wsm.data.model.workingPlan.WorkingPlanRequest
import com.sun.wsm.databinding.FragmentWorkingPlanBinding
import com.sun.wsm.ui.workingPlan.adapter.DateAdapter
import com.sun.wsm.ui.workingPlan.adapter.DayItem
import com.sun.wsm.ui.workingPlan.adapter.DayType
import com.sun.wsm.ui.workingPlan.adapter.RenewalAdapter
import com.sun.wsm.ui.workingPlan.adapter.RenewalItem
import com.sun.wsm.ui.workingPlan.adapter.WeekItem
import com.sun.wsm.util.extension.day
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.realMonth
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.showItemsAlertDialog
import com.sun.wsm.util.extension.showToast
import com.sun.wsm.util.extension.toPercentageString
import com.sun.wsm.util.extension.toString
import com.sun.wsm.util.extension.year
import com.sun.wsm.util.liveData.SingleLiveDataSamIAndroidxLifecycleObserverClosure0
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem
import java.util.Date

class WorkingPlanFragment : BaseFragment<FragmentWorkingPlanBinding, WorkingPlanViewModel>() {
    /**
     * Created lazily, so it is not built until first accessed.
     */
    override val viewModel: WorkingPlanViewModel by lazy(
        WorkingPlanFragmentSpecialInlinedViewModelDefaultClosure(this, null, null)
    )

    /**
     * Kept in the range 1..12 by nextMonth and backMonth, which carry the overflow into
     * currentYear.
     */
    private var currentMonth = 0
    private var currentYear = 0
    internal var currentGroup: Group? = null
    /**
     * Every assignment also refreshes the plan-type label, so the label follows both server loads
     * and local inference in reloadPlanType.
     */
    private var currentPlanType: PlanType = PlanType.OFFICE
        set(value) {
            field = value
            viewBinding.planTypeTextView.text = getString(value.rawValue)
        }

    /**
     * Lets the workingPlan observer step back one month only on the very first response; later
     * loads never redirect.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Set only by the submit button, so only submission uses the base loading indicator; every
     * other load swaps the scroll view for the shimmer.
     */
    private var isShowLoadingIndicator = false

    private val dateAdapter = DateAdapter(
        WorkingPlanFragmentDateAdapterClosure(this),
        WorkingPlanFragmentDateAdapterClosure2(this)
    )
    private val renewalAdapter = RenewalAdapter(WorkingPlanFragmentRenewalAdapterClosure(this))

    internal var currentWorkingPlan: WorkingPlan? = null

    /**
     * While true, the next calendarItems emission recalculates week headers and the remote count
     * instead of going to the adapter.
     */
    private var needReloadState = true

    /**
     * Dates selected while the plan type is HYBRID, so switching back to HYBRID restores exactly
     * those days.
     */
    private val remoteDateInHybrid = mutableListOf<Date>()
    /**
     * Counts selected days; changeDayType moves it by one per toggle and reloadWorkingRate resets
     * it from a full count.
     */
    private var numberDateRemote = 0
        set(value) {
            field = value

            reloadRemoteRateTextView()
            reloadOfficeRateTextView()
        }

    /**
     * Both counters feed the rate labels, so each assignment recomputes the remote and office
     * percentages.
     */
    private var numberDateWork = 0
        set(value) {
            field = value
            reloadRemoteRateTextView()
            reloadOfficeRateTextView()
        }

    private val renewals = mutableListOf<RenewalItem>()

    /**
     * Marks that the next workingPlan emission is a reply to getDatesExceed and must not reset
     * group, type, status or renewals.
     */
    private var isUpdateDateExceed = false

    companion object {
        fun newInstance() = WorkingPlanFragment()
    }

    /**
     * The two nextMonth calls pick the default month: past the cutoff day the screen opens two
     * months ahead, otherwise one. For example, with realMonth 5, day 26 and a cutoff of 25 the
     * screen opens on month 7.
     */
    override fun initialize() {
        initToolbar(viewBinding.toolbar, getString(R.string.working_plan))

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Working plan")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        val currentDate = getCalendar()

        currentMonth = currentDate.realMonth
        currentYear = currentDate.year

        if (currentDate.day > viewModel.getCutoffDate()) {
            nextMonth()
        }
        nextMonth()

        viewBinding.nextMonthImg.setOnUnMultiClickListener {
            nextMonth()
            getWorkingPlan(false)
        }

        viewBinding.backMonthImg.setOnUnMultiClickListener {
            backMonth()
            getWorkingPlan(false)
        }

        // Both flags must be exactly true; a null plan or a false flag leaves the group read-only.
        viewBinding.groupTextView.setOnClickListener {
            if (currentWorkingPlan?.canUpdatePlan != true || currentWorkingPlan?.canRegister != true) return@setOnClickListener

            showPopupSelectGroup()
        }

        viewBinding.submitButton.setOnClickListener {
            isShowLoadingIndicator = true
            submitRequest()
        }

        viewBinding.planTypeTextView.setOnClickListener {
            if (currentWorkingPlan?.canUpdatePlan != true || currentWorkingPlan?.canRegister != true) return@setOnClickListener
            showPopupSelectPlanType()
        }

        // Uses the default, so the first load shows the loading state, unlike the month arrows
        // which pass false.
        getWorkingPlan()
    }

    /**
     * Validates the group, builds the request from the selected days and, when some exceeded date
     * is not selected, asks for confirmation instead of submitting.
     */
    private fun submitRequest() {
        // Without a group the request is not sent; the error label is shown and the view scrolls
        // to the top where it sits.
        if (currentGroup == null) {
            viewBinding.groupErrorTextView.visible()
            viewBinding.screenScrollView.smoothScrollTo(0, 0)
            return
        }

        val selectedItems =
            viewModel.calendarItems.value?.filter { it is DayItem && it.dayType.contains(DayType.SELECTED_DAY) }
        // Selected days are sent as "yyyy-MM-dd" strings; a day with no date becomes an empty
        // string.
        val listDate = selectedItems?.map { (it as? DayItem)?.date?.toString("yyyy-MM-dd") ?: "" } ?: listOf()

        // Renewals are sent only when the renewal section is shown, so hidden ticks never reach
        // the request.
        val renewalPlans: List<Renewal> = if (viewBinding.renewGroup.visibility == View.VISIBLE) {
            renewals.filter { it.isSelected }.map { it.renewal }
        } else listOf()

        val request = WorkingPlanRequest(
            month = currentMonth,
            year = currentYear,
            workingPlan = WorkingPlanParam(
                workingDates = listDate,
                workingPlanType = currentPlanType,
                registerGroupId = currentGroup?.id ?: 0
            ),
            renewalPlans = renewalPlans
        )

        val listWorkingDate = selectedItems?.map { (it as? DayItem)?.date } ?: listOf()
        val dateExceed = currentWorkingPlan?.dateExceeded

        // The first exceeded date that is not among the selected days diverts to the confirmation
        // popup; if all are selected, or there are none, the request goes out directly.
        for (i in 0 until (dateExceed?.size ?: 0)) {
            val date = dateExceed?.get(i)
            if (date in listWorkingDate) continue
            showPopupConfirmSubmit(request)
            return
        }

        // This analytics event is logged only on the direct-submit path.
        val bundle = Bundle()
        bundle.putString("CONTENT_NAME", "Submit working plan")
        bundle.putString("SELECT_AT_SCREEN", "Working plan")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        viewModel.submitRequest(request)
    }

    override fun registerLiveData() {
        super.registerLiveData()
        // A null message is ignored; otherwise it is shown in an alert.
        viewModel.errorResponse.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0(observe@{ value: Any? ->
            val message = value as String? ?: return@observe
            showAlertPopup(WorkingPlanFragmentRegisterLiveDataClosure1x1x1(message))
        }))

        viewModel.workingPlan.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0(observe@{ value: Any? ->
            val workingPlan = value as WorkingPlan
            // Registration and updating must both be allowed for the plan to be editable; this
            // gates the first-load fallback and the submit button.
            val isCanTypePlan = workingPlan.canRegister == true && workingPlan.canUpdatePlan == true

            // On the first response, a month that cannot be edited makes the screen fall back one
            // month and reload; isFirstLoad is cleared first, so this happens at most once.
            if (isFirstLoad) {
                isFirstLoad = false
                if (!isCanTypePlan) {
                    backMonth()
                    getWorkingPlan()

                    return@observe
                }
            }

            currentWorkingPlan = workingPlan

            // For an exceeded-date reply, only the calendar is rebuilt, keeping the user's unsaved
            // group and plan type.
            if (isUpdateDateExceed) {
                viewModel.convertDate(workingPlan)
                isUpdateDateExceed = false
            } else {

                numberDateWork = workingPlan.numberDateWork

                currentGroup = workingPlan.workingPlan?.registerGroup
                // A plan with no type is shown as OFFICE.
                currentPlanType = workingPlan.workingPlan?.workingPlanType ?: PlanType.OFFICE

                val status = workingPlan.workingPlan?.status ?: PlanStatus.UNREGISTERED
                viewBinding.statusTextView.text = getString(status.rawValue)
                viewBinding.statusTextView.backgroundTintList =
                    context?.getColorStateList(status.backgroundColor)

                // The label is bolded and the group name, after a space, stays regular, because
                // the span covers only the label's length.
                val being: String = workingPlan.workingPlan?.handleGroup?.name ?: ""
                val text =
                    getString(R.string.working_plan_being_handled_by)
                val txt = "$text $being"
                val spannable = SpannableString(txt)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                viewBinding.handlingGroupText.text = spannable

                viewBinding.groupTextView.text = workingPlan.workingPlan?.registerGroup?.name ?: ""
                viewBinding.submitButton.visibility = if (isCanTypePlan) View.VISIBLE else View.GONE
                if (status == PlanStatus.UNREGISTERED)
                    viewBinding.submitButton.text = getString(R.string.register)
                else
                    viewBinding.submitButton.text = getString(R.string.update)

                // Rebuilt from the saved dates, but saveDateIfHybrid records them only when the
                // plan type just set above is HYBRID.
                remoteDateInHybrid.clear()
                workingPlan.workingPlan?.registrationDates?.forEach {
                    saveDateIfHybrid(it, true)
                }

                // Must run after currentWorkingPlan is set, because it reads numberRenewalMonth
                // and renewalPlans from it.
                initListRenewal()
                viewModel.convertDate(workingPlan)
            }
        }))

        viewModel.calendarItems.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { value: Any? ->
            val items = value as List<RecyclerViewItem>

            // The first emission after getWorkingPlan only recalculates week headers and the
            // remote count; reloadWeekState hands a new list to updateCalendar. The adapter
            // receives only items that arrive while needReloadState is false.
            if (needReloadState) {
                reloadWeekState(items)
                reloadWorkingRate(items)

                needReloadState = false
            } else {
                // The renewal section depends on the shown calendar, so its visibility is
                // rechecked with every list the adapter receives.
                dateAdapter.submitList(items)
                configRenewalView()
            }
        })

        // After a successful save the plan is fetched again, which resets the screen from server
        // data.
        viewModel.registerState.observe(viewLifecycleOwner, SingleLiveDataSamIAndroidxLifecycleObserverClosure0 { _: Any? ->
            context?.showToast(getString(R.string.update_work_plan_success))
            getWorkingPlan()
        })
    }

    /**
     * Shows renewals only when there are some, each weekday column is uniformly selected or
     * unselected, and the plan is editable.
     */
    private fun configRenewalView() {
        viewBinding.renewGroup.visibility =
            if (renewals.isNullOrEmpty().not()
                && isCanShowRenewView()
                && currentWorkingPlan?.canRegister == true
                && currentWorkingPlan?.canUpdatePlan == true
            ) View.VISIBLE
            else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.calendarRecyclerView.adapter = dateAdapter
        viewBinding.renewRecyclerView.adapter = renewalAdapter
    }

    /**
     * The flag chooses between the base indicator for submission and the shimmer for data loads.
     */
    override fun showLoading() {
        if (isShowLoadingIndicator) {
            super.showLoading()
        } else {
            viewBinding.screenScrollView.gone()
            viewBinding.shimmer.visible()
        }
    }

    /**
     * Resets the flag so that later loads use the shimmer again.
     */
    override fun hideLoading() {
        if (isShowLoadingIndicator) {
            super.hideLoading()
            isShowLoadingIndicator = false
        } else {
            viewBinding.shimmer.gone()
            viewBinding.screenScrollView.visible()
        }
    }

    /**
     * Ratio of selected days to working days, formatted with two decimals; with 5 remote days out
     * of 20 the ratio is 0.25.
     */
    private fun reloadRemoteRateTextView() {
        val remoteRate: String = (numberDateRemote.toFloat() / numberDateWork).toPercentageString(2)
        viewBinding.remoteRateTextView.text = remoteRate
    }

    /**
     * Office days are working days minus remote days, clamped to 0..numberDateWork; with 20
     * working and 5 remote days the ratio is 0.75.
     */
    private fun reloadOfficeRateTextView() {
        val officeRate =
            ((numberDateWork - numberDateRemote).coerceIn(0, numberDateWork).toFloat() / numberDateWork).toPercentageString(2)
        viewBinding.officeRateTextView.text = officeRate
    }

    /**
     * Checks weekday columns 1 through 5 of the seven-wide grid. Each column must have one
     * selection state across its days whose state is known; fixed unselected days return null from
     * isDateSelected and are ignored.
     */
    private fun isCanShowRenewView(): Boolean {
        val list = viewModel.calendarItems.value.orEmpty()
        val totalItem = list.size
        for (i in 1 until 6) {
            var isFirstState: Boolean? = null
            for (j in i until totalItem step 7) {
                val item = list[j]
                if (item !is DayItem) continue

                val currentState = isDateSelected(item)

                if (isFirstState == null) {
                    isFirstState = currentState
                }

                // A later known state that differs from the column's first known state means the
                // column is mixed.
                if (isFirstState != currentState && currentState != null) return false
            }
        }

        return true
    }

    /**
     * Builds one entry per renewal month following currentMonth, wrapping into the next year.
     * Starting at month 11 with 3 renewal months gives month 12, then months 1 and 2 of the next
     * year.
     */
    private fun initListRenewal() {
        renewals.clear()
        val numberRenewal = currentWorkingPlan?.numberRenewalMonth ?: 0
        // A missing month or year becomes 0, which never matches a generated month of 1..12, so
        // such entries preselect nothing.
        val renewalDates = currentWorkingPlan?.renewalPlans?.map { Renewal(it.month ?: 0, it.year ?: 0) } ?: listOf()

        var month = currentMonth
        var year = currentYear

        for (i in 0 until numberRenewal) {
            if (++month > 12) {
                year++
                month = 1
            }

            val renewal = Renewal(month, year)
            // Ticked when the plan already holds a renewal with the same month and year.
            renewals.add(RenewalItem(renewal, renewal in renewalDates))
        }

        // The adapter gets a separate copy, so the later clear and refill of renewals does not
        // change the list it holds.
        renewalAdapter.submitList(renewals.toList())
    }

    /**
     * Reselecting the current type does nothing. HYBRID restores the remembered hybrid dates,
     * REMOTE selects every changeable day and OFFICE clears them all. changeDayType keeps
     * numberDateRemote in step as it goes.
     */
    internal fun changePlanTypeTo(type: PlanType) {
        if (type == currentPlanType) return

        currentPlanType = type

        val list = if (type == PlanType.HYBRID) {
            viewModel.calendarItems.value?.map { item ->
                if (item is DayItem) {
                    changeDayType(item.date in remoteDateInHybrid, item)
                } else item
            }.orEmpty()
        } else {
            viewModel.calendarItems.value?.map { item ->
                if (item is DayItem) {
                    changeDayType(type == PlanType.REMOTE, item)
                } else item
            }.orEmpty()
        }

        // Recomputes the week headers for the new selection and passes the list to the view model.
        reloadWeekState(list)
    }

    private fun showPopupConfirmSubmit(request: WorkingPlanRequest) {
        showAlertPopup {
            title(R.string.notification)
            message(R.string.over_rate)
            leftButton(R.string.cancel)
            rightButton(R.string.ok, WorkingPlanFragmentShowPopupConfirmSubmitClosure1x1(this@WorkingPlanFragment, request))
        }
    }

    private fun showPopupSelectPlanType() {
        // HYBRID is always offered; OFFICE and REMOTE are added only when the checked workForm
        // list is null or empty.
        val planTypes = mutableListOf<PlanType>(PlanType.HYBRID)

        if (currentWorkingPlan?.workingPlan?.workForm?.formRemote.isNullOrEmpty()
        ) planTypes.add(PlanType.OFFICE)
        if (currentWorkingPlan?.workingPlan?.workForm?.formOffice.isNullOrEmpty()
        ) planTypes.add(PlanType.REMOTE)

        val items = planTypes.map {
            AlertDialogItem(getString(it.rawValue), it == currentPlanType, it.rawValue)
        }

        requireContext().showItemsAlertDialog(items) {
            title(getString(R.string.group))
            leftButton(getString(R.string.cancel))
            rightButton(
                getString(R.string.apply),
                WorkingPlanFragmentShowPopupSelectPlanTypeClosure1x1(planTypes, this@WorkingPlanFragment)
            )
        }
    }

    /**
     * Does nothing when the plan has no groups. The current group is preselected by id.
     */
    private fun showPopupSelectGroup() {
        val listGroup = currentWorkingPlan?.groups

        if (listGroup.isNullOrEmpty()) return

        val items = listGroup.map {
            AlertDialogItem(
                it.name,
                currentGroup != null && it.id == currentGroup!!.id,
                it.id
            )
        }

        requireContext().showItemsAlertDialog(items) {
            title(getString(R.string.group))
            leftButton(getString(R.string.cancel))
            rightButton(getString(R.string.apply), WorkingPlanFragmentShowPopupSelectGroupClosure1x1(this@WorkingPlanFragment))
        }
    }

    /**
     * Full recount of selected days, replacing whatever changeDayType had accumulated.
     */
    private fun reloadWorkingRate(list: List<RecyclerViewItem>) {
        numberDateRemote = list.count { item -> (item is DayItem) && item.dayType.contains(DayType.SELECTED_DAY)}
    }

    /**
     * Sets needReloadState so the answer to this fetch is first recalculated and only then shown.
     * The month arrows pass false to get the shimmer without a blocking indicator.
     */
    private fun getWorkingPlan(isShowIndicator: Boolean = true) {
        viewModel.getWorkingPlan(currentMonth, currentYear, isShowIndicator)
        needReloadState = true
        viewBinding.monthYearTextView.text = "$currentMonth/$currentYear"
    }

    /**
     * Flags the next workingPlan emission as an exceeded-date reply; with no group selected the id
     * sent is 0.
     */
    internal fun getDatesExceed() {
        isUpdateDateExceed = true
        viewModel.getDatesExceed(currentMonth, currentYear, currentGroup?.id ?: 0)
    }

    /**
     * Flips isSelected only on the entry whose renewal equals the tapped one; the others are kept
     * as they are.
     */
    internal fun onRenewalSelected(item: RenewalItem) {
        val newList = renewals.map {
            if (item.renewal == it.renewal) return@map it.copy(isSelected = !it.isSelected)
            return@map it
        }

        renewals.clear()
        renewals.addAll(newList)
        renewalAdapter.submitList(renewals.toList())
    }

    /**
     * The guards use == false, so a null currentWorkingPlan does not block taps, unlike the popup
     * handlers.
     */
    internal fun onDateSelected(dateItem: DayItem) {
        if (currentWorkingPlan?.canUpdatePlan == false || currentWorkingPlan?.canRegister == false) return

        // A fixed day is explained rather than toggled, unless its types include NONE.
        if (dateItem.canChangeType.not() && dateItem.dayType.contains(DayType.NONE).not()) {
            showExplanation(dateItem)
            return
        }

        val list = viewModel.calendarItems.value.orEmpty()
        var position: Int? = null

        // Toggles every item with the tapped date, using the tapped item's state to decide the new
        // state, and records the change for hybrid mode before the plan type is re-inferred.
        val newList = list.mapIndexed { index, item ->
            if (item !is DayItem || dateItem.date != item.date) return@mapIndexed item

            val date = dateItem.date ?: return@mapIndexed item

            if (position == null) {
                position = index
            }

            val isSelected = !dateItem.dayType.contains(DayType.SELECTED_DAY)
            saveDateIfHybrid(date, isSelected)

            return@mapIndexed changeDayType(isSelected, dateItem)
        }.toMutableList()

        // The grid is seven items per row with the week headers in the first row, so index % 7
        // finds the header above the day. For example, a day at index 17 updates the header at
        // index 3.
        position?.let { currentIndex ->
            val row = currentIndex % 7
            val currentWeekItem = newList[row]
            val isSelected = isWeekSelect(newList, row)
            if (currentWeekItem is WeekItem) {
                newList[row] = currentWeekItem.copy(isSelected = isSelected)
            }
        }

        // Infers the plan type from the new selection; this must follow saveDateIfHybrid so the
        // hybrid record uses the type in effect before the tap.
        reloadPlanType(newList)

        viewModel.updateCalendar(newList.toList())
    }

    /**
     * Only records while the type is HYBRID; in REMOTE or OFFICE the remembered dates are left
     * untouched.
     */
    private fun saveDateIfHybrid(date: Date, isSelected: Boolean) {
        if (currentPlanType == PlanType.HYBRID) {
            if (isSelected) {
                remoteDateInHybrid.add(date)
            } else {
                remoteDateInHybrid.remove(date)
            }
        }
    }

    /**
     * Starts at a header index and steps down its column seven items at a time. A non-day item
     * only moves the anchor, and a day with an unknown state keeps the previous result. For
     * example, days at 10 and 24 selected with a fixed day at 17 give true.
     */
    private fun isWeekSelect(list: List<RecyclerViewItem>, currentIndex: Int): Boolean {
        var isWeekSelect = true
        var currentIndexInSelectedWeek = currentIndex
        for (i in list.indices) {
            if (i != currentIndexInSelectedWeek + 7) continue    // Same weekday in the following week

            val item = list[i]
            if (item !is DayItem) {
                currentIndexInSelectedWeek = i
                continue  // Skip items that are not days
            }

            // The first known unselected day ends the walk with false.
            val dayState = isDateSelected(item)
            if (dayState != null) {
                isWeekSelect = dayState
            }
            if (!isWeekSelect) break

            currentIndexInSelectedWeek = i
        }

        return isWeekSelect
    }

    /**
     * Returns null for days that are fixed and not selected, so callers can skip them; otherwise
     * it returns whether the day is selected.
     */
    private fun isDateSelected(item: DayItem): Boolean? {
        return when (item.canChangeType || item.dayType.contains(DayType.SELECTED_DAY)) {
            true -> item.dayType.contains(DayType.SELECTED_DAY)
            false -> null
        }
    }

    /**
     * Only changeable days count. All selected gives REMOTE, none selected gives OFFICE, and a mix
     * gives HYBRID. With no changeable days both flags stay true, so the result is REMOTE.
     */
    private fun reloadPlanType(list: List<RecyclerViewItem>?) {
        var isRemote = true
        var isOffice = true

        for (item in list.orEmpty()) {
            if (item !is DayItem || item.canChangeType.not()) continue
            val isSelected = item.dayType.contains(DayType.SELECTED_DAY)

            // Each flag can only go from true to false, and the loop stops once both are false
            // because the result is then HYBRID.
            if (isRemote) isRemote = isSelected
            if (isOffice) isOffice = !isSelected

            if (isRemote || isOffice) continue
            break
        }

        if (isRemote) currentPlanType = PlanType.REMOTE
        else if (isOffice) currentPlanType = PlanType.OFFICE
        else currentPlanType = PlanType.HYBRID
    }

    /**
     * Refreshes the header items at positions 1 to 5 from their columns; positions 0 and 6 are
     * never recalculated. An empty or null list would fail at index 1.
     */
    private fun reloadWeekState(list: List<RecyclerViewItem>?) {
        val newList = list?.toMutableList() ?: mutableListOf()

        for (row in 1..5) {
            val currentWeekItem = newList[row]
            if (currentWeekItem !is WeekItem) continue

            newList[row] = currentWeekItem.copy(isSelected = isWeekSelect(newList, row))
        }

        viewModel.updateCalendar(newList.toList())
    }

    /**
     * Toggles a header and applies the new state to every dated day below it in its column.
     * Headers at index 0 or 6 make the whole function return without changes, because the return
     * inside the inline mapIndexed leaves the function.
     */
    internal fun onWeekItemSelected(weekItem: WeekItem) {
        if (currentWorkingPlan?.canUpdatePlan == false || currentWorkingPlan?.canRegister == false) return

        var currentIndex = -1
        var isSelected = false
        val list = viewModel.calendarItems.value?.mapIndexed { index, item ->
            if (item is WeekItem && item == weekItem) {
                if (index == 0 || index == 6) return
                currentIndex = index
                isSelected = weekItem.isSelected.not()
                return@mapIndexed item.copy(isSelected = isSelected)
            }

            else {
                // Only the item exactly seven past the anchor is changed, and the anchor moves
                // down with it.
                if (item is DayItem && currentIndex != -1) {
                    val endIndex = currentIndex + 7
                    if (index == endIndex) {
                        val date = item.date
                        if (date != null) {
                            currentIndex = endIndex

                            saveDateIfHybrid(date, isSelected)
                            return@mapIndexed changeDayType(isSelected, item)
                        }
                    }
                }
                // A non-day item, or a day without a date, in the column still advances the anchor
                // so the walk continues below it.
                if (currentIndex != -1) {
                    if (index == currentIndex + 7) {
                        currentIndex += 7
                    }
                }
            }

            return@mapIndexed item
        }.orEmpty()

        // Infers the plan type from the new list, then passes the list to the view model without
        // recalculating the headers.
        reloadPlanType(list)

        viewModel.updateCalendar(list)
    }

    /**
     * Works on a copy of the day's types and returns a new item. Only changeable days are altered,
     * and numberDateRemote moves by one only when the selection really changes, so repeated calls
     * do not double-count.
     */
    private fun changeDayType(isChoose: Boolean, dayItem: DayItem): DayItem {
        var rawDayTypes = mutableListOf<DayType>()

        rawDayTypes.addAll(dayItem.dayType)

        if (dayItem.canChangeType) {
            val isCurrentSelected = rawDayTypes.contains(DayType.SELECTED_DAY)
            if (isChoose && !isCurrentSelected) {
                rawDayTypes.add(DayType.SELECTED_DAY)
                numberDateRemote++
            } else if (!isChoose && isCurrentSelected) {
                rawDayTypes.remove(DayType.SELECTED_DAY)
                numberDateRemote--
            }
        }

        return dayItem.copy(
            dayType = rawDayTypes
        )
    }

    /**
     * Holidays show the holiday message, weekends are ignored without a message, and other fixed
     * days show the fixed-day error.
     */
    private fun showExplanation(item: DayItem) {
        val errorMessage =
            if (item.dayType.contains(DayType.HOLIDAY)) getString(R.string.holiday)
            else {
                if (item.dayType.contains(DayType.WEEKEND)) return
                else getString(R.string.error_change_fixed_day)
            }

        context?.showToast(errorMessage)
    }

    /**
     * Goes back one month; from month 1 it wraps to month 12 of the previous year.
     */
    private fun backMonth() {
        currentMonth--

        if (currentMonth < 1) {
            currentMonth = 12
            currentYear--
        }
    }

    /**
     * Goes forward one month; from month 12 it wraps to month 1 of the next year.
     */
    private fun nextMonth() {
        currentMonth++

        if (currentMonth > 12) {
            currentMonth = 1
            currentYear++
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentWorkingPlanBinding {
        return FragmentWorkingPlanBinding.inflate(layoutInflater)
    }

}
