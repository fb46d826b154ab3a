/*
 * Declares notification calls: delete, list, list with a device token, mark as read, and set
 * whether notifications show. All five return Unit and deliver their outcome through a
 * NetworkStatus callback.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.Main.SetShowNotificationRequest
import com.zenvano.mobilsube.data.dto.models.notification.DeleteNotificationsRequest
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsRequest
import com.zenvano.mobilsube.data.dto.models.notification.ReadNotificationRequest

interface NotificationRepository {
    fun deleteNotifications(deleteNotificationsRequest: DeleteNotificationsRequest,networkStatus: (NetworkStatus<*>) -> Unit)
    fun getNotifications(getNotificationsRequest: GetNotificationsRequest,networkStatus: (NetworkStatus<*>) -> Unit)
    /**
     * Takes the same GetNotificationsRequest as getNotifications, but also takes the device's
     * notification token as a separate string.
     */
    fun getNotificationFromDevice(getNotificationsRequest: GetNotificationsRequest,notifToken : String,networkStatus: (NetworkStatus<*>) -> Unit)
    fun readNotification(readNotificationRequest: ReadNotificationRequest,networkStatus: (NetworkStatus<*>) -> Unit)
    fun setShowNotification(setShowNotificationRequest: SetShowNotificationRequest,networkStatus: (NetworkStatus<*>) -> Unit)

}
