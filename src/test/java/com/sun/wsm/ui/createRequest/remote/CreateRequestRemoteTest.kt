package com.sun.wsm.ui.createRequest.remote

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.databinding.ItemFormRemoteTimeBinding
import com.sun.wsm.launch
import com.sun.wsm.screen
import com.sun.wsm.signIn
import com.sun.wsm.tap
import com.sun.wsm.ui.button.ButtonFragment
import com.sun.wsm.ui.createRequest.adapter.HeaderCreateRequestViewHolder
import com.sun.wsm.ui.createRequest.advance
import com.sun.wsm.ui.createRequest.clickInDialog
import com.sun.wsm.ui.createRequest.dialog
import com.sun.wsm.ui.createRequest.dialogText
import com.sun.wsm.ui.createRequest.holder
import com.sun.wsm.ui.createRequest.openCreateMenu
import com.sun.wsm.ui.createRequest.pickDate
import com.sun.wsm.ui.createRequest.pickTime
import com.sun.wsm.ui.createRequest.remote.adapter.FooterCreateRemoteViewHolder
import com.sun.wsm.ui.createRequest.remote.adapter.ItemCreateRemoteViewHolder
import com.sun.wsm.ui.general.information.InformationFragment
import com.sun.wsm.ui.general.information.UserInformationFragment
import com.sun.wsm.ui.general.information.adapter.ItemUserInfoData
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.util.type.InformationType
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowToast

@RunWith(WsmTestRunner::class)
class CreateRequestRemoteTest {
    @get:Rule
    val backend = Backend()

    private val requests get() = backend.server.data().getAsJsonArray("request_remotes").map { it.asJsonObject }

    private fun CreateRequestRemoteFragment.button() =
        childFragmentManager.findFragmentById(R.id.bottomCreateRequestRemoteFrameLayout) as ButtonFragment

    private fun CreateRequestRemoteFragment.chips() =
        viewBinding.createRequestRemoteRecyclerView.holder<HeaderCreateRequestViewHolder>().viewBinding.chipGroup.let { chips ->
            (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() }
        }

    private fun CreateRequestRemoteFragment.place() =
        viewBinding.createRequestRemoteRecyclerView.holder<ItemCreateRemoteViewHolder>().viewBinding

    private fun CreateRequestRemoteFragment.footer() =
        viewBinding.createRequestRemoteRecyclerView.holder<FooterCreateRemoteViewHolder>().itemView

    /** The footer's working-date row at [index], as shown now (each change lays the rows out again, once their diff,
     *  worked out on another thread, comes back). */
    private fun CreateRequestRemoteFragment.row(index: Int): ItemFormRemoteTimeBinding {
        val rows = footer().findViewById<RecyclerView>(R.id.formRemoteItemsRecyclerView)
        advance(20)
        waitUntil { rows.findViewHolderForAdapterPosition(index) != null }
        return ItemFormRemoteTimeBinding.bind(rows.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    private fun openFromMenu(activity: MainActivity): CreateRequestRemoteFragment {
        signIn(activity).openCreateMenu().view!!.findViewById<View>(R.id.remoteCardView).performClick()
        waitUntil { (activity.screen() as? CreateRequestRemoteFragment)?.view != null }
        val form = activity.screen() as CreateRequestRemoteFragment
        waitUntil { runCatching { form.chips().contains("Division 1") }.getOrDefault(false) }
        return form
    }

    @Test
    fun createARemoteRequest() {
        val activity = launch()
        val form = openFromMenu(activity)
        assertEquals("5 Lang Ha, Ha Noi", form.place().workingPlaceText.text.toString())
        assertEquals(View.GONE, form.place().inputAddressEditText.visibility)
        form.place().workingPlaceText.performClick() // at home: the addresses of the profile
        dialog().findViewById<RadioButton>(R.id.radioPermanentAddress).apply { assertEquals("Hai Phong", text) }.performClick()
        clickInDialog(R.id.rightButton)
        assertEquals("Hai Phong", form.place().workingPlaceText.text.toString())

        pickDate(form.row(0).selectDateTextView, 2026, 12, 14)
        pickTime(form.row(0).timeFromTextView, 9, 0)
        pickTime(form.row(0).timeToTextView, 17, 30)
        tap(form.row(0).reasonEditText) // typed with the field focused
        form.row(0).reasonEditText.setText("Internet installation")
        tap(form.footer().findViewById(R.id.addRequestDate))
        pickDate(form.row(1).selectDateTextView, 2026, 12, 16)
        pickTime(form.row(1).timeFromTextView, 13, 0)
        pickTime(form.row(1).timeToTextView, 16, 30)
        tap(form.row(1).reasonEditText)
        form.row(1).reasonEditText.setText("Internet installation, day 2")
        form.footer().findViewById<View>(R.id.addRequestDate).performClick()
        advance(600)
        form.row(2).cancelImageView.performClick() // a row added by mistake goes again
        advance(600)
        form.button().viewBinding.button.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.create_form_success) }
        waitUntil { activity.screen() !is CreateRequestRemoteFragment }
        val created = requests.single { it["id"].asInt == 1000 }
        assertEquals("pending", created["status"].asString)
        assertEquals(2, created.getAsJsonObject("user")["id"].asInt)
        assertEquals(true, created["is_at_home"].asBoolean)
        assertEquals("Hai Phong", created["workplace"].asString)
        assertEquals(
            listOf("14/12/2026 09:00-17:30 Internet installation", "16/12/2026 13:00-16:30 Internet installation, day 2"),
            created.getAsJsonArray("working_dates").map { it.asJsonObject }
                .map { "${it["date"].asString} ${it["time_in"].asString}-${it["time_out"].asString} ${it["reason"].asString}" })
        assertEquals(1, created.getAsJsonObject("workspace")["id"].asInt)
        assertEquals(listOf(10), created.getAsJsonArray("groups").map { it.asJsonObject["id"].asInt })
    }

    @Test
    fun aRowWhoseTimeOutIsNotAfterItsTimeInIsRefused() {
        val activity = launch()
        val form = openFromMenu(activity)
        pickDate(form.row(0).selectDateTextView, 2026, 12, 14)
        pickTime(form.row(0).timeFromTextView, 10, 0)
        pickTime(form.row(0).timeToTextView, 9, 0) // the time in follows it down
        assertEquals("09:00", form.row(0).timeFromTextView.text)
        advance(600)
        form.button().viewBinding.button.performClick()
        val message = activity.getString(R.string.date) + "14/12/2026. " + activity.getString(R.string.invalid_time)
        waitUntil { runCatching { dialogText(R.id.messageTextView) == message }.getOrDefault(false) }
        assertTrue(requests.none { it["id"].asInt >= 1000 }) // nothing was created
    }

    @Test
    fun editAPendingRemoteRequest() {
        val activity = launch()
        signIn(activity)
        val request = GlobalContext.get().get<Gson>().fromJson(requests.single { it["id"].asInt == 450 }, RemoteRequest::class.java)
        val form = CreateRequestRemoteFragment.newInstance(isUpdate = true).apply { setRemoteRequestForUpdate(request) }
        activity.supportFragmentManager.beginTransaction().add(R.id.container, form).addToBackStack(null).commit()
        waitUntil { runCatching { form.row(0).reasonEditText.text.toString() == "Plumber at home" }.getOrDefault(false) }
        assertEquals(activity.getString(R.string.edit_request_remote), form.viewBinding.layoutToolbar.titleToolbarTextView.text)
        assertEquals(activity.getString(R.string.save), form.button().viewBinding.button.text)
        assertEquals("08:00", form.row(0).timeFromTextView.text)
        assertEquals("17:00", form.row(0).timeToTextView.text)

        form.place().remotePlaceButton.performClick() // not at home: a place typed in
        form.place().inputAddressEditText.setText("Ha Noi Library")
        pickTime(form.row(0).timeToTextView, 12, 0)
        form.row(0).reasonEditText.setText("Plumber at home in the morning")
        advance(600)
        form.button().viewBinding.button.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.edit_form_success) }
        val edited = requests.single { it["id"].asInt == 450 }
        assertEquals("pending", edited["status"].asString)
        assertEquals(false, edited["is_at_home"].asBoolean)
        assertEquals("Ha Noi Library", edited["workplace"].asString)
        val day = edited.getAsJsonArray("working_dates").single().asJsonObject
        assertEquals(listOf("07/12/2026", "08:00", "12:00", "Plumber at home in the morning"),
            listOf("date", "time_in", "time_out", "reason").map { day[it].asString })
        assertTrue(requests.none { it["id"].asInt >= 1000 })
    }

    @Test
    fun aUserWithoutARemoteAddressIsSentToSetItAndThenWorksFromIt() {
        backend.server.data().getAsJsonArray("users")[1].asJsonObject.getAsJsonObject("address").addProperty("remote_address", "")
        val activity = launch()
        val home = signIn(activity)
        home.openCreateMenu().view!!.findViewById<View>(R.id.remoteCardView).performClick()
        waitUntil { runCatching { dialogText(R.id.messageTextView) == activity.getString(R.string.msg_error_create_remote_request) }.getOrDefault(false) }
        clickInDialog(R.id.midButton)
        waitUntil { activity.screen() is UserInformationFragment }
        val information = activity.screen() as UserInformationFragment
        waitUntil { information.childFragmentManager.fragments.any { it.arguments?.getInt("ARGUMENT_TYPE") == InformationType.OTHER.title } }
        val rows = (information.childFragmentManager.fragments
            .single { it.arguments?.getInt("ARGUMENT_TYPE") == InformationType.OTHER.title } as InformationFragment).viewBinding.userInfoRecyclerView
        val position = (rows.adapter as ListAdapter<*, *>).currentList
            .indexOfFirst { (it as ItemViewHolder<*>).itemData.let { data -> (data as ItemUserInfoData<*>).title } == activity.getString(R.string.remote_address) }
        waitUntil { rows.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<EditText>(R.id.editTextInformationUser) != null }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<EditText>(R.id.editTextInformationUser).setText("7 Nguyen Trai, Ha Noi")
        information.viewBinding.saveButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Your information has been updated" }
        information.viewBinding.backImageButton.performClick()
        waitUntil { activity.screen() === home }

        home.openCreateMenu().view!!.findViewById<View>(R.id.remoteCardView).performClick()
        waitUntil { (activity.screen() as? CreateRequestRemoteFragment)?.view != null }
        val form = activity.screen() as CreateRequestRemoteFragment
        waitUntil { runCatching { form.place().workingPlaceText.text.toString() == "7 Nguyen Trai, Ha Noi" }.getOrDefault(false) }
    }
}
