package com.sun.wsm.ui.statistics

import android.view.View
import android.widget.NumberPicker
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.launch
import com.sun.wsm.screen
import com.sun.wsm.signIn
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

    @Test
    fun menuOpensTheYearsStatisticsAndTheYearPickerLoadsAnotherYear() {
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
        binding.layoutYearPicker.textDate.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val picker = dialog.findViewById<NumberPicker>(R.id.yearPicker)
        assertEquals(2021, picker.minValue)
        assertEquals(viewModel.maxYear, picker.maxValue)
        picker.value = 2022
        dialog.findViewById<View>(R.id.rightButton).performClick()
        waitUntil { viewModel.detailedStatistic.value?.year == 2022 }

        assertEquals("2022", binding.layoutYearPicker.textDate.text)
        assertEquals("10", highlight.textViewDayNumber.text)
        assertEquals("2 days", binding.layoutAnnualLeaveOtherInfo.textViewContentAcceptedDays.text)
        assertEquals("1 day", binding.layoutAnnualLeaveOtherInfo.textViewContentDeniedDays.text)
        val points = ((binding.layoutGraphOtHoursAccepted.lineChart.data as LineData).dataSets[0] as LineDataSet).values
        assertEquals(listOf(0f, 0f, 3f, 0f, 0f, 0f, 2.5f, 0f, 0f, 0f, 0f, 0f), points.map { it.y })
        binding.layoutPersonalHighlightInfo.radioGroup.check(R.id.button_unpaid_leave)
        assertEquals("0.5", highlight.textViewDayNumber.text)
        binding.layoutPersonalHighlightInfo.radioGroup.check(R.id.button_total_deficiency_time)
        assertEquals("1.25", highlight.textViewDayNumber.text)
        assertEquals(View.GONE, binding.layoutPersonalHighlightInfo.buttonSeniority.visibility)
    }
}
