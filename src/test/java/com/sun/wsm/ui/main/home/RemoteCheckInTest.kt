package com.sun.wsm.ui.main.home

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.launch
import com.sun.wsm.press
import com.sun.wsm.signIn
import com.sun.wsm.ui.timesheet.TimesheetFragment
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

@RunWith(WsmTestRunner::class)
class RemoteCheckInTest {
    @get:Rule
    val backend = Backend()

    private val member get() = backend.server.data().getAsJsonArray("users")[1].asJsonObject

    private fun todayRecord(): JsonObject? = backend.server.data().getAsJsonArray("timesheets").map { it.asJsonObject }
        .firstOrNull { it["user"].asJsonObject["id"].asInt == 2 && it["date"].asString == LocalDate.now().toString() }

    private fun alertMessage(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.messageTextView)?.text?.toString()

    /** Today's day of the timesheet shown on Home. */
    private fun today(home: HomeFragment) = home.childFragmentManager.fragments.filterIsInstance<TimesheetFragment>().single()
        .calendarFragment.timesheetAttributes.firstOrNull { it.typesOfDate["is current day"] == true }

    @Test
    fun aRemoteWorkerChecksInAndOutFromHomeAndTheButtonFollows() {
        member.getAsJsonObject("general_info").apply {
            addProperty("working_type", "remote")
            addProperty("remote_start_date", "2020-01-01")
        }
        val home = signIn(launch())
        val fab = home.viewBinding.fabCheckout
        waitUntil { fab.visibility == View.VISIBLE && today(home) != null }

        press(fab)
        waitUntil { alertMessage()?.startsWith("You checked in remotely at") == true }
        assertEquals(true, todayRecord()!!["is_remote_check_in"].asBoolean)
        // the timesheet reloads today with its check-in: the button now checks out
        waitUntil { today(home)?.timeSheetDate?.isRemoteCheckIn == true }
        ShadowDialog.getLatestDialog().dismiss()

        press(fab)
        waitUntil { alertMessage()?.startsWith("You checked out remotely at") == true }
        assertTrue(todayRecord()!!.has("time_out"))
    }

    @Test
    fun approvedRemoteDaysGetRemindersThatShowANotification() {
        val days = (0L..40L).map { LocalDate.now().plusDays(it).toString() }
        backend.server.data().getAsJsonArray("request_remotes").add(JsonParser.parseString(
            """{"id": 105, "user": {"id": 2}, "status": "approve", "is_at_home": true, "groups": [], "handling_groups": [],
               "working_dates": [${days.joinToString { "{\"date\": \"$it\", \"time_in\": \"08:00\", \"time_out\": \"17:00\"}" }}]}"""))
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the user allows the app's exact alarms
        val activity = launch()
        signIn(activity)
        val context = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        // today's payroll period as the server counts it: up to the next cut-off day, the 25th
        val today = LocalDate.now()
        val periodEnd = today.withDayOfMonth(25).let { if (today.dayOfMonth > 25) it.plusMonths(1) else it }
        val reminders = days.map { LocalDate.parse(it) }.filter { it <= periodEnd }
            .flatMap { listOf(it.atTime(7, 30), it.atTime(17, 45)) }.filter { it > LocalDateTime.now() }
            .map { it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        waitUntil { alarms.scheduledAlarms.size == reminders.size && context.getSharedPreferences("WSMCompanySharedPreference", Context.MODE_PRIVATE).contains("REMOTE_DATE_KEY") }
        assertEquals(reminders.sorted(), alarms.scheduledAlarms.map { it.triggerAtTime }.sorted())

        val next = alarms.scheduledAlarms.minByOrNull { it.triggerAtTime } ?: return
        alarms.fireAlarm(next)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val expected = if (shadowOf(next.operation).savedIntent.data.toString().endsWith("AM")) "Remember to check in remotely"
        else "Remember to check out remotely"
        assertEquals(expected, shadowOf(notifications.allNotifications.single()).contentText)
    }
}
