package com.sun.wsm.ui.createRequest.dayoff

import android.Manifest
import android.app.DatePickerDialog
import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.sun.wsm.Backend
import com.sun.wsm.R
import com.sun.wsm.WsmTestRunner
import com.sun.wsm.launch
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
import com.sun.wsm.ui.createRequest.edit
import com.sun.wsm.ui.createRequest.editFromList
import com.sun.wsm.ui.createRequest.holder
import com.sun.wsm.ui.createRequest.openCreateMenu
import com.sun.wsm.ui.createRequest.pickInDialog
import com.sun.wsm.ui.imageChooser.ImageChooserFragment
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.numberPicker.NumberPickerSheetFragment
import com.sun.wsm.ui.personalRequest.PersonalRequestsFragment
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(WsmTestRunner::class)
class CreateRequestDayOffTest {
    @get:Rule
    val backend = Backend()

    private val requests get() = backend.server.data().getAsJsonArray("request_offs").map { it.asJsonObject }

    /** The member's pending wedding leave: two of the three wedding days, with the partner's name and two files. */
    private fun addWeddingLeave() = backend.server.data().getAsJsonArray("request_offs").add(JsonParser.parseString("""
        { "id": 700, "user": { "id": 2 }, "status": "pending", "workspace_id": 1, "selection_group_ids": [10],
          "created_at": "Dec 1, 2026 09:00:00", "rejection_reason": null, "request_date": "2026-12-17", "total_dayoff": "2.0 day",
          "dayoff_type": null, "off_types": ["personal_leave"], "number_dayoff_normal": 0.0, "reason": "Wedding leave", "replacement": null,
          "off_have_salary_from": { "off_paid_from": "17/12/2026", "paid_from_period": "am" },
          "off_have_salary_to": { "off_paid_to": "18/12/2026", "paid_to_period": "pm" },
          "off_no_salary_from": { "off_from": "", "off_from_period": "" }, "off_no_salary_to": { "off_to": "", "off_to_period": "" },
          "request_dayoff_types": [{ "id": 700, "code": "WED", "name": "Wedding leave", "special_dayoff_setting_id": 1,
            "number_dayoff": "2.0", "_destroy": false, "custom_field_values": [{ "id": 700, "custom_field_id": 1,
            "custom_field_name": "Partner's name", "title": "Partner's name", "value": "Tran Van Binh", "custom_field_options": [],
            "is_required": true, "_destroy": 0 }] }],
          "file_attachments": [{ "id": 700, "file_name": "certificate.jpg", "content_type": "image/jpeg", "content": "certificate" },
            { "id": 701, "file_name": "invitation.jpg", "content_type": "image/jpeg", "content": "invitation" }] }"""))

    private fun CreateRequestDayOffFragment.button() =
        childFragmentManager.findFragmentById(R.id.fragmentCreateDayOff) as ButtonFragment

    private fun CreateRequestDayOffFragment.header() = viewBinding.recyclerDayOffForms.holder<HeaderCreateRequestViewHolder>()
    private fun CreateRequestDayOffFragment.item() = viewBinding.recyclerDayOffForms.holder<ItemCreateOffRequestViewHolder>()
    private fun CreateRequestDayOffFragment.footer() = viewBinding.recyclerDayOffForms.holder<FooterCreateOffRequestViewHolder>()


    /** Opens the day-off form from the create menu, once its header has the user's group. */
    private fun openForm(activity: MainActivity): CreateRequestDayOffFragment {
        signIn(activity).openCreateMenu().view!!.findViewById<View>(R.id.dayOffCardView).performClick()
        waitUntil { (activity.screen() as? CreateRequestDayOffFragment)?.view != null }
        val form = activity.screen() as CreateRequestDayOffFragment
        waitUntil { runCatching { form.header().chips().firstOrNull() == "Division 1" }.getOrDefault(false) }
        return form
    }

    /** The from (0) or to (1) date of the footer's days, picked in its calendar. */
    private fun FooterCreateOffRequestViewHolder.pickDay(row: Int, year: Int, month: Int, day: Int) {
        viewBinding.recyclerTimes.getChildAt(row).findViewById<View>(R.id.textDate).performClick()
        (dialog() as DatePickerDialog).apply {
            updateDate(year, month - 1, day)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        advance(600)
    }

    /** Picks a number of half days in the number picker the day count opens. */
    private fun CreateRequestDayOffFragment.pickHalfDays(halfDays: Int) {
        item().itemView.findViewById<RecyclerView>(R.id.recyclerTypeDays).getChildAt(0).performClick()
        waitUntil { childFragmentManager.fragments.any { it is NumberPickerSheetFragment && it.view != null } }
        val picker = childFragmentManager.fragments.filterIsInstance<NumberPickerSheetFragment>().single()
        picker.view!!.findViewById<android.widget.NumberPicker>(R.id.numberPicker).value = halfDays
        picker.view!!.findViewById<View>(R.id.textOK).performClick()
        advance(600)
    }

    private fun CreateRequestDayOffFragment.create() {
        waitUntil { button().viewBinding.button.isEnabled }
        tap(button().viewBinding.button)
    }

    @Test
    fun createAnAnnualLeave() {
        val activity = launch()
        val form = openForm(activity)
        form.pickHalfDays(2) // annual leave is taken in whole days
        val footer = form.footer()
        footer.pickDay(0, 2026, 12, 14)
        tap(footer.viewBinding.recyclerTimes.getChildAt(0).findViewById(R.id.textRight)) // from the afternoon
        assertEquals("2.0", form.item().itemView.findViewById<RecyclerView>(R.id.recyclerTypeDays).getChildAt(0).findViewById<TextView>(R.id.textContent).text)
        footer.viewBinding.editReason.setText("Family matters")
        form.create()

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.create_form_success) }
        val created = requests.single { it["id"].asInt == 1000 }
        assertEquals("pending", created["status"].asString)
        assertEquals(listOf("annual_leave"), created.getAsJsonArray("off_types").map { it.asString })
        assertEquals(2.0, created["number_dayoff_normal"].asDouble, 0.0)
        assertEquals("14/12/2026", created.getAsJsonObject("off_have_salary_from")["off_paid_from"].asString)
        assertEquals("pm", created.getAsJsonObject("off_have_salary_from")["paid_from_period"].asString)
        assertEquals("16/12/2026", created.getAsJsonObject("off_have_salary_to")["off_paid_to"].asString)
        assertEquals("am", created.getAsJsonObject("off_have_salary_to")["paid_to_period"].asString)
        assertEquals("Family matters", created["reason"].asString)
        assertEquals(listOf(10), created.getAsJsonArray("groups").map { it.asJsonObject["id"].asInt })
        // the manager of the group is told
        val notification = backend.server.data().getAsJsonArray("notifications")[0].asJsonObject
        assertEquals(listOf("RequestOff", "1000", "1"), listOf(notification["trackable_type"].asString,
            notification["trackable_id"].asString, notification.getAsJsonObject("user")["id"].asString))
    }

    @Test
    fun withUnderOneAnnualDayLeftTheAnnualCountStillOpens() {
        backend.server.data().addProperty("annual_leave_days", 4.625) // the member holds 4.125: half a day is left
        val activity = launch()
        val form = openForm(activity)
        form.item().itemView.findViewById<View>(R.id.textAnnualLeave).performClick()
        advance(600)
        form.item().itemView.findViewById<RecyclerView>(R.id.recyclerTypeDays).getChildAt(0).performClick()
        waitUntil { form.childFragmentManager.fragments.any { it is NumberPickerSheetFragment && it.view != null } }
    }

    @Test
    fun anEditTheServerRefusesCanBeSentAgain() {
        addWeddingLeave()
        val wedding = backend.server.data().getAsJsonArray("special_dayoff_settings")[0].asJsonObject
        wedding.addProperty("amount", 1)
        val activity = launch()
        val form = signIn(activity).editFromList(RequestType.OFF, 700) as CreateRequestDayOffFragment
        waitUntil { runCatching { form.header().chips().isNotEmpty() }.getOrDefault(false) }
        form.create()
        waitUntil { runCatching { dialogText(R.id.messageTextView).startsWith("Not enough Wedding leave") }.getOrDefault(false) }
        clickInDialog(R.id.midButton)
        wedding.addProperty("amount", 3)
        form.create()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.edit_form_success) }
    }

    /** Puts an image in the phone's media store, as the gallery holds it. */
    private fun storeImage(): android.net.Uri {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        })!!
        resolver.openOutputStream(uri)!!.use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return uri
    }

    @Test
    fun aWeddingLeaveNeedsItsPartnersNameAndEvidenceFromTheGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val images = listOf(storeImage(), storeImage())
        addWeddingLeave()
        val activity = launch()
        val form = openForm(activity)
        form.item().itemView.findViewById<View>(R.id.textPersonalLeave).performClick()
        waitUntil { form.item().itemView.findViewById<RecyclerView>(R.id.recyclerSpecialDayOffSetting).childCount == 1 }
        form.item().itemView.findViewById<RecyclerView>(R.id.recyclerSpecialDayOffSetting).getChildAt(0).performClick()
        advance(600)
        // the pending request 700 holds two of the three wedding days: one is left
        assertEquals("1.0", form.item().itemView.findViewById<RecyclerView>(R.id.recyclerTypeDays).getChildAt(0).findViewById<TextView>(R.id.textContent).text)
        val footer = form.footer()
        footer.pickDay(0, 2026, 12, 14)
        assertEquals("Wedding leave", footer.viewBinding.editReason.text.toString())
        advance(600)
        assertFalse(form.button().viewBinding.button.isEnabled)
        footer.viewBinding.recyclerCustomFields.getChildAt(0).findViewById<TextView>(R.id.editContent).text = "Tran Van Binh"
        advance(600)
        assertFalse(form.button().viewBinding.button.isEnabled)

        // the evidence, chosen from the gallery
        tap(footer.viewBinding.recyclerImage.getChildAt(0))
        waitUntil { form.childFragmentManager.fragments.any { it is ImageChooserFragment && it.view != null } }
        val chooser = form.childFragmentManager.fragments.filterIsInstance<ImageChooserFragment>().single()
        waitUntil { chooser.viewBinding.recyclerImageChooser.childCount == 3 } // the camera and the two images
        chooser.viewBinding.recyclerImageChooser.getChildAt(2).performClick()
        chooser.viewBinding.imageChooserToolbar.rightImageButton.performClick()
        waitUntil { footer.listAttachment.size == 1 }
        assertEquals(images[1], footer.listAttachment.keys.single().uri)
        form.create()

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.create_form_success) }
        val created = requests.single { it["id"].asInt == 1000 }
        assertEquals(listOf("personal_leave"), created.getAsJsonArray("off_types").map { it.asString })
        val type = created.getAsJsonArray("request_dayoff_types").single().asJsonObject
        assertEquals(1, type["special_dayoff_setting_id"].asInt)
        assertEquals("1.0", type["number_dayoff"].asString)
        assertEquals("14/12/2026", created.getAsJsonObject("off_have_salary_to")["off_paid_to"].asString)
        assertEquals("Tran Van Binh", type.getAsJsonArray("custom_field_values").single().asJsonObject["value"].asString)
        val attachment = created.getAsJsonArray("file_attachments").single().asJsonObject
        val sent = backend.server.files[attachment["id"].asInt]!!
        val stored = RuntimeEnvironment.getApplication().contentResolver.openInputStream(images[1])!!.use { it.readBytes() }
        assertEquals(stored.size, sent.size)
    }

    @Test
    fun threeDaysOffOrMoreNeedAReplacement() {
        val activity = launch()
        val form = openForm(activity)
        form.item().itemView.findViewById<View>(R.id.textUnpaidLeave).performClick()
        advance(600)
        val footer = form.footer()
        footer.pickDay(0, 2026, 12, 14)
        footer.pickDay(1, 2026, 12, 16)
        footer.viewBinding.editReason.setText("Moving house")
        form.create()
        waitUntil { runCatching { dialogText(R.id.messageTextView) == activity.getString(R.string.msg_replacement_required_if_off_greater_3_days) }.getOrDefault(false) }
        clickInDialog(R.id.midButton)
        assertTrue(requests.none { it["id"].asInt >= 1000 })

        footer.viewBinding.textReplacement.performClick()
        pickInDialog("Tran Van Manager")
        advance(600)
        form.create()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.create_form_success) }
        val created = requests.single { it["id"].asInt == 1000 }
        assertEquals(listOf("unpaid_leave"), created.getAsJsonArray("off_types").map { it.asString })
        assertEquals("3.0 day", created["total_dayoff"].asString)
        assertEquals(1, created.getAsJsonObject("replacement")["id"].asInt)
    }

    @Test
    fun editAPendingDayOffKeepingOneOfItsAttachments() {
        addWeddingLeave()
        val activity = launch()
        val form = signIn(activity).editFromList(RequestType.OFF, 700) as CreateRequestDayOffFragment
        waitUntil { runCatching { form.header().chips().isNotEmpty() }.getOrDefault(false) }
        val images = form.footer().viewBinding.recyclerImage
        waitUntil { images.childCount >= 2 }
        assertEquals(activity.getString(R.string.edit_request_off), form.viewBinding.layoutToolbar.titleToolbarTextView.text)
        tap(images.getChildAt(0).findViewById(R.id.closeBtn))
        advance(600)
        form.create()

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.edit_form_success) }
        val edited = requests.single { it["id"].asInt == 700 }
        assertEquals(listOf(701), edited.getAsJsonArray("file_attachments").map { it.asJsonObject["id"].asInt })
        // its two wedding days and their custom field, as they were
        val type = edited.getAsJsonArray("request_dayoff_types").single().asJsonObject
        assertEquals("2.0", type["number_dayoff"].asString)
        assertEquals("18/12/2026", edited.getAsJsonObject("off_have_salary_to")["off_paid_to"].asString)
        assertEquals("Tran Van Binh", type.getAsJsonArray("custom_field_values").single().asJsonObject["value"].asString)
        assertEquals("pending", edited["status"].asString)
        assertTrue(requests.none { it["id"].asInt >= 1000 })

        // the seeded 260 saved unchanged: an annual leave counts its paid day, not the two unpaid days beside it, so
        // neither the form nor the server asks for a replacement
        waitUntil { activity.screen() is PersonalRequestsFragment }
        val annual = (activity.screen() as PersonalRequestsFragment).edit(260) as CreateRequestDayOffFragment
        waitUntil { runCatching { annual.footer().viewBinding.editReason.text.toString() == "Day off 260" && annual.header().chips().isNotEmpty() }.getOrDefault(false) }
        ShadowToast.reset()
        annual.create()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.edit_form_success) }
    }
}
