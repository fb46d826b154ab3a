/*
 * Loads, deletes and marks notifications read, and switches the show-notification setting, through
 * the notification use case. Loading and error states go to a BaseViewModel borrowed from the
 * host, which drives the loading indicator and the retry dialogs, so setBaseViewModel must run
 * before any request. A loaded response is published on notificationResponse and also stored on
 * the application instance. Deletions and the setting change then edit that held response object
 * in place, and the screen learns of the change through the caller's success callback rather than
 * through a new flow value.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsResponse
import com.zenvano.mobilsube.domain.usecases.NotificationUseCase
import com.zenvano.mobilsube.domain.utils.usecase.NotificationPermissionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class NotificationViewModel @Inject constructor(
    @ApplicationContext private val mContext: Context,
    private val nuc: NotificationUseCase,
    private val npuc: NotificationPermissionUseCase
) : BaseViewModel(mContext) {

    /**
     * lateinit: any request that reaches a loading or error branch before setBaseViewModel has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var baseViewModel: BaseViewModel
    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    private val _notificationResponse: MutableStateFlow<GetNotificationsResponse?> = MutableStateFlow(null)
    val notificationResponse: StateFlow<GetNotificationsResponse?> = _notificationResponse.asStateFlow()

    /**
     * The use case reports each state through the callback. Failure and Error hand the shared
     * dialogs a retry that runs this whole request again.
     */
    fun getNotifications() {
        nuc.getNotifications {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(View.OnClickListener { getNotifications() })
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { getNotifications() })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // The use case delivers untyped data, so this cast throws ClassCastException
                    // if any other type arrives.
                    val response = it.data as GetNotificationsResponse
                    // The safe call skips this store when no application instance exists, but the
                    // flow below is still updated.
                    MyApplication.instance?.mGetNotificationsResponse = response
                    _notificationResponse.value = response
                }
            }
        }
    }

    // Marking read is silent: only its success is reported
    fun readNotification(success: () -> Unit) {
        // Only Success is acted on, so marking read shows no loading indicator and no error
        // dialog, and a failure goes unnoticed by the caller.
        nuc.readNotification {
            if (it is NetworkStatus.Success) success()
        }
    }

    // A null id deletes every listed notification; the list shown is updated in place
    fun deleteNotifications(deleteAll: Boolean, id: Int?, success: () -> Unit) {
        // The current list is read once here, and the success branch filters this same snapshot;
        // with no loaded response it is empty.
        val notifications = _notificationResponse.value?.notifications.orEmpty()
        // The deleteAll flag chooses the ids, not the id's nullness. With deleteAll true and
        // notification ids [3, null, 7], the request gets [3, 7]. With deleteAll false and id 5 it
        // gets [5], and with id null it gets an empty list.
        val ids = ArrayList(if (deleteAll) notifications.mapNotNull { it.notificationId } else listOfNotNull(id))
        nuc.deleteNotifications(ids) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // A retry calls with the same arguments, so the ids are worked out again from
                    // the list held at that time.
                    baseViewModel.failureControl(View.OnClickListener { deleteNotifications(deleteAll, id, success) })
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { deleteNotifications(deleteAll, id, success) })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // Removes the sent ids from the snapshot. For example, a snapshot of [3, 5, 7]
                    // with ids [5] leaves [3, 7]. Nothing is written if no response is held.
                    _notificationResponse.value?.notifications = notifications.filter { item -> item.notificationId !in ids }
                    success()
                }
            }
        }
    }

    /**
     * Unlike the other requests, errors go to the caller's onError rather than to the shared
     * dialogs, and no retry is offered.
     */
    fun setShowNotification(checked: Boolean, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        nuc.setShowNotification(checked) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // A Failure carries no message, so onError gets null.
                    onError(null)
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    // Passes the message only when the error body's parsed content is a
                    // BaseResponse; otherwise onError gets null.
                    onError((it.errorBody.body() as? BaseResponse)?.message)
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // The held flag changes only after the server accepts the change.
                    _notificationResponse.value?.showNotification = checked
                    onSuccess()
                }
            }
        }
    }
}
