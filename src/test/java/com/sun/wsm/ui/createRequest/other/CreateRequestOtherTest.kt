package com.sun.wsm.ui.createRequest.other

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.launch
import com.sun.wsm.openMyRequests
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.tap
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.createRequest.adapter.FormPickTimeRequestAdapter
import com.sun.wsm.ui.createRequest.advance
import com.sun.wsm.ui.createRequest.clickInDialog
import com.sun.wsm.ui.createRequest.dialogText
import com.sun.wsm.ui.createRequest.editFromList
import com.sun.wsm.ui.createRequest.holder
import com.sun.wsm.ui.createRequest.itemsInDialog
import com.sun.wsm.ui.createRequest.openCreateMenu
import com.sun.wsm.ui.createRequest.other.adapter.ItemCreateOtherRequestViewHolder
import com.sun.wsm.ui.createRequest.other.adapter.forgot.ForgotCardAllDayViewHolder
import com.sun.wsm.ui.createRequest.other.adapter.forgot.ForgotCheckInRequestViewHolder
import com.sun.wsm.ui.createRequest.other.adapter.forgot.ForgotCheckoutRequestViewHolder
import com.sun.wsm.ui.createRequest.other.adapter.swaptime.SwapTimeRequestViewHolder
import com.sun.wsm.ui.createRequest.pickDate
import com.sun.wsm.ui.createRequest.pickInDialog
import com.sun.wsm.ui.createRequest.pickTime
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.optionMenu.OptionBottomSheetDialogFragment
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.waitUntil
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(WsmTestRunner::class)
class CreateRequestOtherTest {
    @get:Rule
    val backend = Backend()

    private val requests get() = backend.server.data().getAsJsonArray("request_leaves").map { it.asJsonObject }
    private val created get() = requests.single { it["id"].asInt == 1000 }

    private fun CreateRequestOtherFragment.button() =
        childFragmentManager.findFragmentById(R.id.bottomCreateRequestOtherFrameLayout) as ButtonFragment

    /** Opens the "other" form of a leave type from the create menu's list; returns it once its footer shows. */
    private inline fun <reified T> openForm(activity: MainActivity, leaveType: String, home: HomeFragment = signIn(activity)): CreateRequestOtherFragment {
        home.openCreateMenu().view!!.findViewById<View>(R.id.otherCardView).performClick()
        pickInDialog(leaveType)
        waitUntil { (activity.screen() as? CreateRequestOtherFragment)?.view != null }
        val form = activity.screen() as CreateRequestOtherFragment
        waitUntil { runCatching { form.viewBinding.createRequestOtherRecyclerView.holder<T>() != null }.getOrDefault(false) }
        return form
    }

    private fun makeTheMemberJapanese() = backend.server.data().getAsJsonArray("users")[1].asJsonObject.add("user_nations",
        JsonParser.parseString("""[{ "id": 2, "name": "Japan", "code": "JP", "nation_id": 2, "user_id": 2 }]"""))

    /** Opens the form with the add button of the list of "other" requests. */
    private fun openFromList(activity: MainActivity): CreateRequestOtherFragment {
        val list = openMyRequests(signIn(activity), RequestType.OTHER)
        waitUntil { list.view != null }
        advance(600)
        list.viewBinding.addPersonalRequestsFAB.performClick()
        waitUntil { (activity.screen() as? CreateRequestOtherFragment)?.view != null }
        return activity.screen() as CreateRequestOtherFragment
    }

    /** The date (textDate) or time (textTime) of a tracked time of the footer. */
    private fun CreateRequestOtherFragment.timeField(id: Int): View {
        val times = viewBinding.createRequestOtherRecyclerView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerTimes)
        return times.getChildAt(0).findViewById(id)
    }

    private fun CreateRequestOtherFragment.create(success: Int = R.string.create_form_success) {
        val done = getString(success)
        advance(600)
        waitUntil { button().viewBinding.button.isEnabled }
        tap(button().viewBinding.button)
        waitUntil { ShadowToast.getTextOfLatestToast() == done }
    }

    @Test
    fun forgotToCheckIn() {
        val activity = launch()
        val form = openForm<ForgotCheckInRequestViewHolder>(activity, "Forgot to check in")
        // no reason is asked for
        assertFalse(form.viewBinding.createRequestOtherRecyclerView.holder<ForgotCheckInRequestViewHolder>().viewBinding.editReason.isShown)
        pickDate(form.timeField(R.id.textDate), 2026, 12, 9)
        pickTime(form.timeField(R.id.textTime), 8, 20)
        form.create()
        assertEquals(1, created.getAsJsonObject("leave_type")["id"].asInt)
        assertEquals("Dec 9, 2026 08:20:00", created["checkin_time"].asString)
        assertEquals("2026-12-09", created["request_date"].asString)
        assertEquals("pending", created["status"].asString)
        assertEquals(listOf(10), created.getAsJsonArray("groups").map { it.asJsonObject["id"].asInt })
        assertEquals("RequestLeave", backend.server.data().getAsJsonArray("notifications")[0].asJsonObject["trackable_type"].asString)
    }

    @Test
    fun forgotToCheckOut() {
        val activity = launch()
        val form = openForm<ForgotCheckoutRequestViewHolder>(activity, "Forgot to check out")
        pickDate(form.timeField(R.id.textDate), 2026, 12, 9)
        pickTime(form.timeField(R.id.textTime), 18, 40)
        form.create()
        assertEquals(2, created.getAsJsonObject("leave_type")["id"].asInt)
        assertEquals("Dec 9, 2026 18:40:00", created["checkout_time"].asString)
        assertEquals(true, created["checkin_time"].isJsonNull)
    }

    @Test
    fun forgotTheCardAllDay() {
        val activity = launch()
        val form = openForm<ForgotCardAllDayViewHolder>(activity, "Forgot card all day")
        val footer = form.viewBinding.createRequestOtherRecyclerView.holder<ForgotCardAllDayViewHolder>().itemView
        pickDate(footer.findViewById(R.id.textDate), 2026, 12, 9)
        pickTime(footer.findViewById(R.id.textTimeFrom), 8, 10)
        pickTime(footer.findViewById(R.id.textTimeTo), 17, 30)
        form.create()
        assertEquals(3, created.getAsJsonObject("leave_type")["id"].asInt)
        // the card's times keep the seconds of the clock's time picker
        assertTrue(created["checkin_time"].asString.startsWith("Dec 9, 2026 08:10:"))
        assertTrue(created["checkout_time"].asString.startsWith("Dec 9, 2026 17:30:"))
    }

    @Test
    fun swapTimeForUnpaidLeaveWhereverTheServerListsIt() {
        backend.server.data().add("leave_types", com.google.gson.JsonArray().apply {
            backend.server.data().getAsJsonArray("leave_types").reversed().forEach(::add)
        })
        val activity = launch()
        val form = openForm<SwapTimeRequestViewHolder>(activity, "Swap time")
        // the member's minutes are combined with women-only time once the box is ticked, not before the request time
        val item = form.viewBinding.createRequestOtherRecyclerView.holder<ItemCreateOtherRequestViewHolder>().viewBinding
        waitUntil { item.combineWomenOnlyCheckbox.isShown } // once the member is known to be a woman
        assertFalse(item.numberMinutesEditText.isShown)
        tap(item.combineWomenOnlyCheckbox)
        assertEquals(activity.getString(R.string.notification_enter_request_time_before_combine), dialogText(R.id.messageTextView))
        clickInDialog(R.id.midButton)
        assertFalse(item.combineWomenOnlyCheckbox.isChecked || item.numberMinutesEditText.isShown)
        val footer = form.viewBinding.createRequestOtherRecyclerView.holder<SwapTimeRequestViewHolder>().itemView
        pickDate(footer.findViewById(R.id.textDate), 2026, 12, 9)
        footer.findViewById<RadioButton>(R.id.radioButtonUnpaidLeave).performClick()
        footer.findViewById<EditText>(R.id.editNumberMinuteTypeWomanAndUnpaid).setText("45")
        form.create()
        assertEquals(4, created.getAsJsonObject("leave_type")["id"].asInt)
        assertEquals("swap_unpaid", created["swap_type"].asString)
        assertEquals(45, created["swap_minutes"].asInt)
        assertEquals("2026-12-09", created["request_date"].asString)
    }

    @Test
    fun aJapanUserIsNotOfferedSwapTime() {
        makeTheMemberJapanese()
        val activity = launch()
        val home = signIn(activity)
        home.openCreateMenu().view!!.findViewById<View>(R.id.otherCardView).performClick()
        assertEquals(listOf("Forgot to check in", "Forgot to check out", "Forgot card all day"), itemsInDialog())
        pickInDialog("Forgot to check in")
        waitUntil { (activity.screen() as? CreateRequestOtherFragment)?.view != null }
        val form = activity.screen() as CreateRequestOtherFragment
        waitUntil { runCatching { form.viewBinding.createRequestOtherRecyclerView.holder<ForgotCheckInRequestViewHolder>() != null }.getOrDefault(false) }
        form.viewBinding.createRequestOtherRecyclerView.holder<ItemCreateOtherRequestViewHolder>().viewBinding.contentFormTextView.performClick()
        waitUntil { form.childFragmentManager.fragments.any { it is OptionBottomSheetDialogFragment && it.view != null } }
        val sheet = form.childFragmentManager.fragments.filterIsInstance<OptionBottomSheetDialogFragment>().single()
        assertEquals(listOf("Forgot to check in", "Forgot to check out", "Forgot card all day"), sheet.items.map { it.title })
    }

    @Test
    fun aJapanUserWithNoTypeToBeOfferedGetsAnEmptyForm() {
        makeTheMemberJapanese()
        backend.server.data().getAsJsonArray("leave_types").forEach { it.asJsonObject.addProperty("compensation_kind", "is_require") }
        val form = openFromList(launch())
        val none = form.viewModel.leaveSettings
        waitUntil { form.viewModel.leaveSettings !== none } // the types came, none of them for her
        advance(600)
        assertFalse(form.button().viewBinding.button.isEnabled)
    }

    @Test
    fun withoutADateTheCheckInTimeIsRequired() {
        val form = openFromList(launch())
        waitUntil { runCatching { form.viewBinding.createRequestOtherRecyclerView.holder<ForgotCheckInRequestViewHolder>() != null }.getOrDefault(false) }
        advance(600)
        assertEquals("--:--", (form.timeField(R.id.textTime) as TextView).text.toString())
        assertFalse(form.button().viewBinding.button.isEnabled)
        pickDate(form.timeField(R.id.textDate), 2026, 12, 9)
        // the day brings a default check-in time, the one sent
        val shown = (form.timeField(R.id.textTime) as TextView).text.toString()
        form.create()
        assertEquals("Dec 9, 2026 $shown:00", created["checkin_time"].asString)
    }

    @Test
    fun editAPendingForgotCheckIn() {
        val activity = launch()
        val form = signIn(activity).editFromList(RequestType.OTHER, 218) as CreateRequestOtherFragment
        waitUntil { runCatching { (form.timeField(R.id.textTime) as TextView).text == "08:00" }.getOrDefault(false) }
        assertEquals(activity.getString(R.string.edit_request_other), form.viewBinding.layoutToolbar.titleToolbarTextView.text)
        pickTime(form.timeField(R.id.textTime), 8, 15)
        form.create(R.string.edit_form_success)
        val edited = requests.single { it["id"].asInt == 218 }
        assertEquals("Oct 10, 2026 08:15:00", edited["checkin_time"].asString)
        assertEquals("pending", edited["status"].asString)
        assertTrue(requests.none { it["id"].asInt >= 1000 })
    }
}
