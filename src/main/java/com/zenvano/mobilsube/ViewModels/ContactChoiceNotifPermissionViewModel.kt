/*
 * Reports whether notifications are enabled and opens the system notification settings, both
 * through a NotificationPermissionHelper that uses the application context.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.utils.NotificationPermissionHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactChoiceNotifPermissionViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel(context) {

    private lateinit var baseViewModel: BaseViewModel
    fun setBaseViewModel(v: BaseViewModel) {
        baseViewModel= v
    }

    private val notificationPermissionHelper = NotificationPermissionHelper()

    /**
     * This is evaluated on every read rather than cached, so it picks up a change the user made in
     * settings.
     */
    val notificationPermissionStatus: Boolean
        get() = notificationPermissionHelper.notificationIsEnabled(context)

    fun goSettings() {
        notificationPermissionHelper.openNotificationSettings(context)
    }

}
