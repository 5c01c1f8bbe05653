package com.sun.wsm.ui.workingPlan

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.launch
import com.sun.wsm.screen
import com.sun.wsm.scrollOnto
import com.sun.wsm.signIn
import com.sun.wsm.tap
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.menu.MenuFragment
import com.sun.wsm.ui.menu.adapter.MenuRequestAdapter
import com.sun.wsm.ui.menu.adapter.MenuRequestItem
import com.sun.wsm.ui.workingPlan.adapter.DateAdapter
import com.sun.wsm.ui.workingPlan.adapter.DayItem
import com.sun.wsm.ui.workingPlan.adapter.DayType
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(WsmTestRunner::class)
class WorkingPlanTest {
    @get:Rule
    val backend = Backend()

    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private fun openWorkingPlan(activity: MainActivity): WorkingPlanFragment {
        val home = signIn(activity)
        waitUntil { home.viewModel.endDate.value != null } // the company's cut-off day, which the screen starts from
        val menu = home.childFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        val list = menu.viewBinding.layoutMenuPersonalRequest.menuPersonalRequestRecyclerView
        var position = -1
        waitUntil {
            position = (list.adapter as MenuRequestAdapter).currentList
                .indexOfFirst { (it as MenuRequestItem).requestType == RequestType.WORKING_PLAN }
            position >= 0 && list.findViewHolderForAdapterPosition(position) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { activity.screen() is WorkingPlanFragment }
        return activity.screen() as WorkingPlanFragment
    }

    private val WorkingPlanFragment.days get() = viewModel.calendarItems.value.orEmpty().filterIsInstance<DayItem>()

    private fun WorkingPlanFragment.tap(day: DayItem) {
        val items = viewModel.calendarItems.value!!
        val index = items.indexOfFirst { it is DayItem && it.date == day.date }
        val calendar = viewBinding.calendarRecyclerView
        waitUntil { (calendar.adapter as DateAdapter).currentList == items && calendar.findViewHolderForAdapterPosition(index) != null }
        calendar.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    private fun weekDay(date: Date) = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)

    private fun WorkingPlanFragment.isSelected(day: DayItem) =
        days.single { it.date == day.date }.dayType.contains(DayType.SELECTED_DAY)

    private fun plan(userId: Int, month: Int, year: Int, status: String, dates: List<String>) =
        JsonParser.parseString("""{"id": ${600 + userId}, "user": {"id": $userId}, "month": $month, "year": $year,
            "status": "$status", "working_plan_type": "hybrid", "is_additional": false,
            "registration_dates": [${dates.joinToString { "\"$it\"" }}],
            "register_group": {"id": 10, "name": "Division 1", "full_name": "Sun* / Division 1"},
            "handle_group": {"id": 10, "name": "Division 1", "full_name": "Sun* / Division 1"}}""")

    @Test
    fun aMemberRegistersTheNextMonthsPlanForTheirGroupWithItsRemoteDates() {
        val screen = openWorkingPlan(launch())
        val binding = screen.viewBinding
        waitUntil { screen.days.isNotEmpty() && binding.submitButton.visibility == View.VISIBLE }
        assertEquals("Unregistered", binding.statusTextView.text)
        assertEquals("Register", binding.submitButton.text)
        assertEquals("0.00%", binding.remoteRateTextView.text)
        assertEquals("100.00%", binding.officeRateTextView.text)
        val (month, year) = binding.monthYearTextView.text.split("/").map { it.toInt() }
        val working = screen.days.filter { it.canChangeType }
        // the manager works at the office only on the first working day: the group's one seat is taken then
        backend.server.data().getAsJsonArray("working_plans")
            .add(plan(1, month, year, "approved", working.drop(1).map { format.format(it.date!!) }))

        binding.groupTextView.performClick()
        val groups = ShadowDialog.getLatestDialog()
        val groupList = groups.findViewById<RecyclerView>(R.id.listRecyclerView)
        waitUntil { groupList.findViewHolderForAdapterPosition(0) != null }
        groupList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        groups.findViewById<View>(R.id.rightButton).performClick()
        assertEquals("Division 1", binding.groupTextView.text)
        waitUntil { screen.days.first { it.date == working[0].date }.dayType.contains(DayType.EXCEEDED_DAY) }

        screen.tap(working[1])
        assertTrue(screen.isSelected(working[1]))
        assertEquals(String.format("%.2f%%", 100f / working.size), binding.remoteRateTextView.text)
        assertFalse(binding.renewRecyclerView.isShown) // remote days that differ week by week are not renewed
        val remoteWeekDay = weekDay(working[1].date!!)
        val sameWeekDay = working.filter { weekDay(it.date!!) == remoteWeekDay }
        val renewalMonth = month % 12 + 1
        sameWeekDay.filter { it != working[1] }.forEach { screen.tap(it) }
        waitUntil { binding.renewRecyclerView.isShown && binding.renewRecyclerView.childCount > 0 }
        val renewal = binding.renewRecyclerView.getChildAt(0)
        assertEquals("$renewalMonth/${year + month / 12}", renewal.findViewById<TextView>(R.id.renewTextView).text)
        scrollOnto(renewal)
        tap(renewal)
        binding.submitButton.performClick()
        // a day whose seats are taken is not chosen as remote: the member confirms
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.over_rate), confirm.findViewById<TextView>(R.id.messageTextView).text)
        confirm.findViewById<View>(R.id.rightButton).performClick()
        waitUntil { binding.statusTextView.text == "Pending" }
        assertEquals("Working plan updated", ShadowToast.getTextOfLatestToast())
        assertEquals("Update", binding.submitButton.text)
        assertTrue(screen.isSelected(working[1]))
        val plans = backend.server.data().getAsJsonArray("working_plans").map { it.asJsonObject }
            .filter { it["user"].asJsonObject["id"].asInt == 2 }
        val stored = plans.single { it["month"].asInt == month }
        assertEquals(sameWeekDay.map { format.format(it.date!!) }, stored["registration_dates"].asJsonArray.map { it.asString })
        // the ticked renewal month holds the same remote week day
        val renewed = plans.single { it["month"].asInt == renewalMonth }["registration_dates"].asJsonArray.map { format.parse(it.asString)!! }
        assertTrue(renewed.isNotEmpty() && renewed.all { weekDay(it) == remoteWeekDay })
        assertEquals("hybrid", stored["working_plan_type"].asString)
        assertEquals(10, stored["register_group"].asJsonObject["id"].asInt)
    }

    @Test
    fun onlyAnOpenMonthsPlanNotYetApprovedCanBeChanged() {
        // the first month open for plans is the one after the payroll month (cut-off day 25)
        val next = Calendar.getInstance().apply {
            if (get(Calendar.DAY_OF_MONTH) > 25) add(Calendar.MONTH, 1)
            add(Calendar.MONTH, 1)
        }
        val month = next.get(Calendar.MONTH) + 1
        val year = next.get(Calendar.YEAR)
        backend.server.data().getAsJsonArray("working_plans").add(plan(2, month, year, "approved", listOf()))
        val screen = openWorkingPlan(launch())
        val binding = screen.viewBinding
        val looper = shadowOf(Looper.getMainLooper())

        // that month can't be changed any more, so the screen falls back to the current one, which is closed
        next.add(Calendar.MONTH, -1)
        waitUntil { screen.days.isNotEmpty() && binding.monthYearTextView.text == "${next.get(Calendar.MONTH) + 1}/${next.get(Calendar.YEAR)}" }
        assertEquals(View.GONE, binding.submitButton.visibility)
        val closedDay = screen.days.first { it.canChangeType }
        screen.tap(closedDay)
        assertFalse(screen.isSelected(closedDay))

        binding.nextMonthImg.performClick()
        waitUntil { binding.statusTextView.text == "Approved" }
        assertEquals(View.GONE, binding.submitButton.visibility)
        val approvedDay = screen.days.first { it.canChangeType }
        screen.tap(approvedDay)
        assertFalse(screen.isSelected(approvedDay))

        looper.idleFor(Duration.ofSeconds(1))
        binding.nextMonthImg.performClick()
        waitUntil { binding.statusTextView.text == "Unregistered" && binding.submitButton.visibility == View.VISIBLE }
        val openDay = screen.days.first { it.canChangeType }
        screen.tap(openDay)
        assertTrue(screen.isSelected(openDay))
    }
}
