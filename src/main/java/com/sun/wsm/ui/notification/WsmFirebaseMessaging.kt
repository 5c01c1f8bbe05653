/*
 * Receives push messages and shows each one that carries data as a notification that opens
 * MainActivity. onMessageReceived reads the "message" and "type" entries and builds the
 * notification with createNotification. createNotificationChannel then registers the channel and
 * sets its id on the builder before the notification is posted.
 */
package com.sun.wsm.ui.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sun.wsm.R
import com.sun.wsm.ui.main.MainActivity

class WsmFirebaseMessaging : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data: Map<String, String> = remoteMessage.data

        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A message without a data payload posts nothing, and missing "message" or "type" entries
        // become empty strings.
        if (data.keys.isNotEmpty() && data.values.isNotEmpty()) {
            val body = data["message"] ?: ""
            val title = data["type"] ?: ""
            // The displayed title is fixed. The data's "type" value goes in as the type for the
            // tap intent, not as displayed text.
            val notificationBuilder = createNotification("WSM", body, title)

            createNotificationChannel(notificationBuilder, notificationManager)
            // The current time, truncated to Int, serves as the id, so pushes arriving at
            // different moments do not replace one another.
            notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
        }
    }

    fun createNotification(title: String, bodyText: String, type: String): NotificationCompat.Builder {

        val intent = Intent(this, MainActivity::class.java)
        // Tapping the notification starts MainActivity in a new task and clears any activities
        // already in that task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("type", type)
        // The extras carry the push type and a message flag set to true for MainActivity to read.
        intent.putExtra("message", true)

        // One pending intent per type: a later message of another type must not change where this one leads
        val pendingIntent: PendingIntent = PendingIntent.getActivities(
                this, type.hashCode(), arrayOf(intent),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, "WSM channel id")
                .setSmallIcon(R.drawable.wsm_logo_transparent)
                .setContentTitle(title)
                .setContentText(bodyText)
                .setStyle(NotificationCompat.BigTextStyle().bigText(bodyText))
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationManager.IMPORTANCE_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
    }

    /**
     * Acts only on Android O and later, where the channel must exist before notify. The builder is
     * passed in only so its channel id can be set.
     */
    fun createNotificationChannel(notificationBuilder: NotificationCompat.Builder, notificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel("WSM channel id", "Wsm channel", importance)
            mChannel.enableVibration(true)
            notificationBuilder.setChannelId("WSM channel id")
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    companion object
}
