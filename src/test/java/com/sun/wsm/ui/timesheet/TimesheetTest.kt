package com.sun.wsm.ui.timesheet

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.sun.shared.LocaleHelper
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.data.model.timesheet.TimeSheetDate
import com.sun.wsm.data.model.timesheet.TimesheetAttributes
import com.sun.wsm.ui.createRequest.dayoff.CreateRequestDayOffFragment
import com.sun.wsm.ui.createRequest.other.CreateRequestOtherFragment
import com.sun.wsm.ui.createRequestMenu.CreateRequestMenuBottomSheetFragment
import com.sun.wsm.idleFor
import com.sun.wsm.launch
import com.sun.wsm.press
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.texts
import com.sun.wsm.ui.detailRequest.DetailRequestFragment
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.main.splash.IntroductionOnBoardingFragment
import com.sun.wsm.ui.timesheet.listRequests.ListRequestDialogFragment
import com.sun.wsm.ui.timesheet.symbolInformation.SymbolInformationBottomSheet
import com.sun.wsm.ui.timesheet.symbolInformation.SymbolItem
import com.sun.wsm.util.extension.realMonth
import com.sun.wsm.util.extension.toTimeSheetCalendar
import com.sun.wsm.util.extension.year
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.type.TimesheetInfoType
import com.sun.wsm.util.widget.calenderView.DateItem
import com.sun.wsm.util.widget.spotlight.SpotlightView
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@RunWith(WsmTestRunner::class)
class TimesheetTest {
    @get:Rule
    val backend = Backend()

    private val monthFormat = DateTimeFormatter.ofPattern("MM/yyyy")

    private fun timesheetOf(home: HomeFragment) =
        home.childFragmentManager.fragments.filterIsInstance<TimesheetFragment>().single()

    private val TimesheetFragment.shownMonth get() = viewBinding.calendarMonthTextView.text.toString()

    /** Moves the calendar with its previous and next buttons until it shows [month] ("MM/yyyy"). */
    private fun TimesheetFragment.goTo(month: String) {
        waitUntil { shownMonth != "--/----" }
        while (true) {
            val shown = shownMonth
            // the days come after the month's name: the company month ends on its cut-off day, the 25th
            waitUntil { days.lastOrNull()?.date == YearMonth.parse(shown, monthFormat).atDay(25).toString() }
            if (shown == month) break
            val back = YearMonth.parse(shown, monthFormat) > YearMonth.parse(month, monthFormat)
            press(if (back) viewBinding.calendarPrevButton else viewBinding.calendarNextButton)
            waitUntil { shownMonth != shown }
        }
    }

    private val TimesheetFragment.days get() = calendarFragment.dateAdapter.currentList.map { (it as DateItem).timesheetAttributes }

    private fun TimesheetFragment.day(date: String): TimesheetAttributes = days.single { it?.date == date }!!

    private fun TimesheetFragment.tap(date: String) {
        val recycler = calendarFragment.viewBinding.timesheetRecyclerView
        press(recycler.findViewHolderForAdapterPosition(days.indexOfFirst { it?.date == date })!!.itemView)
    }

    private fun dates(from: String, to: String) =
        generateSequence(LocalDate.parse(from)) { it.plusDays(1) }.takeWhile { it <= LocalDate.parse(to) }.map { it.toString() }.toList()

    @Test
    fun theMonthShowsTheCompanyPeriodWithTheDaysRecordsAndMovesByOneMonth() {
        backend.server.data().getAsJsonArray("request_leaves").add(JsonParser.parseString("""{"id": 300,
            "user": {"id": 2}, "status": "approve", "workspace_id": 1, "selection_group_ids": [10], "leave_type_id": 4,
            "request_date": "2026-09-08", "reason": "Women-only time", "swap_type": "swap_woman", "swap_minutes": 60,
            "is_combined_wo": false, "created_at": "Sep 8, 2026 10:00:00", "rejection_reason": null}"""))
        val activity = launch()
        val timesheet = timesheetOf(signIn(activity))
        timesheet.goTo("09/2026")
        // the company month ends on its cut-off day, the 25th; weeks start on Sunday and Aug 26 is a Wednesday
        assertEquals(listOf(null, null, null) + dates("2026-08-26", "2026-09-25"), timesheet.days.map { it?.date })
        assertEquals(true, timesheet.day("2026-09-08").typesOfDate["is missing working hour"])
        assertEquals(true, timesheet.day("2026-09-14").typesOfDate["is day off"])
        assertEquals(true, timesheet.day("2026-09-16").timeSheetDate?.isRemote)
        assertEquals(true, timesheet.day("2026-09-06").typesOfDate["is sun day"])
        assertEquals(true, timesheet.day("2026-09-02").typesOfDate["is holiday"])
        with(timesheet.viewBinding.currentMonthsStaticsLayout) { // the approved overtime of Sep 8, the annual leave of Sep 14
            assertEquals("2.0 hours", totalOfOvertimeTextView.text.toString())
            assertEquals("8.0 hours", totalOfPaidTextView.text.toString())
        }

        // Sep 8's requests are listed over the timesheet, the swap by its kind and minutes, the forgot check-in by its
        // time; back on it, the day shows its approved overtime and women-only swap
        timesheet.tap("2026-09-08")
        waitUntil { activity.screen() is ListRequestDialogFragment }
        val requests = (activity.screen() as ListRequestDialogFragment).viewBinding.recyclerListRequestInADay
        waitUntil { texts(requests).any { it.startsWith("Women-only time") } }
        assertTrue(texts(requests).toString(), "Women-only time: 60 minutes" in texts(requests))
        assertTrue(texts(requests).toString(), "Check in: 08:00" in texts(requests))
        activity.supportFragmentManager.popBackStack()
        waitUntil { activity.screen() is HomeFragment }
        assertEquals("2.0 hours", timesheet.viewBinding.textOverTimeValue.text.toString())
        assertTrue(timesheet.viewBinding.textNumberWomanHour.isShown)
        assertEquals("1.0 hour", timesheet.viewBinding.textNumberWomanHourValue.text.toString())
        timesheet.tap("2026-09-22")
        with(timesheet.viewBinding) {
            waitUntil { dateAfternoonTextView.text == "--:--" }
            assertEquals("08:00", dateMorningTextView.text)
            assertEquals(View.GONE, textNumberWomanHour.visibility)
            assertEquals("8.0 hours", textDeficiencyTimeValue.text.toString())
            assertEquals(View.GONE, textOverTimeValue.visibility)
        }

        timesheet.goTo("10/2026")
        assertEquals("2026-09-26", timesheet.days.filterNotNull().first().date)
        timesheet.goTo("12/2026")
        timesheet.goTo("01/2027")
        assertEquals(dates("2026-12-26", "2027-01-25"), timesheet.days.filterNotNull().map { it.date })
        assertEquals(true, timesheet.day("2027-01-01").typesOfDate["is holiday"])
    }

    @Test
    fun aDayAfterTheCutOffDayBelongsToTheNextMonthAndDecemberLeadsIntoTheNextYear() {
        fun month(date: String, cutOff: Int?): String {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            LocalDate.parse(date).let { calendar.set(it.year, it.monthValue - 1, it.dayOfMonth) }
            return calendar.toTimeSheetCalendar(cutOff).let { "${it.realMonth}/${it.year}" }
        }
        assertEquals("12/2026", month("2026-12-25", 25))
        assertEquals("1/2027", month("2026-12-26", 25))
        assertEquals("2/2027", month("2027-01-31", 25))
        assertEquals("2/2027", month("2027-02-28", 31))
        assertEquals("3/2027", month("2027-02-28", 27))
        assertEquals("2/2027", month("2027-02-28", null))
    }

    @Test
    fun tappingADayWithRequestsListsThemAndOpensTheOneTapped() {
        val activity = launch()
        val timesheet = timesheetOf(signIn(activity))
        timesheet.goTo("09/2026")
        assertTrue(timesheet.day("2026-09-08").hasAtLeastOneRequest)
        assertFalse(timesheet.day("2026-09-09").hasAtLeastOneRequest)

        timesheet.tap("2026-09-08")
        waitUntil { activity.screen() is ListRequestDialogFragment }
        val list = activity.screen() as ListRequestDialogFragment
        assertEquals("Tuesday, September 8th, 2026", list.viewBinding.textDate.text.toString())
        val recycler = list.viewBinding.recyclerListRequestInADay
        waitUntil { recycler.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf(110, 120), (0 until recycler.adapter!!.itemCount).map { recycler.adapter!!.getItemViewType(it) })

        press(recycler.findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil { activity.screen() is DetailRequestFragment }
        val detail = activity.screen() as DetailRequestFragment
        assertEquals(101, detail.requireArguments().getInt("ARGUMENT_REQUEST_ID"))
        assertEquals(RequestType.OVERTIME, detail.requireArguments().getSerializable("ARGUMENT_REQUEST_TYPE"))
        // its actual time is the day's check-in and check-out: out at 17:05, before the overtime's 18:00, none of it done
        waitUntil { detail.requestDetailAdapter.itemCount == 3 }
        detail.viewBinding.requestDetailRecyclerView.scrollToPosition(2)
        idleFor(200)
        val footer = detail.viewBinding.requestDetailRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(texts(footer).toString(), "09/08/2026 08:35 %icon% 17:05 (0.0h)" in texts(footer))
    }

    private val TimesheetFragment.quickButtons
        get() = with(viewBinding) {
            listOf(createForgotCardAllDayTextView, createForgotCheckinTextView, createForgotCheckoutTextView,
                createRequestOffTextView, createRequestRemoteTextView, createSwapTimeTextView)
        }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    private fun Fragment.dayOfForm() = requireArguments().getParcelable<TimesheetAttributes>("ARGUMENT_REQUEST_TIME")?.date

    @Test
    fun aDaysQuickButtonsAndTheCreateButtonOpenTheFormsWithThatDay() {
        val activity = launch()
        val timesheet = timesheetOf(signIn(activity))
        timesheet.goTo("09/2026")
        // a working day without working time: a day off or remote work may be asked for it
        timesheet.tap("2026-09-11")
        waitUntil { timesheet.viewBinding.textCurrentDate.text == "09/11/2026" }
        assertEquals(listOf("Day off", "Remote"), timesheet.quickButtons)
        press(timesheet.viewBinding.createRequestOffTextView)
        waitUntil { activity.screen() is CreateRequestDayOffFragment }
        assertEquals("2026-09-11", activity.screen()!!.dayOfForm())
        assertEquals(true, activity.screen()!!.requireArguments().getBoolean("ARGUMENT_QUICK_REQUEST"))
        activity.supportFragmentManager.popBackStack()
        waitUntil { activity.screen() is HomeFragment }

        // checked in on time, never out: time is missing, the check-in is not what was forgotten
        timesheet.tap("2026-09-22")
        waitUntil { timesheet.viewBinding.textCurrentDate.text == "09/22/2026" }
        assertTrue("Swap time" in timesheet.quickButtons)
        assertFalse("Forgot check-in" in timesheet.quickButtons)
        assertFalse("Day off" in timesheet.quickButtons)
        press(timesheet.viewBinding.createSwapTimeTextView)
        waitUntil { activity.screen() is CreateRequestOtherFragment }
        assertEquals("2026-09-22", activity.screen()!!.dayOfForm())
        assertEquals(4, activity.screen()!!.requireArguments().getInt("ARGUMENT_LEAVE_TYPE"))
        activity.supportFragmentManager.popBackStack()
        waitUntil { activity.screen() is HomeFragment }

        press(timesheet.viewBinding.fabCreateRequest)
        waitUntil { timesheet.childFragmentManager.fragments.any { it is CreateRequestMenuBottomSheetFragment } }
        val menu = timesheet.childFragmentManager.fragments.filterIsInstance<CreateRequestMenuBottomSheetFragment>().single()
        assertEquals("2026-09-22", menu.timeSheetAttributes?.date)
        press(menu.requireView().findViewById(R.id.dayOffCardView))
        waitUntil { activity.screen() is CreateRequestDayOffFragment }
        assertEquals("2026-09-22", activity.screen()!!.dayOfForm())
    }

    @Test
    fun theQuickButtonsFollowTheDaysTimesAgainstTheShiftAndExpire() {
        val timesheet = timesheetOf(signIn())
        waitUntil { timesheet.user != null && timesheet.viewModel.leaveRequestSettings.value != null }
        val date = LocalDate.now().minusDays(1)
        val timestamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        fun time(hhmm: String?) = hhmm?.let { date.atTime(LocalTime.parse(it)).atZone(ZoneId.systemDefault()).format(timestamp) }
        fun day(timeIn: String?, timeOut: String?, fine: Int, dayOff: Boolean = false) = TimesheetAttributes(
            timeSheetDate = TimeSheetDate(date.toString(), time(timeIn), time(timeOut)),
            isdayOff = dayOff, numberTimeFineMinute = fine
        ).apply { this.date = date.toString() }
        with(timesheet) {
            // the shift is 08:00 to 17:00, flexible by an hour (seed)
            assertTrue(isEnableButtonQuickCheckInForm(day("08:35", "17:05", 35), false))
            assertFalse(isEnableButtonQuickCheckInForm(day("08:00", "16:00", 60), false))
            assertFalse(isEnableButtonQuickCheckInForm(day("08:35", "17:05", 35), true))
            assertTrue(isEnableButtonQuickCheckOutForm(day("08:00", "16:00", 60), false))
            assertTrue(isEnableButtonQuickCheckOutForm(day("08:00", null, 480), false))
            assertFalse(isEnableButtonQuickCheckOutForm(day("08:00", "17:30", 0), false))
            assertFalse(isEnableButtonQuickRequestSwapTime(day("08:00", "17:30", 0)))
            assertTrue(isEnableButtonQuickRequestFormOff(day(null, null, 0, dayOff = true)))
            assertTrue(isEnableButtonQuickRequestRemote(day(null, null, 0, dayOff = true)))
            assertFalse(isEnableButtonQuickCheckInForm(day(null, null, 480, dayOff = true), false))
        }
        // forgot check-in forms expire 30 days after the day, not counting weekends: a late day of a year ago has none
        fun forgotCheckInShown(daysAgo: Long): Boolean {
            val day = LocalDate.now().minusDays(daysAgo)
            timesheet.calendar.time = Date.from(day.atStartOfDay(ZoneOffset.UTC).toInstant())
            timesheet.checkExpiredCreateFormOther(day("08:35", "17:05", 35))
            return timesheet.viewBinding.createForgotCheckinTextView.visibility == View.VISIBLE
        }
        assertTrue(forgotCheckInShown(2))
        assertFalse(forgotCheckInShown(400))
    }

    @Test
    fun theSymbolLegendListsTheSymbolsOfTheTimesheet() {
        val timesheet = timesheetOf(signIn())
        press(timesheet.viewBinding.containerInformation)
        waitUntil { timesheet.childFragmentManager.fragments.any { it is SymbolInformationBottomSheet } }
        val legend = timesheet.childFragmentManager.fragments.filterIsInstance<SymbolInformationBottomSheet>().single()
        val recycler = legend.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.symbolInformationRecyclerView)
        waitUntil { recycler.adapter!!.itemCount > 0 }
        @Suppress("UNCHECKED_CAST")
        val symbols = ((recycler.adapter as com.sun.shared.BaseAdapter).currentList as List<SymbolItem>).map { it.timesheetInfoType }
        assertEquals(TimesheetInfoType.fullTimeEmployee, symbols)
    }

    @Test
    fun theTourOverTheTimesheetShowsOnTheFirstLaunchOnly() {
        LocaleHelper.setFirstTimeLaunch(RuntimeEnvironment.getApplication(), true)
        val first = launch()
        waitUntil { first.screen() is IntroductionOnBoardingFragment }
        repeat(3) { press((first.screen() as IntroductionOnBoardingFragment).viewBinding.buttonIntroduceScreen) }
        signIn(first)
        waitUntil { first.spotlight() != null }
        val spotlight = first.spotlight()!!
        repeat(4) { press(spotlight) }
        assertTrue(spotlight.parent != null)
        press(spotlight)
        assertTrue(spotlight.parent == null)

        first.finish()
        val later = launch()
        waitUntil { later.screen() is HomeFragment }
        idleFor(1000)
        assertEquals(null, later.spotlight())
    }

    private fun MainActivity.spotlight(): SpotlightView? =
        (window.decorView as ViewGroup).let { decor -> (0 until decor.childCount).map { decor.getChildAt(it) } }
            .filterIsInstance<SpotlightView>().firstOrNull()
}
