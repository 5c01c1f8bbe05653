package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import android.app.DatePickerDialog
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.launch
import com.sun.wsm.openMyRequests
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.tap
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.createRequest.adapter.HeaderCreateRequestViewHolder
import com.sun.wsm.ui.createRequest.advance
import com.sun.wsm.ui.createRequest.chips
import com.sun.wsm.ui.createRequest.clickInDialog
import com.sun.wsm.ui.createRequest.dialog
import com.sun.wsm.ui.createRequest.dialogText
import com.sun.wsm.ui.createRequest.editFromList
import com.sun.wsm.ui.createRequest.holder
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.numberPicker.NumberPickerSheetFragment
import com.sun.wsm.ui.personalRequest.PersonalRequestsFragment
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(WsmTestRunner::class)
class CreateRequestSeniorityOffTest {
    @get:Rule
    val backend = Backend()

    private val requests get() = backend.server.data().getAsJsonArray("request_seniority_offs").map { it.asJsonObject }

    /** The member has earned seniority leave: five days this year and next, of which the seeded 280, 281 and 283 hold three. */
    private fun giveSeniority(): com.google.gson.JsonObject = backend.server.data().getAsJsonArray("users")[1].asJsonObject.apply {
        addProperty("is_seniority", true)
        add("user_seniorities", JsonParser.parseString(
            """[{ "id": 1, "number_of_days": 5, "start_date": "2026-01-01", "end_date": "2027-12-31" }]"""))
    }

    private fun CreateRequestSeniorityOffFragment.button() =
        childFragmentManager.findFragmentById(R.id.fragmentCreateDayOff) as ButtonFragment

    /** The list's add button, once it shows. */
    private fun PersonalRequestsFragment.pressAdd() {
        waitUntil { viewBinding.addPersonalRequestsFAB.visibility == View.VISIBLE }
        advance(600)
        viewBinding.addPersonalRequestsFAB.performClick()
    }

    private fun CreateRequestSeniorityOffFragment.header() = viewBinding.recyclerDayOffForms.holder<HeaderCreateRequestViewHolder>()
    private fun CreateRequestSeniorityOffFragment.item() = viewBinding.recyclerDayOffForms.holder<ItemCreateSeniorityRequestViewHolder>()
    private fun CreateRequestSeniorityOffFragment.footer() = viewBinding.recyclerDayOffForms.holder<FooterCreateSeniorityRequestViewHolder>()


    /** The menu's seniority leave list, where its create button is. */
    private fun openSeniorityList(activity: MainActivity): PersonalRequestsFragment =
        openMyRequests(signIn(activity), RequestType.SENIORITY_OFF).also { list -> waitUntil { list.view != null } }

    /** The create form, opened with the list's add button, once its header shows the groups. */
    private fun openCreateForm(activity: MainActivity): CreateRequestSeniorityOffFragment {
        openSeniorityList(activity).pressAdd()
        waitUntil { (activity.screen() as? CreateRequestSeniorityOffFragment)?.view != null }
        val form = activity.screen() as CreateRequestSeniorityOffFragment
        waitUntil { runCatching { form.header().chips().isNotEmpty() }.getOrDefault(false) }
        return form
    }

    private fun FooterCreateSeniorityRequestViewHolder.pickFromDay(year: Int, month: Int, day: Int) {
        (itemView.findViewById<RecyclerView>(R.id.recyclerTimes)).getChildAt(0).findViewById<View>(R.id.textDate).performClick()
        (dialog() as DatePickerDialog).apply {
            updateDate(year, month - 1, day)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        advance(600)
    }

    /** Opens the number picker of the days; returns its highest value (in half days) after picking [halfDays]. */
    private fun CreateRequestSeniorityOffFragment.pickHalfDays(halfDays: Int): Int {
        item().itemView.findViewById<RecyclerView>(R.id.recyclerTypeDays).getChildAt(0).performClick()
        waitUntil { childFragmentManager.fragments.any { it is NumberPickerSheetFragment && it.view != null } }
        val sheet = childFragmentManager.fragments.filterIsInstance<NumberPickerSheetFragment>().single()
        val picker = sheet.view!!.findViewById<NumberPicker>(R.id.numberPicker)
        picker.value = halfDays
        sheet.view!!.findViewById<View>(R.id.textOK).performClick()
        advance(600)
        return picker.maxValue
    }

    private fun CreateRequestSeniorityOffFragment.texts(row: Int) =
        footer().itemView.findViewById<RecyclerView>(R.id.recyclerTimes).getChildAt(row).findViewById<TextView>(R.id.textDate).text.toString()

    @Test
    fun createASeniorityLeaveWithinTheDaysLeft() {
        giveSeniority()
        val activity = launch()
        val list = openSeniorityList(activity).also { it.pressAdd() }
        waitUntil { (activity.screen() as? CreateRequestSeniorityOffFragment)?.view != null }
        val form = activity.screen() as CreateRequestSeniorityOffFragment
        waitUntil { runCatching { form.header().chips().take(2) == listOf("Division 1", "Mobile team") }.getOrDefault(false) }

        form.footer().pickFromDay(2026, 12, 14)
        // three of the five seniority days are held: two are left
        assertEquals(4, form.pickHalfDays(3))
        waitUntil { form.texts(1) == "12/15/2026" } // the footer's list shows its dates once their diff is worked out
        form.footer().itemView.findViewById<TextView>(R.id.editReason).text = "Trip to Da Lat"
        waitUntil { form.button().viewBinding.button.isEnabled }
        tap(form.button().viewBinding.button)

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.create_form_success) }
        val created = requests.single { it["id"].asInt == 1000 }
        assertEquals("pending", created["status"].asString)
        assertEquals(1.5, created["number_dayoff"].asDouble, 0.0)
        assertEquals("14/12/2026", created.getAsJsonObject("off_from")["date"].asString)
        assertEquals("am", created.getAsJsonObject("off_from")["session"].asString)
        assertEquals("15/12/2026", created.getAsJsonObject("off_to")["date"].asString)
        assertEquals("am", created.getAsJsonObject("off_to")["session"].asString)
        assertEquals("Trip to Da Lat", created["reason"].asString)
        // the days left are read again
        waitUntil { list.viewModel.userLocal.value?.userSeniorities?.singleOrNull()?.numberOfDays == 0.5f }
        assertEquals("RequestSeniorityOff", backend.server.data().getAsJsonArray("notifications")[0].asJsonObject["trackable_type"].asString)
    }

    @Test
    fun theToDateStepsOverAHolidayOfTheWorkspace() {
        giveSeniority()
        backend.server.data().getAsJsonArray("holidays").last().asJsonObject // New Year's Day 2027, at Ha Noi
            .add("workspaces", JsonParser.parseString("""[{ "id": 1, "name": "Ha Noi Office" }]"""))
        val form = openCreateForm(launch())
        form.footer().pickFromDay(2026, 12, 31)
        form.pickHalfDays(4)
        waitUntil { form.texts(1) == "01/04/2027" } // two days: Dec 31, then past the holiday and the weekend
    }

    @Test
    fun theServerRefusesMoreSeniorityDaysThanAreLeft() {
        giveSeniority()
        val form = openCreateForm(launch())
        form.footer().pickFromDay(2026, 12, 14)
        form.pickHalfDays(2)
        // meanwhile the pending 280 takes 2.5 days: the phone still counts two days left, the server half a day
        backend.server.data().getAsJsonArray("request_seniority_offs").single { it.asJsonObject["id"].asInt == 280 }
            .asJsonObject.addProperty("number_dayoff", 2.5)
        form.footer().itemView.findViewById<TextView>(R.id.editReason).text = "Trip to Da Lat"
        waitUntil { form.button().viewBinding.button.isEnabled }
        form.button().viewBinding.button.performClick()
        waitUntil { runCatching { dialogText(R.id.messageTextView).startsWith("Not enough seniority leave: 0.5 days left") }.getOrDefault(false) }
        assertTrue(requests.none { it["id"].asInt >= 1000 })
    }

    @Test
    fun aFreeSessionUserIsRefusedSeniorityLeave() {
        giveSeniority().addProperty("shift_type", "free_session")
        val activity = launch()
        val list = openSeniorityList(activity).also { it.pressAdd() }
        waitUntil { runCatching { dialogText(R.id.messageTextView) == activity.getString(R.string.msg_error_create_off_request) }.getOrDefault(false) }
        clickInDialog(R.id.midButton)
        assertTrue(activity.screen() === list)
    }

    @Test
    fun editAPendingSeniorityLeave() {
        giveSeniority()
        val activity = launch()
        val form = signIn(activity).editFromList(RequestType.SENIORITY_OFF, 280) as CreateRequestSeniorityOffFragment
        waitUntil { runCatching { form.footer().itemView.findViewById<TextView>(R.id.editReason).text.toString() == "Seniority leave 280" }.getOrDefault(false) }
        assertEquals(activity.getString(R.string.edit_seniority_leave_request), form.viewBinding.layoutToolbar.titleToolbarTextView.text)
        assertEquals("11/16/2026", form.texts(0))
        form.pickHalfDays(4)
        waitUntil { form.texts(1) == "11/17/2026" }
        form.footer().itemView.findViewById<TextView>(R.id.editReason).text = "Family trip to Hue"
        advance(600)
        waitUntil { form.button().viewBinding.button.isEnabled }
        form.button().viewBinding.button.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.edit_form_success) }
        val edited = requests.single { it["id"].asInt == 280 }
        assertEquals(2.0, edited["number_dayoff"].asDouble, 0.0)
        assertEquals("17/11/2026", edited.getAsJsonObject("off_to")["date"].asString)
        assertEquals("pm", edited.getAsJsonObject("off_to")["session"].asString)
        assertEquals("Family trip to Hue", edited["reason"].asString)
        assertEquals("pending", edited["status"].asString)
        assertTrue(requests.none { it["id"].asInt >= 1000 })
    }

    @Test
    fun anUnchangedEditKeepsItsDays() {
        giveSeniority()
        // the pending 280 takes two and a half days: half a day of the five is left besides it
        requests.single { it["id"].asInt == 280 }.apply {
            addProperty("number_dayoff", 2.5)
            add("off_to", JsonParser.parseString("""{"date": "18/11/2026", "session": "am"}"""))
        }
        val activity = launch()
        val form = signIn(activity).editFromList(RequestType.SENIORITY_OFF, 280) as CreateRequestSeniorityOffFragment
        waitUntil { runCatching { form.footer().itemView.findViewById<TextView>(R.id.editReason).text.toString() == "Seniority leave 280" }.getOrDefault(false) }
        // another reason; the from-date picked again, the same day
        form.footer().itemView.findViewById<TextView>(R.id.editReason).text = "Family trip to Hue"
        form.footer().pickFromDay(2026, 11, 16)
        waitUntil { form.button().viewBinding.button.isEnabled }
        form.button().viewBinding.button.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.edit_form_success) }
        assertEquals(2.5, requests.single { it["id"].asInt == 280 }["number_dayoff"].asDouble, 0.0)
    }
}
