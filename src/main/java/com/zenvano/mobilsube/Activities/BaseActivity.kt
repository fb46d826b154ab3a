/*
 * Acts as the shared parent screen of the app. It places each subclass layout inside a common
 * container with a bottom navigation bar, builds toolbar icons and titles, and runs the session
 * countdown. onCreate inflates the base layout, wires navigation and view model observation, and
 * calls initView after the first layout pass. Subclasses therefore set their content in onCreate
 * and finish their setup in initView. Session state lives in MyApplication: onResume turns its
 * expiry time into a countdown that warns in the final timeOutTime seconds and ends in logout,
 * while onStart and onStop count started screens to start or stop SessionService.
 */
package com.zenvano.mobilsube.Activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.zenvano.mobilsube.Interfaces.CustomBottomSheetListener
import com.zenvano.mobilsube.BaseApplication
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Services.SessionService
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.Utils.RequestUtil
import com.zenvano.mobilsube.Utils.TopExceptionHandler
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityBaseBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.NotificationsActivity
import com.airbnb.lottie.LottieAnimationView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt entry point. Subclasses must call setContentView or setBindingContentView only after
 * super.onCreate, because both write into baseBinding.
 */
@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : Hilt_BaseActivity() {
    /**
     * Assigned in onCreate before anything reads it. setContentView, setBindingContentView and the
     * bottom navigation helpers throw an uninitialized-property error if used earlier.
     */
    lateinit var baseBinding: ActivityBaseBinding
    /**
     * Number waiting for the CALL_PHONE permission result. call stores it, and
     * onRequestPermissionsResult dials it on grant and then clears it.
     */
    var phoneNumber: String? = null
    /**
     * Dialogs registered through addDialog, all dismissed together in finish. Entries are never
     * removed from the list.
     */
    private val dialogs = arrayListOf<Dialog>()
    /**
     * Loading dialog owned by setLoading. Null means none exists, and one is created again on the
     * next show.
     */
    private var dialogUtils: Dialog? = null
    /**
     * Latest session warning dialog, kept so the next startTimer call can dismiss it.
     */
    private var sessionTimeoutDialog: Dialog? = null
    /**
     * Countdown to session expiry. It is cancelled in onPause and replaced on each startTimer
     * call.
     */
    var expireCounter: CountDownTimer? = null
    /**
     * Width in seconds of the warning window before expiry, and the divisor for the progress bar
     * percentage.
     */
    val timeOutTime = 30
    private var loadingDialog: Dialog? = null

    /**
     * Shared view model scoped to this activity and collected through viewModelListener.
     */
    val baseViewModel by viewModels<BaseViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The callback is registered with this activity as lifecycle owner, so system back presses
        // go to backPressed, which subclasses may override.
        backPressedHandler()
        super.onCreate(savedInstanceState)
        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        // Makes the base layout the window content; subclass layouts are later added into its
        // containerBase.
        super.setContentView(baseBinding.root)
        // Runs before any subclass content is added, so the bar's selection and listener are ready
        // when setContentView decides its visibility.
        setupBottomNavigation()
        viewModelListener()

        // Uncaught exceptions go to TopExceptionHandler only when Constants.isTest() returns true.
        if (Constants.isTest()) {
            Thread.setDefaultUncaughtExceptionHandler(TopExceptionHandler(this))
        }
        // Zero resources suppress the system's default activity transition; the container
        // animation below replaces it.
        overridePendingTransition(0, 0)
        baseBinding.containerBase.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this block run once, on the first layout pass,
                // rather than on every later relayout.
                baseBinding.containerBase.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Menu screens fade in and all others slide in from the right. LoginActivity gets
                // no animation but still has initView called.
                val enterAnim = if (this@BaseActivity is MenuBaseActivity) {
                    android.R.anim.fade_in
                } else {
                    R.anim.slide_in_right
                }
                val animation = AnimationUtils.loadAnimation(
                    this@BaseActivity, enterAnim
                ).apply {
                    startOffset = 0
                }
                if (this@BaseActivity !is LoginActivity) {
                    baseBinding.containerBase.startAnimation(animation)
                }
                // Called after layout, so subclass views already have measured sizes here.
                initView()
            }

        })
    }

    /**
     * Hook for subclass setup, called once from the container's first global layout. It is empty
     * by default.
     */
    open fun initView() {

    }

    /**
     * Takes a View visibility constant, such as View.GONE, for the bottom navigation bar.
     */
    fun bottomVisilibity(visibility: Int) {
        baseBinding.bottomNavigationBase.visibility = visibility
    }

    /**
     * Closes every activity in the task, then resets the selected tab to home. Setting
     * selectedItemId behaves like a tap, so the navigation listener starts HomeActivity. Because
     * selectedMenu is already home at that point, the listener skips its own finishAffinity.
     */
    fun clearBottomNavigationMenu() {
        finishAffinity()
        MyApplication.instance?.selectedMenu = R.id.navigation_home
        baseBinding.bottomNavigationBase.selectedItemId = R.id.navigation_home
    }

    /**
     * The selection is restored from MyApplication before the listener is attached, so restoring
     * the tab does not start a screen. With no application instance, -1 selects no item.
     */
    private fun setupBottomNavigation() {
        val bottomNavView = baseBinding.bottomNavigationBase
        bottomNavView.talkbackSetSpeech(getString(R.string.home_bottom_menu_tab))
        MyApplication.instance?.apply {
            bottomNavView.selectedItemId = this.selectedMenu
        } ?: run {
            bottomNavView.selectedItemId = -1
        }

        baseBinding.bottomNavigationBase.findViewById<View>(R.id.navigation_products)
            .talkbackSetSpeech(getString(R.string.home_bottom_menu_product_tab))
        baseBinding.bottomNavigationBase.findViewById<View>(R.id.navigation_home)
            .talkbackSetSpeech(getString(R.string.home_bottom_menu_home_tab))
        baseBinding.bottomNavigationBase.findViewById<View>(R.id.navigation_fast_access)
            .talkbackSetSpeech(getString(R.string.home_bottom_menu_fast_acces_tab))
        baseBinding.bottomNavigationBase.findViewById<View>(R.id.navigation_menu)
            .talkbackSetSpeech(getString(R.string.home_bottom_menu_more_tab))
        baseBinding.bottomNavigationBase.findViewById<View>(R.id.navigation_discover)
            .talkbackSetSpeech(getString(R.string.home_bottom_menu_discovery_tab))

        // Each tab starts its own screen. The task is cleared only when the tapped id differs from
        // the stored one; when it matches, the new screen is started on top of the current stack.
        // Example: selectedMenu is home and Products is tapped. ProductsActivity starts,
        // finishAffinity closes the old stack, and selectedMenu becomes products. If the
        // application instance is null, the comparison is always unequal and the stack is cleared.
        bottomNavView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    startActivity(Intent(this, HomeActivity::class.java))
                    if (MyApplication.instance?.selectedMenu != it.itemId) {
                        finishAffinity()
                    }
                }

                R.id.navigation_products -> {
                    startActivity(Intent(this, ProductsActivity::class.java))
                    if (MyApplication.instance?.selectedMenu != it.itemId) {
                        finishAffinity()
                    }
                }

                R.id.navigation_fast_access -> {
                    startActivity(Intent(this, FastAccessActivity::class.java))
                    if (MyApplication.instance?.selectedMenu != it.itemId) {
                        finishAffinity()
                    }
                }

                R.id.navigation_discover -> {
                    startActivity(Intent(this, DiscoveryActivity::class.java))
                    if (MyApplication.instance?.selectedMenu != it.itemId) {
                        finishAffinity()
                    }
                }

                R.id.navigation_menu -> {
                    startActivity(Intent(this, MenuActivity::class.java))
                    if (MyApplication.instance?.selectedMenu != it.itemId) {
                        finishAffinity()
                    }
                }

            }
            // Stored after navigation so the comparison above sees the previous tab. The next
            // activity's setupBottomNavigation reads this value.
            MyApplication.instance?.selectedMenu = it.itemId

            // Returning true marks the tapped item as selected.
            true
        }
    }

    /**
     * Adds the subclass layout into containerBase rather than replacing the content view, so the
     * base layout and bottom bar stay. The bar is hidden when no tab is selected (-1) or when the
     * token says the user is not a customer. A null isCustomer leaves the bar visible.
     */
    override fun setContentView(layoutResID: Int) {
        // bottom navigation gorsunurlugu
        MyApplication.instance?.also {
            if (it.selectedMenu == -1) {
                baseBinding.bottomNavigationBase.visibility = View.GONE
            }
        }

        if (MyApplication.instance?.mTokenResponse?.isCustomer == false) {
            baseBinding.bottomNavigationBase.visibility = View.GONE
        }
        // With a null parent, the root's layout_ attributes are not applied; addView then gives
        // the view the container's default layout params.
        val view = layoutInflater.inflate(layoutResID, null)
        baseBinding.containerBase.addView(view)
    }


    /**
     * Applies the same visibility rules as setContentView to a layout that is already inflated,
     * such as a view binding root.
     */
    fun setBindingContentView(layout: View) {
        // bottom navigation gorsunurlugu
        MyApplication.instance?.also {
            if (it.selectedMenu == -1) {
                baseBinding.bottomNavigationBase.visibility = View.GONE
            }
        }

        if (MyApplication.instance?.mTokenResponse?.isCustomer == false) {
            baseBinding.bottomNavigationBase.visibility = View.GONE
        }
        baseBinding.containerBase.addView(layout)
    }

    /**
     * Sets toolbar icons from iconList and the title from toolbarType. Several enum values share
     * one ImageView: Back and Profile use the back icon, Share uses the message icon, and
     * Notification, Mail, Delete, Edit, Info and Download all use the notification icon. When more
     * than one value from a group is listed, the last one's drawable and click listener win. Icons
     * are only made visible here, never hidden. Without a toolbar view every lookup is null and
     * the call does nothing.
     */
    @SuppressLint("SetTextI18n")
    fun setupToolbar(
        title: String,
        toolbarType: ToolbarTypeEnum,
        iconList: ArrayList<ToolbarIconEnum>,
        shareListener: View.OnClickListener? = null,
        mailListener: View.OnClickListener? = null,
        deleteListener: View.OnClickListener? = null,
        editListener: View.OnClickListener? = null,
        infoListener: View.OnClickListener? = null,
        clickListener: (() -> Unit)? = null,
        backListener: (() -> Unit)? = null,
        downloadListener: (() -> Unit)? = null
    ) {

        val toolbar = findViewById<View>(R.id.toolbar)
        val messageIcon = toolbar?.findViewById<ImageView>(R.id.iv_header_message)
        val notificationIcon = toolbar?.findViewById<ImageView>(R.id.iv_header_notification)
        val backIcon = toolbar?.findViewById<ImageView>(R.id.iv_header_back)
        val titleTextView = toolbar?.findViewById<TextView>(R.id.tv_header_title)
        val title2TextView = toolbar?.findViewById<TextView>(R.id.tv_header_title2)
        val spinnerCard = toolbar?.findViewById<CardView>(R.id.header_spinner)
        val spinnerArrow = toolbar?.findViewById<View>(R.id.iv_spinner_item_arrow)
        val chatBot = toolbar?.findViewById<LottieAnimationView>(R.id.lottie_chat_bot_toolbar)

        iconList.forEach { iconEnum ->
            when (iconEnum) {
                ToolbarIconEnum.Back -> {
                    backIcon?.visibility = View.VISIBLE
                    backIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_back))
                    backIcon?.let { it.talkbackSetSpeech(getString(R.string.go_to_previous_screen)) }
                    backIcon?.setOnClickListener {
                        // A supplied backListener replaces the default, which finishes the
                        // activity through backPressed.
                        backListener?.let { it() } ?: backPressed()
                    }
                }


                ToolbarIconEnum.Profile -> {
                    backIcon?.visibility = View.VISIBLE
                    backIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_profile))
                    backIcon?.let { it.talkbackSetSpeech(getString(R.string.profile_image)) }
                    backIcon?.setOnClickListener {
                        startActivity(Intent(this, ProfileMainActivity::class.java))
                    }
                }

                ToolbarIconEnum.Chat -> {
                    chatBot?.visibility = View.VISIBLE
                    chatBot?.let {
                        it.talkbackSetSpeech(getString(R.string.ahe_asistan))
                    }
                    chatBot?.setOnClickListener {
                        startActivity(Intent(this, ChatBotActivity::class.java))
                    }
                }

                ToolbarIconEnum.Notification -> {
                    // The layout's own drawable is kept here. clickListener, if given, replaces
                    // opening NotificationsActivity.
                    notificationIcon?.visibility = View.VISIBLE
                    notificationIcon?.let { it.talkbackSetSpeech(getString(R.string.notifications)) }
                    notificationIcon?.setOnClickListener {
                        clickListener?.let { it() } ?: startActivity(
                            Intent(
                                this,
                                NotificationsActivity::class.java
                            )
                        )
                    }
                }

                ToolbarIconEnum.Share -> {
                    messageIcon?.visibility = View.VISIBLE
                    messageIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_share))
                    messageIcon?.let { it.talkbackSetSpeech(getString(R.string.share)) }
                    messageIcon?.setOnClickListener {
                        // When no listener is given, the icon shows but a click does nothing; the
                        // same holds for Mail, Delete, Edit, Info and Download.
                        shareListener?.onClick(it)
                    }
                }

                ToolbarIconEnum.Mail -> {
                    notificationIcon?.visibility = View.VISIBLE
                    notificationIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mail))
                    notificationIcon?.let { it.talkbackSetSpeech(getString(R.string.send_to_email_address)) }
                    notificationIcon?.setOnClickListener {
                        mailListener?.onClick(it)
                    }
                }

                ToolbarIconEnum.Delete -> {
                    notificationIcon?.visibility = View.VISIBLE
                    notificationIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_delete))
                    notificationIcon?.let { it.talkbackSetSpeech(getString(R.string.delete)) }
                    notificationIcon?.setOnClickListener {
                        deleteListener?.onClick(it)
                    }
                }

                ToolbarIconEnum.Edit -> {
                    notificationIcon?.visibility = View.VISIBLE
                    notificationIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_edit))
                    notificationIcon?.let { it.talkbackSetSpeech(getString(R.string.edit)) }
                    notificationIcon?.setOnClickListener {
                        editListener?.onClick(it)
                    }
                }

                ToolbarIconEnum.Info -> {
                    notificationIcon?.visibility = View.VISIBLE
                    notificationIcon?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_info_big
                        )
                    )
                    notificationIcon?.let { it.talkbackSetSpeech(getString(R.string.information)) }
                    notificationIcon?.setOnClickListener {
                        infoListener?.onClick(it)
                    }
                }

                // hideIcon reverses only this case, by hiding the shared notification icon view.
                ToolbarIconEnum.Download -> {
                    notificationIcon?.visibility = View.VISIBLE
                    notificationIcon?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_s_zlesmeindir
                        )
                    )
                    notificationIcon?.setOnClickListener {
                        downloadListener?.let { it() }
                    }
                }
            }
        }

        // toolbar title, text etc.
        when (toolbarType) {
            // Only Main and WithTitleCard write to tv_header_title; the other types use
            // tv_header_title2. Any activity whose localClassName contains HomeActivity gets a
            // white back icon, and all others get blue back and message icons.
            ToolbarTypeEnum.Main -> {
                titleTextView?.text = title
                if (localClassName.contains("HomeActivity")) {
                    backIcon?.setColorFilter(
                        getColorBase(R.color.cffffff)
                    )
                } else {
                    backIcon?.setColorFilter(getColorBase(R.color.c0066b3))
                    messageIcon?.setColorFilter(
                        getColorBase(R.color.c0066b3)
                    )
                }
            }

            // Styles the header card as the fixed variant, with the arrow hidden, a light blue
            // card and blue text.
            ToolbarTypeEnum.WithTitleCard -> {
                titleTextView?.text = title

                spinnerArrow?.visibility = View.GONE
                spinnerCard?.setCardBackgroundColor(getColorBase(R.color.cf1f9ff))
                spinnerCard?.setBackgroundResource(R.drawable.bg_light_blue_border_blue)
                spinnerCard?.findViewById<TextView>(R.id.tv_spinner_item_name)?.setTextColor(
                    getColorBase(R.color.c0066b3)
                )
                spinnerCard?.findViewById<TextView>(R.id.tv_spinner_item_no)?.setTextColor(
                    getColorBase(R.color.c0066b3)
                )
                backIcon?.setColorFilter(getColorBase(R.color.c0066b3))
            }

            ToolbarTypeEnum.WithSpinner -> {
                title2TextView?.text = title
            }

            ToolbarTypeEnum.WithoutSpinner -> {
                title2TextView?.text = title
                spinnerArrow?.visibility = View.GONE
            }

            ToolbarTypeEnum.WithTitle -> {
                title2TextView?.text = title
            }
        }

    }

    /**
     * Overrides talkback speech after setupToolbar. textList is read at the same index as
     * iconList, so it must have at least as many entries, or an IndexOutOfBoundsException is
     * thrown. Icons that share one view overwrite each other's text in list order.
     */
    fun setContentDescriptionForToolbarIcon(iconList: List<ToolbarIconEnum>, textList: List<String>) {
        val toolbar = findViewById<View>(R.id.toolbar)
        val messageIcon = toolbar?.findViewById<ImageView>(R.id.iv_header_message)
        val notificationIcon = toolbar?.findViewById<ImageView>(R.id.iv_header_notification)
        val backIcon = toolbar?.findViewById<ImageView>(R.id.iv_header_back)
        val chatBot = toolbar?.findViewById<LottieAnimationView>(R.id.lottie_chat_bot_toolbar)

        iconList.forEachIndexed { index, iconEnum ->
            when (iconEnum) {
                ToolbarIconEnum.Back -> {
                    backIcon?.let { it.talkbackSetSpeech(textList[index]) }
                }


                ToolbarIconEnum.Profile -> {
                    backIcon?.let { it.talkbackSetSpeech(textList[index]) }
                }

                ToolbarIconEnum.Chat -> {
                    chatBot?.let { it.talkbackSetSpeech(textList[index]) }
                }

                ToolbarIconEnum.Notification -> {
                    notificationIcon?.let { it.talkbackSetSpeech(textList[index]) }
                }

                ToolbarIconEnum.Share -> {
                    messageIcon?.let { it.talkbackSetSpeech(textList[index]) }
                }

                ToolbarIconEnum.Mail -> {
                    notificationIcon?.let { it.talkbackSetSpeech(textList[index]) }
                }

                ToolbarIconEnum.Delete -> {
                    notificationIcon?.let { it.talkbackSetSpeech(textList[index]) }
                }

                ToolbarIconEnum.Edit -> {
                    notificationIcon?.let { it.talkbackSetSpeech(textList[index]) }
                }

                ToolbarIconEnum.Info -> {
                    notificationIcon?.let { it.talkbackSetSpeech(textList[index]) }
                }

                ToolbarIconEnum.Download -> {
                    notificationIcon?.let { it.talkbackSetSpeech(textList[index]) }
                }
            }
        }
    }

    /**
     * Builds the toolbar, then attaches ToolbarLayoutListener to the root view's layout passes,
     * giving it the views it works on. iconSingleClickListener reaches setupToolbar as
     * clickListener, so it only affects the Notification icon.
     */
    fun setupToolbarAndBottomSheet(
        title: String,
        toolbarType: ToolbarTypeEnum,
        iconList: ArrayList<ToolbarIconEnum>,
        backgroundControl: Boolean? = true,
        homePageView: View? = null,
        listener: CustomBottomSheetListener? = null,
        iconSingleClickListener: (() -> Unit)? = null
    ) {
        setupToolbar(title, toolbarType, iconList, clickListener = iconSingleClickListener)

        val rootView = findViewById<View>(R.id.rootView)
        val bottomSheet = findViewById<View>(R.id.bottomSheet)
        val toolbar = findViewById<View>(R.id.toolbar)
        val topView = findViewById<View>(R.id.topView)
        val blueBg = findViewById<View>(R.id.blueBg)
        val lineView = findViewById<View>(R.id.tl_line)
        val titleTextView = toolbar?.findViewById<TextView>(R.id.tv_header_title)
        val spinnerCard = toolbar?.findViewById<CardView>(R.id.header_spinner)

        // rootView, toolbar, bottomSheet, topView and blueBg are required, and a missing one
        // throws. lineView, the title and the spinner card may be null.
        if (rootView == null || toolbar == null || bottomSheet == null || topView == null || blueBg == null) {
            throw Exception("setupToolbarAndBottomSheet rootview,toolbar,topView veya bottomsheet null olamaz!.")
        }

        rootView.viewTreeObserver?.addOnGlobalLayoutListener(
            ToolbarLayoutListener(
                rootView,
                homePageView,
                toolbar,
                topView,
                bottomSheet,
                toolbarType,
                spinnerCard,
                blueBg,
                this,
                backgroundControl,
                titleTextView,
                title,
                listener,
                lineView
            )
        )
    }

    /**
     * Takes a color resource id, not a color value. The two listed resources switch the status bar
     * icons dark; on that branch the whole systemUiVisibility is replaced by the single flag.
     * Other colors clear only that flag and keep the rest.
     */
    fun changeStatusBarColor(color: Int) {
        // color control
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (color == R.color.cffffff || color == R.color.cf8f8f8) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }

            window.statusBarColor = resources.getColor(color, this.theme)
        } else {
            // Below Android M, the getColor overload without a theme is used, and the light status
            // bar flag is not set.
            window.statusBarColor = resources.getColor(color)
        }
    }

    fun getColorBase(id: Int): Int {
        return ContextCompat.getColor(this, id)
    }

    /**
     * Rebuilds the countdown from the stored expiry each time the screen returns, since onPause
     * cancels it. Example: an expiry 95,400 ms ahead gives 95 seconds after integer division. An
     * expiry already passed gives zero or a negative value, and CountDownTimer then calls onFinish
     * at once, which logs out.
     */
    override fun onResume() {
        if (MyApplication.instance?.expireTimeStamp != null) {
            startTimer(((MyApplication.instance?.expireTimeStamp!! - System.currentTimeMillis()) / 1000).toInt())
        }

        super.onResume()
    }

    /**
     * A null timeValue returns early and leaves any running timer in place. Otherwise a new timer
     * ticks every second for timeValue seconds.
     */
    fun startTimer(timeValue: Int?) {
        // This is local to each startTimer call, so every restart (for example from onResume)
        // opens its own dialog reference; the dialog of the previous call is dismissed first.
        var innerCounter: Dialog? = null
        if (timeValue == null) {
            return
        }
        sessionTimeoutDialog?.dismiss()
        sessionTimeoutDialog = null

        expireCounter?.cancel()
        expireCounter = null
        // The Long literal keeps timeValue times 1000 from overflowing Int for large values.
        expireCounter = object : CountDownTimer(timeValue * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds: Long = millisUntilFinished / 1000

                // Nothing happens until the remaining seconds drop to timeOutTime or below.
                if (seconds <= timeOutTime) {
                    // a service call is in progress: stop the countdown and refresh the token
                    if (MyApplication.instance?.isThereServiceCall!!) {
                        // After cancel no further ticks or onFinish arrive from this timer, so
                        // neither the dialog nor logout is reached from it.
                        expireCounter?.cancel()
                        //make silent refresh-token call
                        RequestUtil().refreshToken(this@BaseActivity, TokenRefreshCallback(this@BaseActivity))
                    } else {
                        // The first tick inside the window only opens the dialog; later ticks
                        // update it. Example: with 15 seconds left, the bar shows 100 * 15 / 30 =
                        // 50 and the text reads 15.
                        if (innerCounter == null) {
                            innerCounter = DialogUtils.showSessionTimeoutDialog(this@BaseActivity)
                            sessionTimeoutDialog = innerCounter
                        } else {
                            if (seconds == 0L) {
                                innerCounter?.dismiss()
                                logout()
                            } else {
                                val progressBar = innerCounter?.findViewById<ProgressBar>(R.id.pb_session)
                                // Long arithmetic multiplies before dividing, so 29 seconds gives
                                // 96 instead of truncating to 0.
                                progressBar?.progress = (100 * seconds / timeOutTime).toInt()
                                val textViewTime = innerCounter?.findViewById<TextView>(R.id.tv_session_time)
                                textViewTime?.text = seconds.toString()
                            }
                        }
                    }
                }
            }

            // Runs when the full duration elapses, even if the warning dialog was never opened.
            override fun onFinish() {
                innerCounter?.dismiss()
                logout()
            }
        }.start()
    }

    /**
     * Shows a loading dialog and sends the server logout. Success and failure both run
     * logoutIntent, so the server's answer does not decide whether the user is logged out locally.
     * If ApiClient.client is null, no request is made.
     */
    fun logout() {
        val mContext = this@BaseActivity
        val dialog = DialogUtils.createLoadingDialog(mContext, true)

        val call = ApiClient.client?.create(ApiInterface::class.java)?.logout()

        call?.let { it.RequestBuilder(mContext, object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                logoutIntent()
                dialog.controlledDismiss()
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                logoutIntent()
                dialog.controlledDismiss()
            }
        }) }
    }

    /**
     * Starts LoginActivity before finishAffinity, so the new screen sits above the activities
     * being finished, and clears MyApplication's state in between. An exception from
     * finishAffinity is ignored.
     */
    fun logoutIntent() {
        startActivity(Intent(this@BaseActivity, LoginActivity::class.java))
        MyApplication.instance?.clear()

        try {
            finishAffinity()
        } catch (_: Exception) {
        }
    }

    /**
     * Slides toolbar_bg by the toolbar's height over 200 ms. When isWhite is true it slides into
     * place (for example, -150 to 0 px for a 150 px toolbar); otherwise it slides out of view.
     * SpinnerToolbarAnimationListener is attached to the animator's events.
     */
    fun changeToolbarTypeForSpinner(toolbar: View, isWhite: Boolean) {
        val toolbarBg = toolbar.findViewById<View>(R.id.toolbar_bg)
        val spinnerArrow = toolbar.findViewById<ImageView>(R.id.iv_spinner_item_arrow)

        val animator = if (isWhite) ValueAnimator.ofFloat(-toolbar.height.toFloat(), 0f) else ValueAnimator.ofFloat(0f, -toolbar.height.toFloat())
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            toolbarBg.translationY = animatedValue
            // Set on every frame, so the background stays white throughout the slide.
            toolbarBg.setBackgroundColor(getColorBase(R.color.cffffff))
        }
        animator.addListener(
            SpinnerToolbarAnimationListener(
                isWhite,
                toolbarBg,
                this,
                toolbar,
                spinnerArrow
            )
        )
        animator.interpolator = LinearInterpolator()
        animator.duration = 200
        animator.start()
    }

    /**
     * Moves the toolbar up by its bottom coordinate over 150 ms. ViewPropertyAnimator starts by
     * itself without start(). ToolbarTypeAnimationListener is attached to its events.
     */
    internal fun changeToolbarType(toolbar: View, isWhite: Boolean) {
        toolbar.animate().translationY(-toolbar.bottom.toFloat()).setInterpolator(LinearInterpolator())
            .setDuration(150)
            .setListener(ToolbarTypeAnimationListener(isWhite, toolbar, this))
    }

    /**
     * Moves the spinner card from 0 to diff over 500 ms and switches it at once to the
     * blue-on-light style. The started animator is returned so the caller can track or cancel it.
     */
    internal fun spinnerUpSlideAnimations(toolbarType: ToolbarTypeEnum, toolbar: View, spinner: CardView, diff: Float): ValueAnimator {
        Log.d("slideTest", "upAnim")

        // This cancels only a view Animation on the toolbar, not a running ValueAnimator.
        toolbar.animation?.cancel()
        val animator = ValueAnimator.ofFloat(0f, diff)
        animator.addUpdateListener {
            val animateValue = it.animatedValue as Float
            spinner.translationY = animateValue
        }
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 500
        animator.start()

        spinner.setCardBackgroundColor(getColorBase(R.color.cf1f9ff))
        spinner.setBackgroundResource(R.drawable.bg_light_blue_border_blue)
        val spinnerTitle = spinner.findViewById<TextView>(R.id.tv_spinner_item_name)
        spinnerTitle?.setTextColor(getColorBase(R.color.c0066b3))
        val spinnerSubtitle = spinner.findViewById<TextView>(R.id.tv_spinner_item_no)
        spinnerSubtitle?.setTextColor(getColorBase(R.color.c0066b3))

        return animator
    }

    /**
     * Reverse of spinnerUpSlideAnimations: the card returns from diff to 0 and takes the white
     * style with dark text.
     */
    internal fun spinnerSlideAnimations(toolbarType: ToolbarTypeEnum, toolbar: View, spinner: CardView, diff: Float): ValueAnimator {
        toolbar.animation?.cancel()
        val animator = ValueAnimator.ofFloat(diff, 0f)
        animator.addUpdateListener {
            val animateValue = it.animatedValue as Float
            spinner.translationY = animateValue
        }
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 500
        animator.start()

        spinner.setBackgroundResource(R.drawable.bg_white_border_white)
        spinner.setCardBackgroundColor(getColorBase(R.color.cffffff))
        val spinnerTitle = spinner.findViewById<TextView>(R.id.tv_spinner_item_name)
        spinnerTitle?.setTextColor(getColorBase(R.color.c181514))
        val spinnerSubtitle = spinner.findViewById<TextView>(R.id.tv_spinner_item_no)
        spinnerSubtitle?.setTextColor(getColorBase(R.color.c181514))
        return animator
    }

    /**
     * Dials directly with ACTION_CALL. Without CALL_PHONE, the number is saved and permission is
     * requested with code 10; onRequestPermissionsResult calls back here once permission is
     * granted. A null number dials a fixed default.
     */
    fun call(number: String? = null) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            phoneNumber = number
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 10)
        } else {
            // A missing dialer app makes the call end silently.
            try {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = number?.let { Uri.parse("tel:$it") } ?: kotlin.run { Uri.parse("tel:08500000000") }
                startActivity(intent)
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Only request code 10 is handled, and only the first result is checked, since one permission
     * was requested. A denial leaves phoneNumber set until the next call overwrites it.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call(phoneNumber)
                    phoneNumber = null
                }
            }
        }
    }

    /**
     * Dialogs registered with addDialog are dismissed as the activity finishes. Zero resources
     * remove the exit transition, matching onCreate.
     */
    override fun finish() {
        super.finish()
        dismissAllDialog()
        overridePendingTransition(
            0,
            0
        )
        Log.d("lifecycle", "finish " + this.localClassName)
    }

    /**
     * startedScreens counts started activities across the app. The post-increment compares the old
     * value, so only the first screen to start, going from 0 to 1, stops the service. Moving
     * between screens never reaches 0, because the new activity's onStart runs before the old
     * one's onStop.
     */
    override fun onStart() {
        super.onStart()
        // Back in the app: the session notice of the background goes.
        if ((application as BaseApplication).startedScreens++ == 0) stopService(Intent(this, SessionService::class.java))
    }

    /**
     * Pre-decrement: the service starts only when this was the last started screen, the stop is
     * not part of a configuration change, and an expiry time is set.
     */
    override fun onStop() {
        super.onStop()
        // Records which screen was stopped most recently.
        MyApplication.instance?.lastIntent = localClassName
        // The app's last screen went to the background during a session: a notice counts its time down.
        if (--(application as BaseApplication).startedScreens == 0 && !isChangingConfigurations && MyApplication.instance?.expireTimeStamp != null) {
            startService(Intent(this, SessionService::class.java))
        }

        Log.d("lifecycle", "onStop " + this.localClassName)
    }

    /**
     * Fills the header card's name and number text, with null fields shown as empty text.
     */
    fun setupSpinnerTitle(product: BesModel) {
        val toolbar = findViewById<View>(R.id.toolbar)
        val spinnerItem = toolbar?.findViewById<View>(R.id.header_spinner)

        spinnerItem?.findViewById<TextView>(R.id.tv_spinner_item_name)?.setTitleCase(product.coverName ?: "")
        spinnerItem?.findViewById<TextView>(R.id.tv_spinner_item_no)?.text = "BEH No: ${product.policyNo ?: ""}"
    }

    /**
     * Fills the header card from a Hayat record, joining grp and pol with a slash for the number.
     */
    fun setupSpinnerTitle(product: Hayat) {
        val toolbar = findViewById<View>(R.id.toolbar)
        val spinnerItem = toolbar?.findViewById<View>(R.id.header_spinner)

        spinnerItem?.findViewById<TextView>(R.id.tv_spinner_item_name)?.setTitleCase(product.grupHayatSozlesmesi?.tarifeIsmi ?: "")
        spinnerItem?.findViewById<TextView>(R.id.tv_spinner_item_no)?.text = "Poliçe No: ${product.grp}/${product.pol}"
    }

    /**
     * Returns false when no network is active, and true only if the active network reports it is
     * connected.
     */
    fun isConnected(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetInfo = connectivityManager.activeNetworkInfo

        return activeNetInfo != null && activeNetInfo.isConnected
    }

    /**
     * Registers a dialog so that finish can dismiss it.
     */
    fun addDialog(dialog: Dialog) {
        dialogs.add(dialog)
    }

    private fun dismissAllDialog() {
        dialogs.forEach {
            it.controlledDismiss()
        }
    }

    /**
     * Stopping the countdown here pairs with onResume, which restarts it from the stored expiry,
     * so time spent paused still counts.
     */
    override fun onPause() {
        Log.d("lifecycle", "onPause " + this.localClassName)
        expireCounter?.cancel()
        super.onPause()
    }

    /**
     * Stores home as the selected tab and selects it in the bar, which runs the navigation
     * listener like a tap.
     */
    fun setActiveBottomMenu() {
        MyApplication.instance?.selectedMenu = R.id.navigation_home
        baseBinding.bottomNavigationBase.selectedItemId = R.id.navigation_home
    }

    /**
     * Called before super.onCreate in onCreate. The callback stays enabled for the activity's
     * lifetime.
     */
    private fun backPressedHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })
    }

    /**
     * Shared target of system back and the toolbar's Back icon, so overriding it changes both.
     */
    open fun backPressed() {
        finish()
    }

    /**
     * Only Download is handled, and other values are ignored. Because several icons share the
     * notification view, this hides whichever of them is shown there.
     */
    fun hideIcon(toolbarIconEnum: ToolbarIconEnum) {
        val toolbar = findViewById<View>(R.id.toolbar)
        when (toolbarIconEnum) {
            ToolbarIconEnum.Download -> {
                val notificationIcon = toolbar?.findViewById<ImageView>(R.id.iv_header_notification)
                notificationIcon?.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Has the same effect as setActiveBottomMenu.
     */
    fun clearBottomSetHomeIcon() {
        MyApplication.instance?.selectedMenu = R.id.navigation_home
        baseBinding.bottomNavigationBase.selectedItemId = R.id.navigation_home
    }

    /**
     * true creates the loading dialog lazily and shows it, reusing the same instance on repeated
     * calls. false dismisses it and drops the reference, so the next true builds a new one. false
     * with no dialog does nothing.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            if (dialogUtils == null) {
                dialogUtils = DialogUtils.createLoadingDialog(this, true, true)
            }

            dialogUtils.controlledShow()
        } else {
            dialogUtils?.apply {
                this.controlledDismiss()
                dialogUtils = null
            }
        }
    }

    /**
     * repeatOnLifecycle with CREATED runs the observation while the activity is at least created
     * and cancels it when the activity is destroyed.
     */
    private fun viewModelListener() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeBaseViewModel(this@BaseActivity)
            }
        }
    }

}
