package com.sun.wsm.ui.statistics

import android.view.View
import android.widget.NumberPicker
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.JsonParser
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.launch
import com.sun.wsm.press
import com.sun.wsm.screen
import com.sun.wsm.scrollOnto
import com.sun.wsm.signIn
import com.sun.wsm.tap
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.menu.MenuFragment
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(WsmTestRunner::class)
class StatisticTest {
    @get:Rule
    val backend = Backend()

    private fun add(collection: String, vararg items: String) =
        items.forEach { backend.server.data().getAsJsonArray(collection).add(JsonParser.parseString(it)) }

    @Test
    fun menuOpensTheYearsStatisticsAndTheYearPickerLoadsAnotherYear() {
        // the member's 2022: 2 days of annual leave taken (and half a day unpaid), 1 refused; overtime approved in March
        // and July, one more refused; 75 minutes of deficiency time: in at 08:45 on a Monday, out at 16:30 on a Tuesday
        val member = """"user": {"id": 2}"""
        add("request_offs",
            """{"id": 600, $member, "status": "approve", "request_date": "2022-04-11", "total_dayoff": "2.5", "number_dayoff_normal": 2}""",
            """{"id": 601, $member, "status": "discard", "request_date": "2022-08-22", "total_dayoff": "1", "number_dayoff_normal": 1}""")
        add("request_ots",
            """{"id": 600, $member, "status": "approve", "request_date": "2022-03-15", "number_hours_request": 3}""",
            """{"id": 601, $member, "status": "approve", "request_date": "2022-07-20", "number_hours_request": 2.5}""",
            """{"id": 602, $member, "status": "discard", "request_date": "2022-07-27", "number_hours_request": 4}""")
        add("timesheets",
            """{$member, "date": "2022-03-14", "time_in": "08:45", "time_out": "17:00"}""",
            """{$member, "date": "2022-07-05", "time_in": "08:00", "time_out": "16:30"}""")
        val activity = launch()
        val menu = signIn(activity).childFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        waitUntil { menu.viewBinding.groupPersonalStatistic.visibility == View.VISIBLE }
        menu.viewBinding.personalStatistic.root.performClick()
        waitUntil { activity.screen() is DetailedStatisticFragment }
        val statistic = activity.screen() as DetailedStatisticFragment
        val viewModel = statistic.viewModel
        waitUntil { viewModel.detailedStatistic.value != null }
        val binding = statistic.viewBinding
        val highlight = binding.layoutPersonalHighlightInfo.layoutPersonalHighlightInfoSubView
        assertEquals("${viewModel.maxYear}", binding.layoutYearPicker.textDate.text)
        assertEquals(View.VISIBLE, binding.groupViews.visibility)

        // the picker offers the years from the contract's to the payroll month's
        fun pick(year: Int) {
            scrollOnto(binding.layoutYearPicker.textDate)
            tap(binding.layoutYearPicker.textDate)
            val dialog = ShadowDialog.getLatestDialog()
            val picker = dialog.findViewById<NumberPicker>(R.id.yearPicker)
            assertEquals(2021, picker.minValue)
            assertEquals(viewModel.maxYear, picker.maxValue)
            picker.value = year
            dialog.findViewById<View>(R.id.rightButton).performClick()
            waitUntil { viewModel.detailedStatistic.value?.year == year }
        }
        pick(2022)

        assertEquals("2022", binding.layoutYearPicker.textDate.text)
        assertEquals("10", highlight.textViewDayNumber.text)
        assertEquals("2 days", binding.layoutAnnualLeaveOtherInfo.textViewContentAcceptedDays.text)
        assertEquals("1 day", binding.layoutAnnualLeaveOtherInfo.textViewContentDeniedDays.text)
        fun points() = ((binding.layoutGraphOtHoursAccepted.lineChart.data as LineData).dataSets[0] as LineDataSet).values.map { it.y }
        assertEquals(listOf(0f, 0f, 3f, 0f, 0f, 0f, 2.5f, 0f, 0f, 0f, 0f, 0f), points())
        binding.layoutPersonalHighlightInfo.radioGroup.check(R.id.button_unpaid_leave)
        assertEquals("0.5", highlight.textViewDayNumber.text)
        binding.layoutPersonalHighlightInfo.radioGroup.check(R.id.button_total_deficiency_time)
        assertEquals("1.25", highlight.textViewDayNumber.text)
        assertEquals(View.GONE, binding.layoutPersonalHighlightInfo.buttonSeniority.visibility)

        // the seeded year, dated by the requests' days: the days off of Sep 14 and Nov 10 taken ("1 day" each), that of
        // Nov 11 refused; overtime approved on Sep 8 and Nov 4
        pick(2026)
        binding.layoutPersonalHighlightInfo.radioGroup.check(R.id.button_remaining_annual_leave)
        assertEquals("10", highlight.textViewDayNumber.text)
        assertEquals("2 days", binding.layoutAnnualLeaveOtherInfo.textViewContentAcceptedDays.text)
        assertEquals("1 day", binding.layoutAnnualLeaveOtherInfo.textViewContentDeniedDays.text)
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 2f, 0f, 2f, 0f), points())
        // the deficiency of September's records as its timesheet fines them: 515 minutes (8.58 hours in the timesheet)
        binding.layoutPersonalHighlightInfo.radioGroup.check(R.id.button_total_deficiency_time)
        assertEquals("8.583", highlight.textViewDayNumber.text)
        // the toolbar's back arrow goes back to the menu
        press(binding.layoutToolbar.leftImageButton)
        waitUntil { activity.screen() is HomeFragment }
    }
}
