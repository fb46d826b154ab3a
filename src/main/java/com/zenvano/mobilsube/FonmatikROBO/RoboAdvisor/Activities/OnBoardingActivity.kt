/*
 * Runs a three-page onboarding carousel and, when the user taps start, checks their YTD status
 * with the server before letting them into RoboActivity. PaperOnboardingEngine moves between
 * pages, and its change listener shows or hides the navigation buttons for each page index. The
 * start button calls ytdSavingFetch, which passes a successful response to ytdSavingControl. That
 * method either opens the survey or shows a bottom sheet whose third button calls contactYtd. One
 * loading dialog is shared by both requests: it is shown before a request is sent and dismissed in
 * that request's callbacks.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.PaperOnBoarding.PaperOnboardingEngine
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.PaperOnBoarding.PaperOnboardingPage
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.StringParserUtils
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCrmYtdCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreateCrmYtdCaseResponse
import com.zenvano.mobilsube.data.dto.models.Robo.CheckRoboYTDStatusRequest
import com.zenvano.mobilsube.data.dto.models.Robo.CheckRoboYTDStatusResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.OnboardingMainLayoutBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.di.ApiClientRoboQuestion

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnBoardingActivity : BaseActivity() {

    private lateinit var binding: OnboardingMainLayoutBinding
    /**
     * Assigned in onCreate after setupViews has registered the click listeners. The listeners'
     * non-null assertions hold because clicks can only arrive once onCreate has returned.
     */
    private var engine: PaperOnboardingEngine? = null
    /**
     * Both are created lazily on first use. The same loadingDialog instance is shown and dismissed
     * by ytdSavingFetch, contactYtd and the third-button listener.
     */
    private val statefulBottomSheet by lazy { StatefulBottomSheet(this) }
    private val loadingDialog by lazy {
        DialogUtils.createLoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fullscreen is set on the window before the content view is inflated and attached.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = OnboardingMainLayoutBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupViews()
        // Hides the base layout's bottom navigation so it is not shown during onboarding.
        baseBinding.bottomNavigationBase.visibility = View.GONE
        engine = PaperOnboardingEngine(
            findViewById(R.id.onboardingRootView), getDataForOnboarding(),
            applicationContext, false
        ).apply {
            // Maps each page index to a set of button visibilities. Page 0 has no previous button,
            // page 1 shows every navigation control except start, and page 2 swaps next and skip
            // for a fading-in start button. Any other index leaves the buttons as they are, so
            // adding pages requires new branches here.
            setOnChangeListener { oldElementIndex, newElementIndex ->
                when (newElementIndex) {
                    0 -> {
                        binding.previousPage.visibility = View.GONE
                        binding.skipText.visibility = View.VISIBLE
                        binding.startButton.visibility = View.GONE
                        binding.nextPage.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding.previousPage.visibility = View.VISIBLE
                        binding.skipText.visibility = View.GONE
                        binding.startButton.visibility = View.VISIBLE
                        startAlphaAnimation(0.0f, 1.0f, binding.startButton, null)
                        binding.nextPage.visibility = View.GONE
                    }

                    1 -> {
                        binding.previousPage.visibility = View.VISIBLE
                        binding.skipText.visibility = View.VISIBLE
                        binding.startButton.visibility = View.GONE
                        binding.nextPage.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Any exception from posting or from starting the fade is swallowed, so the screen still
        // shows, just without the animation.
        try {
            // Runs after the root view has been laid out. It steps forward one page and then back
            // one, which ends on the page it started from.
            binding.onboardingRootView.post {
                engine?.toggleContent(false)
                engine?.toggleContent(true)
            }
            startAlphaAnimation(0.0f, 1.0f, binding.onboardingRootView, null)
        } catch (_: Exception) {
        }
    }

    override fun initView() {
    }

    private fun setupViews() {
        // In this code, toggleContent(false) moves to the next page and toggleContent(true) moves
        // to the previous one.
        binding.nextPage.setOnClickListener {
            engine!!.toggleContent(false)
        }

        binding.previousPage.setOnClickListener {
            engine!!.toggleContent(true)
        }

        // From the first page, skipping moves two pages ahead to the last one
        binding.skipText.setOnClickListener {
            if (engine?.getActiveElementIndex() == 0) {
                engine!!.toggleContent(false)
                engine!!.toggleContent(false)
            } else {
                // From page 1, one step reaches the last page. On page 2 the skip text is hidden,
                // so this branch is not reached there.
                engine!!.toggleContent(false)
            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        // Start does not open the survey directly; the server's YTD answer decides where the user
        // goes.
        binding.startButton.setOnClickListener {
            ytdSavingFetch()
        }
    }


    /**
     * The list order sets the page indexes that the change listener in onCreate switches on (0, 1,
     * 2), so reordering or adding pages must be matched there.
     */
    private fun getDataForOnboarding(): ArrayList<PaperOnboardingPage> {

        val scr1 = PaperOnboardingPage(
            "Ben Kimim?",
            "Bireysel emeklilik birikimlerinizi size en uygun fonlarda değerlendirmek ve takip etmekle görevli fon robotuyum.",
            Color.parseColor("#678FB4"), R.drawable.onboardfirst, R.drawable.robohead
        )

        val scr2 = PaperOnboardingPage(
            "Nasıl Çalışırım?",
            "Fon dağılımınızı yatırımcı karakterinize en uygun şekilde belirleyerek, piyasa koşullarına göre değişiklik yapar ve sizi fonlarınızın durumu ile ilgili düzenli olarak bilgilendiririm.",
            Color.parseColor("#65B0B4"), R.drawable.onboardsecond, R.drawable.robohead
        )
        val scr3 = PaperOnboardingPage(
            "Faydalanmak için Ne Yapmalısınız?",
            "Nasıl bir yatırımcı olduğunuzu anlamak için önce size küçük bir test yapacağım. Bu soruları yanıtladıktan sonra yapmanız gereken tek şey, fon dağılım değişikliğinizi sizin adınıza yapmam için bana onay vermek.\n\nSiz geleceğiniz için biriktirmeye devam edin, gerisini bana bırakın.",
            Color.parseColor("#9B90BC"), R.drawable.onboardthird, R.drawable.robohead
        )

        val elements = ArrayList<PaperOnboardingPage>()
        elements.add(scr1)
        elements.add(scr2)
        elements.add(scr3)
        return elements
    }

    private fun goToSurvey() {
        startActivity(Intent(this, RoboActivity::class.java))
        // Finishing removes onboarding from the back stack, so Back from the survey does not
        // return here.
        finish()
    }

    /**
     * The view stays at its start opacity for 300 ms and then fades over 300 ms. With 0 to 1 the
     * view is fully visible about 600 ms after the call. A null view is ignored.
     */
    private fun startAlphaAnimation(
        startOpacity: Float,
        endOpacity: Float,
        view: View?,
        onAnimationEnded: Animation.AnimationListener?
    ) {
        val alphaAnimation = AlphaAnimation(startOpacity, endOpacity)
        alphaAnimation.duration = 300
        alphaAnimation.startOffset = 300
        alphaAnimation.setAnimationListener(onAnimationEnded)
        view?.startAnimation(alphaAnimation)
    }

    /**
     * Shows the loading dialog, then sends the status check through RequestBuilder with a callback
     * and a lambda.
     */
    private fun ytdSavingFetch() {
        loadingDialog.controlledShow()
        val ytdSavingRequest = CheckRoboYTDStatusRequest()
        ApiClientRoboQuestion.client
        val apiInterface =
            ApiClient.client?.create(ApiInterface::class.java)
        val responseBody = apiInterface?.checkRoboYTDStatus(ytdSavingRequest)
        responseBody?.let {
            RequestBuilder<CheckRoboYTDStatusResponse>(
                it,
                this,
                object : Callback<CheckRoboYTDStatusResponse> {
                    override fun onResponse(
                        call: Call<CheckRoboYTDStatusResponse>,
                        response: Response<CheckRoboYTDStatusResponse>
                    ) {
                        // The flow only continues when the HTTP call succeeds and the body reports
                        // success == true. In every other case the dialog is dismissed and the
                        // user stays on the last page.
                        if (response.isSuccessful) {
                            if (response.body()?.success == true) {
                                ytdSavingControl(response.body()!!)
                            }
                        }
                        loadingDialog.controlledDismiss()
                    }


                    override fun onFailure(call: Call<CheckRoboYTDStatusResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()

                    }

                },
                {
                    // This lambda calls ytdSavingFetch again, which shows the loading dialog and
                    // sends a new request.
                    ytdSavingFetch()
                }
            )
        }
    }

    private fun ytdSavingControl(ytdSavingResponse: CheckRoboYTDStatusResponse) {
        // The response's ytdStatus wins, and the value cached on MyApplication is used only when
        // that is null. For example, a response null with a cached true leads to the info sheet.
        // If both are null, canContinue is null and the else branch runs.
        val canContinue =
            ytdSavingResponse.ytdStatus ?: MyApplication.instance?.mGetFonmatikRoboInfoResponse?.ytdStatus
        if (canContinue == true) {
            val info = getString(R.string.ytd_robo_info)
            // The first lambda opens the survey and the second closes this activity. Both then
            // dismiss the sheet.
            statefulBottomSheet.showOption(info, { v ->
                    goToSurvey()
                statefulBottomSheet.dialog?.controlledDismiss()
            },
                {
                    finish()
                    statefulBottomSheet.dialog?.controlledDismiss()

                },
                getString(R.string.next_step))
        } else {
            // isEligible false or null skips the sheet and goes straight to the survey. Only true
            // shows the three-option sheet.
            if (ytdSavingResponse.isEligible == true) {
                val text = getString(R.string.ytd_robo_omy_info,getString(R.string.also_ytd))
                val parser = StringParserUtils()
                val startText = getString(R.string.also_ytd)
                // Colours the also_ytd part of the formatted message blue and makes it clickable.
                // Tapping it opens the popup message, or an empty string when the server sent
                // none.
                val bottomSheetText = parser.someOfClickableText(
                    text,
                    startText,
                    resources.getColor(R.color.blueText),
                    true
                ) {
                    showInfoDetail(ytdSavingResponse.popupMessage ?: "")
                }
                val primaryButtonText = getString(R.string.continue_with_robo)
                val primaryButtonListener = View.OnClickListener {
                    goToSurvey()
                    statefulBottomSheet.dialog?.controlledDismiss()
                }
                val secondaryButtonText = getString(R.string.abort)
                // Dismisses the sheet and opens HomeActivity as a new task after clearing the
                // current one, passing refresh = true.
                val secondaryButtonListener = View.OnClickListener {
                    statefulBottomSheet.dialog?.controlledDismiss()
                    val intent = Intent(this@OnBoardingActivity, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("refresh", true)
                    startActivity(intent)

                }
                val thirdButtonText = getString(R.string.request_an_investment_advisor)
                val thirdButtonListener = View.OnClickListener {
                    // The loading dialog is dismissed in contactYtd's callbacks. The sheet is
                    // reinitialised first so the success message can be shown on it.
                    loadingDialog.controlledShow()
                    statefulBottomSheet.clearAndReinitDialog()
                    contactYtd()
                }

                // The sheet gets the clickable text, the three listeners and their labels. The
                // null and the boolean flags are passed through to StatefulBottomSheet unchanged.
                statefulBottomSheet.showOptionThirdButton(
                    bottomSheetText,
                    null,
                    primaryButtonListener,
                    secondaryButtonListener,
                    thirdButtonListener,
                    primaryButtonText,
                    secondaryButtonText,
                    thirdButtonText,
                    false,
                    false,
                    true
                )

            } else {
                goToSurvey()
            }
        }

    }

    private fun showInfoDetail(text: String) {
        DialogUtils.showInfoBottomSheet(this, text)
    }

    /**
     * Sends the CRM case request. It does not show the loading dialog itself, so callers must show
     * it first, as the third-button listener does.
     */
    private fun contactYtd() {
        val ytdRequest = CreateCrmYtdCaseRequest()
        val apiInterface = ApiClient.client?.create(ApiInterface::class.java)
        apiInterface?.let { apiInterface ->
            val call = apiInterface.createCrmYtdCase(ytdRequest)
            call?.let {
                RequestBuilder(it, this, object : Callback<CreateCrmYtdCaseResponse> {
                    override fun onResponse(
                        call: Call<CreateCrmYtdCaseResponse>,
                        response: Response<CreateCrmYtdCaseResponse>
                    ) {
                        // Dismissed before the outcome is checked, so every response, successful
                        // or not, clears the dialog.
                        loadingDialog.controlledDismiss()
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // Only a body with success set shows the confirmation. An
                                // unsuccessful HTTP code or success == false leaves the user on
                                // the reinitialised sheet with no message.
                                if (it.success) {
                                    statefulBottomSheet.showSuccess(
                                        "Talebinizi aldık. Özel Müşteri Yönetmeniniz konuyla ilgili en kısa sürede sizinle temasa geçecektir. İyi günler dileriz.",
                                        null,
                                        {
                                            // Unlike the abort button, this starts HomeActivity
                                            // without clearing the task, still passing refresh =
                                            // true.
                                            val intent = Intent(this@OnBoardingActivity, HomeActivity::class.java)
                                            intent.putExtra("refresh", true)
                                            startActivity(intent)
                                        }
                                    )
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<CreateCrmYtdCaseResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }

                }, {
                    // This lambda calls contactYtd again, which sends a new request without
                    // showing the loading dialog.
                    contactYtd()
                }
                )
            }
        }
    }


}
