/*
 * Keeps two broadcast alarms to NotificationReceiver, at 7:30 and 17:45, for each yyyy-MM-dd date
 * string in a list. checkAlarmIsSet is the entry point: it compares the new list with the one
 * saved in SharedPrefApi under REMOTE_DATE_KEY, then sets, cancels or re-checks dates through
 * setAllAlarm, cancelAllAlarm and handleDataConflict. Every PendingIntent uses request code 0, so
 * a date's AM and PM alarms differ only by the intent's data URI. createPendingIntent builds that
 * same intent for setting, probing and cancelling. A null AlarmManager makes every set and cancel
 * call do nothing.
 */
package com.sun.wsm.ui.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.sun.wsm.data.repository.source.local.api.SharedPrefApi
import com.sun.wsm.util.extension.setTimeOfDay
import com.sun.wsm.util.extension.toDate

import java.util.Calendar
import java.util.Date

object AlarmHelper {

    fun setAllAlarm(context: Context?, alarmManager: AlarmManager?, listRemoteDate: List<String>) {
        listRemoteDate.forEach {
            setAlarm(context, alarmManager, it)
        }
    }

    fun checkAlarmIsSet(
        context: Context?,
        newListRemoteDate: List<String>,
        sharedPrefApi: SharedPrefApi,
        alarmManager: AlarmManager?
    ) {
        val currentListRemoteDate = sharedPrefApi.getList("REMOTE_DATE_KEY", String::class.java)

        if (currentListRemoteDate == null) {
            setAllAlarm(context, alarmManager, newListRemoteDate)
            sharedPrefApi.putList("REMOTE_DATE_KEY", newListRemoteDate)
        } else if (currentListRemoteDate != newListRemoteDate) {
            sharedPrefApi.putList("REMOTE_DATE_KEY", newListRemoteDate)

            val currentListLastDate = currentListRemoteDate.lastOrNull()?.toDate("yyyy-MM-dd")?.setTimeOfDay()
            val newListFirstDate = newListRemoteDate.firstOrNull()?.toDate("yyyy-MM-dd")?.setTimeOfDay()

            // Example: saved [D1, D2] and new [D3, D4] with D3 after D2, so all old alarms are
            // cancelled and all new ones set. Overlapping lists, an empty list or an unparsable
            // date go to handleDataConflict instead.
            if (currentListLastDate != null && newListFirstDate != null && newListFirstDate.after(
                    currentListLastDate
                )
            ) {
                cancelAllAlarm(context, alarmManager, currentListRemoteDate)
                setAllAlarm(context, alarmManager, newListRemoteDate)
            } else {
                handleDataConflict(context, alarmManager, newListRemoteDate, currentListRemoteDate)
            }
        } else if (currentListRemoteDate == newListRemoteDate) {
            // With an unchanged list, only the last date's PM intent is probed. If it is missing,
            // every date is scheduled again; otherwise only the last date is set again.
            if (newListRemoteDate.lastOrNull() != null) {
                val pendingIntent = createPendingIntent(
                    context, newListRemoteDate.last(), true, true
                )
                if (pendingIntent == null)
                    setAllAlarm(context, alarmManager, newListRemoteDate)
                else
                    setAlarm(context, alarmManager, newListRemoteDate.last())
            }
        }
    }

    fun cancelAllAlarm(
        context: Context?,
        alarmManager: AlarmManager?,
        list: List<String>?
    ) {
        list?.forEach {
            cancelAlarm(context, alarmManager, it)
        }
    }

    /**
     * Walks both lists by index up to the longer length. Example: saved [D1, D2] and new [D1, D3,
     * D4]. Index 0 matches and is re-set only if its PM intent is missing. Index 1 cancels D2 and
     * sets D3. Index 2 lies past the saved list, so D4 is set. Indexes past the new list only
     * cancel.
     */
    fun handleDataConflict(
        context: Context?,
        alarmManager: AlarmManager?,
        newListRemoteDate: List<String>,
        currentListRemoteDate: List<String>
    ) {
        val range = if (newListRemoteDate.size > currentListRemoteDate.size) {
            newListRemoteDate.size
        } else {
            currentListRemoteDate.size
        }
        repeat(range) {
            if (it >= newListRemoteDate.size) {
                cancelAlarm(context, alarmManager, currentListRemoteDate[it])
            } else if (it >= currentListRemoteDate.size) {
                setAlarm(context, alarmManager, newListRemoteDate[it])
            } else if (newListRemoteDate[it] != currentListRemoteDate[it]) {
                cancelAlarm(context, alarmManager, currentListRemoteDate[it])
                setAlarm(context, alarmManager, newListRemoteDate[it])
            } else if (newListRemoteDate[it] == currentListRemoteDate[it]) {
                val pendingIntent = createPendingIntent(context, currentListRemoteDate[it], true, true)
                if (pendingIntent == null) {
                    setAlarm(context, alarmManager, currentListRemoteDate[it])
                }
            }
        }
    }

    /**
     * isUnique wins over isCancel. With neither set, the default flags create or return the
     * matching one-shot intent.
     */
    fun createPendingIntent(
        context: Context?,
        date: String,
        isUnique: Boolean = false,
        isPm: Boolean = false,
        isCancel: Boolean = false
    ): PendingIntent? {
        val intent = Intent(context, NotificationReceiver::class.java).apply {
            action = "com.sun.wsm.ACTION_NOTIFICATION_REMOTE"
            if (isPm) {
                // The AM/PM suffix keeps the two intents of one date, and those of different
                // dates, apart as separate PendingIntents despite the shared request code.
                data = Uri.parse("com.sun.wsm.timer:${date}PM")
            } else {
                data = Uri.parse("com.sun.wsm.timer:${date}AM")
            }
        }

        // With FLAG_NO_CREATE the result is null when no matching intent exists yet
        return if (isUnique) {
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
            )
        } else if (isCancel) {
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
            )
        }
    }

    fun setAlarm(context: Context?, alarmManager: AlarmManager?, date: String) {
        val calendar = Calendar.getInstance()
        // If toDate yields null, nothing is scheduled for this date.
        date.toDate("yyyy-MM-dd")?.let {
            val am = createPendingIntent(context, date)
            val pm = createPendingIntent(context, date, isPm = true)
            calendar.time = it.setTimeOfDay(
                7,
                30
            )
            am?.let { pendingIntent ->
                addAlarm(calendar.time, alarmManager, pendingIntent)
            }

            calendar.time = it.setTimeOfDay(
                17,
                45
            )
            pm?.let { pendingIntent ->
                addAlarm(calendar.time, alarmManager, pendingIntent)
            }
        }
    }

    fun addAlarm(date: Date, alarmManager: AlarmManager?, pendingIntent: PendingIntent) {
        val calendar = Calendar.getInstance()
        // Times already past are skipped, so re-setting a list with earlier days only schedules
        // alarms still ahead.
        if (date.before(calendar.time)) return

        calendar.time = date
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12, exact alarms depend on canScheduleExactAlarms; without it an
            // inexact setAndAllowWhileIdle alarm is used, which may fire late.
            if (alarmManager?.canScheduleExactAlarms() == true) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            } else {
                alarmManager?.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            }
        } else {
            alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        }
    }

    fun cancelAlarm(context: Context?, alarmManager: AlarmManager?, date: String) {
        // Rebuilds the same AM and PM intents so they match the scheduled ones;
        // FLAG_UPDATE_CURRENT returns an intent even when none exists yet.
        val am = createPendingIntent(context, date, isCancel = true)
        am?.let {
            alarmManager?.cancel(it)
        }
        val pm = createPendingIntent(context, date, isPm = true, isCancel = true)
        pm?.let {
            alarmManager?.cancel(it)
        }
    }
}
