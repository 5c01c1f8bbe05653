/*
 * Shows a list of user notifications, each row with its message, how long ago it was created, a
 * read or unread background and an icon and tint chosen from the notification's trackable type.
 * The adapter hands every view holder it creates the same itemSelectListener. Each holder fills
 * its row in bind and reports taps through that listener together with the row's adapter position.
 * A tapped row also turns to the read background at once.
 */
package com.sun.wsm.ui.notification.adapter

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.Notification
import com.sun.wsm.databinding.ItemNotificationBinding
import com.sun.wsm.ui.notification.NotificationType
import com.sun.wsm.util.extension.getCalendar
import com.sun.wsm.util.extension.setColorDrawable
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.extension.toTrimLine
import java.util.concurrent.TimeUnit

class NotificationAdapter(
    private val itemSelectListener: (Notification, Int) -> Unit
) :
    BaseAdapter(NOTIFICATION_DIFF_CALLBACK) {

    companion object {
        /**
         * Two entries count as the same item when their wrapped Notification values are equal by
         * ==, so equality is decided by Notification's equals.
         */
        private val NOTIFICATION_DIFF_CALLBACK =
            object : BaseDiffUtil<ItemViewHolder<Notification>>() {
                override fun areItemsTheSame(
                    oldItem: ItemViewHolder<Notification>,
                    newItem: ItemViewHolder<Notification>
                ): Boolean {
                    return oldItem.itemData == newItem.itemData
                }
            }
    }

    /**
     * The same itemSelectListener goes to every holder, so each row reports taps through one
     * callback.
     */
    override fun customViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = inflateViewBinding(ItemNotificationBinding::inflate, parent)
        return ViewHolder(viewBinding, itemSelectListener)
    }

    class ViewHolder(
        private val viewBinding: ItemNotificationBinding,
        val itemSelectListener: (Notification, Int) -> Unit
    ) :
        BaseViewHolder<ItemViewHolder<Notification>, ItemNotificationBinding>(viewBinding) {

        /**
         * The time label is written only when createdAt is set.
         */
        override fun bind(item: ItemViewHolder<Notification>) {
            val notification = item.itemData
            viewBinding.titleNotificationTextView.text = notification.message.toTrimLine().trim()
            notification.createdAt?.let {
                val currentTime = getCalendar().timeInMillis
                val time = currentTime - it.time
                // The difference is cut to whole minutes: 45000 ms gives 0, which shows "just
                // now", and 90000 ms gives 1, which goes to DateUtils. A creation time up to a
                // minute ahead of the clock, such as -30000 ms, also gives 0, because the division
                // drops the fraction toward zero.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
                if (minutes in 0L until 1L) {
                    viewBinding.timeNotificationTextView.text = context.getString(R.string.just_now)
                } else {
                    // With MINUTE_IN_MILLIS as the smallest unit, the span is never finer than
                    // minutes, for example "5 minutes ago".
                    viewBinding.timeNotificationTextView.text =
                        DateUtils.getRelativeTimeSpanString(it.time, currentTime, DateUtils.MINUTE_IN_MILLIS)
                }
            }
            setBackgroundNotification(
                notification.read,
                viewBinding.backgroundNotification
            )
            // Maps the trackableType string to the enum whose value matches it. Any string that is
            // not listed, null included, falls back to USER, so every row gets an icon and a tint.
            val iconType: NotificationType =
                when (notification.trackableType) {
                    NotificationType.USER_WORKSPACE.value -> {
                        NotificationType.USER_WORKSPACE
                    }
                    NotificationType.REQUEST_LEAVE.value -> {
                        NotificationType.REQUEST_LEAVE
                    }
                    NotificationType.REQUEST_REMOTE.value -> {
                        NotificationType.REQUEST_REMOTE
                    }
                    NotificationType.HOLIDAY.value -> {
                        NotificationType.HOLIDAY
                    }
                    NotificationType.REQUEST_OFF.value -> {
                        NotificationType.REQUEST_OFF
                    }
                    NotificationType.REQUEST_OT.value -> {
                        NotificationType.REQUEST_OT
                    }
                    NotificationType.USER_SPECIAL_TYPE.value -> {
                        NotificationType.USER_SPECIAL_TYPE
                    }
                    NotificationType.DAY_OFF_PLAN.value -> {
                        NotificationType.DAY_OFF_PLAN
                    }
                    NotificationType.WHILE_LIST.value -> {
                        NotificationType.WHILE_LIST
                    }
                    NotificationType.LOOK_TIMESHEET.value -> {
                        NotificationType.LOOK_TIMESHEET
                    }
                    NotificationType.GROUP.value -> {
                        NotificationType.GROUP
                    }
                    NotificationType.USER.value -> {
                        NotificationType.USER
                    }
                    NotificationType.WORKSPACE.value -> {
                        NotificationType.WORKSPACE
                    }
                    else -> {
                        NotificationType.USER
                    }
                }
            viewBinding.iconTypeImageView.setColorDrawable(iconType.drawable, R.color.colorAccent)
            viewBinding.backgroundTypeCardView.backgroundTintList =
                context.getColorStateList(iconType.color)
            // The row is repainted as read here, but the bound item's read flag is not changed, so
            // the next bind paints it from notification.read again.
            viewBinding.root.setOnUnMultiClickListener {
                itemSelectListener.invoke(notification, adapterPosition)
                setBackgroundNotification(
                    isRead = true,
                    viewBinding.backgroundNotification
                )
            }
        }

        /**
         * A read row gets a white background and an unread one gets colorRed50.
         */
        fun setBackgroundNotification(isRead: Boolean, view: View) {
            view.setBackgroundColor(
                context.getColor(
                    if (isRead) R.color.colorWhite else R.color.colorRed50
                )
            )
        }
    }
}
