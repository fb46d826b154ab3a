/*
 * Builds notification requests from the session values held on MyApplication.instance (pid,
 * deviceId, token response) and hands each request to NotificationRepository. The caller's
 * networkStatus callback is passed through, so results come back through that callback rather than
 * as return values. getNotifications picks a device-based or a pid-based call depending on whether
 * a token response exists. deleteNotifications clears the cached notifications response on success
 * before it forwards the status.
 */
package com.zenvano.mobilsube.domain.usecases

import android.content.Context

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.CustomerSharedPreferenceHelper
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.data.dto.models.Main.SetShowNotificationRequest
import com.zenvano.mobilsube.data.dto.models.notification.DeleteNotificationsRequest
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsRequest
import com.zenvano.mobilsube.data.dto.models.notification.ReadNotificationRequest
import com.zenvano.mobilsube.domain.repository.NotificationRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.ArrayList

import javax.inject.Inject

class NotificationUseCase @Inject constructor(@ApplicationContext context: Context,private val notificationRepository: NotificationRepository){
    /**
     * Both preference helpers are built lazily from the injected application context on first use,
     * so calls that never read them never create them.
     */
    private val customerSharedPref by lazy { CustomerSharedPreferenceHelper(context) }
    private val flagSharedPref by lazy { FlagSharedHelper(context) }

    // Bildirimin "göründü" olarak işaretlenmesini istemek için kullanılır.
    fun readNotification(networkStatus: (NetworkStatus<*>) -> Unit) {
        // If MyApplication.instance or its pid is null, the request is still built and sent with a
        // null pid.
        val request = ReadNotificationRequest(
            pid = MyApplication.instance?.pid
        )
        notificationRepository.readNotification(
            request, networkStatus
        )
    }

    // Kullanıcının bildirim açık/kapalı preferansını set eder.
    fun setShowNotification(isShow: Boolean, networkStatus: (NetworkStatus<*>) -> Unit) {
        val request = SetShowNotificationRequest(
            pid = MyApplication.instance?.pid,
            deviceId = MyApplication.instance?.deviceId,
            show = isShow
        )
        notificationRepository.setShowNotification(request, networkStatus)
    }

    // Eğer token varsa PID üzerinden, yoksa cihazID üzerinden notlari cekiyoruz
    fun getNotifications(networkStatus: (NetworkStatus<*>) -> Unit) {
        // With no token response, the pid comes from the last stored customer instead of the
        // session, and fromDevice becomes true. createdDate is the start of a 12-month range, and
        // pageSize 100 with pageNumber 1 asks only for the first 100 notifications in that window.
        val request = GetNotificationsRequest(
            pid = if (MyApplication.instance?.mTokenResponse == null) customerSharedPref.lastCustomer?.pid else MyApplication.instance?.pid,
            deviceId = MyApplication.instance?.deviceId,
            createdDate = BottomSheetUtil.getDateRangeValue(monthCount = 12).startDate,
            pageSize = 100,
            pageNumber = 1,
            fromDevice = MyApplication.instance?.mTokenResponse == null
        )
        if (MyApplication.instance?.mTokenResponse == null)
            // A missing stored notification token is sent as an empty string rather than null.
            notificationRepository.getNotificationFromDevice(request, flagSharedPref.notificationToken ?: "", networkStatus)
        else
            notificationRepository.getNotifications(request, networkStatus)
    }

    fun deleteNotifications(deleteNotifications: ArrayList<Int>, networkStatus: (NetworkStatus<*>) -> Unit){
        val request = DeleteNotificationsRequest(
            pid = MyApplication.instance?.pid,
            notificationIdList = deleteNotifications
        )
        // The callback is wrapped so that, on Success, the cached mGetNotificationsResponse is set
        // to null before the caller's callback runs. Every status, including Success, is then
        // forwarded unchanged.
        notificationRepository.deleteNotifications(request) {
            if (it is NetworkStatus.Success)
                MyApplication.instance?.mGetNotificationsResponse = null
            networkStatus(it)
        }
    }

}
