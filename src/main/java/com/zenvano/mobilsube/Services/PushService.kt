/*
 * Turns each incoming Firebase Cloud Messaging message into a high-priority notification that
 * opens SplashScreenActivity, and hands any refreshed token to MyApplication. An optional
 * "deepLink" data value travels to that activity as the "queryPath" extra. One time-based id
 * serves as both the PendingIntent request code and the notification id. On Android O and later,
 * the "general" channel is created before notify posts to it.
 */
package com.zenvano.mobilsube.Services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.zenvano.mobilsube.Activities.SplashScreenActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.GregorianCalendar

class PushService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage?.run {
            sendNotification(this)
        }
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // When getInstance returns null, the new token is not stored.
        MyApplication.getInstance()?.setNewFcmToken(token)
    }

    private fun sendNotification(remoteMessage: RemoteMessage){
        val intent = Intent(this, SplashScreenActivity::class.java)

        val title = StringBuilder()

        // The message body, or an empty string when the message has no notification part, becomes
        // both the short and the expanded text.
        title.append(remoteMessage.notification?.body.orEmpty())

        remoteMessage.data?.run {
            // Only messages whose data has a "deepLink" key get the "queryPath" extra.
            this["deepLink"]?.let {
                val bundle = Bundle()
                bundle.putString("queryPath", it)
                intent.putExtras(bundle)
            }
        }

        // If SplashScreenActivity is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // toInt keeps only the low 32 bits of the millisecond clock, so the id can be negative.
        val id = GregorianCalendar().timeInMillis.toInt()
        // FLAG_IMMUTABLE is required for apps targeting Android 12 and later. FLAG_ONE_SHOT lets
        // this PendingIntent fire only once. The id as request code keeps each push's own link.
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "general")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(title.toString())
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(null)
            .setStyle(NotificationCompat.BigTextStyle().bigText(title.toString()))

        val  notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists does not change its importance.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val notificationChannel = NotificationChannel("general", "Genel Bildirimler", NotificationManager.IMPORTANCE_HIGH)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                notificationChannel.setAllowBubbles(true)
                notificationChannel.setShowBadge(true)
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(id, notificationBuilder.build())
    }
}
