/*
 * Turns broadcasts into remote check-in and check-out reminders, and keeps the reminder alarms
 * registered. onReceive branches on the action. A fired alarm picks a title and posts it through
 * createNotification. An exact-alarm permission change or a finished boot instead passes the dates
 * saved under REMOTE_DATE_KEY to AlarmHelper. createNotification sets up the channel before
 * posting, because on Android O and later the builder's channel id must exist.
 */
package com.sun.wsm.ui.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.sun.shared.LocaleHelper
import com.sun.wsm.R
import com.sun.wsm.data.repository.source.local.api.pref.SharedPrefApiImpl
import com.sun.wsm.ui.main.MainActivity

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "com.sun.wsm.ACTION_NOTIFICATION_REMOTE" -> {
                context?.let {
                    // alarm data ending with AM is a check-in reminder, otherwise a check-out one
                    val title = if (intent?.data.toString().endsWith("AM")) {
                        R.string.notification_remote_checkin
                    } else {
                        R.string.notification_remote_checkout
                    }
                    val localContext = LocaleHelper.updateResources(it)
                    createNotification(localContext, title)
                }
            }
            "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED" -> {
                context?.let {
                    val alarm = it.getSystemService(Context.ALARM_SERVICE)
                    // The as? cast gives null instead of throwing if the service is not an
                    // AlarmManager, and AlarmHelper receives that value unchanged.
                    val alarmManager = alarm as? AlarmManager
                    val sharedPref = SharedPrefApiImpl(it, Gson())
                    sharedPref.put("KEY_REQUEST_SCHEDULE_EXACT_ALARM", 3)
                    val dateList = sharedPref.getList(
                            "REMOTE_DATE_KEY", String::class.java
                    )
                    // With no saved dates there is nothing to schedule, so AlarmHelper is not
                    // called.
                    if (!dateList.isNullOrEmpty()) {
                        AlarmHelper.checkAlarmIsSet(it, dateList, sharedPref, alarmManager)
                    }
                }
            }
            // Alarms set through AlarmManager do not survive a reboot, so they are set again from
            // the saved dates.
            Intent.ACTION_BOOT_COMPLETED -> {
                context?.let {
                    val alarm = it.getSystemService(Context.ALARM_SERVICE)
                    val alarmManager = alarm as? AlarmManager
                    val sharedPref = SharedPrefApiImpl(it, Gson())
                    val dateList = sharedPref.getList(
                            "REMOTE_DATE_KEY", String::class.java
                    )
                    if (!dateList.isNullOrEmpty()) {
                        AlarmHelper.setAllAlarm(it, alarmManager, dateList)
                    }
                }
            }
        }
    }

    fun createNotification(context: Context, title: Int) {
        val notifyIntent = Intent(context, MainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT means every reminder shares one pending intent
        // that simply opens MainActivity, and FLAG_IMMUTABLE stops the system from filling in that
        // intent.
        val notifyPendingIntent: PendingIntent = PendingIntent.getActivities(
                context, 0, arrayOf(notifyIntent),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        createNotificationChannel(notificationManager)

        val builder = NotificationCompat.Builder(context, "WSM_CHANNEL_REMOTE_ID").apply {
            setAutoCancel(true)
            setContentTitle(context.getString(R.string.app_name))
            setSmallIcon(R.drawable.wsm_logo_transparent)
            setContentText(context.getString(title))
            setContentIntent(notifyPendingIntent)
            setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(title)))
            priority = NotificationCompat.PRIORITY_HIGH
        }

        val notification = builder.build()
        // The current time, truncated to Int, serves as the id, so reminders posted at different
        // milliseconds do not replace one another.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }

    companion object {

        /**
         * Kept in the companion so it needs only a NotificationManager. Below Android O it does
         * nothing, and creating a channel whose id already exists does not add a second one.
         */
        fun createNotificationChannel(notificationManager: NotificationManager) {
            if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel("WSM_CHANNEL_REMOTE_ID", "Remote date", importance)
                mChannel.enableVibration(true)
                notificationManager.createNotificationChannel(mChannel)
            }
        }
    }
}
