/*
 * Runs the login screen. On creation it either blocks a rooted device with a quit-only sheet, or
 * builds the screen: it loads the public alert, campaigns and device notifications, and routes any
 * incoming deep link. Credentials pass isValidate and then go to LoginHelper.getToken, together
 * with the deep-link path and query stored by handleIntent. A saved customer picked from a bottom
 * sheet reshapes the form through changeLoginType, which also queues a one-shot layout pass. That
 * pass sizes the bottom sheet through setBottomSheetPeekHeight and setInitialHeightAndHeader, and
 * a window-insets listener collapses the sheet while the keyboard is open. Shared state lives in
 * selectedCustomer, directPath/directQuery and several fields of MyApplication.instance.
 */
package com.zenvano.mobilsube.Activities

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Core.Core
import com.zenvano.mobilsube.Fragments.CampaignsFragment
import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener
import com.zenvano.mobilsube.Interfaces.CustomerTypeChangedListener
import com.zenvano.mobilsube.Interfaces.ICampaign
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.CustomerSharedPreferenceHelper
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.Utils.LoginHelper
import com.zenvano.mobilsube.Utils.ProfileImageHelper
import com.zenvano.mobilsube.Utils.RootUtil
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.enums.BaseUrlType
import com.zenvano.mobilsube.data.dto.enums.ImageTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetEmergencyMessagePublicRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetEmergencyMessagePublicResponse
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetCampaignRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetCampaignResponse
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsRequest
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.NotificationPermissionHelper
import com.zenvano.mobilsube.databinding.ActivityLoginBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.CustomerModel
import com.zenvano.mobilsube.domain.model.IconAndTextModel
import com.zenvano.mobilsube.domain.utils.usecase.NotificationPermissionUseCase
import com.zenvano.mobilsube.presentation.Adapters.LoginMenuAdapter
import com.zenvano.mobilsube.presentation.Adapters.SavedCustomerAdapter
import com.zenvano.mobilsube.presentation.Adapters.ViewPagerAdapter
import com.zenvano.mobilsube.presentation.ui.pages.activities.NotificationsActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Most views come from the binding. Several fields here are only valid after onCreate has run its
 * non-rooted branch.
 */
class LoginActivity : BaseActivity() {
    /**
     * Inflated at the start of onCreate, before any other view access. Every method below reaches
     * views through it.
     */
    lateinit var binding: ActivityLoginBinding
    /**
     * Loaded in init and used by showToast to animate the update notice in and out. Stays null
     * until init has run.
     */
    private var animShow: Animation? = null
    private var animHide: Animation? = null
    /**
     * This and PICK_IMAGE tell camera results from gallery results in onActivityResult.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private val  PICK_IMAGE =2

    /**
     * Created in onCreate, and replaced by a new instance when notificationPermission shows its
     * settings sheet. The image-option handlers dismiss whichever instance the field holds at that
     * moment.
     */
    private var statefulBottomSheet: StatefulBottomSheet? = null

    /**
     * Null means the new-user form is shown. It is written only by changeLoginType, and its pid is
     * the key for the stored profile photo.
     */
    private var selectedCustomer: CustomerModel? = null
    private var imageHelper: ProfileImageHelper? = null
    /**
     * Result of setInitialHeightAndHeader, in pixels, applied as the bottom sheet's peek height.
     */
    private var selectedPeekHeight = 0
    var test = 0
    /**
     * Holds updateDate (Unix seconds of the last shown update notice) and urlType (the test
     * environment name read by setLoginType).
     */
    private var sharedHelper: FlagSharedHelper = FlagSharedHelper(this)
    /**
     * Set from app links in handleIntent and passed to getToken and HomeActivity, so a link opened
     * before login can be followed afterwards. The query is stored lower-cased.
     */
    private var directPath: String? = null
    private var directQuery: String? = null
    /**
     * Half the root height minus half the login card height, computed in setBottomSheetPeekHeight.
     */
    var peekHeight = 0

    private var animBottomSheet: ValueAnimator? = null
    private val core: Core = Core()
    /**
     * Holds the last notifications response body, even when that response was not successful. The
     * notification icon reads it, and does nothing but log while it is null.
     */
    var notificationsResponse: GetNotificationsResponse? = null
    private var notificationPermissionHelper: NotificationPermissionHelper? = null
    private var isKeyboardVisible = false
    private var allCampaigns:List<ICampaign> ? = null
    /**
     * Re-read from every intent handled, defaulting to false, and forwarded to every login path
     * and to HomeActivity.
     */
    private var isShortcutsComing = false
    /**
     * Order matters here. The binding must exist before the content view is set, and the helpers
     * must be created before setupLastCustomer, because changeLoginType calls imageHelper!! when a
     * last customer exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        bottomVisilibity(View.GONE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setBindingContentView(binding.root)
        // The work is posted to the root view, so it measures views only after the first layout.
        setInitialHeightAndHeader()
        MyApplication.instance?.clearSingleSessionStatus()
        // The root check is skipped in test builds. On a rooted device only the quit sheet is
        // shown, so statefulBottomSheet, imageHelper and every listener stay unset.
        if (!Constants.isTest && RootUtil.isDeviceRooted(this)) {
            rootPopup()
        } else {
            getAlert()
            statefulBottomSheet = StatefulBottomSheet(this)
            imageHelper = ProfileImageHelper(this)
            setupLastCustomer()
            setupLoginMenu()
            setUpGlobalValues()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            // A link that launched the activity is handled here; later links arrive through
            // onNewIntent.
            handleIntent(this.intent)
            // May change Constants.baseUrlType in test builds. setupLastCustomer has already read
            // that value when deciding whether to clear the password.
            setLoginType()
            init()
            notificationPermission()
            rememberMeListener()
            // Cleared after setup, in the same way onNewIntent clears it before handling a new
            // link.
            MyApplication.instance?.clearCameWithData()
        }
    }

    /**
     * Both the button and the close action finish the activity, so a rooted device cannot get past
     * this screen.
     */
    private fun rootPopup() {
       val bottomSheet = StatefulBottomSheet(this)

        bottomSheet.showError(
            text = getString(R.string.root_info_popup),
            buttonText = getString(R.string.quit),
            listener = { finish() },
            closeButtonListener = { finish() },
        )
    }

    /**
     * The bottom sheet is hidden while the notice shows, so the two do not overlap. After 5000 ms
     * the notice animates out and the sheet returns.
     */
    private fun showToast() {
        binding.bottomSheet.visibility = View.GONE
        binding.clUpdateToast.visibility = View.VISIBLE
        binding.clUpdateToast.startAnimation(animShow)
        // The update button opens the store listing through Core.openMarket.
        binding.updateToastLayout.btnUpdate.setOnClickListener(View.OnClickListener {
            core.openMarket(this)
        })
        Handler().postDelayed(Runnable {
            binding.clUpdateToast.startAnimation(animHide)
            binding.clUpdateToast.visibility = View.GONE
            binding.bottomSheet.visibility = View.VISIBLE
        }, 5000)
    }


    /**
     * Handles a link delivered to the already running activity. cameWithData is cleared first,
     * mirroring what onCreate does after its own handling.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        MyApplication.instance?.clearCameWithData()
        handleIntent(intent)
    }

    /**
     * Three cases, checked in order. A code/state pair goes to the token flow. An app link from
     * one of four hosts is stored and may jump straight home. A link from the web host opens
     * WebActivity. Any other intent only updates isShortcutsComing.
     */
    private fun handleIntent(intent: Intent?) {
        val code = intent?.data?.getQueryParameter("code")
        val state = intent?.data?.getQueryParameter("state")
        isShortcutsComing = intent?.getBooleanExtra("isShortcutsComing", false) ?: false
        // Both query parameters must be non-empty; a link carrying only one of them falls through
        // to the host checks.
        if (!code.isNullOrEmpty() && !state.isNullOrEmpty()) {
            // The online-sales path also sends productType and productSubType, which may be null.
            // This branch does not forward directPath or directQuery.
            if (intent?.data?.path.equals("/isbank/onlinesales")) {
                val loginHelper = LoginHelper(this)
                val productType: String? = intent?.data?.getQueryParameter("productType")
                val productSubType: String? = intent?.data?.getQueryParameter("productSubType")
                loginHelper.getToken(
                    code = code,
                    state = state,
                    productType = productType,
                    productSubType = productSubType,
                    isShortcutsComing = isShortcutsComing
                )

            } else {
                val loginHelper = LoginHelper(this)
                // Only the second known path sets channelType to 1. Every other path with code and
                // state passes null.
                val branchSaleFlag = intent?.data?.path.equals("/isbank/ahemobil")


                loginHelper.getToken(
                    code = code,
                    state = state,
                    channelType = if (branchSaleFlag) 1 else null,
                    directPath = directPath,
                    directQuery = directQuery,
                    isShortcutsComing = isShortcutsComing
                )
            }
        }
            else if (intent?.data?.host == "applinkuat.company.example" || intent?.data?.host == "applink.company.example"
                || intent?.data?.host == "deeplink-uat.insurer.example" || intent?.data?.host == "deeplink.insurer.example") {
                // A link from these hosts with no path changes nothing, and the stored path and
                // query remain in place.
                val path = intent.data?.path
            if (!path.isNullOrEmpty()) {
                // directPath and directQuery are overwritten here for every link with a path. A
                // link without a query clears the previous query.
                directPath = path
                directQuery = null

                // An absent query becomes "", so directQuery stays null instead of becoming an
                // empty string.
                val query = intent.data?.query ?: ""
                if (!query.isNullOrEmpty()) {
                    directQuery = query.lowercase()
                }


                // QueryParser decides, from the path and query, whether the target needs a
                // logged-in user.
                val parser = QueryParser(directPath, directQuery)
                val token = parser.parse()
                Log.d("DeepLink login status", token.doesItNeedLogin.toString())
                Log.d("DeepLink token", (MyApplication.instance?.mTokenResponse != null).toString())
                // A jump to HomeActivity happens only when the target needs no login and
                // MyApplication already holds a token. Otherwise the stored path and query wait
                // for the next getToken call.
                if (!token.doesItNeedLogin && MyApplication.instance?.mTokenResponse != null) {
                    val login = Intent(this, HomeActivity::class.java)
                    if (!directQuery.isNullOrEmpty())
                        login.putExtra("directQuery", directQuery)
                    if (!directPath.isNullOrEmpty())
                        login.putExtra("directPath", directPath)
                    // NEW_TASK together with CLEAR_TASK removes this screen from the back stack,
                    // so Back from home does not return to login.
                    login.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    if(isShortcutsComing){
                        login.putExtra("isShortcutsComing",true)
                    }
                    startActivity(login)
                }
            }
        } else if (intent?.data?.host == "web.company.example") {
            val loggedIntent = Intent(this, WebActivity::class.java)
            loggedIntent.putExtra("url", intent.data?.toString())
            loggedIntent.putExtra("title", "Bildirim")
            startActivity(loggedIntent)
        }
    }

    /**
     * Runs on each return to the screen. It re-applies the drawer lock and shows the bottom sheet
     * again if showToast or anything else left it hidden.
     */
    override fun onResume() {
        super.onResume()

        isTest()
        if (binding.bottomSheet.visibility != View.VISIBLE)
            binding.bottomSheet.visibility = View.VISIBLE
    }

    /**
     * Hides the remember switch when the saved-customer list is full, then applies the last
     * customer; a null last customer gives the new-user form.
     */
    private fun setupLastCustomer() {
        val customerPreferencesHelper = CustomerSharedPreferenceHelper(this)
        val isFull = customerPreferencesHelper.isFull
        if (isFull) {
            binding.sRemember.visibility = View.GONE
        }

        changeLoginType(customerPreferencesHelper.lastCustomer)

        // The welcome area and its arrow both open the saved-customer picker.
        binding.clWelcome.setOnClickListener {
            createCustomerListBottomSheet()
        }
        binding.ivWelcomeArrow.setOnClickListener {
            createCustomerListBottomSheet()
        }
    }

    /**
     * Empty fields are marked first. The result then depends on each field's error state, so an
     * error set by any other code also blocks login.
     */
    private fun isValidate(): Boolean {
        if (binding.etEgn.text.length == 0) {
            binding.etEgn.showErrorWithoutString()
        }
        if (binding.etPassword.text.length == 0) {
            binding.etPassword.showErrorWithoutString()
        }
        return !binding.etEgn.isThereError() && !binding.etPassword.isThereError()
    }

    @SuppressLint("ResourceType")
    fun init() {
        animShow = AnimationUtils.loadAnimation(this, R.anim.view_show)
        animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide)
        // Current time in whole seconds, the unit used by the stored updateDate.
        val currentUnixTimestamp =    Calendar.getInstance(
            Locale.getDefault()
        ).getTimeInMillis() / 1000
        // Seconds in seven days.
        val oneWeek = 604800

        val dateUpdatedOnDB = sharedHelper.updateDate!!
        // Example: a stored value of 1,700,000,000 gives an end of 1,700,604,800, and the check
        // runs only once the clock passes that.
        val endTimeUnix = dateUpdatedOnDB + oneWeek
        // Zero means no date has been stored yet, so the update check always runs. In both
        // branches the date is saved only when the callback passes true, which is also when the
        // notice is shown.
        if (dateUpdatedOnDB != 0L) {
            if (currentUnixTimestamp > endTimeUnix) {
                core.startUpdate(this) { isConnected ->
                    if (isConnected) {
                        showToast()
                        sharedHelper.updateDate = currentUnixTimestamp
                    }
                }
            }
        } else {
            core.startUpdate(this) { isConnected ->
                if (isConnected) {
                    showToast()
                    sharedHelper.updateDate = currentUnixTimestamp
                }
            }
        }
        setupBottomSheetListener()
        // The response is decided when the icon is tapped, not when it loads. Before any response
        // arrives, the tap only logs.
        binding.ivLoginNotification.setOnClickListener {
            notificationsResponse?.let { response ->
                if (response.isMainDevice == false) {
                    val message = response.message
                    DialogUtils.showErrorDialogWithoutButton(
                        this,
                        message ?: "This device is not authorized as the main device.",
                        null,
                        true,
                        "Tamam"
                    )
                } else {
                    val noficationsLogin = Intent(this, NotificationsActivity::class.java)
                    noficationsLogin.putExtra("isLogged", false)
                    startActivity(noficationsLogin) }
            } ?: run {
                // notificationsResponse null ise logla
                Log.e("LoginActivity", "Error: notificationsResponse is null")
            }
        }
        // The button is disabled before the request so it cannot be sent twice. Nothing in this
        // class enables it again.
        binding.btnLogin.setOnClickListener {

            if (isValidate()) {
                CommonUtils.hideKeyboard(this@LoginActivity, null)
                binding.btnLogin.isEnabled = false

                // The remember switch and any deep-link target stored by handleIntent travel with
                // the credentials.
                LoginHelper(this@LoginActivity).getToken(
                    username = binding.etEgn.text,
                    password = binding.etPassword.text,
                    isChecked = binding.sRemember.isChecked,
                    callback = LoginTokenCallback(this@LoginActivity),
                    directPath = directPath,
                    directQuery = directQuery,
                    isShortcutsComing = isShortcutsComing
                )
            }
        }
        binding.btnIsLogin.setOnClickListener {
            val isbank = Intent(this, IsLoginActivity::class.java)
            if(isShortcutsComing){
                isbank.putExtra("isShortcutsComing",true)
            }
            startActivity(isbank)
        }

        // Typing a non-empty value clears the error that isValidate set. Clearing the field does
        // not bring the error back.
        binding.etEgn.setWatcher(object : CustomTextChangedListener {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: String) {
                if (s.isNotEmpty()) {
                    if (binding.etEgn.isThereError())
                        binding.etEgn.hideError()
                }
            }
        })

        binding.etPassword.setWatcher(object : CustomTextChangedListener {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: String) {
                if (s.isNotEmpty()) {
                    if (binding.etPassword.isThereError())
                        binding.etPassword.hideError()
                }
            }
        })

        // Which branch runs depends on whether the show-text transformation is currently set. The
        // eye icon and the spoken announcement change together with the masking.
        binding.ivShowPass.setOnClickListener(View.OnClickListener {
            if (binding.etPassword.editText?.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                binding.etPassword.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivShowPass.setImageDrawable(ContextCompat.getDrawable(
                    this,
                        R.drawable.ic_eye
                ))
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end of the text.
                binding.etPassword.editText?.setSelection(binding.etPassword.editText?.text!!.length)
                binding.ivShowPass.talkbackSetSpeech(getString(R.string.password_hided))
            } else {
                binding.etPassword.editText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivShowPass.setImageDrawable(ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_eye_blue
                ))
                binding.etPassword.editText?.setSelection(binding.etPassword.editText?.text!!.length)
                binding.ivShowPass.talkbackSetSpeech(getString(R.string.password_showed))
            }
        })

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        // While the keyboard is open, the sheet becomes hideable with zero peek, the large header
        // is swapped for the compact one, and the scroll view is anchored below it. When the
        // keyboard closes, setInitialHeightAndHeader rebuilds the normal layout and peek.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

            if (isKeyboardVisible) {
                    bottomSheetBehavior.setHideable(true)
                bottomSheetBehavior.peekHeight = 0
                binding.llAheMobilHeader.visibility = View.GONE
                // Klavye açık olduğunda, scrollView'i top_icon_and_name'e sabitle
                binding.topIconAndName.visibility = View.VISIBLE
                val params = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = R.id.top_icon_and_name
                binding.scrollView.layoutParams = params
            } else {
                bottomSheetBehavior.setHideable(false)
                // Klavye kapalıyken orijinal davranışa dön
                setInitialHeightAndHeader()

            }
            // The insets are returned unchanged, so child views still receive them.
            insets
        }
        // In onCreate the views are not yet measured, so this first pass uses zero heights. The
        // layout listener registered by changeLoginType runs it again after layout.
        setBottomSheetPeekHeight()
        // Runs after setUpGlobalValues in onCreate, so the request already has the device id.
        getNotifications()

        binding.etPassword.editText?.contentDescription =
            getString(R.string.password)
        binding.etEgn.editText?.contentDescription =
            getString(R.string.customer_number_or_pid)
    }

    /**
     * Six tiles in a three-column grid. Each tile opens either an activity class or an external
     * link, and one uses a Lottie image instead of a drawable.
     */
    private fun setupLoginMenu() {
        binding.rvLoginMenu.layoutManager= GridLayoutManager(this, 3)
        val list = arrayListOf<IconAndTextModel>()
        list.add(
            IconAndTextModel(
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_sd),
                title = "Şifre Al",
                deeplink = CreatePasswordActivity::class.java,
                type = ImageTypeEnum.Image,
            )
        )
        list.add(
            IconAndTextModel(
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_kampanyalar),
                title = "Kampanyalar",
                deeplink = CampaignActivity::class.java,
                type = ImageTypeEnum.Image,
            )
        )
        list.add(
            IconAndTextModel(
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_chat_blue),
                title = "Acme Asistan",
                deeplink = ChatBotActivity::class.java,
                type = ImageTypeEnum.Lottie,
            )
        )
        list.add(
            IconAndTextModel(
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_onlinesatis),
                title = "Online Satış",
                link = "https://www.company.example/online-satis",
                type = ImageTypeEnum.Image,
            )
        )
        list.add(
            IconAndTextModel(
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_calculate),
                title = "Gelecek Planlama Araçları",
                deeplink = FuturePlanningToolsActivity::class.java,
                type = ImageTypeEnum.Image,
            )
        )
        list.add(
            IconAndTextModel(
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_bizeulasin),
                title = "Bize Ulaşın",
                deeplink = ContactUsActivity::class.java,
                type = ImageTypeEnum.Image,
            )
        )
        binding.rvLoginMenu.adapter = LoginMenuAdapter(list)
        binding.btnAppInfo.setOnClickListener {
            startActivity(
                Intent(this,  AppInfoActivity::class.java)
            )
        }
        // The campaign request is started once, while the menu is built.
        getCampaigns()
    }

    /**
     * Accessors over allCampaigns; getCampaigns writes through the setter and reads through the
     * getter.
     */
    fun getAllCampaigns(): List<ICampaign>? {
       return allCampaigns
    }

    fun setAllCampaigns(campaigns: List<ICampaign>?) {
        allCampaigns = campaigns
    }

    /**
     * Asks for a public emergency message for this device on channel 1. A dialog appears only when
     * the call succeeds and the body sets showMessage; failures are silently ignored.
     */
    fun getAlert() {
        val requestBody = GetEmergencyMessagePublicRequest().apply {
            this.deviceId = CommonUtils.getDeviceId(this@LoginActivity).toString()
            this.channel = 1
        }
        ApiClient.clientPublic?.create(ApiInterface::class.java)?.getEmergencyMessage(requestBody)
            ?.let { call ->
                call.RequestBuilder(this@LoginActivity, object : Callback<GetEmergencyMessagePublicResponse> {
                    override fun onResponse(
                        call: Call<GetEmergencyMessagePublicResponse>,
                        response: Response<GetEmergencyMessagePublicResponse>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                val body = response.body() ?: return
                                if (body.showMessage) {
                                    // A null message content is shown as an empty dialog, not
                                    // skipped.
                                    DialogUtils.createAlertDialog(this@LoginActivity, body.messageContent.orEmpty())
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetEmergencyMessagePublicResponse>, t: Throwable) {}
                })
            }
    }


    /**
     * Requests only active campaigns, and passes itself as the refresh listener so RequestBuilder
     * can repeat the request.
     */
    private fun getCampaigns() {
         val requestBody = GetCampaignRequest()
        requestBody.onlyActive =true
        ApiClient.clientPublic?.create(ApiInterface::class.java)
            ?.getCampaignsPublic(requestBody)?.let {
                it.RequestBuilder(this,object : Callback<GetCampaignResponse>{
                    override fun onResponse(
                        call: Call<GetCampaignResponse>,
                        response: Response<GetCampaignResponse?>
                    ) {
                        if (response.isSuccessful && response.body()?.success!!) {
                            // A missing list is stored as empty, so the campaign card is hidden
                            // instead of showing an empty pager.
                            setAllCampaigns(response.body()?.campaignList?.toMutableList() ?: mutableListOf())
                            // The size check also keeps offscreenPageLimit at 1 or more, which
                            // ViewPager2 requires for any value other than its default.
                            if ((getAllCampaigns()?.size ?: 0)> 0) {
                                val viewPagerAdapter = ViewPagerAdapter(this@LoginActivity)
                                 for (i in 0 until getAllCampaigns()!!.size) {
                                     viewPagerAdapter.addFragment(
                                         CampaignsFragment.newInstance(
                                             getAllCampaigns()!![i]

                                         )
                                     )
                                 }

                                // State saving is turned off because the adapter is rebuilt from
                                // each response. The page limit equal to the campaign count keeps
                                // every page alive.
                                binding.chartViewPager.setSaveEnabled(false)
                                binding.chartViewPager.adapter = viewPagerAdapter
                                binding.chartViewPager.offscreenPageLimit =
                                    getAllCampaigns()!!.size

                                binding.chartViewPager.registerOnPageChangeCallback(CampaignPageChangeCallback())
                                binding.wormDotsIndicator.setViewPager2(binding.chartViewPager)
                            } else {
                                binding.cvCampaigns.visibility = View.GONE
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetCampaignResponse?>, t: Throwable) {

                    }

                },   refreshListener = {
                    getCampaigns()
                })
            }

    }


    /**
     * Ties the alpha of constraintLayout4 to the sheet's slide offset. For example, 0.0 while
     * collapsed makes it transparent and 1.0 while expanded makes it opaque.
     */
    private fun setupBottomSheetListener() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Log.d("slideLogin",slideOffset.toString())
                binding.constraintLayout4.setAlpha(slideOffset)
            }
        })
    }

    private fun showBottomWithAnim() {
        val bottomSheetBehavior = BottomSheetBehavior.from(
            binding.bottomSheet
        )
        Log.d("loginPekk 2", bottomSheetBehavior.peekHeight.toString())
        bottomSheetBehavior.peekHeight = 0

       animBottomSheet  = ValueAnimator.ofInt(0, peekHeight)
        Log.d(
                "setKeyboardListener",
            "açıldı $peekHeight"
        )
        animBottomSheet?.addUpdateListener{

            if (binding.bottomSheet.visibility !=   View.VISIBLE) {
                val animatedValue = it.animatedValue as Int
                if (animatedValue > 10) {
                    Log.d("setKeyboardListener", "açıldı")
                    binding.bottomSheet.visibility = View.VISIBLE
                }

            }
                bottomSheetBehavior.peekHeight = it.animatedValue as Int
        }
        animBottomSheet?.setDuration(500)
        animBottomSheet?.start()
    }


    /**
     * The brand is upper-cased with the English locale, so the device language cannot change its
     * letters. Example: brand "abc" and model "X1" give "ABC X1".
     */
    private fun setUpGlobalValues() {
        MyApplication.instance?.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        MyApplication.instance?.deviceModel = Build.BRAND.uppercase(Locale.ENGLISH) + " " + Build.MODEL
    }

    /**
     * The camera opens only if some app can handle the capture intent. The image-options sheet is
     * dismissed either way.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
        }
        statefulBottomSheet!!.dialog!!.controlledDismiss()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without an output location, the camera returns a small bitmap under the "data" extra,
        // and that bitmap is what gets shown and saved.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            val bundle = data?.extras
            val file = bundle?.get("data") as Bitmap

            // The photo is saved under the selected customer's pid, or under an empty pid when
            // there is none.
            val pid = selectedCustomer?.pid
            // Both avatars update at once. The loading dialog stays open until the photo save has
            // completed.
            GlobalScope.launch(Dispatchers.Main) {
                val loadingDialog =
                    DialogUtils.createLoadingDialog(this@LoginActivity, true)
                Glide.with(this@LoginActivity)
                    .load(file)
                    .circleCrop()
                    .into(binding.imageView21)
                Glide.with(this@LoginActivity)
                    .load(file)
                    .circleCrop()
                    .into(binding.ivAvatarTop)


                imageHelper?.saveProfileImage(pid ?: "", file)!!.await()
                loadingDialog.dismiss()
            }
        }
        // A gallery result is decoded from its content URI. The use block closes the stream after
        // decoding.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            val imageUri = data.data
            if (imageUri != null) {
            val inputStream = contentResolver.openInputStream(imageUri)
                val pid = selectedCustomer?.pid
                val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) }
                GlobalScope.launch(Dispatchers.Main) {
                    val loadingDialog =
                        DialogUtils.createLoadingDialog(this@LoginActivity, true)
                    Glide.with(this@LoginActivity)
                        .load(bitmap)
                        .circleCrop()
                        .into(binding.imageView21)
                    Glide.with(this@LoginActivity)
                        .load(bitmap)
                        .circleCrop()
                        .into(binding.ivAvatarTop)
                    Log.d("LoginActivity ", "started")

                    val  issaved = imageHelper?.saveProfileImage(pid ?: "", bitmap!!)!!.await()
                    Log.d("LoginActivity issaved:", "$issaved ")
                    Log.d("LoginActivity pid:", "${MyApplication.instance?.pid} ")
                    loadingDialog.dismiss()
            Log.d("LoginActivity ", "ended")
                }
            }
        }
    }
    /**
     * Opens a picker limited to images; the result comes back under PICK_IMAGE.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, PICK_IMAGE)
        statefulBottomSheet!!.dialog!!.controlledDismiss()
    }

    /**
     * Only reachable from the image options, which changeLoginType wires only when a customer is
     * selected. Both avatars go back to the default only if the helper reports a deletion; the
     * sheet is dismissed in either case.
     */
    private fun deletePhoto() {
        if (imageHelper!!.deletePhoto(selectedCustomer!!.pid)) {
            Glide.with(this@LoginActivity).load(R.drawable.ic_profile_man).circleCrop().into(
                binding.imageView21
            )
            Glide.with(this@LoginActivity).load(R.drawable.ic_profile_man).circleCrop().into(
                binding.ivAvatarTop
            )

            }
        statefulBottomSheet!!.dialog!!.controlledDismiss()
    }

    /**
     * showCustom returns the inflated content. Its parent view carries the BottomSheetBehavior,
     * which is forced to expanded so the whole list is visible.
     */
    private fun createCustomerListBottomSheet() {
        val bottomSheet = statefulBottomSheet!!.showCustom(R.layout.bottom_sheet_saved_customer)
        val rvSavedCustomerList = bottomSheet.findViewById<RecyclerView>(R.id.rv_saved_customer_list)
        val ivCloseCustomerList = bottomSheet.findViewById<ImageView>(R.id.iv_bs_saved_customer_close)

        ivCloseCustomerList.talkbackSetSpeech("Kapat")

        // Çekmeceyi genişletmek için kodunuz
        val parent = bottomSheet.parent
        val behavior = BottomSheetBehavior.from(parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        ivCloseCustomerList.setOnClickListener {
            statefulBottomSheet?.hide()
        }
        rvSavedCustomerList?.layoutManager = LinearLayoutManager(this)
        // The adapter receives the saved customers and the current selection. Picking one re-runs
        // changeLoginType and closes the sheet.
        rvSavedCustomerList?.adapter = SavedCustomerAdapter(CustomerSharedPreferenceHelper(this).checkedCustomerList, selectedCustomer,
            object : CustomerTypeChangedListener {
                override fun onChangeCustomerType(selectedCustomer: CustomerModel?) {
                    changeLoginType(selectedCustomer)
                    statefulBottomSheet?.hide()
                }
            })
    }
    /**
     * Switches the form between the new-user state (null) and a saved customer. It ends by
     * queueing a layout pass, because the form's height changes.
     */
    private fun changeLoginType(selectedCustomer: CustomerModel?) {
        if (selectedCustomer == null) {
            this@LoginActivity.selectedCustomer = null
            binding.tvCustomerName.text = getString(R.string.new_user)
            binding.tvNameTop.text = getString(R.string.new_user)
            // The password is cleared only when the base URL is the production one; other
            // environments keep what was typed.
            if(Constants.baseUrlType == BaseUrlType.Prod){
                binding.etPassword.editText?.setText("")
                binding.etPassword.editText?.clearFocus()
            }
            binding.groupUsername.visibility = View.VISIBLE
            binding.imageView21.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_profile_man
                )
            )
            binding.ivAvatarTop.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_profile_man
                )
            )
            // With no customer selected, tapping the avatar opens the customer picker instead of
            // photo options.
            binding.imageView21.setOnClickListener {
                createCustomerListBottomSheet()
            }
            binding.etEgn.setText("")
            binding.sRemember.isChecked = false
        } else {
            this@LoginActivity.selectedCustomer = selectedCustomer

            binding.tvCustomerName.text = this@LoginActivity.selectedCustomer?.name
            binding.tvNameTop.text = this@LoginActivity.selectedCustomer?.name
            binding.groupUsername.visibility = View.GONE
            // The stored photo is looked up by pid; when none exists, the default icon is used for
            // both avatars.
            val profileImage = imageHelper!!.getProfileImage(selectedCustomer.pid)

                if (profileImage != null) {
                    Glide.with(this@LoginActivity)
                        .load(profileImage)
                        .circleCrop()
                        .into(binding.ivAvatarTop)
                    Glide.with(this@LoginActivity)
                        .load(profileImage)
                        .circleCrop()
                        .into(binding.imageView21)
                }else{
                    Glide.with(this@LoginActivity)
                        .load(R.drawable.ic_profile_man)
                        .circleCrop()
                        .into(binding.imageView21)

                    Glide.with(this@LoginActivity)
                        .load(R.drawable.ic_profile_man)
                        .circleCrop()
                        .into(binding.ivAvatarTop)
                }

            // With a customer selected, tapping the avatar offers camera, gallery and delete.
            // Delete is offered only when a photo exists at the time of the tap.
            binding.imageView21.setOnClickListener {
                statefulBottomSheet!!.showImageOptions(
                    cameraListener =  View.OnClickListener {
        dispatchTakePictureIntent() },
                    galleryListener =  View.OnClickListener { openGallery() },
                    deleteListener =  View.OnClickListener { deletePhoto() },
                    isDeletable = imageHelper!!.photoExist(this@LoginActivity.selectedCustomer!!.pid)
                )
            }
            // The id field is filled with the pid even though its group is hidden, so login sends
            // the saved customer's id.
            binding.etEgn.setText(selectedCustomer.pid)
            binding.sRemember.isChecked = true
        }
        changeListener()
    }

    /**
     * Picks the large or the compact header from measured heights, and sets the sheet's peek to
     * match. It runs posted, so measurements exist.
     */
    private fun setInitialHeightAndHeader() {
        binding.root.post{
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenHeight = displayMetrics.heightPixels
            val currentDensity = displayMetrics.density
            // Example at density 3.0: 160 dp is 480 px and the fixed header of 52 dp is 156 px.
            val topIconAndNameMinsHeight = (160 * currentDensity).toInt()
            // The smaller of the scroll view and the card is used, so a clipped scroll view counts
            // only its visible height.
            val cardViewHeight = minOf(binding.scrollView.measuredHeight, binding.constraintCardView.measuredHeight)
            val headerHeight = (52 * currentDensity).toInt() // Header'ın sabit yüksekliği
            val distanceBetweenHeadAndScrollViewBottom = binding.llAheMobilHeader.measuredHeight + cardViewHeight + headerHeight
            // Example: a screen of 2400 px, a large header of 200 px and a card of 1000 px leave
            // 2400 - 1356 = 1044 px, which is at least 480, so the large header is kept and the
            // peek is 480 px.
            if (screenHeight - distanceBetweenHeadAndScrollViewBottom >= topIconAndNameMinsHeight) {
                binding.llAheMobilHeader.visibility = View.VISIBLE
                binding.topIconAndName.visibility = View.GONE
                val params = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = R.id.ll_ahe_mobil_header
                binding.scrollView.layoutParams = params
                selectedPeekHeight = topIconAndNameMinsHeight
            } else {
                binding.llAheMobilHeader.visibility = View.GONE
                binding.topIconAndName.visibility = View.VISIBLE
                val params = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams
                params.topToBottom = R.id.top_icon_and_name
                binding.scrollView.layoutParams = params
                // Example at density 3.0: the gap is 102 px. With a screen of 1600 px, a compact
                // header of 300 px and a card of 1000 px, the peek becomes min(1600 - 1402, 480) =
                // 198 px.
                val sabitBosluk = 34 * currentDensity // Üst taraftaki sabit boşluk, ihtiyaç duyuldukça ayarlanabilir
                val headerHeight = (sabitBosluk + binding.topIconAndName.measuredHeight + cardViewHeight).toInt()
                selectedPeekHeight = minOf(screenHeight - headerHeight, topIconAndNameMinsHeight)
            }
            val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
            bottomSheetBehavior.peekHeight = selectedPeekHeight
        }
    }

    /**
     * Example: a root of 2000 px and a card of 1200 px give a peekHeight of 400. In
     * changeListener, the posted setInitialHeightAndHeader then overwrites the behavior's peek
     * with selectedPeekHeight.
     */
    private fun setBottomSheetPeekHeight() {
        val bottomSheetBehavior = BottomSheetBehavior.from(
            binding.bottomSheet
        )
        peekHeight = binding.rootView.measuredHeight / 2 - binding.cardViewLogin.measuredHeight/2
        bottomSheetBehavior.peekHeight = peekHeight
        Log.d("loginPekk",bottomSheetBehavior.peekHeight.toString())
        val layoutParams: ViewGroup.LayoutParams =  binding.llBottomLoginMenu.getLayoutParams()
        // When the root view already spans the display height, no status bar is subtracted;
        // otherwise its height is.
        val displayHeight = if (getRootHeight() == binding.rootView.measuredHeight)0 else getStatusBarHeight()
            // Example: a display of 2400 px, no status bar deduction and a constraintLayout4 of
            // 300 px give 2100 plus 8.toPx().
            layoutParams.height = getRootHeight() - (displayHeight + binding.constraintLayout4.measuredHeight) + 8.toPx()

        binding.llBottomLoginMenu.setLayoutParams(layoutParams)
    }

    /**
     * Reads the platform's status_bar_height dimension by name, and returns 0 if the platform does
     * not define it.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Height of the default display in pixels, from its current metrics.
     */
    private fun getRootHeight(): Int {
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return metrics.heightPixels
    }
    /**
     * Adds a one-shot layout listener; it removes itself first, so each changeLoginType call
     * produces exactly one re-measure.
     */
    private fun changeListener() {
        val vto: ViewTreeObserver = binding.cardViewLogin.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.cardViewLogin.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setBottomSheetPeekHeight()
                setInitialHeightAndHeader()
                val customerPreferencesHelper = CustomerSharedPreferenceHelper(this@LoginActivity)
                val isFull = customerPreferencesHelper.isFull
                // INVISIBLE keeps the switch's space, unlike GONE in setupLastCustomer, so the
                // measured layout does not shift.
                if (isFull) {
                    binding.sRemember.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * The drawer can be opened only in test builds; otherwise it is locked closed.
     */
    private fun isTest() {
        if (Constants.isTest)
            this.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        else
            this.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Fetches page 1, with up to 100 items, of notifications for the last saved customer's pid,
     * which may be null, and this device. The request is authorised with the stored notification
     * token as a Basic header.
     */
    private fun getNotifications() {
        val token = FlagSharedHelper(this).notificationToken
        val sharedPreferenceHelper =
            CustomerSharedPreferenceHelper(this)
        val request = GetNotificationsRequest()
        request.pid = sharedPreferenceHelper.lastCustomer?.pid
        request.deviceId = MyApplication.instance?.deviceId
        request.createdDate = BottomSheetUtil.getDateRangeValue(12).startDate
        request.pageSize = 100
        request.pageNumber = 1
        request.fromDevice = true

        // Create a custom Map for the headers
        val customHeaders = mutableMapOf(
            "Authorization" to "Basic $token"
        )

        ApiClient.clientCustomParameters(customHeaders)?.create(ApiInterface::class.java)?.getNotificationsFromDevice(
            request
        )?.let { call ->
            call.RequestBuilder(
                this,
                object : Callback<GetNotificationsResponse> {
                    override fun onResponse(
                        call: Call<GetNotificationsResponse>,
                        response: Response<GetNotificationsResponse>
                    ) {
                        // The body is stored before the success check, so a failed response still
                        // sets the value the notification icon reads.
                        notificationsResponse = response.body()
                        if (response.isSuccessful && response.body()?.success!!) {
                            if (response.body()!!.notifications != null && response.body()!!.notifications!!.isNotEmpty()) {
                                MyApplication.instance?.mGetNotificationsDeviceResponse = response.body()
                               // Only items with wasRead equal to false count; null counts as
                               // read. Example: 5 notifications with 2 unread show the badge "2".
                               val notificationBadgeCount=         response.body()!!.notifications!!.filter {
                                   it.wasRead == false
                               }.size
                                if(notificationBadgeCount > 0){
                                    binding.notificationBadgeTextLogin.visibility = View.VISIBLE
                                    binding.notificationBadgeTextLogin.text =
                                        "$notificationBadgeCount"
                                }else{
                                    binding.notificationBadgeTextLogin.visibility = View.GONE
                                }

                            }else{
                                binding.notificationBadgeTextLogin.visibility = View.GONE
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetNotificationsResponse>, t: Throwable) {
                    }
                }
            )
        }
    }
    /**
     * Only test builds restore the stored environment. valueOf requires the stored name to match
     * an enum constant exactly.
     */
    private fun setLoginType() {
        if (Constants.isTest) {
            val environment = sharedHelper.urlType
            environment?.let {   Constants.baseUrlType  = BaseUrlType.valueOf(it) }

        }
    }

    /**
     * Does nothing once notifications are enabled. Otherwise, if the use case allows a prompt on
     * this screen, it either requests the system permission or shows a sheet that opens the
     * settings.
     */
    private fun notificationPermission() {
        if (notificationPermissionHelper == null) {
            notificationPermissionHelper = NotificationPermissionHelper()
        }

        // Bildirimlerin açık olup olmadığını kontrol et
        if (notificationPermissionHelper!!.notificationIsEnabled(this)) {
            // Bildirimler açık, diyalog göstermeye gerek yok
            return
        }

        val notificationPermissionUseCase = NotificationPermissionUseCase(this)
        if (notificationPermissionUseCase.isShowNotificationPopupLoginScreen()) {
            // Until the default prompt has been shown, the system permission is requested, but
            // only when it is not already granted.
            if (!notificationPermissionUseCase.isShowedDefaultNotifPermissionPopup()) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS), 100
                    )
                }
            } else {
                // A fresh sheet replaces the field, so later dismissals through the field act on
                // this instance.
                statefulBottomSheet = StatefulBottomSheet(this)
                statefulBottomSheet!!.showOption(
                    text = getString(R.string.ahemobil_notification_info_message),
                    positiveListener = {
                        notificationPermissionHelper!!.openNotificationSettings(this)
                        statefulBottomSheet?.dialog.controlledDismiss()
                    },
                    negativeListener = {
                        statefulBottomSheet?.dialog.controlledDismiss()
                    },
                    positiveButtonText = getString(R.string.permission_grant),
                    negativeButtonText = getString(R.string.maybe_later)
                )
            }
        }


    }
    /**
     * Only announces the new switch state to accessibility services. The checked value itself is
     * read when login starts.
     */
    private fun rememberMeListener() {
    binding.sRemember.setOnClickListener {
        if (binding.sRemember.isChecked) {
            binding.sRemember.talkbackSetSpeech(getString(R.string.remember_user_description_open))
        } else {
            binding.sRemember.talkbackSetSpeech(getString(R.string.remember_user_description_close))
        }
    }
}
}
