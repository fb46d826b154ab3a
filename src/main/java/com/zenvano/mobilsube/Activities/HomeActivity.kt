/*
 * Drives the home screen after login by loading the main-page data, from MyApplication's cache or
 * by request, into the overview list, the total-savings figure and a two-page chart pager. It then
 * starts follow-up requests for consent status, personalized offers, contribution suggestions,
 * notifications, email contacts, device registration and the profile image. Shared state lives on
 * MyApplication.instance, so setupViews needs mGetMainPageDataResponse to be set, and initView
 * calls it directly only when that data is already cached. directControl turns
 * directPath/directQuery extras into navigation to another screen or to an eligible-product sheet,
 * and removes those extras so the same link is not followed twice. Retrofit calls go through
 * RequestBuilder, several of them with separate callback classes that receive this activity and a
 * loading dialog.
 */
package com.zenvano.mobilsube.Activities

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Core.Core
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.OnBoardingActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.RoboMenuActivity
import com.zenvano.mobilsube.Fragments.HalfPieFragment
import com.zenvano.mobilsube.Fragments.LineChartFragment
import com.zenvano.mobilsube.Fragments.PrimaryDeviceBottomSheetFragment
import com.zenvano.mobilsube.Fragments.RateBottomSheetFragment
import com.zenvano.mobilsube.Fragments.SpecialOffersFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.CustomerSharedPreferenceHelper
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.Utils.ExtensionFunctions.stringToDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.ProfileImageHelper
import com.zenvano.mobilsube.Utils.RoboControlenum
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.StringParserUtils
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.commonModels.RatingInfo
import com.zenvano.mobilsube.data.dto.enums.CameWithDataEnum
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ContributionPopupEnum
import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.enums.IntentCodesEnum
import com.zenvano.mobilsube.data.dto.enums.KvkkState
import com.zenvano.mobilsube.data.dto.enums.QuestionType
import com.zenvano.mobilsube.data.dto.enums.SingleSessionKeysEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerVerifyStatusEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerContactsVerifyStatusRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetProfileImageRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetProfileImageResponse
import com.zenvano.mobilsube.data.dto.models.Main.AdditionalContributionPopupRequest
import com.zenvano.mobilsube.data.dto.models.Main.CustomerDevice
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetPersonelOfferRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPersonelOfferResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersResponse
import com.zenvano.mobilsube.data.dto.models.Main.KvkkPopupRequest
import com.zenvano.mobilsube.data.dto.models.Main.KvkkPopupResponse
import com.zenvano.mobilsube.data.dto.models.Main.OfferedProduct
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsRequest
import com.zenvano.mobilsube.data.dto.models.notification.GetNotificationsResponse
import com.zenvano.mobilsube.data.dto.models.person.GetRatingRequest
import com.zenvano.mobilsube.data.dto.models.person.GetRatingResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityHomeBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.FastAccessProductsAdapter
import com.zenvano.mobilsube.presentation.Adapters.HomePageAdapter
import com.zenvano.mobilsube.presentation.Adapters.ViewPagerAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView
import com.zenvano.mobilsube.presentation.ui.CustomViews.WormIndicator.DotsContentModel
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.IncomingShiftActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.NotificationsActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileAddressContactActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileCreditCardActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileDeviceActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileEduOccuActvity
import com.zenvano.mobilsube.presentation.ui.pages.activities.ProfileIdentityActivity
import com.zenvano.mobilsube.presentation.ui.pages.activities.UserInfoCard
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Home screen activity; its own views come from ActivityHomeBinding, while the bottom navigation
 * is reached through baseBinding and by id lookups.
 */
class HomeActivity : MenuBaseActivity() {

    /**
     * Assigned in onCreate, and every method that touches the home views relies on that having
     * run.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Assigned in initView. Until then it is null, so shouldShowPrimaryDevicePopup reads a stored
     * date of 0 and returns true, and setLastKvkkUpdateDate stores nothing.
     */
    private var sharedHelper: FlagSharedHelper? = null
    /**
     * Last successful body from changeKvkkStatus, kept only when the server reports success ==
     * true.
     */
    private var mPersonQuestionRegisterResponse: PersonQuestionRegisterResponse? = null
    /**
     * State of the button pressed in the dialog from createDialogForKvkk, set in its click
     * listener just before being sent as the permission answer.
     */
    private var kvkkPopupState: KvkkState? = null
    /**
     * These three questions are picked by questionId from getKvkkState's response.
     * changeKvkkStatus dereferences the first two with !!, so it needs getKvkkState to have filled
     * them first.
     */
    private var mKvkkBilgilendirmeQuestion: PersonQuestion? = null
    private var mKvkkIzinQuestion: PersonQuestion? = null
    private var mKvkkSaglik: PersonQuestion? = null
    /**
     * Date string parsed by getKvkkState through stringToDate. Null or empty means no earlier
     * update is known, and getKvkkState then shows the dialog without any waiting period.
     */
    private var lastUpdateDateForKvkkFromSharedPref: String? = null
    /**
     * Set true in onStop and cleared in onResume, so onResume refreshes notifications only on a
     * return from the stopped state, not on the first start.
     */
    private var isStoppedActivity=false

    /**
     * Shared Core instance used for the in-app review in getRatings; addUpdateDevice creates a
     * fresh Core for each token request.
     */
    private val core : Core = Core()

    /**
     * Created on first use and then reused by setUserImage to read the cached profile image for
     * the pid.
     */
    internal val imageHelper by lazy{
        ProfileImageHelper(this)
    }

    /**
     * Launcher for the notifications screen. The badge is refetched only when that screen finishes
     * with IntentCodesEnum.NOTIF_BACK; other result codes leave it unchanged.
     */
    private val notificationScreenActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == IntentCodesEnum.NOTIF_BACK.code){
            getNotifications()
        }
    }

    /**
     * Whatever the result, the bottom navigation is shown again, and then the primary-device sheet
     * may be offered.
     */
    val startForResultPassChange = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        baseBinding.bottomNavigationBase.visibility = View.VISIBLE
        // True only when the token response says isMainDevice == false; a missing token response
        // or a null flag gives false, so no sheet is shown.
        val isShowPrimaryDevice = MyApplication.instance?.mTokenResponse?.isMainDevice?.not() ?: false
        // The sheet is skipped once FlagSharedHelper.primaryDeviceQuestion is set, and otherwise
        // still needs the one-week rule in shouldShowPrimaryDevicePopup to pass.
        if(isShowPrimaryDevice && !FlagSharedHelper(this).primaryDeviceQuestion){
            if(shouldShowPrimaryDevicePopup()) {
                // Shown after a 1500 ms delay with the isChecked value from the launching intent.
                // Any exception from show is caught and dropped, so the sheet simply does not
                // appear.
                Handler().postDelayed({
                    try {
                        PrimaryDeviceBottomSheetFragment(isChecked).show(
                            supportFragmentManager,
                            "PrimaryDeviceBottomSheetFragment"
                        )
                    }catch (ex:Exception){}
                }, 1500)
            }
        }
    }

    /**
     * Null unless the launching intent carries an "isChecked" extra, so null stands for "no extra
     * given" as distinct from false.
     */
    var isChecked:Boolean? = null

    /**
     * Inflates the layout and records two launch inputs, the isChecked extra and the external
     * channel; data loading is done in initView.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        Log.d("TAG", "onCreate: ")
        // The extras check keeps isChecked null when the key is absent, because getBooleanExtra
        // alone would turn absence into false.
        if (intent?.extras?.get("isChecked") != null)
            isChecked = intent.getBooleanExtra("isChecked",false)

        // A non-blank externalChannel in the token response is recorded as ISCEP came-with data; a
        // blank or null value records nothing. The OSProductSelectActivity links in directControl
        // write the same key.
        MyApplication.instance?.mTokenResponse?.externalChannel?.let { ecData->
            if(ecData.isNotBlank()){
                MyApplication.instance?.setCameWithData(CameWithDataEnum.ISCEP, ecData)
            }
        }
    }

    /**
     * Handles an intent delivered to this running instance. "refresh" reloads the page and reruns
     * routing, and "directControl" only reruns routing.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A missing intent or missing extras count as no refresh, and getBoolean also gives false
        // when the key is absent.
        var isRefresh = false
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                isRefresh = extras.getBoolean("refresh")
            }
        }

        if (isRefresh) {
            // setIntent is needed because initView and directControl read the activity's intent
            // property; without it they would still see the old intent and its extras.
            setIntent(intent)
            initView()
            directControl()
        }

        // When both "refresh" and "directControl" are true, directControl runs a second time, but
        // by then the first run has already removed directPath and directQuery from the intent.
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                val control = extras.getBoolean("directControl")

                if (control) {
                    setIntent(intent)
                    directControl()
                }
            }
        }
    }

    /**
     * Starts the home-screen loads. With no cached main-page data it requests that data; with
     * cached data it builds the views and follows any deep link at once. The remaining requests
     * (BES data, email, notifications and device registration) run in both cases.
     */
    override fun initView() {
        if (MyApplication.instance?.mGetMainPageDataResponse == null) {
            // A "refresh" launch also clears the bottom navigation menu before the new main-page
            // request is made.
            if (intent.getBooleanExtra("refresh", false)) {
                clearBottomNavigationMenu()
            }
            getMainPage()
        } else {
            setupViews()
            directControl()
        }

        // Requested only while MyApplication holds no result, so it is fetched once for as long as
        // that cache lasts; a failure ends this activity through getDefaultError.
        if(MyApplication.instance?.mGetBesMainPageData == null){
            getBesMainPageData()
        }

        getEmail()

        getNotifications()

        addUpdateDevice()

        // Two FlagSharedHelper instances are created: one is kept in sharedHelper, and the other
        // is used only for the what's-new check.
        sharedHelper = FlagSharedHelper(this)
        // The what's-new onboarding opens while its flag is not yet set, and never while
        // Constants.isTest is true.
        if (!FlagSharedHelper(this).getWhatsNew() && !Constants.isTest) {
            val i = Intent(this@HomeActivity, AppOnBoardingActivity::class.java)
            i.putExtra("isWhatsNew", true)
            startActivity(i)
        }

        // An "isClearBottomMenu" extra resets the bottom menu to its home icon; an absent extra
        // counts as false.
        if(intent.getBooleanExtra("isClearBottomMenu",false)){
            clearBottomSetHomeIcon()
        }
    }

    // KVKK BİLGİLENDİRME GÖSTERME
    private fun kvkkStateControl(){
        // Asks the server which consent sheet to show. showInfo == true wins: the info sheet
        // opens, and its OK button leads on to the consent sheet. Otherwise showPopup == true
        // opens the consent sheet alone. Null flags, a null body or a failed call show nothing.
        val request = KvkkPopupRequest(MyApplication.instance?.pid,false)

        val call = ApiClient.client?.create(ApiInterface::class.java)?.getKvkkkStatus(request)
        call?.RequestBuilder(this,object : Callback<KvkkPopupResponse>{
            override fun onResponse(
                call: Call<KvkkPopupResponse>,
                response: Response<KvkkPopupResponse>
            ) {
                response.body()?.let {
                    if(it.showInfo== true) {
                        showKvkkInfo()
                    }else{
                        if (it.showPopup== true){
                            showContactAllowInfo()
                        }
                    }
                }
            }

            // A failed call shows nothing and is not repeated here.
            override fun onFailure(call: Call<KvkkPopupResponse>, t: Throwable) {
            }

        })

    }

    /**
     * Full-height sheet with the info text and a checkbox. The OK button starts disabled and gray,
     * is enabled in blue when the box is ticked, and is disabled again when it is unticked.
     */
    private fun showKvkkInfo() {
        val sheet = StatefulBottomSheet(this)
        val view = sheet.showCustomFullExpand(R.layout.bottom_sheet_kvkk_info)
        val kvkkInfoText = view.findViewById<TextView>(R.id.bottom_sheet_kvkv_info_kvk_text)
        val kvkkInformation = resources.getString(R.string.kvkk_information)
        val kvkkInformationHtml = String.format(kvkkInformation)
        kvkkInfoText.setHtmlText(kvkkInformationHtml)
        val okBtn = view.findViewById<Button>(R.id.bottom_sheet_kvkv_info_btn_ok)
        okBtn.isEnabled = false
        val kvkkInfoCheckBox = view.findViewById<CheckBox>(R.id.bottom_sheet_kvkv_info_checkbox)
        kvkkInfoCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                okBtn.background = ContextCompat.getDrawable(this,R.drawable.bg_blue)
                okBtn.isEnabled = true

                // The click listener is set again each time the box is ticked; the latest one
                // replaces the earlier, so one tap saves the flag once.
                okBtn.setOnClickListener {
                    // Stores KVK_BILGILENDIRME with answer "E", closes this sheet and opens the
                    // consent sheet.
                    this.saveFlag("KVK_BILGILENDIRME")
                    sheet.dialog?.controlledDismiss()
                    showContactAllowInfo()
                }

            } else {
                okBtn.background = ContextCompat.getDrawable(this,R.drawable.bg_gray)
                okBtn.isEnabled = false
            }
        }

    }

    /**
     * Consent sheet with accept and reject buttons. Either choice calls kvkRequest and then stores
     * KISISELVERI through saveFlag, "E" for accept and "H" for reject, before the sheet closes.
     */
    private fun showContactAllowInfo() {
        val sheet = StatefulBottomSheet(this)
        // setCancelable(true) lets the user close the sheet without pressing either button.
        sheet.dialog!!.setCancelable(true)
        sheet.showOption(
            "Kişisel verilerimin “Veri Sorumlusu” Örnek Sigorta Şirketi " +
                    "tarafından aydınlatma metninde belirtildiği şekilde toplanmasına, işlenmesine ve " +
                    "yurtiçi ve yurtdışındaki kurum ve kuruluşlara aktarılmasına açık rıza gösteriyorum.",
            {
                kvkRequest()
                this.saveFlag("KISISELVERI")
                sheet.dialog.controlledDismiss()
            },
            {
                kvkRequest()
                this.saveFlag("KISISELVERI", false)
                sheet.dialog.controlledDismiss()
            },
            "Kabul Ediyorum",
            "Kabul Etmiyorum")
    }

    /**
     * Calls the same status endpoint as kvkkStateControl, but with true in both flag positions.
     * The body is not read; only an unsuccessful response or a failed call is shown, as an error
     * dialog.
     */
    private fun kvkRequest() {
        val request = KvkkPopupRequest(MyApplication.instance?.pid,true,true)
        ApiClient.client?.create(ApiInterface::class.java)?.getKvkkkStatus(request)
            ?.RequestBuilder(this,object : Callback<KvkkPopupResponse>{
                override fun onResponse(call: Call<KvkkPopupResponse>,response: Response<KvkkPopupResponse>) {
                    if (!response.isSuccessful) {
                        DialogUtils.showErrorDialog(this@HomeActivity, response.message())
                    }
                }
                override fun onFailure(call: Call<KvkkPopupResponse>, t: Throwable) {
                    DialogUtils.showErrorDialog(this@HomeActivity, t.localizedMessage!!)
                }
            })
    }

    // KVKK İÇİN İZİN DURUMU DÖNEN SERVİS
    private fun getKvkkState() {
        // Non-cancelable loading dialog, dismissed at the end of both callbacks whatever the
        // outcome.
        val dialog = DialogUtils.createLoadingDialog(this, false)
        val request = GetQuestionAnswersRequest()
        request.questionType = QuestionType.Person
        request.questionOwner = MyApplication.instance?.pid

        // Loads the person's question answers and decides whether the permission dialog from
        // createDialogForKvkk is due. The lambda passed to RequestBuilder reruns this same
        // request.
        ApiClient.client?.create(ApiInterface::class.java)?.getQuestionAnswers(request)
            ?.RequestBuilder(this,object : Callback<GetQuestionAnswersResponse> {

                override fun onResponse(call: Call<GetQuestionAnswersResponse>,response: Response<GetQuestionAnswersResponse>) {
                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            // Each question is the first entry with a matching id; a question
                            // missing from the list leaves its field null.
                            mKvkkBilgilendirmeQuestion = response.body()?.questionList?.firstOrNull { it.questionId == "KVK_BILGILENDIRME" }
                            mKvkkIzinQuestion = response.body()?.questionList?.firstOrNull { it.questionId == "KISISELVERI" }
                            mKvkkSaglik = response.body()?.questionList?.firstOrNull { it.questionId == "SAGLIK_KVK" }

                            // Whole days since the stored update date; for example, a date 45 days
                            // back gives 45. With no stored date the value is 0, but that case
                            // then shows the dialog without using it.
                            val lastUpdateDateForKvkk = if (!lastUpdateDateForKvkkFromSharedPref.isNullOrEmpty()){
                                val diff = TimeUnit.MILLISECONDS.toDays(Date().time - lastUpdateDateForKvkkFromSharedPref?.stringToDate()!!.time)
                                diff
                            }else{
                                0L
                            }

                            // These rules apply only while the permission answer is not Yes. An
                            // info answer of No shows the dialog. With a stored date, answer No
                            // waits 90 days and AskLater waits 30 days, so at 45 days AskLater
                            // shows the dialog and No does not. No stored date shows it at once.
                            // Any other permission answer with a stored date shows nothing.
                            if (mKvkkIzinQuestion?.answer != KvkkState.Yes.state) {

                                if (mKvkkBilgilendirmeQuestion?.answer == KvkkState.No.state) {
                                    createDialogForKvkk()
                                } else {
                                    if (!lastUpdateDateForKvkkFromSharedPref.isNullOrEmpty()) {

                                        if (mKvkkIzinQuestion?.answer ==  KvkkState.No.state) {
                                            if (lastUpdateDateForKvkk >= 90){
                                                createDialogForKvkk()
                                            }
                                        } else if (mKvkkIzinQuestion?.answer == KvkkState.AskLater.state) {
                                            if (lastUpdateDateForKvkk >= 30) {
                                                createDialogForKvkk()
                                            }
                                        }
                                    } else {
                                        createDialogForKvkk()
                                    }
                                }
                            }
                        }
                    }
                    dialog.controlledDismiss()
                }

                override fun onFailure(call: Call<GetQuestionAnswersResponse>, t: Throwable) {
                    dialog.controlledDismiss()
                }

            },{
                getKvkkState()
            })
    }

    /**
     * Three-button permission dialog that cannot be cancelled. Any button sends the choice to the
     * server, with the info answer fixed to Yes.
     */
    fun createDialogForKvkk() {
        // Maps the pressed button to a KvkkState and passes it straight to changeKvkkStatus.
        val dialogClickListener = DialogInterface.OnClickListener { _, which: Int ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> kvkkPopupState =
                    KvkkState.Yes
                DialogInterface.BUTTON_NEGATIVE -> kvkkPopupState =
                    KvkkState.No
                DialogInterface.BUTTON_NEUTRAL -> kvkkPopupState =
                    KvkkState.AskLater
            }
            changeKvkkStatus(KvkkState.Yes, kvkkPopupState!!)
        }
        // The dialog comes from DialogUtils.createDialog with an empty message. The message is
        // then set from the R.string.KVKK HTML, using FROM_HTML_MODE_COMPACT on API 24 and later.
        val alertDialog = DialogUtils.createDialog(this, "KVKK İzin Talebi", "", dialogClickListener, true)
        alertDialog.setCancelable(false)
        alertDialog.setMessage(
            if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(getString(R.string.KVKK), Html.FROM_HTML_MODE_COMPACT)
            else Html.fromHtml(getString(R.string.KVKK))
        )
        alertDialog.setIcon(R.drawable.ic_info_blue_sc)
        // These lines need the dialog to be shown already, because AlertDialog.getButton returns
        // null before that.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).text = "Onayla"
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).text = "Daha Sonra Sor"
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).text = "Reddet"
    }

    /**
     * Sends the chosen answers. The permission question always gets izinStatus. The info question
     * is sent as well only while its answer is not yet Yes, and then takes bilgilendirmeStatus;
     * once it is Yes, the list holds the permission question alone.
     */
    fun changeKvkkStatus(bilgilendirmeStatus: KvkkState, izinStatus: KvkkState) {
        val dialog = DialogUtils.createLoadingDialog(this,false)
        val request = PersonQuestionRegisterRequest()
        request.pid = MyApplication.instance?.pid
        request.channel = CustomChannel.None
        // The cached question objects are changed in place before the request is built, so they
        // hold the new answers even if the call fails.
        mKvkkIzinQuestion?.answer = izinStatus.state
        if (mKvkkBilgilendirmeQuestion?.answer != KvkkState.Yes.state) {
            mKvkkBilgilendirmeQuestion?.answer = bilgilendirmeStatus.state
            request.questionList = arrayListOf(mKvkkBilgilendirmeQuestion!!, mKvkkIzinQuestion!!)
        } else {
            request.questionList = arrayListOf( mKvkkIzinQuestion!!)
        }
        ApiClient.client?.create(ApiInterface::class.java)?.personQuestionRegister(request)
            ?.RequestBuilder(this,object : Callback<PersonQuestionRegisterResponse> {
                override fun onResponse(
                    call: Call<PersonQuestionRegisterResponse>,
                    response: Response<PersonQuestionRegisterResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            mPersonQuestionRegisterResponse = response.body()
                            // Only a successful body with success == true records the current date
                            // through sharedHelper; on failure nothing is stored.
                            setLastKvkkUpdateDate()
                        }
                    }
                    dialog.controlledDismiss()

                }

                override fun onFailure(call: Call<PersonQuestionRegisterResponse>, t: Throwable) {
                    dialog.controlledDismiss()
                }

            },{
               // The retry lambda reruns the request with the same two states.
               changeKvkkStatus(bilgilendirmeStatus,izinStatus)
            })

    }
    /**
     * Stores the current date as the last update date; it does nothing until initView has created
     * sharedHelper.
     */
    fun setLastKvkkUpdateDate() {
        sharedHelper?.setLastKvkkUpdateDate(Date())
    }

    /**
     * Fills the home views from the cached main-page response, which it reads with !!, so that
     * response must be cached first. It then starts the consent check, the offer request and
     * possibly the contribution popup.
     */
    internal fun setupViews() {
        val response = MyApplication.instance?.mGetMainPageDataResponse!!

        setupOverviewList(response)

        // Sum of three values, each null counted as 0.0; for example, 1000.0 + 2500.0 + null gives
        // 3500.0.
        val totalValue = (response.customer?.stateValue ?:0.0) + (response.customer?.pensionAccountValue ?:0.0) + (response.customer?.insuranceSavingValue ?:0.0)

        binding.tvHomeTotalSaving.setMoneyText(totalValue)

        binding.tvHomeCustomerName.text = response.customer?.name ?: ""

        // For TalkBack, the name and the total label are hidden and instead read as part of the
        // welcome line and the total amount, so each is spoken once together with its label.
        binding.tvHomeCustomerName.talkbackHideSpeech()
        binding.textView91.talkbackSetSpeech(getString(R.string.welcome), binding.tvHomeCustomerName.text.toString())

        binding.textView2.talkbackHideSpeech()
        binding.tvHomeTotalSaving.talkbackSetSpeech(getString(R.string.total_assets),binding.tvHomeTotalSaving.text.toString())

        setupChartViewPager()

        // Main toolbar with chat and notification icons. The notification icon opens the
        // notifications screen through the launcher, so a NOTIF_BACK result refreshes the badge.
        setupToolbarAndBottomSheet("", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Chat,ToolbarIconEnum.Notification), false, binding.llTotalSaving, iconSingleClickListener = {
            notificationScreenActivityResult.launch(Intent(this,NotificationsActivity::class.java))
        })

        kvkkStateControl()

        personelOfferRequest()

        // Both suggestion flags must be non-null here. After the popup request is posted, both are
        // set to false on the cached response, so a later setupViews from the same cache does not
        // post it again.
        if (response.customer?.showAdditionalPaymentSuggestion!! || response.customer?.showContributionChangeSuggestion!!) {

            contributionPopupShowed(
                (response.customer?.showContributionChangeSuggestion ?:false), (response.customer?.showAdditionalPaymentSuggestion ?: false),
                response.customer?.besKpaCampaignText
            )

            MyApplication.instance?.mGetMainPageDataResponse!!.customer?.showAdditionalPaymentSuggestion = false
            MyApplication.instance?.mGetMainPageDataResponse!!.customer?.showContributionChangeSuggestion = false
        }
    }

    /*katki payi popup show post*/
    private fun contributionPopupShowed(
        isShowContribution: Boolean,
        isShowAdditional: Boolean,
        besKpaCampaignText: String?
    ) {
        val addContPopRequest = AdditionalContributionPopupRequest()
        // Maps the two flags to a detail parameter: contribution only, additional only, or both.
        // Neither flag gives an empty string, although setupViews calls this only when at least
        // one flag is true.
        val detail = when {
            isShowContribution && !isShowAdditional -> ContributionPopupEnum.KATKI_PAYI.parameter

            !isShowContribution && isShowAdditional -> ContributionPopupEnum.EK_KATKI_PAYI.parameter

            isShowContribution && isShowAdditional -> ContributionPopupEnum.HEM_KATKI_PAYI_HEM_EK_KATKI_PAYI.parameter

            else -> ""
        }

        addContPopRequest.suggestionDetail = detail

        val dialog = DialogUtils.createLoadingDialog(this)

        // The flags and campaign text are passed to ContributionPopupShowedCallback together with
        // the loading dialog; the lambda reruns this method with the same arguments.
        ApiClient.client?.create(ApiInterface::class.java)?.addBesKPCampaignSuggestion(addContPopRequest)
            ?.RequestBuilder(this,ContributionPopupShowedCallback(
                    dialog,
                    this,
                    isShowContribution,
                    isShowAdditional,
                    besKpaCampaignText
                ),{
                contributionPopupShowed(isShowContribution,isShowAdditional,besKpaCampaignText)
            })

    }

    /*katki payi methodu*/
    internal fun showContributionPopup(
        isShowContribution: Boolean,
        isShowAdditional: Boolean,
        besKpaCampaignText: String?
    ){
        // Bottom sheet whose buttons start the eligibility flow for the matching suggestion
        // through MenuHelper and then close the sheet. When neither flag is set, nothing is shown.
        val menuHelper = MenuHelper(this)
        val sheet = StatefulBottomSheet(this)

        when {
            // The two-character sequence backslash-n in the campaign text becomes <br> for an HTML
            // line break, and null text becomes empty.
            isShowContribution && !isShowAdditional -> sheet.showOptionVertical(besKpaCampaignText?.replace("\\n", "<br>") ?: "", {
                menuHelper.getEligibleProducts(EligibilityType.BesRegularPremiumChangeSuggestion)
                sheet.dialog.controlledDismiss()
            },{},
               getString(R.string.increase_contribution),null,null,true,false,true
            )

            !isShowContribution && isShowAdditional -> sheet.showOptionVertical(besKpaCampaignText?.replace("\\n", "<br>") ?: "", {
                menuHelper.getEligibleProducts(EligibilityType.BESAdditionalPaymentSuggestion)
                sheet.dialog.controlledDismiss()
            }, {},
                getString(R.string.additional_contribution_pay),null,null,true,false,true
            )

            // With both flags set there are two buttons: the first starts the premium-change flow
            // and the second the additional-payment flow.
            isShowContribution && isShowAdditional -> sheet.showOptionVertical(besKpaCampaignText?.replace("\\n", "<br>") ?: "", {
                menuHelper.getEligibleProducts(EligibilityType.BesRegularPremiumChangeSuggestion)
                sheet.dialog.controlledDismiss()
            },{
                menuHelper.getEligibleProducts(EligibilityType.BESAdditionalPaymentSuggestion)
                sheet.dialog.controlledDismiss()
            },
                getString(R.string.increase_contribution), getString(R.string.additional_contribution_pay),null,true,true,true)
        }
    }

    /*PRIMARY DEVICE POPUP SHOULD SHOW*/
    internal fun shouldShowPrimaryDevicePopup(): Boolean {
        // Current time in seconds, because the millisecond value is divided by 1000.
        val millis = Calendar.getInstance(Locale.getDefault()).timeInMillis / 1000L
        // One week in seconds: 604800.
        val oneWeekSec = 7 * 24 * 60 * 60
        val lastPrimaryDeviceSetDate = sharedHelper?.getLastPrimaryDeviceSetDate() ?: 0L
        // True when no date is stored (0) or when more than one week has passed, with the stored
        // value compared as seconds. For example, a stored 1,000,000 gives true only once the
        // current value is past 1,604,800.
        return lastPrimaryDeviceSetDate == 0L || millis > (lastPrimaryDeviceSetDate + oneWeekSec)
    }

    /**
     * Fetches the main-page data behind a loading dialog; HomeActivityMainPageCallback receives
     * the dialog and this activity, and the lambda repeats the same request.
     */
    fun getMainPage(){
        val request = GetMainPageDataRequest()
        request.pid = MyApplication.instance?.pid

        val dialog = DialogUtils.createLoadingDialog(this)

        ApiClient.client?.create(ApiInterface::class.java)?.getMainPageData(request)
            ?.RequestBuilder(this,HomeActivityMainPageCallback(dialog, this),{
                getMainPage()
            })
    }

    /**
     * Two chart pages, half pie first and line chart second, with labeled dots; offscreenPageLimit
     * 2 keeps both pages alive.
     */
    private fun setupChartViewPager() {
        val pagerAdapter = ViewPagerAdapter(this).apply {
            addFragment(HalfPieFragment.newInstance())
            addFragment(LineChartFragment.newInstance())
        }
        binding.chartViewPager.adapter = pagerAdapter
        binding.chartViewPager.offscreenPageLimit = 2
        binding.chartViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
                // tlLine is visible only on page 1, and only when the customer has both hasBes and
                // hasInsurance true; page 0, or just one of the two, hides it.
                if (position == 1 && customer?.hasBes == true && customer.hasInsurance == true) {
                    binding.tlLine.visibility = View.VISIBLE
                } else {
                    binding.tlLine.visibility = View.GONE
                }
            }
        })

        // One accessibility label per page, in page order, for the worm dot indicator.
        val controlList = listOf(
            DotsContentModel("Toplam Birikim Yüzdesel Grafik Görünümü"),
            DotsContentModel("Toplam Birikim Ay Bazında Grafik Görünümü")
        )

        binding.wormDotsIndicator.setViewPager2(binding.chartViewPager, controlList)
    }

    /**
     * Vertical list of overview rows, built by HomePageAdapter from the whole response.
     */
    private fun setupOverviewList(data: GetMainPageDataResponse) {
        val homePageListAdapter =  HomePageAdapter(data)

        binding.rvOverview.layoutManager = LinearLayoutManager(this)
        binding.rvOverview.adapter = homePageListAdapter
        binding.rvOverview.hasFixedSize()
    }

    private fun getEmail() {

        // Asks for the pid's contacts of the email type; GetEmailCallback handles the result.
        val request = GetContactsRequest()
        request.pid = MyApplication.instance?.pid
        request.contactType = ContactTypeEnum.Email.value

        val call = ApiClient.client?.create(ApiInterface::class.java)?.getContacts(request)
        call?.RequestBuilder(this,GetEmailCallback(),null,true)


    }

    /**
     * Reloads the notifications and the unread badge in the toolbar.
     */
    private fun getNotifications() {

        val request = GetNotificationsRequest()
        request.pid = MyApplication.instance?.pid
        request.deviceId = MyApplication.instance?.deviceId
        // Starts from the start date returned by BottomSheetUtil.getDateRangeValue(12) and asks
        // for one page of at most 100 entries.
        request.createdDate = BottomSheetUtil.getDateRangeValue(12).startDate
        request.pageSize = 100
        request.pageNumber = 1
        request.fromDevice = false

        val call = ApiClient.client?.create(ApiInterface::class.java)?.getNotifications(request)

        call?.RequestBuilder(this,object : Callback<GetNotificationsResponse> {
            override fun onResponse(call: Call<GetNotificationsResponse>,response: Response<GetNotificationsResponse>) {
                if (response.isSuccessful) {
                    if (response.body()?.success!!) {

                        // A null or empty list hides the badge and leaves the cached notification
                        // response unchanged; a non-empty list replaces the cache.
                        if (response.body()?.notifications != null && response.body()?.notifications!!.isNotEmpty()) {

                            MyApplication.instance?.mGetNotificationsResponse = response.body()

                            // Counts the entries with wasRead == false, so a null wasRead is not
                            // counted. For example, 5 entries with 2 unread show "2".
                            val notificationCount = response.body()?.notifications!!.filter { it.wasRead == false }.size
                            if (notificationCount > 0) {
                                binding.toolbar.notificationBadgeText.visibility = View.VISIBLE
                                binding.toolbar.notificationBadgeText.text = notificationCount.toString()
                            } else {
                                binding.toolbar.notificationBadgeText.visibility = View.GONE
                            }
                        } else {
                            binding.toolbar.notificationBadgeText.visibility = View.GONE
                        }
                    }
                }
            }

            // A failed call leaves the badge as it was.
            override fun onFailure(call: Call<GetNotificationsResponse>, t: Throwable) {}
        },isAsync = true)
    }

    /**
     * receiverIsRegistered and receiver track the token broadcast receiver, so the token callback,
     * the receiver itself and onDestroy can each unregister it.
     */
    private var receiverIsRegistered = false
    private var receiver : HmsTokenReceiver? = null
    /**
     * Registers this device and its push token with the server. When CommonUtils.isHmsUsing is
     * true, the token can arrive from Core().getToken or as an "HmsToken" broadcast; whichever
     * delivers it first sends it and unregisters the receiver. Otherwise the getToken callback
     * alone sends it.
     */
    private fun addUpdateDevice() {

        // Operating-system code sent with the device: 3 when isHmsUsing is true, else 2.
        val os = if (CommonUtils.isHmsUsing) {3} else {2}

        if (CommonUtils.isHmsUsing){
            receiver = HmsTokenReceiver()
            val filter = IntentFilter()
            filter.addAction("HmsToken")

            // Above API 33 the platform overload with RECEIVER_NOT_EXPORTED is used; on older
            // versions ContextCompat applies the same not-exported flag.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU){
                registerReceiver(receiver,filter, Context.RECEIVER_NOT_EXPORTED)
            }else{
                ContextCompat.registerReceiver(this, receiver!!, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }

            receiverIsRegistered = true

            // Exceptions from getToken are swallowed, and the registered receiver can still
            // deliver the token.
            try {
                Core().getToken(this) {
                    // A blank token is not sent, and the receiver stays registered to wait for the
                    // broadcast.
                    if (it.isNotBlank()) {
                        addUpdateDeviceCall(it, os)
                        unregisterReceiver(receiver)
                        receiverIsRegistered = false
                        receiver = null
                    }
                }
            }catch (ex : Exception){

            }
        }else {
            // Without isHmsUsing the token is sent as received, blank or not, and exceptions are
            // swallowed.
            try {
                Core().getToken(this) {
                    addUpdateDeviceCall(it, os)
                }
            }catch (ex : Exception){}
        }
    }

    /**
     * Receives the "HmsToken" broadcast. It is an inner class so it can call addUpdateDeviceCall
     * and clear the activity's receiver field.
     */
    private inner class HmsTokenReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            val extras = intent?.extras
            val token = extras?.getString("token")
            // A broadcast without a "token" string is ignored, and the receiver stays registered.
            if (token != null){
                val os = if (CommonUtils.isHmsUsing) {3} else {2}
                addUpdateDeviceCall(token,os)
                // Unregisters itself and clears receiver. receiverIsRegistered stays true, but
                // onDestroy also checks receiver, so it does not unregister a second time.
                unregisterReceiver(this)
                receiver = null
            }
        }

    }

    /**
     * Unregisters the token receiver if it is still waiting; any exception from unregisterReceiver
     * is caught.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (receiverIsRegistered){
            if (receiver != null){
                try {
                    unregisterReceiver(receiver)
                    receiver = null
                    receiverIsRegistered = false
                }catch (ex : Exception){

                }
            }
        }
    }

    /**
     * Builds the device record from the app-wide pid, device id and model, the SDK level, the
     * screen size in pixels and the token, then posts it asynchronously.
     */
    private fun addUpdateDeviceCall(token:String,operatingSystem:Int){
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val customerDevice = CustomerDevice()
        customerDevice.pid = MyApplication.instance?.pid
        customerDevice.deviceId = MyApplication.instance?.deviceId
        customerDevice.operatingSystem = operatingSystem
        customerDevice.operatingSystemVersion = Build.VERSION.SDK_INT.toString()
        // For example, a 1080 by 2340 pixel screen gives "width:1080,height:2340".
        customerDevice.screenResolution = "width:" + displayMetrics.widthPixels + "," + "height:" + displayMetrics.heightPixels
        customerDevice.deviceToken = token
        customerDevice.deviceModel = MyApplication.instance?.deviceModel

        ApiClient.client?.create(ApiInterface::class.java)?.addOrUpdateCustomerDevice(customerDevice)?.
        RequestBuilder(this,AddUpdateDeviceCallCallback(),isAsync = true)

    }

    override fun onBackPressed() {
        // Leaving the home screen with back logs out (which then clears the app state) before the
        // activity finishes.
        logout()
        super.onBackPressed()
    }

    /**
     * Decides whether to fetch ratings for the rate prompt, and stops early while the stored
     * dismiss date is less than 30 days old.
     */
    internal fun rateControl() {
        val customerHelper = CustomerSharedPreferenceHelper(this@HomeActivity)
        // Without a pid, the stored customer is looked up under "-1".
        val pid = MyApplication.instance?.pid ?: "-1"
        val customerModel = customerHelper.getCustomerWithPid(pid)

        customerModel?.let {
            it.dismissDate?.let { d ->
                d.toDate()?.let { dismissDate ->
                    val faceTimeFuture = Calendar.getInstance()
                    val faceTime = Calendar.getInstance()
                    faceTime.time = dismissDate
                    val diffInMillisec = faceTimeFuture.timeInMillis - faceTime.timeInMillis
                    val dayDiff = TimeUnit.MILLISECONDS.toDays(diffInMillisec)
                    // This is integer division: 29 days gives 0 and returns, while 30 days or more
                    // gives at least 1 and goes on. A missing or unparsable dismiss date also goes
                    // on.
                    val expired = dayDiff / 30 >= 1
                    if(!expired)
                        return
                }
            }
        }
        // Ratings are fetched only once the counter is 10 or more; with no stored customer the
        // counter is 0.
        val launchCount = customerModel?.counter ?: 0
        if (launchCount >= 10){
            getRatings()
        }

    }

    /**
     * Asks for the latest rating under the customer name and decides from it whether to show the
     * rating sheet; nothing happens while the activity is finishing.
     */
    private fun getRatings() {
        val ratingRequest = GetRatingRequest()
        ratingRequest.username = MyApplication.instance?.mGetMainPageDataResponse?.customer?.name
        ratingRequest.getLatestOne = true

        val call = ApiClient.client?.create(ApiInterface::class.java)?.getRatings(ratingRequest)
        call?.RequestBuilder(this,object : Callback<GetRatingResponse>{

            override fun onResponse(call: Call<GetRatingResponse>, response: Response<GetRatingResponse>) {
                Log.d("getRatingsCall", "onResponse")
                if (response.isSuccessful) {
                    if (response.body()?.success!!) {
                        if (!this@HomeActivity.isFinishing) {
                            if (response.body()?.ratingRecords != null && response.body()?.ratingRecords!!
                                    .isNotEmpty()
                            ) {

                                // The last record of the returned list is the one judged.
                                val data: RatingInfo = response.body()?.ratingRecords!!.last()

                                val registerDate = data.registerDate
                                val faceTimeDate = registerDate?.toDate()

                                faceTimeDate?.let {
                                    try {
                                    val faceTimeFuture = Calendar.getInstance()
                                    val faceTime = Calendar.getInstance()
                                    faceTime.time = faceTimeDate
                                    val diffInMillisec = faceTimeFuture.timeInMillis - faceTime.timeInMillis
                                    val dayDiff = TimeUnit.MILLISECONDS.toDays(diffInMillisec)
                                    // Expired means at least 120 days: 119 days gives 3, and 120
                                    // days gives 4.
                                    val expired = dayDiff / 30 >= 4


                                    // The sheet appears only for an expired record rated below 4,
                                    // with a null rating counted as 0. A rate of 4 or more opens a
                                    // second sheet, and only a 4 or more there starts the in-app
                                    // review.
                                    if (expired && (data.rating ?: 0) < 4) {

                                        val bottomSheetFragment = RateBottomSheetFragment { rate: Int ->
                                            if (rate >= 4) {
                                                val bottomSheetFragment = RateBottomSheetFragment { t : Int ->
                                                    if (t >= 4) {
                                                        core.inAppReview(this@HomeActivity)
                                                    }
                                                }
                                                bottomSheetFragment.show(supportFragmentManager, "RateBottomSheetFragment")
                                            }
                                        }
                                        bottomSheetFragment.show(supportFragmentManager, "RateBottomSheetFragment")

                                    }
                                    }catch (e:Exception){
                                    }
                                }
                            } else {
                                // With no earlier rating records, one sheet is shown, and a rate
                                // of 4 or more goes straight to the in-app review.
                                try {
                                    val bottomSheetFragment = RateBottomSheetFragment { rate: Int ->
                                        if (rate >= 4){
                                            core.inAppReview(this@HomeActivity)
                                        }
                                    }
                                    bottomSheetFragment.show(supportFragmentManager, "RateBottomSheetFragment")
                                }catch (e:Exception){
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetRatingResponse>, t: Throwable) {}

        },isAsync = true)

    }

    /**
     * With false, it loads the cached profile image for the pid with a border, or the default icon
     * without one. With true, it leaves the image set by the network load. Both cases make a tap
     * open ProfileMainActivity.
     */
    private fun setUserImage(isImageFetched: Boolean) {

        if (!isImageFetched) {
            MyApplication.instance?.pid?.let{pid->
                val userImageBase64 = imageHelper.getProfileImage(pid)
                if (userImageBase64 != null){
                    binding.activityHomeProfilImage.setBackgroundResource(R.drawable.bg_oval_white_border_blue)
                    Glide.with(applicationContext).
                    load(userImageBase64).
                    circleCrop().
                    into(binding.activityHomeProfilImage)
                }else{
                    binding.activityHomeProfilImage.setBackgroundResource(0)
                    Glide.with(applicationContext).
                    load(R.drawable.ic_profile).
                    into(binding.activityHomeProfilImage)
                }
            }
        }

        binding.activityHomeProfilImage.setOnClickListener {
            val intent = Intent(this, ProfileMainActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Reloads the profile image on every resume.
     */
    override fun onResume() {
        super.onResume()
        getImageOnNetwork()
        if (isStoppedActivity) {
            isStoppedActivity = false
            getNotifications()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the cached image first, then fetches the profile image. A decodable image is loaded
     * and saved on an IO coroutine; any failure falls back to the cached or default image.
     */
    private fun getImageOnNetwork() {
        setUserImage(false)
        val pid = MyApplication.instance?.pid ?: ""
        val getImageRequest = GetProfileImageRequest(pid)

         val call = ApiClient.client?.create(ApiInterface::class.java)?.getProfileImage(getImageRequest)

        call?.enqueue(object : Callback<GetProfileImageResponse>{
            override fun onResponse(
                call: Call<GetProfileImageResponse>,
                response: Response<GetProfileImageResponse>
            ) {
                if (response.isSuccessful && response.body() != null){
                    val image = response.body()?.profileImage?.image
                    if (image != null){
                        // The image arrives Base64-encoded; it is decoded once, and the bytes feed
                        // both Glide and BitmapFactory.
                        val byteArray = Base64.decode(image, Base64.DEFAULT)
                        Glide.with(applicationContext).
                        load(byteArray).
                        circleCrop().
                        into(binding.activityHomeProfilImage)
                        val bmp: Bitmap? = BitmapFactory.decodeByteArray(byteArray,0,byteArray.size)
                        // Only a bitmap that decodes is saved. If decoding fails,
                        // setUserImage(false) loads the cached image in place of the network one.
                        bmp?.let { storedBitmap ->
                            MyApplication.instance?.pid?.let {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    saveNetworkProfileImage(it, storedBitmap)
                                }
                            }
                            // Passing true keeps the network image and only sets the click
                            // listener again.
                            setUserImage(true)
                        } ?: setUserImage(false)

                    }else{
                        setUserImage(false)
                    }
                }else{
                    setUserImage(false)
                }
            }

            override fun onFailure(call: Call<GetProfileImageResponse>, t: Throwable) {
                setUserImage(false)
            }

        })
    }

    /**
     * Stores one yes/no answer for the given question id, "E" when allowed and "H" otherwise,
     * posted asynchronously.
     */
    private fun saveFlag(QID: String,isAllow: Boolean = true) {
        val request = PersonQuestionRegisterRequest()
        request.channel = CustomChannel.None
        request.pid = MyApplication.instance?.pid
        val mPersonQuestion = PersonQuestion()
        mPersonQuestion.questionId = QID
        mPersonQuestion.answer = if (isAllow) "E" else "H"
        request.questionList = arrayListOf(mPersonQuestion)

        ApiClient.client?.create(ApiInterface::class.java)?.personQuestionRegister(request)
            ?.RequestBuilder(this,HomeActivitySaveFlagCallback(),isAsync = true)
    }

    /**
     * Calls fetchBesMainPageData on an IO thread and handles the result on the main thread. A null
     * or unsuccessful response, or success == false, shows the default error, whose action
     * finishes this activity. success == null counts as success, and the body is cached.
     */
    private fun getBesMainPageData(){
        CoroutineScope(Dispatchers.Main).launch {
            val response = withContext(Dispatchers.IO){
                fetchBesMainPageData()
            }

            if(response != null && response.isSuccessful){
                if(response.body()?.success != null && response.body()?.success!!.not()){
                    getDefaultError(this@HomeActivity) {
                        finish()
                    }
                }else{
                    MyApplication.instance?.mGetBesMainPageData = response.body()
                }
            }else{
                getDefaultError(this@HomeActivity) {
                    finish()
                }
            }
        }
    }

    /**
     * Shows the last-login error sheet when the cached response has a lastLoginErrorMessage. The
     * close button dismisses it, and the logs button opens ProfileDeviceActivity.
     */
    internal fun showToast() {

        val lastLoginErrorCode = MyApplication.instance?.mGetMainPageDataResponse?.lastLoginErrorMessage
        lastLoginErrorCode?.let{
            val sheet = StatefulBottomSheet(this)
            sheet.showCustom(R.layout.last_login_error_layout,true)
            val closeBtn = sheet.dialog?.findViewById<Button>(R.id.last_login_close_btn)
            val logBtn = sheet.dialog?.findViewById<Button>(R.id.last_login_logs)
            val errorMessage = sheet.dialog?.findViewById<TextView>(R.id.error_message)
            errorMessage?.text = StringParserUtils().lastLoginErrorMessageParser(lastLoginErrorCode)

            closeBtn?.setOnClickListener {
                sheet.dialog.controlledDismiss()
            }

            logBtn?.setOnClickListener {
                startActivity(Intent(this, ProfileDeviceActivity::class.java))
                sheet.dialog.controlledDismiss()
            }
        }
    }

    internal fun directControl() {
        val directPath = intent.extras?.getString("directPath")
        val directQuery = intent.extras?.getString("directQuery")
        val isShortcutsComing = intent.extras?.getBoolean("isShortcutsComing")
        // Parses the link into a target class and a key/value data map, which the branches below
        // inspect.
        val directModel = QueryParser(directPath, directQuery)
            .parse()
        // Removing the extras makes the link one-shot, so a later directControl on the same intent
        // does not open the screen again; isShortcutsComing is left in place.
        intent.removeExtra("directPath")
        intent.removeExtra("directQuery")

        // Routes by target class. Several targets start an eligible-product flow instead of
        // opening the screen when the link data holds type keys rather than action keys.
        when (directModel.directClassName) {
            ProfileMainActivity::class.java,
            ProfileIdentityActivity::class.java,
            ProfileIbanActivity::class.java,
            ProfileEduOccuActvity::class.java,
            ProfileCreditCardActivity::class.java,
            UserInfoCard::class.java,
            ProfileContactListActivity::class.java,
            ProfileAddressContactActivity::class.java,
            ProfileDeviceActivity::class.java,
            PasswordChangeActivity::class.java -> {
                // Every profile screen is reached through ProfileMainActivity, which gets the path
                // and, when present, the query.
                val notificationScreen = Intent(this, ProfileMainActivity::class.java)
                notificationScreen.putExtra("directPath", directPath)
                if (!directQuery.isNullOrEmpty())
                notificationScreen.putExtra("directQuery",directQuery)
                startActivity(notificationScreen)
            }
            PayListActivity::class.java -> {
                val data = directModel.data
                // action=0 with subaction=0 opens the payment list, and action=0 with another
                // subaction does nothing. Otherwise type=0 starts the BESPayment eligibility flow.
                if (data != null && data.containsKey("action") && data["action"] == "0") {
                    if (data.containsKey("subaction") && data["subaction"] == "0") {
                        val intent = Intent(this, PayListActivity::class.java)
                        intent.putExtra("directPath",directPath)
                        if (!directQuery.isNullOrEmpty())
                            intent.putExtra("directQuery",directQuery)
                        startActivity(intent)
                    }
                }else if (data != null && data.containsKey("type") && data["type"] == "0") {
                    MenuHelper(this).getEligibleProducts(EligibilityType.BESPayment)
                }
            }
            CreditCardInstructionEditActivity::class.java -> {
                // The raw query text is checked for "action". With action=1 the screen opens; with
                // any other action nothing happens; without "action" the credit-card registration
                // eligibility flow starts.
                if (!directQuery.isNullOrEmpty() && directQuery.contains("action")) {
                    val data = directModel.data
                    if (data?.get("action") == "1") {
                        val intent = Intent(this, CreditCardInstructionEditActivity::class.java)
                        intent.putExtra("directPath",directPath)
                        if (!directQuery.isNullOrEmpty())
                            intent.putExtra("directQuery",directQuery)
                        startActivity(intent)
                    }
                }else{
                    MenuHelper(this).getEligibleProducts(EligibilityType.CreditCardRegistration)
                }
            }
            // Same rule as the edit screen above, but it opens CreditCardInstructionActivity.
            CreditCardInstructionActivity::class.java -> {
                if (!directQuery.isNullOrEmpty() && directQuery.contains("action")) {
                    val data = directModel.data
                    if (data?.get("action") == "1") {
                        val intent = Intent(this, CreditCardInstructionActivity::class.java)
                        intent.putExtra("directPath",directPath)
                        intent.putExtra("directQuery",directQuery)
                        startActivity(intent)
                    }
                }else{
                    MenuHelper(this).getEligibleProducts(EligibilityType.CreditCardRegistration)
                }
            }
            IncomingShiftActivity::class.java -> {
                if (!directQuery.isNullOrEmpty() && directQuery.contains("action")) {
                    val data = directModel.data
                    // Only action=17 opens the screen; any other link does nothing.
                    if (data?.get("action") == "17") {
                        val intent = Intent(this, IncomingShiftActivity::class.java)
                        intent.putExtra("directPath",directPath)
                        if (!directQuery.isNullOrEmpty())
                            intent.putExtra("directQuery",directQuery)
                        startActivity(intent)
                    }
                }
            }
            BesMatikActivity::class.java -> {
                val data = directModel.data
                // action=2 opens the screen when subaction=1 or a polid is present, and type=2
                // starts the premium-change eligibility flow. Any other shape does nothing.
                if (data != null && data.containsKey("action") && data["action"] == "2") {
                    if (data["subaction"] == "1" || data.containsKey("polid")) {
                        val intent = Intent(this, BesMatikActivity::class.java)
                        intent.putExtra("directPath",directPath)
                        if (!directQuery.isNullOrEmpty())
                            intent.putExtra("directQuery",directQuery)
                        startActivity(intent)
                    }
                }
                else{
                    if (data != null && data.containsKey("type") && data["type"] == "2") {
                        MenuHelper(this).getEligibleProducts(EligibilityType.BesRegularPremiumChange)
                    }
                }
            }
            FundDistributionChangeActivity::class.java -> {
                val data = directModel.data

                // Only a map of exactly one key, type=3, starts the eligibility flow; any other
                // link, including one without data, opens the screen.
                if(data != null && data.size == 1 && data.containsKey("type") && data["type"] == "3"){
                    MenuHelper(this).getEligibleProducts(EligibilityType.BesFundDistributionChange)
                }else{
                    val intent = Intent(this,directModel.directClassName)
                    intent.putExtra("directPath",directPath)
                    if (!directQuery.isNullOrEmpty())
                        intent.putExtra("directQuery",directQuery)
                    startActivity(intent)
                }
            }
            MainCommentFundsActivity::class.java -> {
                val data = directModel.data
                // Exactly three keys (action=3, subaction=2 and polid) open the screen. Exactly
                // two keys (type=3 and subtype=2) load eligible products. Anything else opens
                // FastAccessActivity with the link.
                if (data != null && data.size == 3 && data["action"] == "3" && data["subaction"] == "2" && data.containsKey("polid")){
                    val intent = Intent(this,directModel.directClassName)
                    intent.putExtra("directPath",directPath)
                    if (!directQuery.isNullOrEmpty())
                        intent.putExtra("directQuery",directQuery)
                    startActivity(intent)
                }
                else{
                    if (data != null && data.size == 2 && data["type"] == "3" && data["subtype"] == "2"){
                        val type = EligibilityType.BesMainComment
                        // Eligible products load off the main thread behind a loading dialog; a
                        // null response just closes the dialog.
                        lifecycleScope.launch(Dispatchers.Main) {
                            val loadingSheet = DialogUtils.createLoadingDialog(this@HomeActivity)
                            val responseBesMainComment = withContext(Dispatchers.IO){ getBesFundDistributionEligibleProducts() }
                            if(responseBesMainComment == null){
                                loadingSheet.controlledDismiss()
                                return@launch
                            }

                            var productList = responseBesMainComment.body()!!.eligibleProductList!!
                            // Keeps only products whose roboOnay is false, so a null roboOnay is
                            // dropped too.
                            productList = ArrayList(productList.filter { it.roboOnay == false })

                            createProductListSheet(type,ArrayList(productList),directPath ?: "", directQuery ?: "")
                            loadingSheet.controlledDismiss()
                        }
                    }else{
                        val shortcutsActivity = Intent(this, FastAccessActivity::class.java)
                        shortcutsActivity.putExtra("directPath",directPath)
                        if (!directQuery.isNullOrEmpty())
                            shortcutsActivity.putExtra("directQuery",directQuery)
                        startActivity(shortcutsActivity)
                    }
                }
            }
            InsurancePayListActivity::class.java -> {
                // If either the path or the query is missing, or the query names only the
                // operation (type=4), the eligibility list is shown instead of opening the screen.
                if(directPath.isNullOrEmpty() || directQuery.isNullOrEmpty() || directModel.data?.keys == setOf("type")){
                    MenuHelper(this).getEligibleProducts(EligibilityType.LifePayment)
                }else{
                    val intent = Intent(this, InsurancePayListActivity::class.java)
                    intent.putExtra("directPath",directPath)
                    if (!directQuery.isNullOrEmpty())
                        intent.putExtra("directQuery",directQuery)
                    startActivity(intent)
                }
            }
            InsurancePaymentHistoryActivity::class.java -> {
                // Exactly one key, type=5, starts the receipt eligibility flow.
                if(directModel.data != null && directModel.data!!.size == 1 && directModel.data!!.containsKey("type") && directModel.data!!["type"] == "5"){
                    MenuHelper(this).getEligibleProducts(EligibilityType.LifePaymentReceipt)
                }else{
                    // A payment-history notification opens the screen for the first holder policy,
                    // or for the first payor policy when there is none, serialized with Gson as
                    // "passData". Both lists must be non-null and at least one must be non-empty,
                    // otherwise nothing opens.
                    if (directPath == "/Notification/PaymentHistory"){
                        val receivingInsuranceList = MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListHolder
                        val payingInsuranceList = MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListPayor

                        if(receivingInsuranceList !=null && payingInsuranceList != null && (receivingInsuranceList.isNotEmpty() || payingInsuranceList.isNotEmpty())){
                            var insuranceModel = MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListHolder?.firstOrNull()

                            if (insuranceModel == null)
                                insuranceModel = MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListPayor!!.first()

                            val paymentHistoryIntent = Intent(this, InsurancePaymentHistoryActivity::class.java)
                            paymentHistoryIntent.putExtra("passData",Gson().toJson(insuranceModel))
                            startActivity(paymentHistoryIntent)
                        }
                    }else{
                        val intent = Intent(this,directModel.directClassName)
                        intent.putExtra("directPath",directPath)
                        if (!directQuery.isNullOrEmpty())
                            intent.putExtra("directQuery",directQuery)
                        startActivity(intent)
                    }
                }
            }
            AdditionalContributionActivity::class.java -> {
                // Exactly two keys, type=0 and subtype=1, show the eligible-product
                // list. Three keys action=0, subaction=1 and polid open the screen directly. Every
                // other shape shows the same list.
                if (directModel.data != null && directModel.data!!.size == 2 && directModel.data!!["type"] == "0" && directModel.data!!["subtype"] == "1"){
                    val type = EligibilityType.PensionAdditionalPayment
                    // Products load off the main thread behind a loading dialog. A null response
                    // only closes the dialog; otherwise the sheet also gets the isShortcutsComing
                    // flag.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val loadingSheet = DialogUtils.createLoadingDialog(this@HomeActivity)
                        val responseAdditionalContribution = withContext(Dispatchers.IO){
                            getPensionAdditionalPaymentEligibleProducts()
                        }
                        if(responseAdditionalContribution == null){
                            loadingSheet.controlledDismiss()
                            return@launch
                        }
                        val productList = responseAdditionalContribution.body()!!.eligibleProductList!!

                        createProductListSheet(type,productList,
                            directPath ?: "", directQuery ?: "",isShortcutsComing)
                        loadingSheet.controlledDismiss()
                    }
                }
                else{
                    val data = directModel.data
                    if(data != null && data.size == 3 && data["action"] == "0" && data["subaction"] == "1" && data.containsKey("polid"))
                    {
                        val intent = Intent(this,directModel.directClassName)
                        intent.putExtra("directPath",directPath)
                        if (!directQuery.isNullOrEmpty())
                            intent.putExtra("directQuery",directQuery)
                        startActivity(intent)
                    }
                    else{
                    // Same loading steps as the type/subtype branch above.
                    val type = EligibilityType.PensionAdditionalPayment
                    lifecycleScope.launch(Dispatchers.Main) {
                        val loadingSheet = DialogUtils.createLoadingDialog(this@HomeActivity)
                        val responseAdditionalContribution = withContext(Dispatchers.IO){
                            getPensionAdditionalPaymentEligibleProducts()
                        }
                        if(responseAdditionalContribution == null){
                            loadingSheet.controlledDismiss()
                            return@launch
                        }

                        val productList = responseAdditionalContribution.body()!!.eligibleProductList!!

                        createProductListSheet(type,productList,
                            directPath ?: "", directQuery ?: "",isShortcutsComing)
                        loadingSheet.controlledDismiss()
                    }
                }}
            }
            RoboMenuActivity::class.java -> {
                val eligibilityHelper= RoboHelper()
                // RoboHelper picks the target asynchronously: onboarding when eligible but not yet
                // entered, and the robo menu when entered. Not eligible or an error opens nothing.
                eligibilityHelper.isThereRoboAccount(this){
                    when (it) {
                        RoboControlenum.ROBO_ELIGIBLE_BUT_NOT_ENTERED -> startActivity(
                            Intent(this,OnBoardingActivity::class.java))
                        RoboControlenum.ROBO_ELIGIBLE_AND_ENTERED -> startActivity(
                            Intent(this,RoboMenuActivity::class.java))
                        RoboControlenum.ROBO_DOESNT_ELIGIBLE -> return@isThereRoboAccount
                        RoboControlenum.RESPONSE_ERROR -> return@isThereRoboAccount
                    }
                }
            }
            WebActivity::class.java -> {
                // Opens only when isBestOffer is the string "true", passing along the title from
                // the link; any other link does nothing.
                if(directModel.data?.get("isBestOffer") == "true") {
                    val startIntent = Intent(this, directModel.directClassName)
                    startIntent.putExtra("isBestOffer", true)
                    startIntent.putExtra("title", directModel.data!!["title"])
                    startActivity(startIntent)
                }
            }
            CampaignActivity::class.java -> {
                val startIntent = Intent(this, directModel.directClassName)
                // campaignid is converted to Int when present, and the screen opens with or
                // without it.
                directModel.data?.get("campaignid")?.let {
                    startIntent.putExtra("campaignid", it.toInt())
                }
                startActivity(startIntent)
            }
            // Records came-with data and then always opens the product select screen with the
            // link.
            OSProductSelectActivity::class.java -> {
                if(directModel.data != null){
                    val isCep = directModel.data!!["externalchannel"]
                    // externalchannel and extuid must both be non-blank for the external channel
                    // and uid pair to be recorded.
                    if(isCep != null && isCep.isNotBlank()){
                        val extUid = directModel.data!!["extuid"]
                        if(extUid != null && extUid.isNotBlank()){
                            MyApplication.instance?.setCameWithData(CameWithDataEnum.PAZARAMA_EXTERNAL_CHANNEL, directModel.data!!["externalchannel"] ?: "")
                            MyApplication.instance?.setCameWithData(CameWithDataEnum.PAZARAMA_EXTERNAL_UID, directModel.data!!["extuid"] ?: "")
                        }
                    }
                }
                // Separately, any non-blank externalchannel is also recorded as ISCEP, with or
                // without extuid.
                if(directModel.data != null){
                    val externalChannelV2 = directModel.data!!["externalchannel"]
                    if(externalChannelV2 != null && externalChannelV2.isNotBlank()){
                        MyApplication.instance?.setCameWithData(CameWithDataEnum.ISCEP, directModel.data!!["externalchannel"] ?: "")
                    }
                }

                val intent = Intent(this,directModel.directClassName)
                intent.putExtra("directPath",directPath)
                if (!directQuery.isNullOrEmpty()) {
                    intent.putExtra("directQuery",directQuery)
                }
                startActivity(intent)
            }
            YTDFundSuggestionActivity::class.java -> {
                val data = directModel.data
                // subtype=4 starts the BesFundDistributionChangeYTD eligibility flow; anything
                // else does nothing.
                if(data != null && data["subtype"] == "4"){
                    MenuHelper(this).getEligibleProducts(EligibilityType.BesFundDistributionChangeYTD)
                }
            }
            // Home is this screen: a link to it, or none, opens nothing more.
            HomeActivity::class.java -> {}
            else -> {
                // Any other target class opens directly and gets the path and, when present, the
                // query.
                val intent = Intent(this,directModel.directClassName)
                intent.putExtra("directPath",directPath)
                if (!directQuery.isNullOrEmpty())
                    intent.putExtra("directQuery",directQuery)
                startActivity(intent)
            }
        }
    }

    /**
     * Shows the eligible products for one operation type in a bottom sheet titled for that type.
     * When ProductHelper leaves the list empty, an error naming the operation is shown instead.
     */
    private fun createProductListSheet(type: EligibilityType, eligibleProductList: ArrayList<ProductGeneralProfileData>?, directPath: String?
                                       , directQuery: String?, isShortcutsComing: Boolean? = null) {
        val sheet = StatefulBottomSheet(this)
        val view = sheet.showCustom(R.layout.bottom_sheet_fast_access)

        val sheetTitle = view.findViewById<TextView>(R.id.tv_bs_fast_access_title)
        val closeBtn = view.findViewById<ImageView>(R.id.iv_bs_fast_access)
        val productList = view.findViewById<RecyclerView>(R.id.rv_fast_access_product_list)

        // Types not listed here get an empty title.
        val title = when (type) {
            EligibilityType.BESPayment -> "Katkı Payı Ödeme"
            EligibilityType.CreditCardRegistration -> "Kredi Kartı ile Düzenli Ödeme Talimatı Ver"
            EligibilityType.BesRegularPremiumChange -> "Katkı Payı Değişikliği"
            EligibilityType.BesFundDistributionChange -> "Fon Dağılım Değişikliği"
            EligibilityType.LifePayment -> "Prim Ödeme"
            EligibilityType.LifePaymentReceipt -> "Makbuz"
            EligibilityType.BesMainComment -> "Anayoruma Göre Fon Değişikliği"
            EligibilityType.PensionAdditionalPayment -> "Ek Katkı Payı Ödeme"
            else -> ""
        }

        sheetTitle.text = title
        closeBtn.setOnClickListener { sheet.dialog?.controlledDismiss() }

        productList.layoutManager = LinearLayoutManager(this)

        val listAfterHandled =
            ProductHelper().handleEligibleProductList(eligibleProductList ?: ArrayList())

        if (listAfterHandled.isEmpty()) {
            val dynamicTitle = when (type) {
                EligibilityType.BESPayment -> "Katkı Payı Ödeme"
                EligibilityType.CreditCardRegistration -> "Kredi Kartı ile Düzenli Ödeme Talimatı Ver"
                EligibilityType.BesRegularPremiumChange -> "Katkı Payı Değişikliği"
                EligibilityType.BesFundDistributionChange -> "Fon Dağılım Değişikliği"
                EligibilityType.LifePayment -> "Prim Ödeme"
                EligibilityType.LifePaymentReceipt -> "Makbuz"
                EligibilityType.BesMainComment -> "Anayoruma Göre Fon Değişikliği"
                EligibilityType.PensionAdditionalPayment -> "Ek Katkı Payı Ödeme"
                else -> ""
            }
            // The operation title is wrapped in bold quotation marks and placed into
            // R.string.no_available_product.
            val errorMsg = getString(R.string.no_available_product, "<b>\"$dynamicTitle\"</b>")
            sheet.showError(
                errorMsg,
                getString(R.string.ok),
                {
                    sheet.hide()
                }
            )
        } else {
            productList.adapter = FastAccessProductsAdapter(
                sheet,
                type,
                listAfterHandled,
                ProductListSheetAdapterListener(
                    directPath,
                    directQuery,
                    this
                )
            )
            // With exactly two rows, a click on the row at position 1 is performed 1 ms later; if
            // that row has no bound view holder by then, nothing happens.
            if (listAfterHandled.size == 2) {
                Handler().postDelayed({
                    productList.findViewHolderForAdapterPosition(1)?.itemView?.performClick()
                }, 1)
            }
        }
    }

    /**
     * Marks the activity as stopped, so the next onResume refreshes notifications.
     */
    override fun onStop() {
        super.onStop()
        isStoppedActivity = true
    }

    /**
     * Requests a personalized offer using only the gender; passing true also sets isInterested.
     * The response goes to HomeActivityPersonelOfferCallback along with the same flag.
     */
    private fun personelOfferRequest(isDissmissed: Boolean = false) {
        // Gender value plus one; for example, value 0 gives 1. A null gender sends null.
        val gen = MyApplication.instance!!.mGetMainPageDataResponse?.customer?.gender?.let { it.value + 1 }
        val request = GetPersonelOfferRequest(
            null,null,
            null,null,
            null, null, gen
        )
        if (isDissmissed) {
            request.isInterested = true
        }

        ApiClient.client?.create(ApiInterface::class.java)!!.getPersonalizedProductOffer(request)
            .RequestBuilder(this,HomeActivityPersonelOfferCallback(isDissmissed,this),isAsync = true)
    }

    /**
     * Shows the special-offer overlay with a dimmed status bar and hides the bottom navigation.
     * The online button hides the overlay and opens the offer sheet, and the not-interested button
     * runs the closing animation.
     */
    internal fun showProductDialog(model: GetPersonelOfferResponse) {

        changeStatusBarColor(R.color.transparent50)

        shadowAnimation()

        findViewById<FrameLayout>(R.id.activityHomeSpecialOfferPopup).visibility = View.VISIBLE
        findViewById<BottomNavigationView>(R.id.bottomNavigationBase).visibility = View.GONE

        findViewById<LinearLayout>(R.id.list_item_special_sale_online_btn).setOnClickListener {
            findViewById<FrameLayout>(R.id.activityHomeSpecialOfferPopup).visibility = View.GONE
            setSheet(model)
        }

        findViewById<LinearLayout>(R.id.list_item_special_not_interested_btn).setOnClickListener {
            specialOffersClosePopupWithAnim()
        }
    }

    /**
     * The model is passed as a Gson JSON string under "json". The "Special Offers" tag is the one
     * specialOffersClosePopupWithAnim looks up.
     */
    private fun setSheet(model: GetPersonelOfferResponse) {
        val gson = Gson()
        val json = gson.toJson(model)
        val bundle = Bundle()
        bundle.putString("json", json)
        val fragment = SpecialOffersFragment()
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "Special Offers")
        changeStatusBarColor(R.color.colorPrimaryDark)
    }

    /**
     * The listener is attached to the view tree, so it runs on a global layout pass, once the
     * shadow view has been laid out.
     */
    private fun shadowAnimation() {
        val shadowLayoutTriggerView = findViewById<ShadowView>(R.id.shadow)

        shadowLayoutTriggerView.viewTreeObserver.addOnGlobalLayoutListener(
            HomeActivityShadowAnimationListener(shadowLayoutTriggerView,this)
        )
    }

    /**
     * Launches animateAfterOneSecond on the main thread with the shadow view, its height and the
     * popup image.
     */
    internal fun setOneSecondAfter(shadowHeight:Float) {
        val shadowLayoutTriggerView = findViewById<ShadowView>(R.id.shadow)
        val popupAnim = findViewById<ImageView>(R.id.popup_anim)
        CoroutineScope(Dispatchers.Main).launch{
            animateAfterOneSecond(shadowLayoutTriggerView,shadowHeight,this@HomeActivity, popupAnim)
        }
    }

    /**
     * Sets up the growing popup frame: a stroke of width 9 in #ff4081 on the popup image, its
     * starting size, and a runnable posted after 20 ms with the size of the popup base as the
     * target.
     */
    internal fun setHandler(width: Int, height: Int) {
        val shadowLayoutTriggerView = findViewById<ImageView>(R.id.popup_anim)

        var strokeSize = 9
        val mBackShape = shadowLayoutTriggerView.background as GradientDrawable

        mBackShape.setStroke(strokeSize, Color.parseColor("#ff4081"))

        val itemSpecialOfferPopupBase = binding.specialOfferPopup.itemSpecialOfferPopupBase

        val maxWidth = itemSpecialOfferPopupBase.width
        val maxHeight = itemSpecialOfferPopupBase.height

        var currentWidth = width
        var currentHeight = height
        var step = 0

        // One step is 10% of the width gap; for example, a base 1000 wide and a start of 200 give
        // 80.
        val outValueWidth = (maxWidth - currentWidth) * 0.1
        var currentOutValueWidth = (maxWidth - currentWidth) * 0.1

        val layoutParams = shadowLayoutTriggerView.layoutParams

        layoutParams.width = currentWidth
        layoutParams.height = currentHeight

        val handler = Handler()
        // The changing values are passed in Ref holders rather than as plain values, so they can
        // be changed through the runnable.
        handler.postDelayed(
            HomeActivityHandlerRunnable(
                        maxWidth, Ref.IntRef().apply { element = currentWidth }, maxHeight, Ref.IntRef().apply { element = currentHeight }, width, height, Ref.IntRef().apply { element = strokeSize }
                        , Ref.DoubleRef().apply { element = currentOutValueWidth }, outValueWidth, Ref.IntRef().apply { element = step }, shadowLayoutTriggerView, mBackShape, handler
            ), 20
        )
    }

    /**
     * Tells the offer service about the interest, opens product selection for the offer's type and
     * subtype, and restores the status bar and the bottom navigation.
     */
    fun specialOffersInterested(model: OfferedProduct) {
        personelOfferRequest(true)
        val intent = Intent(this,OSProductSelectActivity::class.java)
        intent.putExtra("productType",model.productType)
        intent.putExtra("productSubType",model.productSubType)
        changeStatusBarColor(R.color.colorPrimaryDark)
        startActivity(intent)
        findViewById<BottomNavigationView>(R.id.bottomNavigationBase).visibility = View.VISIBLE
    }

    /**
     * Restores the bottom navigation and the status bar color.
     */
    fun specialOffersNotInterested() {
        findViewById<BottomNavigationView>(R.id.bottomNavigationBase).visibility = View.VISIBLE
        changeStatusBarColor(R.color.colorPrimaryDark)
    }

    private fun specialOffersClosePopupWithAnim() {
        val shadowLayoutTriggerView: ShadowView = findViewById(R.id.shadow)
        val popupAnim: ImageView = findViewById(R.id.popup_anim)

        // The slide distance is 1.75 times the shadow's layout height; for example, 400 gives 700.
        val shadowHeight = (shadowLayoutTriggerView.layoutParams.height + (shadowLayoutTriggerView
            .layoutParams
            .height * 0.75)).toFloat()

        shadowLayoutTriggerView.animate()
            .setDuration(1000)
            .translationY(shadowHeight)

        popupAnim.animate()
            .setDuration(1000)
            .translationY(shadowHeight)

        // After the 1000 ms animation, the offer fragment is removed if present, the overlay is
        // hidden, and the navigation and status bar color are restored.
        Handler().postDelayed({
            val fragment: Fragment? =
                supportFragmentManager.findFragmentByTag("Special Offers")
            if (fragment != null) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
            findViewById<FrameLayout>(R.id.activityHomeSpecialOfferPopup).visibility = View.GONE
            findViewById<BottomNavigationView>(R.id.bottomNavigationBase).visibility = View.VISIBLE
            changeStatusBarColor(R.color.colorPrimaryDark)
        }, 1000)

    }

    // Emailim veya Telefon Numaram popup dolduruldu gösterme
    internal fun showContactInfoPopup(){
        // Runs at most once per app session: the first call sets the single-session flag and
        // continues, while later calls, or a missing app instance, return.
        MyApplication.instance?.let {
            if(!it.getSingleSessionStatus(SingleSessionKeysEnum.VERIFIED_EMAIL_OR_PHONE_POPUP_ON_HOME)){
                it.setSingleSessionStatus(SingleSessionKeysEnum.VERIFIED_EMAIL_OR_PHONE_POPUP_ON_HOME)
            }else{
                return
            }
        } ?: return

        val dialog = DialogUtils.createLoadingDialog(this)

        // Uses the pid, falling back to the customer egn from the cached main page.
        val egn = MyApplication.instance?.pid ?: MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn!!
        val requestModel = GetCustomerContactsVerifyStatusRequestModel(egn, CustomerVerifyStatusEnum.HOME.param)

        // HomeActivityContactInfoCallback gets the loading dialog and this activity.
        ApiClient.client?.create(ApiInterface::class.java)?.getCustomerContactsVerifyStatus(requestModel)
            ?.RequestBuilder(this,HomeActivityContactInfoCallback(dialog,this))
    }
}
