/*
 * Shows a confirmation screen for a regular contribution change, built from a BesMatikPageBundle
 * passed as JSON in the "passData" intent extra. onCreate parses the bundle, fills the views, and
 * starts an asynchronous premiums query whose answer may set doYouHaveDabt through dabtControl.
 * The confirm button sends a regular premium change request, and one lazily built bottom sheet
 * dialog is reconfigured in turn for the loading, success and error states. doYouHaveDabt only
 * changes how the success message computes its date, and it stays false until the premiums query
 * has answered.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.zenvano.mobilsube.Fragments.BesMatikItemFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.*
import com.zenvano.mobilsube.data.dto.commonModels.BesmatikModel
import com.zenvano.mobilsube.data.dto.enums.PaymentStatusEnum
import com.zenvano.mobilsube.data.dto.enums.PlanTypeEnum
import com.zenvano.mobilsube.data.dto.enums.RegularPremiumChangeWSTypesEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityBesMatikConfrimBinding
import com.zenvano.mobilsube.databinding.BottomSheetBesmatikBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BesMatikPageBundle
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Stepper.animation.ViewPagerAdapterStepper
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BesMatikConfrimActivity : BaseActivity() {
    private lateinit var binding: ActivityBesMatikConfrimBinding
    private lateinit var fragmentPagerAdapter: ViewPagerAdapterStepper

    /**
     * Null until onCreate parses "passData"; the view and request methods dereference it with !!,
     * so they must only run after that parse.
     */
    var bundle: BesMatikPageBundle? = null
    var bottomSheetBinding: BottomSheetBesmatikBinding? = null
    /**
     * Built once by createLoadingBottomSheet together with bottomSheetBinding; the success and
     * error states reuse the same dialog and binding and only change which views are visible.
     */
    var bottomSheetdialog: BottomSheetDialog? = null

    /**
     * Set to true by dabtControl and never reset during the activity's life; read only by
     * createSuccessBottomSheet.
     */
    private var doYouHaveDabt = false
    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBesMatikConfrimBinding.inflate(layoutInflater)
        val view = binding.root
        setBindingContentView(view)

        setupToolbar(
            "Katkı Payı ve Ödeme Sıklığı",
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )

        // When the extra is missing or empty nothing is parsed, no click listeners are attached
        // and no premiums query is made, so the screen shows only the inflated layout and toolbar.
        if (!intent?.getStringExtra("passData").isNullOrEmpty()) {
            bundle = Gson().fromJson(intent?.getStringExtra("passData"), BesMatikPageBundle::class.java)
            setupViews()
            // Runs after setupViews so bundle is already set; its callback can arrive before or
            // after the user confirms.
            unPaidContributionControl()
        }
    }

    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        setupSpinnerTitle(bundle!!.pension)
        // A null isSponsorAuthorized passes this check, so only an explicit false hides the
        // projection group.
        if(bundle?.pension?.isSponsorAuthorized!=false){
            // An accepted increase shows the projection for the maximum option; otherwise the
            // default projection is shown.
            if(bundle?.isAcceptIncrease==true){
                setupViewPager(bundle!!.defaultInfo.besmatikProjectionForMaxDK)
            }else{
                setupViewPager(bundle!!.defaultInfo.besmatikProjection)
            }
        }else{
            binding.groupBesmatikConfirm.visibility = View.GONE
        }
        setTexts()
        binding.btnBesmatikConfirm.setOnClickListener {
            regularPremiumChangeCall()
        }
        binding.llBesmatikGoAddCon.setOnClickListener {
            Intent(this, AdditionalContributionActivity::class.java)
                .apply {
                    // The target screen receives only the pension part of the bundle, as JSON
                    // under the same "passData" key.
                    putExtra("passData", Gson().toJson(bundle!!.pension))
                    startActivity(this)
                }
        }
    }

    private fun setupViewPager(besmatikProjection: BesmatikModel?) {
        // A null projection leaves the view pager without an adapter and its tabs empty.
        besmatikProjection?.let {
            fragmentPagerAdapter = ViewPagerAdapterStepper(supportFragmentManager)
            fragmentPagerAdapter.apply {
                // Two pages in a fixed order, the first built from the basic scenario pair of
                // values and the second from the alternative pair.
                addFragment(BesMatikItemFragment.newInstance(besmatikProjection.basicScenarioPensionValue,besmatikProjection.basicScenarioStateValue),"Temel Senaryo")
                addFragment(BesMatikItemFragment.newInstance(besmatikProjection.alterScenarioPensionValue,besmatikProjection.alterScenarioStateValue),"Alternatif Senaryo")
            }
            binding.viewpagerBesmatik.adapter = fragmentPagerAdapter
            binding.tabLayoutBesmatik.setupWithViewPager(binding.viewpagerBesmatik)
        }
    }

    private fun setTexts() {
        // A missing amount is shown as 0.0 in the bundle's currency.
        binding.tvBesmatikPremAmount.setMoneyText(bundle!!.defaultInfo.regPremAmount ?: 0.0, bundle!!.defaultInfo.regPremCurrencyDesc)

        binding.tvBesmatikPremFrequency.text = bundle!!.defaultInfo.regPremFrequencyDesc ?: ""

        // isMaxSS must be non-null here because of the !!; a missing change date leaves the date
        // part of the sentence empty.
        binding.tvBesmatikConfirmHeaderInfo.text =
            if(bundle?.isMaxSS!!){
                "${bundle!!.defaultInfo.lastRegPremChangeDate?.toDateText() ?: ""} tarihi itibarıyla ödeyeceğiniz katkı payı tutarını ilgili yıldaki asgari brüt ücrete göre belirliyoruz."
            }else{
                "${bundle!!.defaultInfo.lastRegPremChangeDate?.toDateText() ?: ""} tarihi itibarıyla ödeyeceğiniz katkı payı ve tahmini toplam emekllik birikiminiz:"
            }

    }

    /**
     * Every field is taken from the bundle's defaultInfo and pension, so the request repeats the
     * values the screen shows; the error sheet's retry button calls this again with the same
     * values.
     */
    private fun regularPremiumChangeCall() {
        val request = RegularPremiumChangeRequest()
        request.policyId = bundle?.pension?.policyId
        request.policyNo = bundle?.pension?.policyNo
        request.regPremAmountNew = bundle?.defaultInfo?.regPremAmount
        request.regPremFrequencyNew = bundle?.defaultInfo?.regPremFrequencyInt
        request.regPremCurrencyNew = bundle?.defaultInfo?.regPremCurrencyDesc
        request.regPremDueDayCurrent = bundle?.defaultInfo?.regPremDueDay
        request.regPremChangeBeginDate = bundle?.defaultInfo?.lastRegPremChangeDate
        request.isMaxSS = bundle?.isMaxSS
        request.type = RegularPremiumChangeWSTypesEnum.ChangeRegularPremium

        // The loading sheet goes up before the request starts; the callbacks replace its content
        // with the success or error state.
        createLoadingBottomSheet()
        val apiClient = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiClient?.regularPremiumChange(request)
        if(call!=null){
            call.RequestBuilder(
                this@BesMatikConfrimActivity,
                object : Callback<RegularPremiumChangeResponse> {
                    override fun onResponse(
                        call: Call<RegularPremiumChangeResponse>,
                        response: Response<RegularPremiumChangeResponse>
                    ) {
                        if (response.isSuccessful) {
                            val body = response.body()
                            // The success flag in the body decides the outcome; an HTTP error
                            // status skips this block.
                            if (body?.success!!) {
                                createSuccessBottomSheet()
                                return
                            }
                        }
                        // Reached both for a non-successful HTTP status and for a body whose
                        // success flag is false.
                        createErrorBottomSheet()
                    }

                    override fun onFailure(call: Call<RegularPremiumChangeResponse>, t: Throwable) {
                        createErrorBottomSheet()
                    }
                },
                isAsync = true
            )
        }
    }

    private fun createLoadingBottomSheet(){
        // The dialog is built only on the first call, so a retry after an error reuses the
        // existing dialog and binding.
        if (bottomSheetdialog == null) {
            bottomSheetBinding = BottomSheetBesmatikBinding.inflate(layoutInflater)
            bottomSheetdialog = BottomSheetDialog(this@BesMatikConfrimActivity, R.style.BottomSheetDialog)
            // Black at alpha 160 out of 255 gives a partly transparent dark background behind the
            // sheet.
            bottomSheetdialog?.window?.apply {
                this.setBackgroundDrawable(
                    ColorDrawable(Color.BLACK).apply {
                        alpha = 160
                    }
                )
            }
            bottomSheetdialog?.setContentView(bottomSheetBinding!!.root)
            // Not cancelable, so back and outside taps cannot close the sheet while a request is
            // running.
            bottomSheetdialog?.setCancelable(false)
        }

        // Hides every control the success or error state may have made visible earlier, since the
        // same binding is reused across retries.
        bottomSheetBinding!!.tvBottomDialogBesmatikIncrease.visibility = View.INVISIBLE
        bottomSheetBinding!!.pcBottomDialogBesmatik.visibility = View.INVISIBLE
        bottomSheetBinding!!.tvBottomDialogBesmatikAmount.visibility = View.INVISIBLE
        bottomSheetBinding!!.tvBottomDialogBesmatikTitle.visibility = View.INVISIBLE
        bottomSheetBinding!!.vBottomDialogBesmatik.visibility = View.INVISIBLE
        bottomSheetBinding!!.ivBottomDialogBesmatikClose.visibility = View.INVISIBLE
        bottomSheetBinding!!.btnBottomDialogBesmatik.visibility = View.INVISIBLE
        bottomSheetBinding!!.btnBottomDialogBesmatikNegative.visibility = View.INVISIBLE
        // Loops frames 0 to 240 of the animation indefinitely until a result state sets a
        // different frame range.
        bottomSheetBinding!!.lottieBottomDialogBesmatik.setAnimation("loadingSuccess.json")
        bottomSheetBinding!!.lottieBottomDialogBesmatik.repeatCount = LottieDrawable.INFINITE
        bottomSheetBinding!!.lottieBottomDialogBesmatik.setMinAndMaxFrame(0,240)
        bottomSheetBinding!!.lottieBottomDialogBesmatik.playAnimation()
        bottomSheetBinding!!.tvBottomDialogBesmatikSubtitle.text = "Katkı payı değişikliği uygulanıyor..."
        bottomSheetdialog!!.controlledShow()
    }

    private fun createSuccessBottomSheet() {
        var date = ""
        // With doYouHaveDabt the stored change date is parsed into a Calendar, falling back to the
        // current device time when it is missing or unparsable, and then formatted; otherwise the
        // stored string is formatted directly.
        if (doYouHaveDabt) {
            val incomingDate = Calendar.getInstance(Locale("tr", "TR")).apply {
                time = bundle!!.defaultInfo.lastRegPremChangeDate?.toDate() ?: Date()
                set(Calendar.MONTH, this.get(Calendar.MONTH))
            }
            date = incomingDate.time.toShortStringTextDate().getISODateMonthAndDayText()
        } else {
            date = (bundle!!.defaultInfo.lastRegPremChangeDate ?: "").toShortStringTextDate().getISODateMonthAndDayText()
        }
        // isMaxSS must be non-null; the max case takes priority over an accepted increase, and the
        // last branch covers every other change.
        val messageContent: String = if(bundle?.isMaxSS!!){
            "${bundle?.pension?.policyNo} numaralı ${bundle?.pension?.coverName?.getTitleCase()} hesabınızın katkı payını asgari brüt ücrete endeksledik. $date itibarıyla ödemelerinizi yeni tutar üzerinden yapabilirsiniz."
        }else if(bundle?.isAcceptIncrease == true){
            "${bundle?.pension?.policyNo} numaralı ${bundle?.pension?.coverName?.getTitleCase()} hesabınızın katkı payını size en yüksek yıllık devlet katkısını getirecek ${bundle!!.defaultInfo.regPremFrequencyDesc ?: ""} ${(bundle!!.defaultInfo.regPremAmount ?: 0.0).toMoneyFormatter(bundle!!.defaultInfo.regPremCurrencyDesc)}  olarak güncelledik, $date itibarıyla ödemelerinizi yeni tutar üzerinden yapabilirsiniz."
        }else{
            "Katkı payınızı değiştirdik.<br>${bundle?.pension?.policyNo} numaralı ${bundle?.pension?.coverName?.getTitleCase()} hesabınızın katkı payını ${bundle!!.defaultInfo.regPremFrequencyDesc ?: ""} ${(bundle!!.defaultInfo.regPremAmount ?: 0.0).toMoneyFormatter(bundle!!.defaultInfo.regPremCurrencyDesc)} olarak güncelledik, $date itibarıyla ödemelerinizi yeni tutar üzerinden yapabilirsiniz."
        }

        // The "fromFastMenu" extra chooses both the button label and the screen the button opens.
        val isFromFastMenu = intent?.getBooleanExtra("fromFastMenu",false)?:false

        bottomSheetBinding!!.ivBottomDialogBesmatikClose.visibility = View.VISIBLE
        bottomSheetBinding!!.btnBottomDialogBesmatik.visibility = View.VISIBLE
        bottomSheetBinding!!.btnBottomDialogBesmatikNegative.visibility = View.INVISIBLE
        bottomSheetBinding!!.ivBottomDialogBesmatikClose.visibility = View.INVISIBLE
        bottomSheetBinding!!.btnBottomDialogBesmatik.text = if(isFromFastMenu) "Tamam" else "Ödemelere Git"
        // Plays frames 315 to 400 once, ending the infinite loading loop.
        bottomSheetBinding!!.lottieBottomDialogBesmatik.repeatCount = 0
        bottomSheetBinding!!.lottieBottomDialogBesmatik.setMinAndMaxFrame(315,400)
        // The messages contain HTML such as <br>, hence the HTML setter rather than plain text.
        bottomSheetBinding!!.tvBottomDialogBesmatikSubtitle.setHtmlText(messageContent)
        bottomSheetBinding!!.btnBottomDialogBesmatik.setOnClickListener {
            bottomSheetdialog!!.controlledDismiss()
            // Opens the fast access screen when launched from the fast menu; otherwise opens the
            // pension payments screen with the pension as JSON under "pension".
            if(intent?.getBooleanExtra("fromFastMenu",false)?:false){
                startActivity(Intent(this,FastAccessActivity::class.java))
            }else{
                Intent(this, PensionPaymentsActivity::class.java).apply {
                    putExtra("pension", Gson().toJson(bundle!!.pension) )
                    startActivity(this)
                }
            }

        }
    }

    private fun createErrorBottomSheet() {
        // isMaxSS must be non-null; the two messages differ only in whether they mention the
        // minimum gross wage indexing.
        val messageContent: String = if(bundle?.isMaxSS!!){
            "Katkı Payınızı Değiştiremedik<br>${bundle?.pension?.policyNo} numaralı ${bundle?.pension?.coverName?.getTitleCase()} hesabınızın katkı payını teknik bir sorun nedeniyle asgari brüt ücrete endekslenecek şekilde değiştiremedik. Lütfen tekrar deneyin. Sorun devam ederse <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alabilirsiniz."
        }else{
            "Katkı payınızı değiştiremedik.<br>${bundle?.pension?.policyNo} numaralı ${bundle?.pension?.coverName?.getTitleCase()} hesabınızın katkı payını teknik bir sorun nedeniyle değiştiremedik. Lütfen tekrar deneyin. Sorun devam ederse <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alabilirsiniz."
        }


        bottomSheetBinding!!.btnBottomDialogBesmatikNegative.visibility = View.VISIBLE
        bottomSheetBinding!!.btnBottomDialogBesmatik.visibility = View.VISIBLE
        bottomSheetBinding!!.tvBottomDialogBesmatikSubtitle.setHtmlText(messageContent)
        bottomSheetBinding!!.lottieBottomDialogBesmatik.repeatCount = 0
        // Plays frames 700 to 817 once in place of the loading loop.
        bottomSheetBinding!!.lottieBottomDialogBesmatik.setMinAndMaxFrame(700,817)
        bottomSheetBinding!!.btnBottomDialogBesmatik.text = "Tekrar Dene"
        bottomSheetBinding!!.btnBottomDialogBesmatikNegative.visibility = View.INVISIBLE
        bottomSheetBinding!!.ivBottomDialogBesmatikClose.visibility = View.VISIBLE
        // Retrying calls regularPremiumChangeCall again, which puts the same dialog back into its
        // loading state before resending.
        bottomSheetBinding!!.btnBottomDialogBesmatik.setOnClickListener {
            regularPremiumChangeCall()
        }
        bottomSheetBinding!!.tvBottomDialogBesmatikSubtitle.setOnClickListener {
            call()
        }
        // The close icon is given a dismiss listener only in this error state.
        bottomSheetBinding!!.ivBottomDialogBesmatikClose.setOnClickListener {
            bottomSheetdialog!!.controlledDismiss()
        }
    }

    private fun unPaidContributionControl() {
        // A separate loading dialog from DialogUtils, dismissed in both the response and failure
        // callbacks.
        val loadingDialog = DialogUtils.createLoadingDialog(this@BesMatikConfrimActivity,true)

        val request = GetPremiumsRequest().apply {
            policyIdList = arrayListOf(
                            (bundle?.pension?.policyId ?: bundle?.pension?.policyNo!!) as Long,
            )
            startDate = "1982-08-15"

            // Moves the server's current date to the 1st of its month and then back one day, so
            // the query ends on the last day of the previous month, e.g. the 15th of a month gives
            // the last day of the month before.
            endDate = Calendar.getInstance(Locale("tr", "TR")).apply {
                // Uses the time from the stored token response when it parses, and the device
                // clock otherwise.
                time = MyApplication.instance?.mTokenResponse?.now?.toDate() ?: Date()
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.DAY_OF_MONTH, -1)
            }.toStringYearDate()

            // Only unpaid or partially paid premiums of the three listed plan types are requested.
            statusList = arrayListOf(
                PaymentStatusEnum.UnPaid.value,
                PaymentStatusEnum.PartialPaid.value
            )
            planTypeList = arrayListOf(
                PlanTypeEnum.EnteramceFee.value,
                PlanTypeEnum.PolicyPlan.value,
                PlanTypeEnum.RegularSip.value
            )
        }



        val apiClient = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiClient?.getPremiums(request)
        if(call!=null){
            call.RequestBuilder(
                this@BesMatikConfrimActivity,
                object : Callback<GetPremiumsResponse> {
                    override fun onResponse(call: Call<GetPremiumsResponse>, response: Response<GetPremiumsResponse>) {
                        // The loading dialog is dismissed here and in onFailure.
                        if (response.isSuccessful && response.body()!!.success) {
                            // A non-successful response leaves doYouHaveDabt false.
                            dabtControl(response.body()!!)
                        }
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<GetPremiumsResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }

                },
                isAsync = true
            )
        }


    }

    private fun dabtControl(response: GetPremiumsResponse) {

        // Same time source as the query's end date: the token's time, or the device clock as a
        // fallback.
        val now = Calendar.getInstance(Locale("tr", "TR")).apply {
            time = MyApplication.instance?.mTokenResponse?.now?.toDate() ?: Date()
        }
        // Same day one month earlier, so that January correctly points to December of the previous year
        val previousMonth = (now.clone() as Calendar).apply {
            add(Calendar.MONTH, -1)
        }
        val premiumDate = Calendar.getInstance(Locale("tr", "TR"))
        // Sets the flag for the first premium due in the previous month on a day earlier than
        // today's day of month; e.g. on the 20th, a premium due on the 10th of last month matches,
        // while one due on the 25th does not.
        response.premiums?.forEach {
            if (it.dueDate != null) {
                // A due date that fails to parse skips that premium instead of stopping the loop.
                premiumDate.time = it.dueDate?.toDate() ?: return@forEach
                if (premiumDate[Calendar.YEAR] == previousMonth[Calendar.YEAR]) {
                    if (premiumDate[Calendar.MONTH] == previousMonth[Calendar.MONTH]) {
                        if (premiumDate[Calendar.DAY_OF_MONTH] < now[Calendar.DAY_OF_MONTH]) {
                            doYouHaveDabt = true
                            // Returns from dabtControl itself, not just the lambda, so the scan
                            // ends at the first match.
                            return
                        }
                    }
                }
            }
        }
    }
}
