/*
 * Prepares one RemoteRequest for display in a list row: a status icon and colour, the working-date
 * text, and two flags that mirror the request's approve and reject permissions. setData stores the
 * request and refreshes the flags. Here the icon and colour are plain methods, not properties, and
 * they are recomputed on every call. They use the same PENDING rule as the other request rows.
 */
package com.sun.wsm.ui.memberRequest.itemViewModel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import com.sun.wsm.data.model.request.RemoteRequest
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.formatDateRemoteRequest
import com.sun.wsm.util.type.StatusRequestType

class MemberRemoteRequestItemViewModel(
    private val context: Context
) {

    var remoteRequest : RemoteRequest? = null
        private set
    var isApproveRemoteRequest : Boolean = false
        private set
    var isRejectRemoteRequest : Boolean = false
        private set

    fun setData(remoteRequest : RemoteRequest) {
        this.remoteRequest = remoteRequest
        setVisibleView()
    }

    /**
     * The annotation only silences the lint check about calling context.getDrawable directly. The
     * choice of icon matches getStatusLayout case for case, and the result is null when there is
     * no request or the status is unknown.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun getStatusImageView(): Drawable? {
        return remoteRequest?.run {
            if (canApproveRequest && canRejectRequest)
                context.getDrawable(StatusRequestType.PENDING.drawable)
            else {
                val statusType = checkStatusRequestType(status)
                return if (statusType == StatusRequestType.FORWARD &&
                    (canApproveRequest || canRejectRequest)) context.getDrawable(StatusRequestType.PENDING.drawable) else
                    statusType?.let { context.getDrawable(it.drawable) }
            }
        }
    }

    /**
     * Returns a resolved colour. PENDING applies when both actions are allowed, or when the status
     * is FORWARD and one action is allowed. Otherwise the colour follows the mapped status.
     */
    fun getStatusLayout(): Int? {
        return remoteRequest?.run {
            if (canApproveRequest && canRejectRequest)
                context.getColor(StatusRequestType.PENDING.color)
            else {
                val statusType = checkStatusRequestType(status)
                return if (statusType == StatusRequestType.FORWARD &&
                    (canApproveRequest || canRejectRequest)) context.getColor(StatusRequestType.PENDING.color) else
                    statusType?.let { context.getColor(it.color) }
            }
        }
    }

    /**
     * When no request is set, a null date list is passed on to formatDateRemoteRequest unchanged.
     */
    val remoteDate : String? get() {
        return formatDateRemoteRequest(context, remoteRequest?.workingDates)
    }

    /**
     * Without a request, the flags stay as they were.
     */
    fun setVisibleView() {
        remoteRequest?.run {
            isApproveRemoteRequest = canApproveRequest
            isRejectRemoteRequest = canRejectRequest
        }
    }

}
