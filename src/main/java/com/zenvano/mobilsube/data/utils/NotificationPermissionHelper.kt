/*
 * Reports whether the app can actually show notifications and opens the system screen where the
 * user can change that. The check walks from the app-wide switch down to each notification channel
 * and, on newer Android, to each channel's group; any level that is switched off makes the result
 * false. openNotificationSettings does not depend on the check and picks its settings screen by
 * Android version.
 */
package com.zenvano.mobilsube.data.utils

import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

class NotificationPermissionHelper {
    fun notificationIsEnabled(context: Context): Boolean {
        return NotificationManagerCompat
            .from(context)
            .areNotificationsFullyEnabled()
    }

    private fun NotificationManagerCompat.areNotificationsFullyEnabled(): Boolean {
        if (!areNotificationsEnabled()) {
            return false
        }
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            return true
        }
        val manager = this
        // Every channel must pass; if the app has created no channels, all returns true and
        // notifications count as enabled.
        return notificationChannels.all { channel ->
            manager.isFullyEnabled(channel)
        }
    }

    private fun NotificationManagerCompat.isFullyEnabled(channel: NotificationChannel): Boolean {
        if (channel.importance == NotificationManagerCompat.IMPORTANCE_NONE) {
            return false
        }
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)) {
            return true
        }
        // A blocked group silences all of its channels; if the group lookup returns null, the
        // channel counts as not blocked.
        return getNotificationChannelGroup(channel.group)?.isBlocked != true
    }

    fun openNotificationSettings(context: Context) {
        // From Android O the app's notification page is opened directly; older versions fall back
        // to the general app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            context.startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:${context.packageName}"))
            context.startActivity(intent)
        }
    }
}
