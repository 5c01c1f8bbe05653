package com.sun.wsm.ui.memberRequest

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.ItemTouchHelper.RIGHT
import com.google.gson.JsonObject
import com.sun.wsm.Backend
import com.sun.wsm.FilterSheet
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.RequestAbstract
import com.sun.wsm.dragToEnd
import com.sun.wsm.idleFor
import com.sun.wsm.launch
import com.sun.wsm.openMenuItem
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.swipe
import com.sun.wsm.tap
import com.sun.wsm.texts
import com.sun.wsm.ui.button.ApproveRejectButtonFragment
import com.sun.wsm.ui.createRequest.advance
import com.sun.wsm.ui.detailRequest.DetailRequestFragment
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.widget.LoadMoreFooterView
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(WsmTestRunner::class)
class MemberRequestsTest {
    @get:Rule
    val backend = Backend("manager@wsm.example")

    private lateinit var activity: MainActivity

    private fun MemberRequestsFragment.ids() = memberRequestAdapter.currentList.map {
        ((it as ItemViewHolder<*>).itemData as RequestAbstract).let { request -> request.javaClass.getMethod("getId").invoke(request) as Int }
    }

    private fun status(collection: String, id: Int): String = backend.server.data().getAsJsonArray(collection)
        .map { it.asJsonObject }.first { it.get("id").asInt == id }.get("status").asString

    private fun stored(collection: String, id: Int): JsonObject = backend.server.data().getAsJsonArray(collection)
        .map { it.asJsonObject }.first { it.get("id").asInt == id }

    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    /** The manager's list of the members' requests of [type], from the menu: pending ones of the current period. */
    private fun openMembers(type: RequestType): MemberRequestsFragment {
        activity = launch()
        signIn(activity).openMenuItem(type, members = true)
        val list = activity.screen() as MemberRequestsFragment
        waitUntil { list.viewModel.memberRequestItems.value != null }
        return list
    }

    private fun MemberRequestsFragment.filter() = FilterSheet(this, viewBinding.memberRequestToolBar.rightImageButton)

    /** The pending requests of November's period (26/10 to 25/11/2026), filtered by month as a user does. */
    private fun openNovemberPending(type: RequestType, count: Int) = openMembers(type).apply {
        filter().month(2026, 11).apply()
        waitUntil { memberRequestAdapter.itemCount == count }
    }

    private fun MemberRequestsFragment.search(text: String) {
        viewBinding.nameOrEmployeeCodeEditText.setText(text)
        viewBinding.nameOrEmployeeCodeEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleFor(100)
    }

    @Test
    fun theMembersRequestsShowPageByPageAndTheSearchFindsThemByNameOrCode() {
        val list = openMembers(RequestType.OTHER)
        list.filter().toggle(R.string.status, "Pending").noMonth().apply()
        waitUntil { list.memberRequestAdapter.itemCount == 20 }
        assertEquals((221 downTo 202).toList(), list.ids())
        list.viewBinding.memberRequestsRecyclerView.dragToEnd()
        waitUntil { list.memberRequestAdapter.itemCount == 23 }
        list.viewBinding.memberRequestsRecyclerView.dragToEnd()
        waitUntil { list.loadMoreFooterView.status == LoadMoreFooterView.Status.THE_END }
        assertEquals(23, list.memberRequestAdapter.itemCount)
        list.search("tran van")
        waitUntil { list.memberRequestAdapter.itemCount == 0 }
        list.search("b120002")
        waitUntil { list.memberRequestAdapter.itemCount == 20 }
        assertEquals("Nguyen Thi Member", list.viewBinding.memberRequestsRecyclerView.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<TextView>(R.id.nameMemberRequestTextView).text)
    }

    @Test
    fun theFilterShowsTheRequestsOfTheChosenGroupStatusesAndMonth() {
        val list = openMembers(RequestType.OVERTIME)
        list.filter().toggle(R.string.group, "Sun* / Division 1").toggle(R.string.status, "Approved", "Forwarded")
            .month(2026, 11).apply()
        // pending, approved or forwarded, in November's period, of the group's members
        waitUntil { list.ids() == listOf(243, 241, 240) }
        list.filter().toggle(R.string.status, "Pending", "Forwarded").apply()
        waitUntil { list.ids() == listOf(241) }
    }

    @Test
    fun swipingLeftApprovesARequestAfterConfirming() {
        val list = openNovemberPending(RequestType.OTHER, 7)
        assertEquals(215, list.ids()[0])
        list.viewBinding.memberRequestsRecyclerView.swipe(0, LEFT)
        assertEquals(list.getString(R.string.msg_confirm_approve_request), dialogView(R.id.messageTextView).text)
        dialogView(R.id.rightButton).performClick()
        waitUntil { list.memberRequestAdapter.itemCount == 6 }
        assertEquals("approve", status("request_leaves", 215))
        assertEquals("The request has been approved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun swipingRightRejectsARequestWithItsReasonAndRefusesAnEmptyOne() {
        val list = openNovemberPending(RequestType.OTHER, 7)
        list.viewBinding.memberRequestsRecyclerView.swipe(0, RIGHT)
        assertEquals(list.getString(R.string.msg_confirm_reject_request), dialogView(R.id.messageTextView).text)
        dialogView(R.id.rightButton).performClick()
        assertEquals(list.getString(R.string.error_empty_field), dialogView(R.id.errorTextView).text)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("pending", status("request_leaves", 215))
        dialogView(R.id.editContent).text = "The card was found"
        advance(600)
        dialogView(R.id.rightButton).performClick()
        waitUntil { list.memberRequestAdapter.itemCount == 6 }
        assertEquals("discard", status("request_leaves", 215))
        assertEquals("The card was found", stored("request_leaves", 215).get("rejection_reason").asString)
    }

    @Test
    fun approveAllApprovesEveryListedPendingRequest() {
        val list = openNovemberPending(RequestType.OTHER, 7)
        tap(list.viewBinding.approveAllMemberRequestsFAB)
        assertEquals(list.getString(R.string.msg_confirm_approve_all_request), dialogView(R.id.messageTextView).text)
        dialogView(R.id.rightButton).performClick()
        waitUntil { list.memberRequestAdapter.itemCount == 0 }
        listOf(215, 212, 210, 209, 206, 205, 200).forEach { assertEquals("approve", status("request_leaves", it)) }
        // the pending ones of October stay
        assertEquals("pending", status("request_leaves", 221))
    }

    @Test
    fun whatCanApproveAndCanRejectAllowASwipeToDo() {
        val list = openMembers(RequestType.OVERTIME)
        list.filter().toggle(R.string.status, "Pending").noMonth().apply()
        waitUntil { list.memberRequestAdapter.itemCount == 8 }
        val allowed = list.ids().indices.associate { position ->
            list.viewBinding.memberRequestsRecyclerView.scrollToPosition(position)
            idleFor(50)
            list.ids()[position] to list.viewBinding.memberRequestsRecyclerView.swipe(position, 0)
        }
        // approve (left) while pending or forwarded; reject (right) until it is rejected or cancelled
        assertEquals(mapOf(400 to (LEFT or RIGHT), 245 to (LEFT or RIGHT), 244 to 0, 243 to (LEFT or RIGHT), 242 to 0, 241 to RIGHT, 240 to (LEFT or RIGHT), 101 to RIGHT), allowed)
    }

    @Test
    fun theDetailOfAMembersRequestApprovesItAndTheListLeavesItOutOnReturn() {
        val list = openNovemberPending(RequestType.OVERTIME, 1)
        list.viewBinding.memberRequestsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { activity.screen() is DetailRequestFragment }
        val detail = activity.screen() as DetailRequestFragment
        waitUntil { detail.childFragmentManager.fragments.any { it is ApproveRejectButtonFragment } }
        idleFor(200)
        // its rows as laid out, without scrolling
        val shown = texts(detail.viewBinding.requestDetailRecyclerView)
        assertTrue(shown.toString(), listOf("Nguyen Thi Member", "Ha Noi Office").all { it in shown })
        val buttons = detail.childFragmentManager.fragments.filterIsInstance<ApproveRejectButtonFragment>().single().viewBinding
        assertEquals(listOf(true, true), listOf(buttons.leftButton.isShown, buttons.rightButton.isShown))
        buttons.rightButton.performClick()
        dialogView(R.id.rightButton).performClick()
        waitUntil { activity.screen() === list }
        waitUntil { list.memberRequestAdapter.itemCount == 0 }
        assertEquals("approve", status("request_ots", 240))
    }
}
