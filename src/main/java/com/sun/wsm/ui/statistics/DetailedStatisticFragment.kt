/*
 * Shows a user's yearly personal statistics: a year picker, a highlight panel driven by a radio
 * group, annual leave counts and a line chart of accepted overtime hours. A change of selectedYear
 * shows the year and requests getDetailedStatistic. The detailedStatistic observer then either
 * fills the UI or shows the no-data layout. The highlight panel is redrawn by
 * updateUIHighLightInfo whenever the radio choice, the year/month switch or the data changes, and
 * it always reads the view model's current detailedStatistic value. Charts go through
 * displayGraph, which styles the axes and hands the points to setData.
 */
package com.sun.wsm.ui.statistics

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.BaseFragment
import com.sun.wsm.data.model.statistic.DetailedStatistic
import com.sun.wsm.data.model.statistic.GraphDataPoint
import com.sun.wsm.databinding.FragmentDetailedStatisticBinding
import com.sun.wsm.util.extension.findMaxY
import com.sun.wsm.util.extension.getPlural
import com.sun.wsm.util.extension.getStringDecimalFormatted
import com.sun.wsm.util.extension.getStringDecimalFormattedPlural
import com.sun.wsm.util.extension.getYear
import com.sun.wsm.util.extension.handleDefaultApiError
import com.sun.wsm.util.extension.initToolbar
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toGraphDataPointList
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.showYearPickerDialog
import java.util.Calendar

/**
 * Screen for one user's statistics; all loaded data lives in StatisticViewModel and the fragment
 * only renders it.
 */
class DetailedStatisticFragment :
    BaseFragment<FragmentDetailedStatisticBinding, StatisticViewModel>() {
    companion object {
        fun newInstance() = DetailedStatisticFragment()
    }

    /**
     * Lazily built on first access through
     * DetailedStatisticFragmentSpecialInlinedInjectDefaultClosure, so initialize and the observers
     * share one instance.
     */
    override val viewModel: StatisticViewModel by lazy(
        DetailedStatisticFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )

    /**
     * Sets up the toolbar, whose back button calls onBackPress, logs a screen view, then wires the
     * listeners in setupViews.
     */
    override fun initialize() {
        initToolbar(
            binding = viewBinding.layoutToolbar,
            title = getString(R.string.personal_statistic),
            onBackClick = { onBackPress() })
        // The analytics bundle carries only the screen name "Statistic" under the "screen_name"
        // key.
        val bundle = Bundle()
        bundle.putString("screen_name", "Statistic")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        setupViews()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentDetailedStatisticBinding =
        FragmentDetailedStatisticBinding.inflate(inflater)

    /**
     * Wires all user input on the screen; data-dependent text is left to updateUIHighLightInfo and
     * populateStatisticInfo.
     */
    fun setupViews() {
        viewBinding.run {
            layoutYearPicker.run {
                // The date text and the calendar icon both open the same year picker.
                textDate.setOnClickListener {
                    openYearPicker()
                }
                imageViewYear.setOnClickListener {
                    openYearPicker()
                }
            }
            layoutPersonalHighlightInfo.run {
                radioGroup.setOnCheckedChangeListener { _, checkedId ->
                    updateUIHighLightInfo(checkedId)
                }
                // Checked after the listener is attached, so the listener fires and draws the
                // remaining-annual-leave panel at once; before data arrives only the title and
                // visibility change.
                radioGroup.check(R.id.button_remaining_annual_leave)
                // Stores the switch position on the view model before redrawing, so the redraw of
                // the current radio choice sees the new state.
                layoutPersonalHighlightInfoSubView.switchYearMonth.setOnChangeListener { _, pos ->
                    viewModel.switchYearMonthState = pos
                    updateUIHighLightInfo(radioGroup.checkedRadioButtonId)
                }
            }
        }
    }

    /**
     * Sets the visibility of the title, switch, this-year label and seniority layout for the
     * chosen button, then fills the number and unit texts from the current data. An unknown id
     * changes nothing, and a null statistic leaves the previous texts in place.
     */
    fun updateUIHighLightInfo(checkedId: Int) {
        when (checkedId) {
            R.id.button_remaining_annual_leave -> {
                viewBinding.layoutPersonalHighlightInfo.layoutPersonalHighlightInfoSubView.run {
                    textViewTitle.visible()
                    textViewTitle.text = getString(R.string.title_remaining_annual_leave)
                    switchYearMonth.gone()
                    textViewThisYear.gone()
                    layoutSeniority.root.gone()
                    (viewModel.detailedStatistic.value as DetailedStatistic?)?.let {
                        textViewDayNumber.text =
                            it.annualLeave?.remain?.getStringDecimalFormatted("#.###")
                        // The plural unit needs a Context; when the fragment is detached the text
                        // is set to null.
                        textViewDays.text = context?.let { ctx ->
                            it.annualLeave?.remain?.getPlural(ctx)
                        }
                    }
                }
            }
            R.id.button_unpaid_leave -> {
                viewBinding.layoutPersonalHighlightInfo.layoutPersonalHighlightInfoSubView.run {
                    textViewTitle.visible()
                    textViewTitle.text = getString(R.string.title_unpaid_leave)
                    switchYearMonth.gone()
                    textViewThisYear.gone()
                    layoutSeniority.root.gone()
                    (viewModel.detailedStatistic.value as DetailedStatistic?)?.let {
                        // dayOffNoSalary is converted to Float so it can use the same formatting
                        // and plural extensions as the annual leave value.
                        textViewDayNumber.text =
                            it.dayOffNoSalary?.toFloat()?.getStringDecimalFormatted("#.###")
                        textViewDays.text = context?.let { ctx ->
                            it.dayOffNoSalary?.toFloat()?.getPlural(ctx)
                        }
                    }
                }
            }
            R.id.button_total_deficiency_time -> {
                viewBinding.layoutPersonalHighlightInfo.layoutPersonalHighlightInfoSubView.apply {
                    textViewTitle.gone()
                    // The year/month switch appears only for the current year, and the this-year
                    // label only for other years, so exactly one of them is visible.
                    if (viewModel.isThisYear()) switchYearMonth.visible()
                    else switchYearMonth.gone()
                    if (viewModel.isThisYear().not()) {
                        textViewThisYear.visible()
                    } else textViewThisYear.gone()
                    layoutSeniority.root.gone()
                    // getDeficiencyTime returns a pair: its first value goes to the number view
                    // and its second to the unit view.
                    if (viewModel.detailedStatistic.value != null) {
                        val timePairData = context?.let { viewModel.getDeficiencyTime(it) }
                        textViewDayNumber.text = timePairData?.first
                        textViewDays.text = timePairData?.second
                    }
                }
            }
            R.id.button_seniority -> {
                viewBinding.layoutPersonalHighlightInfo.layoutPersonalHighlightInfoSubView.run {
                    textViewTitle.visible()
                    textViewTitle.text = getString(R.string.remaining_seniority_off)
                    switchYearMonth.gone()
                    textViewThisYear.gone()
                    // This is the only branch that shows the seniority detail layout.
                    layoutSeniority.root.visible()
                    (viewModel.detailedStatistic.value as DetailedStatistic?)?.let {
                        // When seniorityDayOff is null, the number, unit and date texts keep
                        // whatever the previous branch wrote.
                        it.seniorityDayOff?.let { seniority ->
                            textViewDayNumber.text =
                                seniority.remain.getStringDecimalFormatted("#.###")
                            textViewDays.text = context?.let { ctx ->
                                seniority.remain.getPlural(ctx)
                            }
                            layoutSeniority.run {
                                // Start and end dates are parsed with the "yyyy-MM-dd" pattern and
                                // reformatted in the default display format; a date that is null
                                // or fails to parse gives null text.
                                textViewContentFromDate.text = context?.let { ctx ->
                                    seniority.startDate?.toDate("yyyy-MM-dd")
                                        ?.toStringDefaultDate(ctx)
                                }
                                textViewContentToDate.text = context?.let { ctx ->
                                    seniority.endDate?.toDate("yyyy-MM-dd")
                                        ?.toStringDefaultDate(ctx)
                                }
                                textViewContentUsedThisYear.text = context?.let { ctx ->
                                    seniority.used.getStringDecimalFormattedPlural(
                                        "#.###",
                                        ctx
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Connects the view model's LiveData to the UI; every observer is bound to viewLifecycleOwner.
     */
    override fun registerLiveData() {
        super.registerLiveData()
        viewModel.run {
            selectedYear.observe(viewLifecycleOwner) {
                viewBinding.layoutYearPicker.textDate.text = "$it"
                // Each emitted year, including the first, triggers a new fetch for that year.
                getDetailedStatistic(viewModel.selectedYear.value)
            }
            // A null user is ignored so the last known user stays available; openYearPicker reads
            // its contractDate.
            userLiveData.observe(viewLifecycleOwner) { user ->
                if (user != null) viewModel.user = user
            }
            detailedStatistic.observe(viewLifecycleOwner) {
                // Only data that passes isDataValid is rendered; the !! holds because isDataValid
                // is false for null.
                if (isDataValid(it)) {
                    hideNoDataAvailable()
                    populateDataToUI(it!!)
                } else showNoDataAvailable()
            }
            // The error value is cast to String and shown in an alert popup; nothing appears if
            // the host activity is not a BaseActivity.
            errorResponse.observe(viewLifecycleOwner) {
                (activity as? BaseActivity<*, *>)?.let { baseActivity ->
                    showAlertPopup(DetailedStatisticFragmentRegisterLiveDataClosure4x1(baseActivity, it as String))
                }
            }
            // A null exception returns early, so the no-data layout is shown only for a real
            // exception.
            mException.observe(viewLifecycleOwner) { t ->
                (activity as? BaseActivity<*, *>)?.handleDefaultApiError(t ?: return@observe)
                showNoDataAvailable()
            }
        }
    }

    /**
     * Opens the picker on the selected year, or on the calendar's current year when none is set.
     * The lower bound is the year of the user's contract date, with a fixed fallback of 2012, and
     * the upper bound is viewModel.maxYear.
     */
    fun openYearPicker() {
        val year = viewModel.selectedYear.value ?: Calendar.getInstance().get(Calendar.YEAR)
        val startYear = viewModel.user?.contractDate?.getYear() ?: 2012
        val maxYear = viewModel.maxYear
        context?.showYearPickerDialog(DetailedStatisticFragmentOpenYearPickerClosure1x1(year, startYear, maxYear, this))
    }

    /**
     * Hands the picked year to the view model.
     */
    fun onPicked(year: Int) {
        viewModel.setYear(year)
    }

    /**
     * Loading swaps the shimmer in for the scrollable content; hideLoading reverses the swap.
     */
    override fun showLoading() {
        viewBinding.run {
            shimmer.visible()
            contentNestedScroll.gone()
        }
    }

    override fun hideLoading() {
        viewBinding.run {
            shimmer.gone()
            contentNestedScroll.visible()
        }
    }

    /**
     * The no-data layout and groupViews are always toggled as an opposing pair.
     */
    fun showNoDataAvailable() {
        viewBinding.run {
            layoutFragmentNoData.visible()
            groupViews.gone()
        }
    }

    fun hideNoDataAvailable() {
        viewBinding.run {
            layoutFragmentNoData.gone()
            groupViews.visible()
        }
    }

    /**
     * All three of chart, annualLeave and timeOfFine must be present. For example, a response
     * without timeOfFine shows the no-data layout even if chart and annualLeave are present.
     */
    fun isDataValid(statistic: DetailedStatistic?): Boolean =
        (statistic?.chart != null) && (statistic.annualLeave != null) && (statistic.timeOfFine != null)

    fun populateDataToUI(statistic: DetailedStatistic) {
        populateStatisticInfo(statistic)
    }

    /**
     * Everything, including the chart, sits inside annualLeave?.let; the observer reaches this
     * only after isDataValid has confirmed annualLeave is non-null.
     */
    fun populateStatisticInfo(statistic: DetailedStatistic) {
        viewBinding.run {
            statistic.annualLeave?.let {
                layoutAnnualLeaveOtherInfo.run {
                    textViewContentTotalDaysOff.text = context?.let { ctx ->
                        it.total.getStringDecimalFormattedPlural("#.###", ctx)
                    }
                    textViewContentAcceptedDays.text = context?.let { ctx ->
                        it.accepted.getStringDecimalFormattedPlural("#.###", ctx)
                    }
                    textViewContentDeniedDays.text = context?.let { ctx ->
                        it.denied.getStringDecimalFormattedPlural("#.###", ctx)
                    }
                }
                // A null isSeniority leaves the seniority button's visibility as it was.
                statistic.isSeniority?.let {
                    if (it) layoutPersonalHighlightInfo.buttonSeniority.visible()
                    else layoutPersonalHighlightInfo.run {
                        buttonSeniority.gone()
                        buttonSeniority.gone()
                    }
                }
                // Redraws the highlight panel for the current radio selection now that new data is
                // available.
                updateUIHighLightInfo(layoutPersonalHighlightInfo.radioGroup.checkedRadioButtonId)
                // The overtime graph is drawn only when otApproved is present; otherwise the chart
                // keeps its earlier content.
                statistic.chart?.otApproved?.let {
                    layoutGraphOtHoursAccepted.run {
                        textViewGraphTitle.text = getString(R.string.accepted_ot_hours)
                        textViewYaxis.run {
                            visibility = View.VISIBLE
                            text = resources.getString(R.string.number_of_hours)
                        }
                    }
                    displayGraph(
                        it.toGraphDataPointList(),
                        chart = viewBinding.layoutGraphOtHoursAccepted.lineChart
                    )
                }
            }
        }

    }

    /**
     * Styles the chart and loads the points; a null list returns without touching the chart.
     */
    fun displayGraph(point: List<GraphDataPoint>?, chart: LineChart?) {
        if (point == null) return
        chart?.run {
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // Twelve x-axis labels with granularity 1 keep labels at whole-number steps.
            xAxis.setLabelCount(12)
            xAxis.granularity = 1f
            // The y-axis top is set 10% above the highest point, for example a maximum of 20 gives
            // 22. If findMaxY returns null, the previous maximum is kept.
            val maxY = point.findMaxY()?.toFloat()
            if (maxY != null) axisLeft.axisMaximum = (1.1f * maxY)
            axisLeft.axisMinimum = 0f
            axisLeft.granularity = 1f
            axisRight.isEnabled = false
            axisLeft.xOffset = 10f
            setBackgroundColor(Color.WHITE)
            setDrawGridBackground(false)
            description.isEnabled = false
            setTouchEnabled(true)
            isDragEnabled = false
            setScaleEnabled(true)
            setPinchZoom(false)
            setData(point, this)
            legend.isEnabled = false
            // The animation runs over 2000 ms on both axes, then invalidate forces a redraw.
            animateXY(2000, 2000)
            invalidate()
        }
    }

    /**
     * Converts the points to Entry objects. If the chart already has a dataset, the first one is
     * reused and the data and chart are both notified of the change. Otherwise a new styled
     * dataset is built.
     */
    fun setData(points: List<GraphDataPoint>, chart: LineChart) {
        val values = ArrayList<Entry>()
        for (point in points) {
            values.add(Entry(point.x, point.y))
        }
        // A detached fragment has no context, so the line and circle colour falls back to 0.
        val color = context?.getColor(R.color.colorPrimary) ?: 0
        val lineDataSet: LineDataSet
        if (chart.data != null &&
            (chart.data as LineData).dataSetCount > 0
        ) {
            lineDataSet = ((chart.data as LineData?)?.dataSets?.firstOrNull()) as LineDataSet
            lineDataSet.setValues(values)
            (chart.data as LineData).notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values, null)
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.setDrawCircles(true)
            set1.setDrawCircleHole(false)
            set1.lineWidth = 2f
            set1.circleRadius = 4f
            set1.setCircleColor(color)
            set1.highLightColor = Color.GREEN
            set1.color = color
            set1.setDrawHorizontalHighlightIndicator(false)
            // The fill baseline follows the left axis minimum, which displayGraph sets to 0.
            set1.setFillFormatter { _, _ ->
                chart.axisLeft.axisMinimum
            }
            // create a data object with the data sets
            val data: LineData = LineData(set1 as ILineDataSet)
            // Point labels use MyValueFormatter, so they match the number format of the highlight
            // panel.
            data.setValueFormatter(MyValueFormatter())
            data.setValueTextSize(9f)
            data.setDrawValues(true)
            // set data
            chart.data = data
        }
    }

    /**
     * Formats each chart value label with the same "#.###" pattern used elsewhere on this screen.
     */
    class MyValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String? {
            return value.getStringDecimalFormatted("#.###")
        }
    }
}
