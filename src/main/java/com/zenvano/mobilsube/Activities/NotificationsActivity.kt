/*
 * Shows a customer's notification list, marks notifications as read, and lets a logged-in user
 * delete one or all notifications or toggle whether notifications are shown. All of the screen's
 * state sits in getNotificationsResponse. That response comes from an application-level cache or a
 * server fetch. delete and the switch callback change it in place, and setData with
 * updateNotificationUI redraws the views from it. The isLogged intent extra decides the toolbar
 * icons and the switch wiring. The MyApplication session token decides whether the list comes from
 * the account endpoint or from a device endpoint authorised with the stored notification token.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Adapters.NotificationsAdapter
import com.zenvano.mobilsube.ApiModels.NotificationModel
import com.zenvano.mobilsube.ApiModels.request.DeleteNotificationsRequest
import com.zenvano.mobilsube.ApiModels.request.GetNotificationsRequest
import com.zenvano.mobilsube.ApiModels.request.ReadNotificationRequest
import com.zenvano.mobilsube.ApiModels.request.SetShowNotificationRequest
import com.zenvano.mobilsube.ApiModels.response.DeleteNotificationsResponse
import com.zenvano.mobilsube.ApiModels.response.GetNotificationsResponse
import com.zenvano.mobilsube.ApiModels.response.ReadNotificationResponse
import com.zenvano.mobilsube.ApiModels.response.SetShowNotificationResponse
import com.zenvano.mobilsube.Enums.IntentCodesEnum
import com.zenvano.mobilsube.Enums.ToolbarIconEnum
import com.zenvano.mobilsube.Enums.ToolbarTypeEnum
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.CustomerSharedPreferenceHelper
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityNotificationsBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationsActivity : BaseActivity() {

    /**
     * Inflated in initializeUI; every other method reaches views through it, so initializeUI must
     * run first in onCreate.
     */
    private lateinit var binding: ActivityNotificationsBinding
    /**
     * Payload the screen draws from; delete and setShowNotification edit it in place and setData
     * reads it.
     */
    var getNotificationsResponse: GetNotificationsResponse? = null
    /**
     * A new sheet is created for each confirmation or error; the button handlers dismiss whichever
     * sheet this field currently holds.
     */
    var statefulBottomSheet: StatefulBottomSheet? = null
    var mAdapterNotifications: NotificationsAdapter? = null
    /**
     * Kept so the switch can be detached and reattached around programmatic isChecked changes;
     * only configureNotificationSwitch assigns it, so it stays null when the user is not logged
     * in.
     */
    var switchListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Holds true until handleLoginState reads the intent extra.
     */
    private var isLogged = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeUI()
        // Runs before handleLoginState, so isLogged still holds its default true when these calls
        // are started.
        handleTokenValidationAndNotificationFetching()
        handleLoginState()
    }

    private fun initializeUI() {
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
    }

    private fun handleLoginState() {
        // A missing bundle or missing key both give true, so only an explicit false selects the
        // logged-out layout.
        isLogged = intent.extras?.getBoolean("isLogged", true) ?: true

        // Logged out: only Back is offered and the switch is hidden. Logged in: the Delete icon
        // calls delete() with no id, which asks to remove every loaded notification.
        if (!isLogged) {
            setupToolbar(
                titleStr = "Bildirimler",
                ToolbarTypeEnum.Main,
                arrayListOf(ToolbarIconEnum.Back)
            )

            binding.swNotifications.visibility = View.GONE
        } else {
            setupToolbar(
                titleStr = "Bildirimler",
                ToolbarTypeEnum.Main,
                arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Delete),
                ivDeleteCallback = {
                    delete()
                }
            )

            // Set content description for toolbar icons
            setContentDescriptionForToolbarIcons()

            configureNotificationSwitch()

        }
    }

    private fun configureNotificationSwitch() {
        // Each user toggle is posted straight to the server; setData and the revert paths detach
        // this listener before setting isChecked, so their changes are not posted.
        switchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            setShowNotification(isChecked)
        }
        binding.swNotifications.setOnCheckedChangeListener(switchListener)
    }

    private fun handleTokenValidationAndNotificationFetching() {
        // Without a session token the switch is hidden and nothing is marked read; the list is
        // still fetched in both branches.
        if (MyApplication.instance?.mTokenResponse == null) {
            binding.swNotifications.visibility = View.GONE
        } else {
            readNotifications()
        }
        checkAndFetchNotifications()
    }

    private fun checkAndFetchNotifications() {
        // A cached response is taken once and cleared, so it is not reused on a later open;
        // getNotifications still runs and replaces it on success.
        MyApplication.instance?.let {
            if (it.mGetNotificationsResponse != null) {
                getNotificationsResponse = it.mGetNotificationsResponse
                it.mGetNotificationsResponse = null
            }
        }
        getNotifications()
    }

    private fun setContentDescriptionForToolbarIcons() {
        val listToolbarIcons = arrayListOf(
            ToolbarIconEnum.Back,
            ToolbarIconEnum.Delete
        )

        // Descriptions pair with icons by position: the first text goes to Back, the second to
        // Delete.
        val listDescToolbarIcons = arrayListOf(
            getString(R.string.go_to_previous_screen),
            getString(R.string.delete_notification)
        )

        setContentDescriptionForToolbarIcon(listToolbarIcons, listDescToolbarIcons)
    }

    override fun initView() {

    }

    /**
     * Rebuilds the list and switch from getNotificationsResponse; does nothing while it is null.
     */
    fun setData() {
        if (getNotificationsResponse != null) {
            // With the listener detached, checking the switch here does not call
            // setShowNotification; a false flag leaves the switch in its current state.
            binding.swNotifications.setOnCheckedChangeListener(null)
            if (getNotificationsResponse?.showNotification == true) {
                binding.swNotifications.isChecked = true
            }
            binding.swNotifications.setOnCheckedChangeListener(switchListener)
            if (getNotificationsResponse?.notifications?.isNotEmpty() == true) {
                binding.tvNotificationsNotfound.visibility = View.GONE
                binding.rvNotifications.visibility = View.VISIBLE
                binding.rvNotifications.layoutManager = LinearLayoutManager(this)
                // asReversed is a reversed view and ArrayList copies it, so the adapter lists
                // items in reverse response order, e.g. [A, B, C] shows C, B, A, and later edits
                // to the response list leave the adapter's copy unchanged.
                mAdapterNotifications = NotificationsAdapter(
                    ArrayList(
                        getNotificationsResponse?.notifications?.asReversed()
                            ?: ArrayList()
                    ), isLogged
                )
                mAdapterNotifications?.setOnDeleteClickListener(object :
                    NotificationsAdapter.OnItemClickListener {
                    override fun onItemClick(item: NotificationModel, position: Int) {
                        // A row's delete passes that item's id, so only that notification is
                        // offered for removal.
                        delete(item.notificationId)
                    }
                })
                binding.rvNotifications.adapter = null
                binding.rvNotifications.adapter = mAdapterNotifications
            } else {
                binding.tvNotificationsNotfound.visibility = View.VISIBLE
                binding.rvNotifications.visibility = View.GONE
            }
            // Runs after the list branch and sets the not-found text and list visibility again
            // from the same data.
            updateNotificationUI()
        }
    }

    /**
     * A null response counts as not main device, not shown and empty.
     */
    fun updateNotificationUI() {
        val isMainDevice = getNotificationsResponse?.isMainDevice ?: false
        val showNotification = getNotificationsResponse?.showNotification ?: false
        val isEmptyNotifications = getNotificationsResponse?.notifications.isNullOrEmpty()

        // Worked cases: logged out, show false, empty list gives the not-found text hidden and the
        // enable-without-login text visible; logged out, show true, empty list gives not-found
        // visible; logged in with an empty list gives not-found visible whatever show is.
        val showNotificationsNotFound = (!isLogged && showNotification && isEmptyNotifications) ||
                (isLogged && isEmptyNotifications)

        val showEnableNotificationsWithoutLogin = !isLogged && !showNotification

        binding.tvNotificationsNotfound.visibility = if (showNotificationsNotFound) View.VISIBLE else View.GONE
        binding.tvEnableNotificationsWithoutLogin.visibility = if (showEnableNotificationsWithoutLogin) View.VISIBLE else View.GONE
        binding.rvNotifications.visibility = if (isEmptyNotifications) View.GONE else View.VISIBLE
        // The toolbar's header notification icon follows the same empty check as the list.
        binding.toolbar.ivHeaderNotification.visibility = if (isEmptyNotifications) View.GONE else View.VISIBLE

        if (isLogged) {
            // Only the main device can change the setting; other devices get a disabled switch and
            // the notificationUnlogin view.
            binding.swNotifications.isEnabled = isMainDevice
            binding.notificationUnlogin.visibility = if (isMainDevice) View.GONE else View.VISIBLE

            if (isEmptyNotifications) {
                binding.tvNotificationsNotfound.text = getString(R.string.no_item_for_showable)
            }
        }

    }

    // A null id deletes all notifications
    private fun delete(notificationId: Int? = null) {
        // A null id means delete all; the confirmation text is chosen from the same flag.
        val isDeleteAll = notificationId == null
        val message = if (isDeleteAll) "Tüm bildirimleriniz silinecektir. Onaylıyor musunuz?" else "Bildiriminiz silinecektir. Onaylıyor musunuz?"

        statefulBottomSheet = StatefulBottomSheet(this@NotificationsActivity)
        statefulBottomSheet?.showOption(
            title = message,
            yesText = "Evet",
            noText = "Hayır",
            yesClick = View.OnClickListener {
                var deleteNotificationReqTmp: DeleteNotificationsRequest? = null

                deleteNotificationReqTmp = DeleteNotificationsRequest()
                deleteNotificationReqTmp.pid = MyApplication.instance?.pid
                deleteNotificationReqTmp.notificationIdList = ArrayList()

                // Delete-all sends the ids of every notification currently loaded, e.g. loaded ids
                // 3, 5, 9 send [3, 5, 9]; with nothing loaded the list goes out empty. A single
                // delete sends just [notificationId].
                if (isDeleteAll) {
                    getNotificationsResponse?.notifications?.let { notifications ->
                        for (notification in notifications) {
                            deleteNotificationReqTmp.notificationIdList!!.add(notification.notificationId!!)
                        }
                    }
                } else {
                    deleteNotificationReqTmp.notificationIdList!!.add(notificationId!!)
                }

                val loadingDialog = DialogUtils.createLoadingDialog(this)
                ApiClient.client?.create(ApiInterface::class.java)
                    ?.deleteNotifications(deleteNotificationReqTmp)?.RequestBuilder(this, object :
                        Callback<DeleteNotificationsResponse> {
                        override fun onResponse(
                            call: Call<DeleteNotificationsResponse>,
                            response: Response<DeleteNotificationsResponse>
                        ) {
                            if (response.isSuccessful) {
                                val response = response.body()
                                if (response?.success!!) {

                                    // On success the local copy is trimmed to match the server
                                    // instead of refetching: delete-all empties the list and
                                    // clears the application cache; a single delete filters out
                                    // its id, e.g. [3, 5, 9] minus 5 gives [3, 9]. setData then
                                    // redraws.
                                    if (isDeleteAll) {
                                        getNotificationsResponse?.notifications = emptyList()
                                        MyApplication.instance?.mGetNotificationsResponse = null
                                    } else {
                                        val updatedList = getNotificationsResponse!!.notifications?.toMutableList()
                                        getNotificationsResponse!!.notifications = updatedList?.filter { it.notificationId != notificationId } ?: emptyList()
                                    }
                                    setData()
                                }
                            }
                            // The loading dialog and confirmation sheet close whether or not the
                            // response succeeded.
                            loadingDialog.controlledDismiss()
                            statefulBottomSheet!!.dialog!!.controlledDismiss()
                        }

                        override fun onFailure(
                            call: Call<DeleteNotificationsResponse>,
                            t: Throwable
                        ) {
                            loadingDialog.controlledDismiss()
                            statefulBottomSheet!!.dialog!!.controlledDismiss()
                        }

                    }, cache = true)
            }, noClick = View.OnClickListener {
                statefulBottomSheet!!.dialog!!.controlledDismiss()
            }

        )
    }

    fun getNotifications() {
        val notReqTmp: GetNotificationsRequest = GetNotificationsRequest()
        // Without a session token the pid is the last customer's saved in
        // CustomerSharedPreferenceHelper; otherwise it is the application pid.
        notReqTmp.pid =
            if (MyApplication.instance?.mTokenResponse == null) CustomerSharedPreferenceHelper(
                this
            ).lastCustomer?.pid
            else MyApplication.instance?.pid
        notReqTmp.deviceId = MyApplication.instance?.deviceId
        // The start of the window comes from BottomSheetUtil.getDateRangeValue(12), and only the
        // first page of up to 100 items is requested.
        notReqTmp.createdDate = BottomSheetUtil.getDateRangeValue(12).startDate
        notReqTmp.pageSize = 100
        notReqTmp.pageNumber = 1

        // fromDevice and the endpoint choice below both follow the absence of a session token.
        notReqTmp.fromDevice = MyApplication.instance?.mTokenResponse == null

        val notificationToken = FlagSharedHelper(this).notificationToken
        val getNotificationsCall =
            if (MyApplication.instance?.mTokenResponse == null) {
                val credentials = FlagSharedHelper(this).notificationToken
                val headers = mapOf("Authorization" to "Basic ${credentials}")
                ApiClient.clientCustomParameters(headers)?.create(ApiInterface::class.java)
                    ?.getNotificationsFromDevice(notReqTmp)
            } else
                ApiClient.client?.create(ApiInterface::class.java)
                    ?.getNotifications(notReqTmp)

        // The call is sent only when a notification token or a session token exists; otherwise no
        // request or loading dialog happens and the screen stays as drawn.
        if (!notificationToken.isNullOrEmpty() || MyApplication.instance?.mTokenResponse != null) {
            val loadingDialog = DialogUtils.createLoadingDialog(this)
            getNotificationsCall?.RequestBuilder(this, object :
                Callback<GetNotificationsResponse> {
                override fun onResponse(
                    call: Call<GetNotificationsResponse>,
                    response: Response<GetNotificationsResponse>
                ) {
                    if (response.isSuccessful) {
                        val response = response.body()
                        if (response?.success!!) {
                            // Only a success response replaces the stored payload; any other
                            // outcome keeps the previous data on screen.
                            getNotificationsResponse = response
                            setData()
                        }
                    }
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<GetNotificationsResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }

            }, refreshListener = View.OnClickListener {
                // Retry rebuilds the whole request from current state.
                getNotifications()
            })
        }
    }

    /**
     * Marks notifications read for the current pid, with no loading dialog; failures are ignored.
     */
    private fun readNotifications() {
        val readNotificationRequest: ReadNotificationRequest = ReadNotificationRequest()
        readNotificationRequest.pid = MyApplication.instance?.pid
        ApiClient.client?.create(ApiInterface::class.java)
            ?.readNotification(readNotificationRequest)?.RequestBuilder(this, object :
                Callback<ReadNotificationResponse> {
            override fun onResponse(
                call: Call<ReadNotificationResponse>,
                response: Response<ReadNotificationResponse>
            ) {
                if (response.isSuccessful) {
                    val response = response.body()
                    if (response?.success!!) {
                        // The badge is looked up by id with findViewById rather than through
                        // binding.
                        findViewById<TextView>(R.id.notification_badge_text).visibility = View.GONE
                    }
                }
            }

            override fun onFailure(call: Call<ReadNotificationResponse>, t: Throwable) {
            }
        }, refreshListener = View.OnClickListener {
            readNotifications()
        }, cache = true)
    }

    /**
     * Posts the switch's new state; on success the stored flag is updated so later redraws agree
     * with the switch.
     */
    private fun setShowNotification(isChecked: Boolean) {
        val setShowNotificationRequest: SetShowNotificationRequest = SetShowNotificationRequest()
        setShowNotificationRequest.pid = MyApplication.instance?.pid
        setShowNotificationRequest.deviceId = MyApplication.instance?.deviceId
        setShowNotificationRequest.show = isChecked
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        ApiClient.client?.create(ApiInterface::class.java)
            ?.setShowNotification(setShowNotificationRequest)?.RequestBuilder(this, object :
                Callback<SetShowNotificationResponse> {
                override fun onResponse(
                    call: Call<SetShowNotificationResponse>,
                    response: Response<SetShowNotificationResponse>
                ) {
                    if (response.isSuccessful) {
                        val response = response.body()
                        if (response?.success!!) {
                            getNotificationsResponse?.showNotification = isChecked
                            initView()
                            loadingDialog.controlledDismiss()
                            return
                        }
                    }
                    // Reached on an HTTP error or success false: the body's message is shown if
                    // present, else the fallback string, then the switch is reverted.
                    val errorMessage = response.body()?.message ?: getString(R.string.operation_error)
                    statefulBottomSheet = StatefulBottomSheet(this@NotificationsActivity)
                    statefulBottomSheet?.showError(errorMessage, "Tamam", View.OnClickListener {
                        statefulBottomSheet!!.dialog!!.controlledDismiss()
                    })
                    // Revert the switch without triggering the listener again
                    binding.swNotifications.setOnCheckedChangeListener(null)
                    // Restores the state before the toggle, e.g. the user switches on, the server
                    // refuses, and the switch goes back off.
                    binding.swNotifications.isChecked = !isChecked
                    binding.swNotifications.setOnCheckedChangeListener(switchListener)
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<SetShowNotificationResponse>, t: Throwable) {
                    // A network failure reverts the switch the same way but shows no error sheet
                    // here.
                    loadingDialog.controlledDismiss()
                    binding.swNotifications.setOnCheckedChangeListener(null)
                    binding.swNotifications.isChecked = !isChecked
                    binding.swNotifications.setOnCheckedChangeListener(switchListener)
                }
            }, refreshListener = View.OnClickListener {
                // Retry resends the same requested state.
                setShowNotification(isChecked)
            }, cache = true)
    }

    override fun backPressed() {
        // Returns the NOTIF_BACK code with the incoming intent so the caller can tell this screen
        // closed through back.
        setResult(IntentCodesEnum.NOTIF_BACK.getCode(), intent)
        super.backPressed()
    }
}
