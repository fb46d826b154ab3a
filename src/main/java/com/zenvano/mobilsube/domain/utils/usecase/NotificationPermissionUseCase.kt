/*
 * Decides whether notification-permission popups appear on the login and notification screens, and
 * saves each showing as a timestamp through FlagSharedHelper, where -1 means never shown. A popup
 * is allowed again only after 30 days. The notification-screen popup also stays hidden on the same
 * calendar day as a login popup. A separate one-time flag tracks the default permission popup.
 */
package com.zenvano.mobilsube.domain.utils.usecase

import android.content.Context
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NotificationPermissionUseCase @Inject constructor(
    @ApplicationContext context: Context
){
    private var sharedHelper: FlagSharedHelper = FlagSharedHelper(context)

    fun isShowNotificationPopupLoginScreen(): Boolean {
        // The time is saved before returning true, so a second call made right away returns false.
        if (is30DaysPassed(isLoginScreen = true, isNotifScreen = false)) {
            val currentDate = Calendar.getInstance().timeInMillis
            sharedHelper.setLastNotificationPopupDateOnLoginScreen(currentDate)
            return true
        }
        return false
    }

    fun isShowNotificationPopupNotifScreen(): Boolean {
        // This checks the login-screen date, so this popup is skipped on the same calendar day as
        // the last login popup.
        if (isSharedDaySameTheToday()) return false

        if (sharedHelper.getLastNotificationPopupDateOnNotificationScreen() == -1L || is30DaysPassed(isLoginScreen = false, isNotifScreen = true)) {
            val currentDate = Calendar.getInstance().timeInMillis
            sharedHelper.setLastNotificationPopupDateOnNotificationScreen(currentDate)
            return true
        }
        return false
    }

    private fun isSharedDaySameTheToday(): Boolean {
        val currentDate = Calendar.getInstance()
        val savedTimeInMillis = sharedHelper.getLastNotificationPopupDateOnLoginScreen()
        // No login popup has been recorded, so there is no day to clash with.
        if (savedTimeInMillis == -1L) return false
        val savedDate = Calendar.getInstance()
        savedDate.timeInMillis = savedTimeInMillis
        // The comparison uses the device's default time zone, so 23:59 and 00:01 on the next day
        // count as different days.
        return currentDate[Calendar.YEAR] == savedDate[Calendar.YEAR] &&
                currentDate[Calendar.DAY_OF_YEAR] == savedDate[Calendar.DAY_OF_YEAR]
    }

    /**
     * The elapsed time between the saved date and now is compared, so year changes are handled.
     * True once at least 30 days have passed.
     */
    private fun is30DaysPassed(isLoginScreen: Boolean, isNotifScreen: Boolean): Boolean {
        val shared = if (isLoginScreen)
            sharedHelper.getLastNotificationPopupDateOnLoginScreen()
        else
            sharedHelper.getLastNotificationPopupDateOnNotificationScreen()
        if (shared == -1L) return true
        val currentDate = Calendar.getInstance()
        val savedDate = Calendar.getInstance()
        savedDate.timeInMillis = shared
        // 30 days is 2,592,000,000 ms, so a saved time from 29 days and 23 hours ago gives false.
        return currentDate.timeInMillis - savedDate.timeInMillis >= TimeUnit.DAYS.toMillis(30)
    }

    /**
     * The first call sets the flag and returns false. Every later call returns true.
     */
    fun isShowedDefaultNotifPermissionPopup(): Boolean {
        if (sharedHelper.getNotificationPopupDefaultPermissionShowed()) {
            return true
        } else {
            sharedHelper.setNotificationPopupDefaultPermissionShowed(true)
        }
        return false
    }
}
