package com.sun.wsm.ui.createRequest

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sun.wsm.R
import com.sun.wsm.ui.createRequest.adapter.HeaderCreateRequestViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.RequestAbstract
import com.sun.wsm.idleFor
import com.sun.wsm.openMyRequests
import com.sun.wsm.screen
import com.sun.wsm.swipe
import com.sun.wsm.ui.createRequestMenu.CreateRequestMenuBottomSheetFragment
import com.sun.wsm.ui.main.MainActivity
import com.sun.wsm.ui.main.home.HomeFragment
import com.sun.wsm.ui.personalRequest.PersonalRequestsFragment
import com.sun.wsm.ui.timesheet.TimesheetFragment
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.waitUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Opens the create-request menu with the timesheet's button, once the timesheet has the user and the leave types. */
fun HomeFragment.openCreateMenu(): CreateRequestMenuBottomSheetFragment {
    val timesheet = childFragmentManager.fragments.filterIsInstance<TimesheetFragment>().single()
    waitUntil(30_000) { timesheet.user != null && timesheet.listLeaveRequestSettingsFilter.isNotEmpty() }
    advance(600) // past the button's guard against double clicks
    timesheet.viewBinding.fabCreateRequest.performClick()
    waitUntil { timesheet.childFragmentManager.fragments.any { it is CreateRequestMenuBottomSheetFragment && it.view != null } }
    return timesheet.childFragmentManager.fragments.filterIsInstance<CreateRequestMenuBottomSheetFragment>().single()
}

/** Swipes left the row of the member's request [id] in their list of [type], as a user edits a pending request;
 *  returns the form it opens, once shown. */
fun HomeFragment.editFromList(type: RequestType, id: Int): Fragment = openMyRequests(this, type).edit(id)

/** The same in a list of the member's requests already shown. */
fun PersonalRequestsFragment.edit(id: Int): Fragment {
    fun position() = personalRequestAdapter.currentList.indexOfFirst { row ->
        ((row as ItemViewHolder<*>).itemData as RequestAbstract).let { it.javaClass.getMethod("getId").invoke(it) } == id
    }
    waitUntil { position() >= 0 }
    viewBinding.personalRequestsRecyclerView.scrollToPosition(position())
    idleFor(100)
    viewBinding.personalRequestsRecyclerView.swipe(position(), ItemTouchHelper.LEFT)
    val activity = requireActivity() as MainActivity
    waitUntil { activity.screen() !== this && activity.screen()?.view != null }
    return activity.screen()!!
}

/** The approver groups the form's header shows. */
fun HeaderCreateRequestViewHolder.chips() = viewBinding.chipGroup.let { chips ->
    (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() }
}

/** The dialog on top, once one shows. */
fun dialog(): Dialog {
    waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    advance(20) // lays it out
    return ShadowDialog.getLatestDialog()
}

fun dialogText(id: Int): String = dialog().findViewById<TextView>(id).text.toString()

fun clickInDialog(id: Int) {
    dialog().findViewById<View>(id).performClick()
    idleFor(100)
}

/** The rows an items dialog lists. */
fun itemsInDialog(): List<String> = dialog().findViewById<RecyclerView>(R.id.listRecyclerView).let { list ->
    (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleTextView).text.toString() }
}

/** Picks a row of the items dialog on top and applies it. */
fun pickInDialog(title: String) {
    val list = dialog().findViewById<RecyclerView>(R.id.listRecyclerView)
    (0 until list.childCount).map { list.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.titleTextView).text == title }.performClick()
    clickInDialog(R.id.rightButton)
}

/** Opens a date picker with [field], sets the date (month from 1) and applies it. */
fun pickDate(field: View, year: Int, month: Int, day: Int) {
    field.performClick()
    dialog().findViewById<DatePicker>(R.id.datePicker).updateDate(year, month - 1, day)
    clickInDialog(R.id.rightButton)
}

/** Opens a time picker with [field], sets the time and applies it. */
fun pickTime(field: View, hour: Int, minute: Int) {
    field.performClick()
    dialog().findViewById<TimePicker>(R.id.timePicker).apply {
        this.hour = hour
        this.minute = minute
    }
    clickInDialog(R.id.rightButton)
}

/** The view holder of that kind a form's list shows, scrolled to. */
inline fun <reified T> RecyclerView.holder(): T {
    for (position in 0 until adapter!!.itemCount) {
        scrollToPosition(position)
        advance(20)
        (findViewHolderForAdapterPosition(position) as? T)?.let { return it }
    }
    throw NoSuchElementException("no ${T::class.simpleName} in the list")
}

/** Moves the phone's clock on, running what the app posted for later. */
fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
