/*
 * Keeps app flags, dates and settings in one private SharedPreferences file, named by a string
 * resource, with a getter and setter or a property for each key constant declared below. Every
 * accessor goes through getManager, so a null context makes reads return their default or null and
 * makes writes do nothing. The KVKK date and primary-device answer keys have the current pid from
 * MyApplication appended, so each pid keeps its own value, while all other keys are shared. Writes
 * use apply, which updates memory at once and saves to disk asynchronously.
 */
package com.zenvano.mobilsube.Utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.data.dto.enums.BaseUrlType
import com.zenvano.mobilsube.data.dto.enums.SplashTimerEnum
import java.util.Date

const val LAST_KVKK_UPDATE_DATE = "kvkk_last_update_date"

const val LAST_PRIMARY_SET_DATE = "last_primary_device_set_date"

/**
 * The pid is appended straight after this prefix with no separator, unlike the KVKK key, which
 * puts an underscore between them.
 */
const val PRIMARY_DEVICE_QUESTION = "primary_device_key"

const val NOTIFICATION_TOKEN_QUESTION = "notification_token_key"

const val ONBOARDING_QUESTION = "onboarding_key"

const val WHATS_NEW_QUESTION = "whats_new_key"

const val LAST_UPDATE_DATE = "update_show_date"

const val URL_TYPE = "url_type"

const val SPLASH_TIMER = "splash_timer"

const val NOTIFICATION_POPUP_DATE_ON_LOGIN_SCREEN = "notification_popup_date_on_login_screen"

const val NOTIFICATION_POPUP_DATE_ON_NOTIFICATION_SCREEN = "notification_popup_date_on_notification_screen"

const val NOTIFICATON_POPUP_DEFAULT_PERMISSION_SHOWED = "notification_popup_default_permission_showed"

class FlagSharedHelper(val context: Context?) {

    /**
     * Returns a function rather than the preferences themselves. Every accessor invokes it, so the
     * preferences are looked up again on each call, and a null context yields null.
     */
    private fun getManager(): () -> SharedPreferences? = {
        context?.getSharedPreferences(context.getString(R.string.flag_shared_key), Context.MODE_PRIVATE)
    }

    // The KVKK update date is stored per PID
    fun setLastKvkkUpdateDate(value: Date) {
        // Without an application instance or pid, the suffix is empty and every such call shares
        // one key.
        val pid = MyApplication.instance?.pid ?: ""
        getManager().invoke()
            ?.edit()
            ?.putString(LAST_KVKK_UPDATE_DATE + "_" + pid, value.toShortStringTextDate())
            ?.apply()
    }

    fun setLastPrimaryDeviceSetDate(value: Long) {
        getManager().invoke()
            ?.edit()
            ?.putLong(LAST_PRIMARY_SET_DATE, value)
            ?.apply()
    }

    /**
     * Returns 0 when nothing was stored and null only when context is null.
     */
    fun getLastPrimaryDeviceSetDate(): Long? {
        return getManager().invoke()
            ?.getLong(LAST_PRIMARY_SET_DATE, 0L)
    }

    /**
     * Reads the key for the current pid, so a value saved under another pid is not seen. An empty
     * string comes back when nothing is stored or context is null.
     */
    fun getLastKvkkUpdateDate(): String {
        val pid = MyApplication.instance?.pid ?: ""
        return getManager().invoke()
            ?.getString(LAST_KVKK_UPDATE_DATE + "_" + pid, "") ?: ""
    }

    // The primary device answer is stored per PID
    fun setPrimaryDeviceQuestion(value: Boolean) {
        getManager().invoke()
            ?.edit()
            ?.putBoolean(PRIMARY_DEVICE_QUESTION + (MyApplication.instance?.pid ?: ""), value)
            ?.apply()
    }

    val primaryDeviceQuestion: Boolean get() {
        // The preferences are read twice, once for the log line and once for the returned value.
        Log.d("getPrimary", getManager().invoke()?.getBoolean(PRIMARY_DEVICE_QUESTION+ (MyApplication.instance?.pid ?: ""), false).toString())
        return getManager().invoke()
            ?.getBoolean(PRIMARY_DEVICE_QUESTION+ (MyApplication.instance?.pid ?: ""), false) ?: false
    }

    /**
     * When no token was saved, the fixed literal default is returned, so null comes back only with
     * a null context.
     */
    val notificationToken: String? get() {
        return getManager().invoke()
            ?.getString(NOTIFICATION_TOKEN_QUESTION, "R2V0Tm90aWZpY2F0aW9uVXNlcjo4NWo5VSFaM200")
    }

    /**
     * Passing null is treated by SharedPreferences as removing the key, so notificationToken then
     * yields its default again.
     */
    fun setNotificationToken(value: String?) {
        getManager().invoke()
            ?.edit()
            ?.putString(NOTIFICATION_TOKEN_QUESTION, value)
            ?.apply()
    }

    fun getIsShowOnBoarding(): Boolean {

        return getManager().invoke()
            ?.getBoolean(ONBOARDING_QUESTION, false) ?: false
    }

    fun setIsShowOnBoarding(value: Boolean) {
        getManager().invoke()
            ?.edit()
            ?.putBoolean(ONBOARDING_QUESTION, value)
            ?.apply()
    }

    fun getWhatsNew(): Boolean {
        return true
    }

    fun setWhatsNew(value: Boolean) {
        getManager().invoke()
            ?.edit()
            ?.putBoolean(WHATS_NEW_QUESTION, value)
            ?.apply()
    }

    /**
     * Unset reads give 0, and a null context gives null. Assigning null stores 0, which reads back
     * the same as unset.
     */
    var updateDate: Long?
        get() = getManager().invoke()
            ?.getLong(LAST_UPDATE_DATE, 0L)
        set(value) {
            getManager().invoke()
                ?.edit()
                ?.putLong(LAST_UPDATE_DATE, value ?: 0L)
                ?.apply()
        }

    /**
     * Stores the enum's toString text, and urlType hands back that raw text, or null when unset,
     * for callers to map back.
     */
    fun setUrlType(value: BaseUrlType) {
        getManager().invoke()
            ?.edit()
            ?.putString(URL_TYPE, value.toString())
            ?.apply()
    }

    val urlType: String? get() {
        return getManager().invoke()
            ?.getString(URL_TYPE, null)
    }

    /**
     * Persists the enum's milliSecond value rather than the enum, so getSplashTimer returns a
     * plain Int.
     */
    fun setSplashTimer(value: SplashTimerEnum) {
        getManager().invoke()
            ?.edit()
            ?.putInt(SPLASH_TIMER, value.milliSecond)
            ?.apply()
    }

    /**
     * Falls back to the DEFAULT_0_8_SECOND milliseconds both when nothing is stored and when
     * context is null.
     */
    fun getSplashTimer(): Int {
        return getManager().invoke()
            ?.getInt(SPLASH_TIMER, SplashTimerEnum.DEFAULT_0_8_SECOND.milliSecond)
            ?: SplashTimerEnum.DEFAULT_0_8_SECOND.milliSecond
    }

    /**
     * The key is an inline literal rather than one of the constants above. Reads default to false.
     */
    var salesPassControl: Boolean
        get() = getManager().invoke()
            ?.getBoolean("sales_pass_control", false) ?: false
        set(value) {
            getManager().invoke()
                ?.edit()
                ?.putBoolean("sales_pass_control", value)
                ?.apply()
        }

    /**
     * Returns -1 when no login-screen popup date was stored or context is null. The
     * notification-screen getter below follows the same rule.
     */
    fun getLastNotificationPopupDateOnLoginScreen(): Long {
        return getManager().invoke()
            ?.getLong(NOTIFICATION_POPUP_DATE_ON_LOGIN_SCREEN, -1) ?: -1

    }

    fun setLastNotificationPopupDateOnLoginScreen(value: Long) {
        getManager().invoke()
            ?.edit()
            ?.putLong(NOTIFICATION_POPUP_DATE_ON_LOGIN_SCREEN, value)
            ?.apply()
    }

    fun getLastNotificationPopupDateOnNotificationScreen(): Long {
        return getManager().invoke()
            ?.getLong(NOTIFICATION_POPUP_DATE_ON_NOTIFICATION_SCREEN, -1) ?: -1

    }

    fun setLastNotificationPopupDateOnNotificationScreen(value: Long) {
        getManager().invoke()
            ?.edit()
            ?.putLong(NOTIFICATION_POPUP_DATE_ON_NOTIFICATION_SCREEN, value)
            ?.apply()
    }

    /**
     * False until the setter below stores true, and also false with a null context.
     */
    fun getNotificationPopupDefaultPermissionShowed(): Boolean {
        return getManager().invoke()
            ?.getBoolean(NOTIFICATON_POPUP_DEFAULT_PERMISSION_SHOWED, false) ?: false

    }

    fun setNotificationPopupDefaultPermissionShowed(value: Boolean) {
        getManager().invoke()
            ?.edit()
            ?.putBoolean(NOTIFICATON_POPUP_DEFAULT_PERMISSION_SHOWED, value)
            ?.apply()
    }
}
