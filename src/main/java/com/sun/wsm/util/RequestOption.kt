/*
 * Helpers for the request screens. Generic selectors return one of several caller-supplied values,
 * keyed by request type, view type, leave tracking type or code, and give null or a fallback when
 * nothing matches. User lookups resolve the default workspace and default group attributes:
 * getGroupDefaultByType finds the group type and default id, then getGroupAttributesDefault
 * matches them through checkFound. Context extensions build a dialog, run the caller's block on
 * it, and most then show it. The last helpers route a request's status to one action and format
 * remote working dates.
 */
package com.sun.wsm.util

import android.content.Context
import com.sun.wsm.R
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.data.model.request.OffRequest
import com.sun.wsm.data.model.request.OtherRequest
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.data.model.request.SeniorityOffRequest
import com.sun.wsm.data.model.request.WorkingDate
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.data.model.user.GroupType
import com.sun.wsm.data.model.user.User
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.util.extension.toDate
import com.sun.wsm.util.extension.toStringDefaultDate
import com.sun.wsm.util.type.RequestType
import com.sun.wsm.util.type.StatusRequestType
import com.sun.wsm.util.widget.datePicker.CalendarDialog
import com.sun.wsm.util.widget.datePicker.DatePickerAlertDialog
import com.sun.wsm.util.widget.datePicker.TimePickerAlertDialog
import com.sun.wsm.util.widget.datePicker.YearPickerAlertDialog
import com.sun.wsm.util.widget.itemsAlertDialog.ItemsAlertDialog
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem
import com.sun.wsm.util.widget.multiSelectAlertDialog.MultiSelectAlertDialog
import com.sun.wsm.util.widget.workPlaceSelect.WorkPlaceSelectDialog
import java.util.Date

// region <Request type check>
fun <T> getValueRequestType(
    type: RequestType?,
    other: T?,
    overtime: T?,
    off: T?,
    seniorityOff: T?,
    remote: T?,
): T? {
    // Every candidate value is evaluated by the caller before this runs. A null type or any
    // unlisted type yields null.
    return when (type) {
        RequestType.OTHER -> other
        RequestType.OVERTIME -> overtime
        RequestType.OFF -> off
        RequestType.SENIORITY_OFF -> seniorityOff
        RequestType.REMOTE -> remote
        else -> null
    }
}

// endregion


// region <ViewType check>
fun <T> getValueViewType(
    type: Int,
    zero: T? = null,
    one: T? = null,
    two: T? = null,
    three: T? = null,
    minusOne: T? = null
): T? {
    // Only -1 through 3 map to a value, and parameters left out default to null. For example, type
    // 4 returns null, and type 2 returns two.
    return when (type) {
        -1 -> minusOne
        0 -> zero
        1 -> one
        2 -> two
        3 -> three
        else -> null
    }
}
// endregion


// region <Status check>
fun checkStatusRequestType(
    value: String
): StatusRequestType? {
    // Linear scan with exact, case-sensitive comparison. If several constants share a value the
    // first one wins, and an unknown string gives null.
    return StatusRequestType.values().firstOrNull { it.value == value }
}
// endregion


// region <Request object>
fun getObjectRequestType(
    item: Any,
    onOther: ((OtherRequest) -> Unit)?,
    onOvertime: ((OvertimeRequest) -> Unit)?,
    onOff: ((OffRequest) -> Unit)?,
    onSeniorityOff: ((SeniorityOffRequest) -> Unit)?,
    onRemote: ((RemoteRequest) -> Unit)?
): Unit? {
    // Returns Unit when a matching handler ran. It returns null when the item is none of these
    // types or that handler is null, so callers can tell whether anything handled it.
    return when (item) {
        is OffRequest -> onOff?.invoke(item)
        is SeniorityOffRequest -> onSeniorityOff?.invoke(item)
        is OtherRequest -> onOther?.invoke(item)
        is OvertimeRequest -> onOvertime?.invoke(item)
        is RemoteRequest -> onRemote?.invoke(item)
        else -> null
    }
}
//endregion


// region <Leave setting>
fun <T> LeaveRequestSetting.getValueLeaveSetting(
    list: MutableList<LeaveRequestSetting>?,
    checkin: T?,
    checkout: T?,
    both: T?,
): T? {
    // singleOrNull gives null when no entry, or more than one entry, has this setting's id, so
    // duplicates fall to the else branch. All three checkin variants select checkin.
    return when (list?.singleOrNull { it.id == id }?.trackingTimeType) {
        "checkin", "checkin_morning", "checkin_afternoon" -> checkin
        "checkout" -> checkout
        "both" -> both
        else -> null
    }
}

fun <T> getValueLeaveSettingByCode(
    trackingTimeType: String?,
    il: T?,
    le: T?,
    other: T?,
): T? {
    return when {
        // Case-sensitive substring tests with IL checked first. A code containing both "IL" and
        // "LE" returns il, and a null code returns other.
        trackingTimeType?.contains("IL") == true -> il
        trackingTimeType?.contains("LE") == true -> le
        else -> other
    }
}

fun LeaveRequestSetting.getValueLeaveSetting(list: MutableList<LeaveRequestSetting>?): LeaveRequestSetting? {
    // Same id rule as above: a missing or duplicated id gives null.
    return list?.singleOrNull { it.id == id }
}
// endregion


// region <User>
fun getWorkspaceDefault(user: User?): Workspace? {
    // Null is returned if the user, their workspace list or their default id is missing. It is
    // also null when zero or several workspaces carry the default id.
    user ?: return null
    val allWorkspace = user.workspaces ?: return null
    val workspaceDefault = user.workspaceDefault ?: return null
    return allWorkspace.singleOrNull { workspace -> workspace.id == workspaceDefault }
}

fun getGroupAttributesDefault(
    type: GroupType?,
    typeAttributes: Int?,
    requestType: RequestType
): GroupAttributes? {
    // An exact single match is used first. Zero or several matches fall back to the first
    // attribute, so with ids [3, 5], typeAttributes 9 gives id 3. The result is null only when the
    // type or its attribute list is null or empty.
    return type?.groupAttributes?.singleOrNull {
        checkFound(it, typeAttributes, requestType)
    } ?: type?.groupAttributes?.firstOrNull()
}

// Overtime requests never match the "Project members" group
fun checkFound(
    attributes: GroupAttributes?,
    typeAttributes: Int?,
    typeCheck: RequestType?
): Boolean {
    // Attributes without a name never match, whatever their id.
    if (attributes?.name == null) return false
    return when (typeCheck) {
        RequestType.OVERTIME -> {
            // For overtime, a matching id named "Project members" is rejected.
            // getGroupAttributesDefault then falls back to firstOrNull.
            if (attributes.id == typeAttributes && attributes.name != "Project members") {
                true
            } else false
        }
        else -> attributes.id == typeAttributes
    }
}

fun isEmptyGroup(
    user: User?,
    type: Int?,
): Boolean {
    // A null user counts as empty. The result is also true when no group has this type id, because
    // the chain yields null and isNullOrEmpty treats null as empty.
    user ?: return true
    return user.groups?.firstOrNull { it.groupTypeId == type }?.groupAttributes.isNullOrEmpty()
}

fun User?.getGroupDefaultByType(
    groupTypeFind: Int,
    requestType: RequestType = RequestType.OFF
): GroupAttributes? {
    // Id of the user's default entry for this group type, or null when there is none;
    // getGroupAttributesDefault then uses its fallback.
    val typeAttributesDefault = this?.groupDefault?.firstOrNull {
        it.groupTypeId == groupTypeFind
    }?.id

    // Without a group of this type the result is null, even if a default id was found.
    val groupType =
        this?.groups?.firstOrNull { group -> group.groupTypeId == groupTypeFind } ?: return null
    return getGroupAttributesDefault(groupType, typeAttributesDefault, requestType)
}

fun User.isEmptyWorkspace(): Boolean {
    return null == this.workspaces || this.workspaces.isEmpty()
}

fun User.isProjectChartGroupType(groupTypeId: Int): Boolean {
    // Only the last group is compared. A null or empty group list gives false.
    return groups?.lastOrNull()?.groupTypeId == groupTypeId
}


fun User.isJapanUser(): Boolean {
    // A null nation list counts as false.
    return userNations?.any { it.code == "JP" } ?: false
}
// endregion

fun Context.showItemsAlertDialog(
    items: List<AlertDialogItem>,
    animated: Boolean = false,
    completion: ItemsAlertDialog.() -> Unit
): ItemsAlertDialog {
    // completion runs before show, so listeners and settings made there are applied before the
    // dialog appears. animated is passed straight to show.
    return ItemsAlertDialog(this, items.toMutableList()).apply {
        completion(this)
        show(animated)
    }
}

fun Context.showMultiSelectAlertDialog(
    items: List<AlertDialogItem>,
    completion: MultiSelectAlertDialog.() -> Unit
): MultiSelectAlertDialog {
    // Unlike the other helpers this one never calls show, so the caller must display the dialog.
    return MultiSelectAlertDialog(this, items.toMutableList()).apply {
        completion(this)
    }
}

fun Context.showDatePickerAlertDialog(
    completion: DatePickerAlertDialog.() -> Unit,
): DatePickerAlertDialog {
    return DatePickerAlertDialog(this).apply {
        completion(this)
        show()
    }
}

fun Context.showYearPickerDialog(
    completion: YearPickerAlertDialog.() -> Unit
): YearPickerAlertDialog {
    return YearPickerAlertDialog(this).apply {
        completion(this)
        show()
    }
}

fun Context.showCalendarDialog(
    setup: CalendarDialog.() -> Unit
): CalendarDialog {
    return CalendarDialog(this).apply {
        setup(this)
        show()
    }
}

fun Context.showTimePickerAlertDialog(
    completion: TimePickerAlertDialog.() -> Unit,
): TimePickerAlertDialog {
    return TimePickerAlertDialog(this).apply {
        completion(this)
        show()
    }
}

fun Context.showWorkPlaceSelectDialog(
    currentAddress: String,
    permanentAddress: String,
    remoteAddress: String,
    type: Int,
    setup: WorkPlaceSelectDialog.() -> Unit
): WorkPlaceSelectDialog {
    return WorkPlaceSelectDialog(this, currentAddress, permanentAddress, remoteAddress, type).apply {
        setup(this)
        show()
    }
}


fun getTypeDeleteEditCancel(
    isEditable: Boolean,
    status: String,
    deleteEdit: (status: Int) -> Unit,
    cancel: (status: Int) -> Unit,
    noAction: () -> Unit
) {
    // Exactly one callback runs: 0 is passed to deleteEdit for pending, and 1 to cancel for
    // approve or forward. Any other status, or a non-editable request, calls noAction.
    if (isEditable) {
        when (status) {
            "pending" -> deleteEdit.invoke(0)
            "approve" -> cancel.invoke(1)
            "forward" -> cancel.invoke(1)
            else -> noAction.invoke()
        }
    } else {
        noAction.invoke()
    }
}

fun formatDateRemoteRequest(context: Context, listWorkingDate: List<WorkingDate>?): String? {
    var date: String? = null
    if (listWorkingDate != null) {
        // With more than two dates, each is parsed, unparseable ones are dropped, and the rest are
        // sorted so the range shows the earliest and latest. For example, 05/03, 01/03 and 03/03
        // give 01/03 to 05/03.
        date = if (listWorkingDate.size > 2) {
            val listDate = arrayListOf<Date?>()
            listWorkingDate.forEach {
                val newDate = (it.date).toDate("dd/MM/yyyy")
                newDate?.let(listDate::add)
            }
            listDate.sortWith { o1, o2 -> o1?.compareTo(o2) ?: 0 }
            context.getString(
                R.string.remote_dates,
                listDate.firstOrNull()?.toStringDefaultDate(context),
                listDate.lastOrNull()?.toStringDefaultDate(context)
            )

        } else if (listWorkingDate.size > 1) {
            // Exactly two dates use list order as given, without sorting. An unparseable date
            // becomes a null format argument.
            context.getString(
                R.string.remote_dates,
                listWorkingDate.first().date.toDate("dd/MM/yyyy")
                    ?.toStringDefaultDate(context),
                listWorkingDate.last().date.toDate("dd/MM/yyyy")
                    ?.toStringDefaultDate(context)
            )
        } else {
            // One date is formatted alone. An empty list, like a null list, returns null.
            listWorkingDate.firstOrNull()?.date?.toDate("dd/MM/yyyy")
                ?.toStringDefaultDate(context)
        }
    }
    return date
}

/**
 * Treats the receiver as hours, so 1.5 becomes 90.0.
 */
fun Double.toMinutes(): Double = this.times(60)
