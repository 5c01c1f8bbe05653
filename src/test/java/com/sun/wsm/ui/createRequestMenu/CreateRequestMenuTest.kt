package com.sun.wsm.ui.createRequestMenu

import android.view.View
import android.widget.TextView
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.launch
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.ui.createRequest.clickInDialog
import com.sun.wsm.ui.createRequest.dayoff.CreateRequestDayOffFragment
import com.sun.wsm.ui.createRequest.dialogText
import com.sun.wsm.ui.createRequest.itemsInDialog
import com.sun.wsm.ui.createRequest.openCreateMenu
import com.sun.wsm.ui.createRequest.other.CreateRequestOtherFragment
import com.sun.wsm.ui.createRequest.overtime.CreateRequestOtFragment
import com.sun.wsm.ui.createRequest.pickInDialog
import com.sun.wsm.ui.createRequest.remote.CreateRequestRemoteFragment
import com.sun.wsm.ui.general.information.UserInformationFragment
import com.sun.wsm.ui.timesheet.TimesheetFragment
import com.sun.wsm.util.extension.toString
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

@RunWith(WsmTestRunner::class)
class CreateRequestMenuTest {
    @get:Rule
    val backend = Backend()

    private val member get() = backend.server.data().getAsJsonArray("users")[1].asJsonObject

    @Test
    fun theMenuOffersEachKindOfRequestAndOpensItsForm() {
        val activity = launch()
        val home = signIn(activity)
        for ((card, form) in listOf(
            R.id.overtimeCardView to CreateRequestOtFragment::class,
            R.id.dayOffCardView to CreateRequestDayOffFragment::class,
            R.id.remoteCardView to CreateRequestRemoteFragment::class
        )) {
            val menu = home.openCreateMenu()
            assertEquals(Date().toString(activity.getString(R.string.format_date_mm_dd_yyyy)),
                menu.view!!.findViewById<TextView>(R.id.datePickedTextView).text.toString())
            menu.view!!.findViewById<View>(card).performClick()
            waitUntil { form.isInstance(activity.screen()) }
            activity.supportFragmentManager.popBackStack()
            waitUntil { activity.screen() === home }
        }
        // "other" offers the leave types the timesheet allows (swap time needs a compensation and is left out)
        home.openCreateMenu().view!!.findViewById<View>(R.id.otherCardView).performClick()
        assertEquals(listOf("Forgot to check in", "Forgot to check out", "Forgot card all day"), itemsInDialog())
        pickInDialog("Forgot to check out")
        waitUntil { activity.screen() is CreateRequestOtherFragment }
        assertEquals(2, activity.screen()!!.requireArguments().getInt("ARGUMENT_LEAVE_TYPE"))
    }

    @Test
    fun aFreeSessionUserGetsNoDayOffAndAUserWithoutARemoteAddressIsSentToSetIt() {
        member.addProperty("shift_type", "free_session")
        member.getAsJsonObject("address").addProperty("remote_address", "")
        val activity = launch()
        val home = signIn(activity)
        home.openCreateMenu().view!!.findViewById<View>(R.id.dayOffCardView).performClick()
        waitUntil { runCatching { dialogText(R.id.messageTextView) == activity.getString(R.string.msg_error_create_off_request) }.getOrDefault(false) }
        clickInDialog(R.id.midButton)
        assertTrue(activity.screen() === home)

        home.openCreateMenu().view!!.findViewById<View>(R.id.remoteCardView).performClick()
        waitUntil { runCatching { dialogText(R.id.messageTextView) == activity.getString(R.string.msg_error_create_remote_request) }.getOrDefault(false) }
        clickInDialog(R.id.midButton)
        waitUntil { activity.screen() is UserInformationFragment }
    }

    @Test
    fun aWhiteListedUserHasNoButtonToCreateRequests() {
        member.addProperty("white_list", true)
        val home = signIn(launch())
        val timesheet = home.childFragmentManager.fragments.filterIsInstance<TimesheetFragment>().single()
        waitUntil { timesheet.user != null }
        assertFalse(timesheet.viewBinding.fabCreateRequest.isShown)
    }
}
