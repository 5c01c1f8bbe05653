package com.sun.wsm.ui.createRequest.overtime

import android.view.View
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.idleFor
import com.sun.wsm.launch
import com.sun.wsm.press
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.createRequest.adapter.HeaderCreateRequestViewHolder
import com.sun.wsm.ui.createRequest.advance
import com.sun.wsm.ui.createRequest.chips
import com.sun.wsm.ui.createRequest.clickInDialog
import com.sun.wsm.ui.createRequest.dialogText
import com.sun.wsm.ui.createRequest.holder
import com.sun.wsm.ui.createRequest.openCreateMenu
import com.sun.wsm.ui.createRequest.overtime.adapter.FooterCreateOvertimeRequestViewHolder
import com.sun.wsm.ui.createRequest.pickDate
import com.sun.wsm.ui.createRequest.pickInDialog
import com.sun.wsm.ui.createRequest.pickTime
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

@RunWith(WsmTestRunner::class)
class CreateRequestOtTest {
    @get:Rule
    val backend = Backend()

    private val requests get() = backend.server.data().getAsJsonArray("request_ots").map { it.asJsonObject }

    private fun CreateRequestOtFragment.button() =
        childFragmentManager.findFragmentById(R.id.bottomCreateRequestOtFrameLayout) as ButtonFragment

    private fun CreateRequestOtFragment.header() =
        viewBinding.createRequestOtRecyclerView.holder<HeaderCreateRequestViewHolder>()

    private fun CreateRequestOtFragment.footer() =
        viewBinding.createRequestOtRecyclerView.holder<FooterCreateOvertimeRequestViewHolder>()

    private fun openFromMenu(activity: MainActivity) {
        signIn(activity).openCreateMenu().view!!.findViewById<View>(R.id.overtimeCardView).performClick()
    }

    private fun HeaderCreateRequestViewHolder.texts() = viewBinding.requestDetailRecyclerView.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.contentFormTextView).text.toString() }
    }


    @Test
    fun createAnOvertimeRequest() {
        val activity = launch()
        openFromMenu(activity)
        waitUntil { (activity.screen() as? CreateRequestOtFragment)?.view != null }
        val form = activity.screen() as CreateRequestOtFragment
        waitUntil { runCatching { form.header().chips().size == 2 }.getOrDefault(false) }
        assertEquals(listOf("B120002", "Nguyen Thi Member", "Ha Noi Office"), form.header().texts())
        assertEquals("Division 1", form.header().chips()[0])

        // another workspace; other approver groups, found by the group search, and Division 1 closed
        press(form.header().viewBinding.requestDetailRecyclerView.getChildAt(2).findViewById(R.id.contentFormTextView))
        pickInDialog("Da Nang Office")
        form.header().viewBinding.chipGroup.let { it.getChildAt(it.childCount - 1) }.performClick()
        waitUntil { (activity.screen() as? SearchFragment)?.view != null }
        val search = activity.screen() as SearchFragment
        listOf("quality" to "Quality Assurance", "mobile" to "Mobile team").forEach { (keyword, name) ->
            search.viewBinding.layoutSearchToolBar.editTextSearch.setText(keyword)
            press(search.viewBinding.layoutSearchToolBar.buttonSearch)
            waitUntil { search.viewBinding.recyclerViewSearch.run { childCount == 1 && getChildAt(0).findViewById<TextView>(R.id.text_view_group_name).text == name } }
            search.viewBinding.recyclerViewSearch.getChildAt(0).performClick()
        }
        search.viewBinding.buttonApply.performClick()
        waitUntil { activity.screen() === form && runCatching { form.header().chips().size == 4 }.getOrDefault(false) }
        (form.header().viewBinding.chipGroup.getChildAt(0) as Chip).performCloseIconClick()
        assertEquals(listOf("Quality Assurance", "Mobile team"), form.header().chips().take(2))

        // the date makes the form ask for its groups again: the header keeps what was chosen
        val footer = form.footer().viewBinding.layoutOvertime
        val groups = form.header().formGroups
        pickDate(footer.textDate, 2026, 12, 14)
        waitUntil { runCatching { form.header().formGroups !== groups }.getOrDefault(false) }
        pickTime(footer.textTimeFromOT, 18, 30)
        pickTime(footer.textTimeTo, 20, 45)
        footer.textGroupReasonContent.performClick()
        pickInDialog("Customer support")
        advance(600)
        assertFalse(form.button().viewBinding.button.isEnabled)
        footer.editReason.setText("Hotfix for the customer")
        waitUntil { form.button().viewBinding.button.isEnabled }
        form.button().viewBinding.button.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.create_form_success) }
        waitUntil { activity.screen() !is CreateRequestOtFragment }
        val created = requests.single { it["id"].asInt == 1000 }
        assertEquals("pending", created["status"].asString)
        assertEquals(2, created.getAsJsonObject("user")["id"].asInt)
        assertEquals("Dec 14, 2026 18:30:00", created["from_time"].asString)
        assertEquals("Dec 14, 2026 20:45:00", created["end_time"].asString)
        assertEquals("Customer support", created.getAsJsonObject("reason_ot_type")["name"].asString)
        assertEquals("Hotfix for the customer", created["reason"].asString)
        assertEquals(500, created.getAsJsonObject("workspace")["id"].asInt)
        assertEquals(listOf(12, 500), created.getAsJsonArray("groups").map { it.asJsonObject["id"].asInt })
        assertEquals("Tran Van Manager", created.getAsJsonArray("handling_groups")[1].asJsonObject
            .getAsJsonArray("users_name")[0].asString)
    }

    @Test
    fun editAPendingOvertimeRequest() {
        val activity = launch()
        signIn(activity)
        val request = GlobalContext.get().get<Gson>().fromJson(requests.single { it["id"].asInt == 400 }, OvertimeRequest::class.java)
        val form = CreateRequestOtFragment.newInstance(isUpdate = true).apply { overTimeRequestForUpdate = request }
        activity.supportFragmentManager.beginTransaction().add(R.id.container, form).addToBackStack(null).commit()
        waitUntil { runCatching { form.footer().viewBinding.layoutOvertime.editReason.text.toString() == "Release 2.0" }.getOrDefault(false) }
        assertEquals(activity.getString(R.string.edit_request_overtime), form.viewBinding.layoutToolbar.titleToolbarTextView.text)
        val footer = form.footer().viewBinding.layoutOvertime
        assertEquals("18:00", footer.textTimeFromOT.text)
        assertEquals("20:00", footer.textTimeTo.text)
        assertEquals(activity.getString(R.string.save), form.button().viewBinding.button.text)

        pickTime(footer.textTimeTo, 21, 0)
        footer.editReason.setText("Release 2.0 and its hotfix")
        advance(600)
        waitUntil { form.button().viewBinding.button.isEnabled && runCatching { form.header().chips().any { it.isNotEmpty() } }.getOrDefault(false) } // its groups shown
        form.button().viewBinding.button.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.edit_form_success) }
        val edited = requests.single { it["id"].asInt == 400 }
        assertEquals("Dec 2, 2026 21:00:00", edited["end_time"].asString)
        assertEquals(3.0, edited["number_hours_request"].asDouble, 0.0)
        assertEquals("Release 2.0 and its hotfix", edited["reason"].asString)
        assertEquals("pending", edited["status"].asString)
        assertTrue(requests.none { it["id"].asInt >= 1000 }) // edited, not created
    }

    @Test
    fun withSingleGroupSelectionTheSearchTakesThePickedGroupAtOnce() {
        backend.server.data().getAsJsonArray("request_settings")
            .single { it.asJsonObject["request_type"].asString == "request_ot" }.asJsonObject
            .addProperty("group_selection_type", "single")
        val activity = launch()
        openFromMenu(activity)
        waitUntil { (activity.screen() as? CreateRequestOtFragment)?.view != null }
        val form = activity.screen() as CreateRequestOtFragment
        waitUntil { runCatching { form.header().chips() == listOf("Division 1") }.getOrDefault(false) }
        form.header().viewBinding.chipGroup.getChildAt(0).performClick()
        waitUntil { (activity.screen() as? SearchFragment)?.view != null }
        val results = (activity.screen() as SearchFragment).viewBinding.recyclerViewSearch
        waitUntil { results.adapter?.itemCount == 4 } // the groups of the type overtime requests follow
        idleFor(200)
        (0 until 4).firstNotNullOf { position -> // the list scrolls below the screen's buttons
            results.scrollToPosition(position)
            advance(20)
            results.findViewHolderForAdapterPosition(position)!!.itemView
                .takeIf { it.findViewById<TextView>(R.id.text_view_group_name).text == "Division 2" }
        }.performClick()
        waitUntil { activity.screen() === form && runCatching { form.header().chips() == listOf("Division 2") }.getOrDefault(false) }
    }

    @Test
    fun theGroupSearchIsShownAgainWhenThePhoneRecreatesTheScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        openFromMenu(controller.get())
        waitUntil { (controller.get().screen() as? CreateRequestOtFragment)?.view != null }
        val form = controller.get().screen() as CreateRequestOtFragment
        waitUntil { runCatching { form.header().chips().isNotEmpty() }.getOrDefault(false) }
        form.header().viewBinding.chipGroup.let { it.getChildAt(it.childCount - 1) }.performClick()
        waitUntil { (controller.get().screen() as? SearchFragment)?.view != null }
        controller.recreate() // the phone turned
        waitUntil { (controller.get().screen() as? SearchFragment)?.view != null }
    }

    /** Without a workspace, or a group of the type overtime requests follow, the form says so and Agree leaves it. */
    private fun assertRefusedFor(missing: String) {
        val activity = launch()
        openFromMenu(activity)
        val message = activity.getString(R.string.no_data_group_workspace, missing)
        waitUntil { runCatching { dialogText(R.id.messageTextView) == message }.getOrDefault(false) }
        clickInDialog(R.id.midButton)
        waitUntil { activity.screen() is HomeFragment }
    }

    @Test
    fun aUserWithoutAWorkspaceCannotCreateOvertime() {
        backend.server.data().add("workspaces", JsonArray())
        assertRefusedFor("workspace")
    }

    @Test
    fun aUserWithoutAGroupCannotCreateOvertime() {
        backend.server.data().getAsJsonArray("groups").forEach { it.asJsonObject.getAsJsonArray("member_ids").remove(JsonPrimitive(2)) }
        assertRefusedFor("group (Organization chart)")
    }
}
