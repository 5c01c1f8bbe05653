package com.sun.wsm.ui.personalRequest

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.ItemTouchHelper.RIGHT
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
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
import com.sun.wsm.openMyRequests
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.swipe
import com.sun.wsm.tap
import com.sun.wsm.texts
import com.sun.wsm.ui.createRequest.adapter.HeaderCreateRequestViewHolder
import com.sun.wsm.ui.createRequest.advance
import com.sun.wsm.ui.createRequest.chips
import com.sun.wsm.ui.createRequest.holder
import com.sun.wsm.ui.createRequest.overtime.CreateRequestOtFragment
import com.sun.wsm.ui.createRequest.overtime.adapter.FooterCreateOvertimeRequestViewHolder
import com.sun.wsm.ui.detailRequest.DetailRequestFragment
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.widget.LoadMoreFooterView
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(WsmTestRunner::class)
class PersonalRequestsTest {
    @get:Rule
    val backend = Backend()

    private fun PersonalRequestsFragment.ids() = personalRequestAdapter.currentList.map {
        ((it as ItemViewHolder<*>).itemData as RequestAbstract).let { request -> request.javaClass.getMethod("getId").invoke(request) }
    }

    private fun PersonalRequestsFragment.rows() = viewBinding.personalRequestsRecyclerView

    private fun stored(collection: String, id: Int): JsonObject? =
        backend.server.data().getAsJsonArray(collection).map { it.asJsonObject }.firstOrNull { it.get("id").asInt == id }

    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    private fun openList(type: RequestType, count: Int): PersonalRequestsFragment =
        openMyRequests(signIn(launch()), type).also { list -> waitUntil { list.personalRequestAdapter.itemCount == count } }

    /** Taps a row of the list and waits for the detail it opens. */
    private fun PersonalRequestsFragment.openDetail(position: Int): DetailRequestFragment {
        rows().scrollToPosition(position)
        idleFor(100)
        tap(rows().findViewHolderForAdapterPosition(position)!!.itemView)
        waitUntil { requireActivity().let { it as com.sun.wsm.ui.main.MainActivity }.screen() is DetailRequestFragment }
        val detail = requireActivity().let { it as com.sun.wsm.ui.main.MainActivity }.screen() as DetailRequestFragment
        waitUntil { detail.requestDetailAdapter.itemCount == 3 }
        idleFor(200)
        return detail
    }

    /** The texts of the detail's header, status and footer, each scrolled into view. */
    private fun DetailRequestFragment.shown() = (0..2).flatMap { position ->
        viewBinding.requestDetailRecyclerView.scrollToPosition(position)
        idleFor(100)
        texts(viewBinding.requestDetailRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun myOtherRequestsShowPageByPageAsTheListScrollsUntilAnEmptyPage() {
        val list = openList(RequestType.OTHER, 20)
        assertEquals((221 downTo 202).toList(), list.ids())
        list.rows().dragToEnd()
        waitUntil { list.personalRequestAdapter.itemCount == 23 }
        assertEquals(listOf(201, 200, 102), list.ids().takeLast(3))
        list.rows().dragToEnd()
        waitUntil { list.loadMoreFooterView.status == LoadMoreFooterView.Status.THE_END }
        list.rows().dragToEnd()
        idleFor(300)
        assertEquals(23, list.personalRequestAdapter.itemCount)
        assertEquals(LoadMoreFooterView.Status.THE_END, list.loadMoreFooterView.status)
        // the last row, scrolled to, is on the screen and opens
        list.openDetail(22)
    }

    @Test
    fun theFilterShowsOnlyTheRequestsOfTheChosenStatusesMonthAndReason() {
        val list = openList(RequestType.OVERTIME, 8)
        FilterSheet(list, list.viewBinding.layoutToolbar.rightImageButton)
            .toggle(R.string.status, "Pending", "Approved").month(2026, 11).choose(R.string.group_reason, "Customer support")
            .apply()
        // pending or approved, in November's period, for a customer
        waitUntil { list.ids() == listOf(241) }
        assertEquals(4, list.viewBinding.tagFilterRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun swipingAPendingRequestRightDeletesItAfterConfirming() {
        val list = openList(RequestType.REMOTE, 7)
        assertEquals(5, list.ids().indexOf(300))
        list.rows().scrollToPosition(5)
        idleFor(100)
        list.rows().swipe(5, RIGHT)
        assertEquals(list.getString(R.string.msg_confirm_delete_request), dialogButton(R.id.messageTextView).text)
        dialogButton(R.id.rightButton).performClick()
        waitUntil { list.personalRequestAdapter.itemCount == 6 }
        assertEquals(listOf(450, 304, 303, 302, 301, 104), list.ids())
        assertEquals(list.getString(R.string.delete_remote_success), ShadowToast.getTextOfLatestToast())
        assertEquals(null, stored("request_remotes", 300))
    }

    @Test
    fun swipingAnApprovedRequestRightCancelsIt() {
        val list = openList(RequestType.OFF, 6)
        // a request with paid and unpaid days runs from the earliest start to the latest end (dates are dd/MM/yyyy)
        list.rows().scrollToPosition(list.ids().indexOf(260))
        idleFor(100)
        val time = list.rows().findViewHolderForAdapterPosition(list.ids().indexOf(260))!!.itemView
            .findViewById<TextView>(R.id.timeTextView).text.toString()
        assertTrue(time, time.startsWith("10/12/2026 (AM)") && time.endsWith("11/04/2026 (PM)"))
        val position = list.ids().indexOf(261)
        list.rows().swipe(position, RIGHT)
        assertEquals(list.getString(R.string.msg_confirm_cancel_request), dialogButton(R.id.messageTextView).text)
        dialogButton(R.id.rightButton).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "The request has been cancelled" }
        assertEquals("cancel", stored("request_offs", 261)!!.get("status").asString)
        waitUntil {
            (list.personalRequestAdapter.currentList[position] as ItemViewHolder<*>).itemData.let {
                (it as com.sun.wsm.data.model.request.OffRequest).status == "cancel"
            }
        }
    }

    @Test
    fun swipingAPendingRequestLeftOpensItsFormToEditIt() {
        val list = openList(RequestType.OVERTIME, 8)
        val position = list.ids().indexOf(240)
        list.rows().scrollToPosition(position)
        idleFor(100)
        list.rows().swipe(position, LEFT)
        val activity = list.requireActivity() as com.sun.wsm.ui.main.MainActivity
        waitUntil { (activity.screen() as? CreateRequestOtFragment)?.view != null }
        val form = activity.screen() as CreateRequestOtFragment
        val footer = form.viewBinding.createRequestOtRecyclerView.let { rows ->
            waitUntil { runCatching { rows.holder<FooterCreateOvertimeRequestViewHolder>() }.isSuccess }
            rows.holder<FooterCreateOvertimeRequestViewHolder>().viewBinding.layoutOvertime
        }
        waitUntil { footer.editReason.text.toString() == "Overtime 240" }
        assertEquals(list.getString(R.string.edit_request_overtime), form.viewBinding.layoutToolbar.titleToolbarTextView.text)
        assertEquals(listOf("18:00", "20:00"), listOf(footer.textTimeFromOT.text.toString(), footer.textTimeTo.text.toString()))
        // saved, the form goes back to the list, which loads the request again
        footer.editReason.setText("Overtime 240, edited")
        advance(600)
        val save = (form.childFragmentManager.findFragmentById(R.id.bottomCreateRequestOtFrameLayout) as com.sun.wsm.ui.button.ButtonFragment)
            .viewBinding.button
        val rows = form.viewBinding.createRequestOtRecyclerView
        waitUntil { save.isEnabled && runCatching { rows.holder<HeaderCreateRequestViewHolder>().chips().any { it.isNotEmpty() } }.getOrDefault(false) } // its groups shown
        save.performClick()
        waitUntil { activity.screen() === list }
        assertEquals("Overtime 240, edited", stored("request_ots", 240)!!.get("reason").asString)
        waitUntil {
            (list.personalRequestAdapter.currentList[position] as ItemViewHolder<*>).itemData
                .let { (it as com.sun.wsm.data.model.request.OvertimeRequest).detailedExplanation } == "Overtime 240, edited"
        }
    }

    @Test
    fun theStatusRulesWhichSwipesARowAllows() {
        val overtime = openList(RequestType.OVERTIME, 8)
        val allowed = overtime.ids().indices.associate { position ->
            overtime.rows().scrollToPosition(position)
            idleFor(50)
            overtime.ids()[position] to overtime.rows().swipe(position, 0)
        }
        // pending: delete (right) or edit (left); approved, forwarded: cancel (right); rejected, cancelled: nothing
        assertEquals(mapOf(400 to (LEFT or RIGHT), 245 to (LEFT or RIGHT), 244 to 0, 243 to RIGHT, 242 to 0, 241 to RIGHT, 240 to (LEFT or RIGHT), 101 to RIGHT), allowed)
    }

    @Test
    fun aRemoteRequestCanOnlyBeSwipedWhilePending() {
        val remote = openList(RequestType.REMOTE, 7)
        val allowed = remote.ids().indices.associate { position ->
            remote.rows().scrollToPosition(position)
            idleFor(50)
            remote.ids()[position] to remote.rows().swipe(position, 0)
        }
        assertEquals(mapOf(450 to (LEFT or RIGHT), 304 to 0, 303 to 0, 302 to 0, 301 to 0, 300 to (LEFT or RIGHT), 104 to 0), allowed)
    }

    @Test
    fun theDetailShowsTheRequestAndDeletesItFromThere() {
        val list = openList(RequestType.OFF, 6)
        val detail = list.openDetail(list.ids().indexOf(260))
        val shown = detail.shown()
        listOf("B120002", "Nguyen Thi Member", "Ha Noi Office", "Division 1", "Day off 260", "3 day").forEach {
            assertTrue("$it in $shown", shown.any { text -> text.contains(it) })
        }
        // copy link, then delete with the bottom button
        detail.viewBinding.layoutToolbar.rightImageButton.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals("https://portal.example/dashboard/request_offs?request_id=260", clipboard.primaryClip!!.getItemAt(0).text)
        detail.childFragmentManager.fragments.filterIsInstance<com.sun.wsm.ui.button.ButtonFragment>().single()
            .requireView().findViewById<TextView>(R.id.button).performClick()
        dialogButton(R.id.rightButton).performClick()
        waitUntil { list.requireActivity().let { it as com.sun.wsm.ui.main.MainActivity }.screen() === list }
        waitUntil { list.personalRequestAdapter.itemCount == 5 }
        assertEquals(null, stored("request_offs", 260))
    }

    @Test
    fun theDetailOfASeniorityRequestOpensAndCancelsIt() {
        // the menu offers seniority leave to users entitled to it
        backend.server.data().getAsJsonArray("users").map { it.asJsonObject }.single { it["id"].asInt == 2 }
            .apply { addProperty("is_seniority", true); addProperty("employee_code", "00120") }
        val list = openList(RequestType.SENIORITY_OFF, 5)
        val detail = list.openDetail(list.ids().indexOf(281))
        val shown = detail.shown()
        assertTrue(shown.toString(), shown.any { it.contains("Seniority leave 281") })
        assertTrue(shown.toString(), "00120" in shown) // a staff code of digits, as it is
        detail.buttonCancel.requireView().findViewById<TextView>(R.id.button).performClick()
        dialogButton(R.id.rightButton).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "The request has been cancelled" }
        assertEquals("cancel", stored("request_seniority_offs", 281)!!.get("status").asString)
    }

    @Test
    fun aPdfAttachmentIsDownloadedWithTheTokenAndOpenedThroughTheFileProvider() {
        // FileProvider caches each authority's roots statically, from the first test's folders: each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val list = openList(RequestType.OFF, 6)
        val detail = list.openDetail(list.ids().indexOf(260))
        detail.viewBinding.requestDetailRecyclerView.scrollToPosition(2)
        idleFor(100)
        val evidence = detail.viewBinding.requestDetailRecyclerView.findViewHolderForAdapterPosition(2)!!.itemView
            .findViewById<RecyclerView>(R.id.evidenceFooterOffRequestDetailRecyclerview)
        evidence.children.first().findViewById<android.view.View>(R.id.imageEvidence).performClick()
        dialogButton(R.id.rightButton).performClick()
        // the phone's download service: fetches the file with the request's headers into its destination
        val downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
        val id = (0L..9L).first { shadowOf(downloads).getRequest(it) != null }
        val request = shadowOf(downloads).getRequest(id)
        val connection = URL(shadowOf(request).uri.toString()).openConnection()
        shadowOf(request).requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        val file = connection.getInputStream().readBytes()
        assertTrue(String(file).startsWith("%PDF-1.4"))
        File(shadowOf(request).destination.path!!).writeBytes(file)
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
        )
        idleFor(200)
        val viewer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("content://com.sun.wsm.provider/downloads/medical-certificate.pdf", viewer.data.toString())
        assertEquals("application/pdf", viewer.type)
        assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
