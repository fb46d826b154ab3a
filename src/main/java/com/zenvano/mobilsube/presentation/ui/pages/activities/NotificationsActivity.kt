/*
 * Shows the user's notification list and a switch that turns push notifications on or off.
 * onCreate first inflates the binding and links the view model to the base view model, then starts
 * fetching. It also sets up the toolbar for the logged-in or logged-out case and checks the system
 * notification permission. Each non-null value from the view model's notificationResponse reaches
 * setData. setData fills the list adapter, wires deep-link and delete clicks, and adjusts
 * visibility through updateNotificationUI. Deletes and switch changes go back through the view
 * model; their callbacks redraw the screen or undo the switch.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.Activities.LoginActivity
import com.zenvano.mobilsube.Activities.WebActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toUpperFirstAlphabeticalCharacter
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.NotificationModel
import com.zenvano.mobilsube.data.dto.enums.IntentCodesEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.utils.NotificationPermissionHelper
import com.zenvano.mobilsube.databinding.ActivityNotificationsBinding
import com.zenvano.mobilsube.domain.utils.usecase.NotificationPermissionUseCase
import com.zenvano.mobilsube.presentation.Adapters.NotificationsAdapter
import com.zenvano.mobilsube.presentation.viewmodels.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class NotificationsActivity : Hilt_NotificationsActivity() {
    private lateinit var binding: ActivityNotificationsBinding

    /**
     * Rebuilt on each setData call that has a non-empty list, so it holds no state between
     * refreshes.
     */
    var mAdapterNotifications: NotificationsAdapter? = null
    /**
     * Read from the launching intent in handleLoginState; setData, updateNotificationUI and the
     * deep-link handler branch on it.
     */
    private var isLogged = true
    private var notificationPermissionHelper: NotificationPermissionHelper? = null
    private val viewModel: NotificationViewModel by viewModels()

    /**
     * Stays null until configureNotificationSwitch runs at the end of the first setData, so the
     * first reattach in setData attaches nothing.
     */
    var switchListener: CompoundButton.OnCheckedChangeListener? = null

    var statefulBottomSheet: StatefulBottomSheet? = null

    /**
     * initializeUI must run first because every later step touches the lateinit binding.
     * handleLoginState runs after the token check, so the logged-out branch hides the switch
     * whether or not a token exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeUI()
        handleTokenValidationAndNotificationFetching()
        handleLoginState()
        flowListener()
        notificationPermissionControl()
    }

    private fun resetBadgeCounterOfPushMessages() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager.cancelAll()
        }
    }

    override fun initView() {}

    /**
     * flowWithLifecycle collects only while the activity is at least STARTED and restarts
     * collection when it returns to that state. Null emissions are skipped, so setData only ever
     * sees a response.
     */
    private fun flowListener() {
        viewModel.notificationResponse
            .flowWithLifecycle(lifecycle)
            .onEach {
                it ?: run {
                    return@onEach
                }

                setData()
            }
            .launchIn(lifecycleScope)
    }

    private fun initializeUI() {
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(
            R.color.cffffff
        )
        // Links the screen's view model to the base activity's view model.
        viewModel.setBaseViewModel(baseViewModel)
    }

    private fun handleLoginState() {
        // A missing extra or missing extras bundle both count as logged in.
        isLogged = intent.extras?.getBoolean("isLogged", true) ?: true
        // Logged-out users get only a Back icon and no switch. Logged-in users also get a Delete
        // icon, which calls delete() with no id and so asks to remove everything.
        if (!isLogged) {
            setupToolbar(
                getString(R.string.notifications).toUpperFirstAlphabeticalCharacter(),
                ToolbarTypeEnum.Main, arrayListOf(
                    ToolbarIconEnum.Back,
                )
            )
            binding.swNotifications.visibility = View.GONE
        } else {
            setupToolbar(
                getString(R.string.notifications).toUpperFirstAlphabeticalCharacter(),
                ToolbarTypeEnum.Main, arrayListOf(
                    ToolbarIconEnum.Back,
                    ToolbarIconEnum.Delete,
                ), deleteListener = { delete() },
            )
            setContentDescriptionForToolbarIcons()
        }
    }

    private fun setContentDescriptionForToolbarIcons() {
        setContentDescriptionForToolbarIcon(
            arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Delete),
            arrayListOf(
                getString(R.string.go_to_previous_screen),
                getString(R.string.delete_notification)
            )
        )
    }

    /**
     * With no token response the switch is hidden and the read call is skipped. Otherwise the view
     * model marks notifications as read and the toolbar badge is hidden in its callback.
     * getNotifications is called in both cases and applies its own guard.
     */
    private fun handleTokenValidationAndNotificationFetching() {
        if (MyApplication.instance?.mTokenResponse == null)
            binding.swNotifications.visibility = View.GONE
        else {
            viewModel.readNotification {
                binding.toolbar.notificationBadgeText.visibility = View.GONE
            }
        }
        getNotifications()
    }

    /**
     * Does nothing while the response is null. A null or false showNotification leaves the switch
     * unchecked.
     */
    fun setData() {
        if (viewModel.notificationResponse.value != null) {
            binding.swNotifications.isChecked =
                viewModel.notificationResponse.value?.showNotification == true
            binding.swNotifications.setOnCheckedChangeListener(switchListener)
            if ((viewModel.notificationResponse.value?.notifications)?.isNotEmpty() == true) {
                binding.tvNotificationsNotfound.visibility = View.GONE
                binding.rvNotifications.visibility = View.VISIBLE
                binding.rvNotifications.layoutManager = LinearLayoutManager(this)
                mAdapterNotifications = NotificationsAdapter(
                    ArrayList(viewModel.notificationResponse.value?.notifications?.asReversed() ?: emptyList()),
                    isLogged
                )
                mAdapterNotifications?.setOnDeleteClickListener(object :
                    NotificationsAdapter.OnItemClickListener {
                    override fun onItemClick(notificationModel: NotificationModel, pos: Int) {
                        delete(notificationModel.notificationId)
                    }

                })
                // Both intents are built once per setData and shared by every item click on the
                // new adapter.
                val loginIntent = Intent(this@NotificationsActivity, LoginActivity::class.java)
                val tempIntent = Intent(this@NotificationsActivity, HomeActivity::class.java)
                mAdapterNotifications?.setDeeplinkClickListener(object :
                    NotificationsAdapter.OnItemClickListener {
                    override fun onItemClick(notificationModel: NotificationModel, pos: Int) {
                        // Links on the two deep-link hosts are routed into the app. Logged-in
                        // users go to HomeActivity with the path and lowercased query as extras.
                        // Logged-out users go to LoginActivity carrying the Uri. An http or https
                        // link on the portal host opens in WebActivity. Any other link, or an
                        // empty one, does nothing.
                        if (!notificationModel.deepLink.isNullOrEmpty()) {
                            // App links are routed inside the app, other company links open in the web view
                            val data: Uri = Uri.parse(notificationModel.deepLink)
                            if (hostMatches(data, "deeplink-uat.insurer.example") || hostMatches(
                                    data,
                                    "deeplink.insurer.example"
                                )
                            ) {
                                if (isLogged) {
                                    val path = data.path
                                    val query = data.query

                                    if (!path.isNullOrEmpty())
                                        tempIntent.putExtra(
                                            "directPath", path
                                        )
                                    if (!query.isNullOrEmpty())
                                        tempIntent.putExtra(
                                            "directQuery",
                                            query.lowercase(Locale.ROOT)
                                        )
                                    // CLEAR_TASK together with NEW_TASK finishes the current task,
                                    // so HomeActivity starts as the root of a fresh task.
                                    tempIntent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(tempIntent)
                                } else {
                                    loginIntent.data = data
                                    // The Uri is sent both as the intent data and as the
                                    // "fromNotifications" extra.
                                    loginIntent.putExtra("fromNotifications", loginIntent.data)
                                    startActivity(loginIntent)
                                }
                            } else if ((data.scheme.equals("https", ignoreCase = true) ||
                                        data.scheme.equals("http", ignoreCase = true)) &&
                                hostMatches(data, "portal.example")
                            ) {
                                val intent = Intent(
                                    this@NotificationsActivity,
                                    WebActivity::class.java
                                )
                                intent.putExtra("url", notificationModel.deepLink)
                                intent.putExtra("title", getString(R.string.notification))
                                startActivity(intent)
                            }
                        }
                    }
                })

                // Clearing the adapter first makes the RecyclerView drop its old adapter before
                // the new one is attached.
                binding.rvNotifications.adapter = null
                binding.rvNotifications.adapter = mAdapterNotifications
            } else {
                binding.tvNotificationsNotfound.visibility = View.VISIBLE
                binding.rvNotifications.visibility = View.GONE
            }
            updateNotificationUI()
            configureNotificationSwitch()
        }
    }

    /**
     * Compares lowercased hosts and accepts the exact domain or any subdomain. For
     * "portal.example", "a.portal.example" matches but "xportal.example" does not, because a
     * leading dot is required. A Uri with no host never matches.
     */
    private fun hostMatches(uri: Uri, domain: String): Boolean {
        val host = uri.host?.lowercase(Locale.ROOT) ?: return false
        return host == domain || host.endsWith(".$domain")
    }

    /**
     * A new listener replaces the old field and is attached, so later switch toggles send a
     * request through setShowNotification.
     */
    private fun configureNotificationSwitch() {
        switchListener = CompoundButton.OnCheckedChangeListener { _, b ->
            setShowNotification(b)
        }
        binding.swNotifications.setOnCheckedChangeListener(switchListener)
    }

    /**
     * Missing response fields count as false or empty. Logged out, showNotification false and an
     * empty list: the not-found text is hidden and the enable-notifications hint is shown. Logged
     * in with an empty list: only the not-found text shows, with the no_item_for_showable message.
     */
    private fun updateNotificationUI() {
        val mainDevice = viewModel.notificationResponse.value?.isMainDevice == true
        val showNotification = viewModel.notificationResponse.value?.showNotification == true
        val list = viewModel.notificationResponse.value?.notifications

        val isListEmpty = list.isNullOrEmpty()
        val showNotFound = if (!isLogged) {
            (showNotification && isListEmpty)
        } else {
            isListEmpty
        }
        val enableNotification = if (!isLogged) {
            !showNotification
        } else {
            false
        }

        binding.tvNotificationsNotfound.visibility =
            if (showNotFound) View.VISIBLE else View.GONE
        binding.tvEnableNotificationsWithoutLogin.visibility =
            if (enableNotification) View.VISIBLE else View.GONE
        binding.rvNotifications.visibility = if (isListEmpty) View.GONE else View.VISIBLE
        binding.toolbar.ivHeaderNotification.visibility =
            if (isListEmpty) View.GONE else View.VISIBLE

        // Only the main device may toggle the switch; other devices see the switch disabled and
        // the notificationUnlogin view shown.
        if (isLogged) {
            binding.swNotifications.isEnabled = mainDevice
            binding.notificationUnlogin.visibility = if (mainDevice) View.GONE else View.VISIBLE
            if (list.isNullOrEmpty()) {
                binding.tvNotificationsNotfound.text = getString(R.string.no_item_for_showable)
            }
        }
    }


    /**
     * A null id means delete all, and the confirmation text changes to match. After the view model
     * finishes, setData redraws from the updated response and then the sheet is dismissed. Each
     * call replaces statefulBottomSheet, so the dismiss calls act on the sheet most recently
     * assigned.
     */
    private fun delete(id: Int? = null) {
        val deleteAll = id == null
        val text =
            if (deleteAll) getString(R.string.all_notifications_remove_do_you_approve) else getString(
                R.string.notification_remove_do_you_approve
            )
        statefulBottomSheet = StatefulBottomSheet(this@NotificationsActivity)
        statefulBottomSheet!!.showOption(
            text,
            {
                viewModel.deleteNotifications(deleteAll = deleteAll, id = id) {
                    setData()
                    statefulBottomSheet!!.dialog!!.controlledDismiss()
                }
            },
            { statefulBottomSheet!!.dialog!!.controlledDismiss() },
            positiveButtonText = getString(R.string.yes),
            negativeButtonText = getString(R.string.no)
        )
    }

    /**
     * Skips the request only when both the stored notification token is null or empty and there is
     * no token response. Either token alone is enough to fetch.
     */
    private fun getNotifications() {
        val flagSharedHelper = FlagSharedHelper(this@NotificationsActivity)
        if (flagSharedHelper.notificationToken.isNullOrEmpty() && MyApplication.instance?.mTokenResponse == null)
            return
        viewModel.getNotifications()
    }

    /**
     * On error the sheet shows the server message, or a generic one when it is null. The switch is
     * then set back to its previous state with the listener detached, so the rollback does not
     * send a second request.
     */
    private fun setShowNotification(checked: Boolean) {
        viewModel.setShowNotification(
            checked = checked,
            onSuccess = {
                initView()
            }, onError = { errorMessage ->
                val arrangedErrorMessage = errorMessage ?: getString(R.string.operation_error)
                statefulBottomSheet = StatefulBottomSheet(this@NotificationsActivity)
                statefulBottomSheet!!.showError(arrangedErrorMessage, getString(R.string.ok), {
                    statefulBottomSheet!!.dialog!!.controlledDismiss()
                })
                binding.swNotifications.setOnCheckedChangeListener(null)
                binding.swNotifications.isChecked = checked.not()
                binding.swNotifications.setOnCheckedChangeListener(switchListener)
            })
    }

    /**
     * Returns the NOTIF_BACK code with the launching intent to the caller before the base class
     * handles the back press.
     */
    override fun backPressed() {
        setResult(IntentCodesEnum.NOTIF_BACK.code, intent)
        super.backPressed()
    }

    /**
     * The helper is created lazily on first use. The settings prompt appears only when system
     * notifications are off and the use case allows the popup on this screen. The positive button
     * opens the system settings and then dismisses the sheet.
     */
    private fun notificationPermissionControl() {
        if (notificationPermissionHelper == null) notificationPermissionHelper = NotificationPermissionHelper()
        if (notificationPermissionHelper!!.notificationIsEnabled(this@NotificationsActivity).not()) {
            if (NotificationPermissionUseCase(this@NotificationsActivity).isShowNotificationPopupNotifScreen()) {
                statefulBottomSheet = StatefulBottomSheet(this@NotificationsActivity)
                statefulBottomSheet!!.showOption(
                    getString(R.string.ahemobil_notification_info_message),
                    {
                        notificationPermissionHelper!!.openNotificationSettings(this@NotificationsActivity)
                        statefulBottomSheet?.dialog.controlledDismiss()
                    },
                    {
                        statefulBottomSheet?.dialog.controlledDismiss()
                    },
                    positiveButtonText = getString(R.string.permission_grant),
                    negativeButtonText = getString(R.string.maybe_later)
                )
            }
        }
    }

}
