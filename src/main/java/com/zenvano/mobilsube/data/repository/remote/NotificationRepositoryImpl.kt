/*
 * Implements NotificationRepository over ApiInterface. Listing, reading and deleting notifications
 * and the show-notification setting all forward their request unchanged through the injected
 * ApiInterface to functionOfBaseResponseEnqueueBuilder with the caller's networkStatus callback.
 * getNotificationFromDevice instead builds a separate client on each call from ApiClient with its
 * own Authorization header, so it bypasses the injected ApiInterface.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.Main.SetShowNotificationRequest
import com.zenvano.mobilsube.data.dto.models.notification.DeleteNotificationsRequest
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsRequest
import com.zenvano.mobilsube.data.dto.models.notification.ReadNotificationRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.repository.NotificationRepository

class NotificationRepositoryImpl(private val apiInterface: ApiInterface) : NotificationRepository {
    override fun deleteNotifications(
        deleteNotificationsRequest: DeleteNotificationsRequest, networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.deleteNotifications(deleteNotificationsRequest)
            .functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    override fun readNotification(
        readNotificationRequest: ReadNotificationRequest, networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.readNotification(readNotificationRequest)
            .functionOfBaseResponseEnqueueBuilder(
                networkStatus
            )
    }

    override fun setShowNotification(
        setShowNotificationRequest: SetShowNotificationRequest, networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.setShowNotification(setShowNotificationRequest)
            .functionOfBaseResponseEnqueueBuilder(
                networkStatus
            )
    }

    override fun getNotifications(getNotificationsRequest: GetNotificationsRequest, networkStatus: (NetworkStatus<*>) -> Unit) {
        apiInterface.getNotifications(getNotificationsRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }

    override fun getNotificationFromDevice(getNotificationsRequest: GetNotificationsRequest, notifToken: String, networkStatus: (NetworkStatus<*>) -> Unit) {
        // The token is inserted verbatim after the Basic scheme, with no encoding here; for
        // example, notifToken "abc" yields the header value "Basic abc".
        val headerMap = mapOf("Authorization" to "Basic $notifToken")
        // A new client and ApiInterface are built from headerMap on every call of this method.
        val notifApiInterface = ApiClient.clientCustomParameters(headerMap)?.create(ApiInterface::class.java)

        // If clientCustomParameters returns null, the safe calls skip the request entirely and
        // networkStatus is never invoked, so the caller gets neither a result nor an error.
        notifApiInterface?.getNotificationsFromDevice(getNotificationsRequest)?.functionOfBaseResponseEnqueueBuilder(
            networkStatus
        )
    }
}
