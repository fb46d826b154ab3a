/*
 * Lets the user split a pension plan's contributions across funds so the shares total exactly 100
 * percent. A pension arrives either as JSON in the "pension" extra or through a deep link resolved
 * by getBesMainPageData, and setView then draws a half-pie risk gauge and calls getPlanFunds. The
 * loaded GetPlanFundsResponse is kept in mGetPlanFundsResponse and shown as one tab per risk type.
 * changeValue edits it in place and updates the percent text, the progress bar, the gauge needle
 * and the confirm button. Results from the BEFASFundsActivity screen (request 1) and the
 * plan-change screen (request 99) either replace the fund list or switch the plan and reload it.
 */
package com.zenvano.mobilsube.Activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Fragments.FreeFundsTabFragment
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.base.requests.getBesMainPageData
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundsRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityFreeFundsSelectBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.FreeFundsConfirmModel
import com.zenvano.mobilsube.presentation.Adapters.ViewPagerAdapter
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FreeFundsSelectActivity : BaseActivity() {

    private lateinit var binding: ActivityFreeFundsSelectBinding
    /**
     * End angle of the last needle animation, so that the next RotateAnimation starts where the
     * previous one stopped rather than at zero.
     */
    private var mAngle: Float = 0.0F

    var pension: BesModel? = null
        set(value) {
            field = value
        }

    var planType: String? = null
        set(value) {
            field = value
        }

    /**
     * Plan returned by the request-99 screen. Once set, its coverType is used for reloads with
     * isFaiz true, and it is preferred over pension for the participation flag sent to
     * BEFASFundsActivity.
     */
    var newBesModel: BesModel? = null
        set(value) {
            field = value
        }

    /**
     * Set true when the pension is not a participation plan or after a plan-change reload. It is
     * forwarded as "isFundsPlanChanged", and when true the confirm screen also receives
     * newBesModel.
     */
    var isntFindAnyFunds = false
        set(value) {
            field = value
        }

    val statefulBottomSheet by lazy { StatefulBottomSheet(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeFundsSelectBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // Reset on each creation; setView and getPlanFunds(true) may raise it again afterwards.
        isntFindAnyFunds = false
        changeStatusBarColor(R.color.cffffff)
        setupToolbar("Serbest Fon Seçimi", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))

        // A "pension" JSON extra takes priority over a deep link. With neither extra, nothing is
        // loaded and the screen stays empty.
        val directPath = intent?.getStringExtra("directPath")
        val jsonData = intent?.getStringExtra("pension")
        if (!jsonData.isNullOrEmpty()) {
            pension = Gson().fromJson(jsonData, BesModel::class.java)
            setView()
        } else if (!directPath.isNullOrEmpty()) {
            val directQuery = intent?.getStringExtra("directQuery")
            val queryData = QueryParser(directPath, directQuery).parse()
            // Only a query parsed for this activity is handled; a link aimed at another class
            // leaves the screen unloaded.
            if (queryData.directClassName == this::class.java) {
                // The deep link opens this screen only for a known policy with action 3 and
                // subaction 3. Any other case, or a failed load, shows an error and closes the
                // activity. A missing or non-numeric "polid" also shows the error.
                getBesMainPageData(this, {
                    val polid = queryData.data?.get("polid")?.toLongOrNull()
                    pension = polid?.let { ProductHelper().getBesModel(it) }
                    if (pension != null &&
                        queryData.data!!["action"] == "3" &&
                        queryData.data!!["subaction"] == "3") {
                            setView()
                    } else {
                        DialogUtils.showErrorDialog(this, "Bir hatayla karşılaşıldı.", View.OnClickListener {
                            finish()
                        }, "Tamam")
                    }
                }, { ->
                    DialogUtils.showErrorDialog(this, "Bir hatayla karşılaşıldı.", View.OnClickListener {
                        finish()
                    }, "Tamam")
                })
            }
        }
    }

    /**
     * Needs pension to be set, because of the !! calls. The chart gets a single full-value entry
     * so the half-pie acts as a plain background for the needle. The fund request is sent last,
     * after the gauge is drawn.
     */
    private fun setView(){
        setupSpinnerTitle(pension!!)
        planType = pension?.coverText
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(100F, 0F))
        val dataSet = PieDataSet(entries, "")
        ChartUtils.setDefaultHalfPieChart(
            this, binding.pcFreeSelect, dataSet,
            isDrawValues = false,
            isRisk = true
        )
        // Only an explicit false marks the plan as changed; a null isParticipation leaves the flag
        // as it was.
        if (pension!!.isParticipation == false)
            isntFindAnyFunds = true
        getPlanFunds()
    }

    /**
     * With isFaiz true, the request keeps pension's insrType but swaps in newBesModel's coverType.
     * The flag is raised before the call, so it stays set even if the request fails.
     */
    fun getPlanFunds(isFaiz: Boolean? = null) {
        val body = GetPlanFundsRequest()
        body.insrType = pension?.insrType
        body.coverType = pension?.coverType

        if (isFaiz == true) {
            isntFindAnyFunds = true
            body.coverType = newBesModel?.coverType
        }

        val dialog = DialogUtils.createLoadingDialog(this)
        val apiInterface = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiInterface?.getPlanFunds(body)

        // The loading dialog is dismissed on both the success and failure paths. The retry lambda
        // calls getPlanFunds with the same isFaiz.
        call?.RequestBuilder(this, object : Callback<GetPlanFundsResponse> {
            override fun onResponse(call: Call<GetPlanFundsResponse>, response: Response<GetPlanFundsResponse>) {
                // A non-2xx response or a false success flag leaves the previous response and
                // views untouched; only the dialog is closed.
                if (response.isSuccessful) {
                    if (response.body()?.success!!) {
                        mGetPlanFundsResponse = response.body()
                        setBefasFundsButton()
                        setUpFundPageViewer()
                    }
                }
                dialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetPlanFundsResponse>, t: Throwable) {
                dialog.controlledDismiss()
            }
        }, { getPlanFunds(isFaiz) })

    }

    /**
     * Shared fund state. It is replaced by getPlanFunds and by the request-1 result, and changed
     * in place by changeValue and setupPercentage. The confirm and BEFAS buttons read it when
     * clicked, so they see the ratios as they are at click time.
     */
    var mGetPlanFundsResponse: GetPlanFundsResponse? = null
    /**
     * Re-run after every load and every changeValue call, so the button follows the current
     * befasFunds list. A policyState of exactly 0 hides it whatever the funds are.
     */
    fun setBefasFundsButton() {

        // Poliçe durumu kontrolü
        val isPolicyStateInvalid = pension?.policyState == 0

        // BEFAS fon kontrolü
        val hasBefasFunds = (mGetPlanFundsResponse?.befasFunds?.isNotEmpty() == true)

        // Buton görünürlüğünü belirle
        val shouldDisplayButton = !isPolicyStateInvalid && hasBefasFunds

        if (shouldDisplayButton) {
            binding.btnBefasFunds.visibility = View.VISIBLE
            binding.btnBefasFunds.setOnClickListener {
                // BEFAS fon işlemleri
                handleBefasFundsButtonClick()
            }
        } else {
            binding.btnBefasFunds.visibility = View.GONE
        }
    }

    private fun handleBefasFundsButtonClick() {
        Log.d("value", "changed")

        val intent = Intent(this, BEFASFundsActivity::class.java).apply {
            putExtra("pension", Gson().toJson(pension))

            newBesModel?.let { model ->
                putExtra("newPension", Gson().toJson(model))
            }

            putExtra("fromFastMenu", getIntent().getBooleanExtra("fromFastMenu", false))
            putExtra("response", Gson().toJson(mGetPlanFundsResponse))

            // The extra sent as "hasParticipationFund" is the negation of this value: it is true
            // only when no fund in either list has otherApproved set to true.
            val hasParticipationFund = mGetPlanFundsResponse?.funds?.any { it.otherApproved == true } == true ||
                    mGetPlanFundsResponse?.befasFunds?.any { it.otherApproved == true } == true
            putExtra("hasParticipationFund", !hasParticipationFund)
            putExtra("isFundsPlanChanged", isntFindAnyFunds)
            putExtra("isPensionParticipation", newBesModel?.isParticipation ?: pension?.isParticipation)
        }

        // Request code 1 is matched in onActivityResult, which reads the edited list from the
        // "befasResult" extra.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // An empty or missing result keeps the current list. A non-empty one replaces the
                // whole response, and the percent, gauge and tabs are then rebuilt from it.
                val befasResult = data?.getStringExtra("befasResult")
                if (!befasResult.isNullOrEmpty()) {
                    mGetPlanFundsResponse = Gson().fromJson(befasResult, GetPlanFundsResponse::class.java)
                    setupPercentage()
                    setUpFundPageViewer()
                }
            }
        }else if (requestCode == 99){
            if (resultCode == Activity.RESULT_OK) {
                val bes = data?.getStringExtra("besModel")
                newBesModel = Gson().fromJson(bes, BesModel::class.java)

                // The percent display is cleared before the reload, so the old plan's total is not
                // shown while the new plan's funds load.
                binding.tvFreeFundsSelectPercent.text = 0.toString()
                binding.pbFreeFundsSelectPercent.progress = 0

                setupSpinnerTitle(newBesModel!!)
                getPlanFunds(true)

            }
        }
    }

    /**
     * Only the funds list counts toward the total; each non-null ratio in befasFunds is set to 0.
     * A total outside 0..100 leaves every view unchanged.
     */
    fun setupPercentage() {
        val totalRatio = mGetPlanFundsResponse!!.funds!!.sumOf { x -> x.ratio!! }
        mGetPlanFundsResponse!!.befasFunds?.let { befasFunds  ->
            if(!befasFunds .isNullOrEmpty()) {
                for (item in befasFunds ?: emptyList()) {
                    item.ratio?.let { item.ratio = 0 }
                }
            }
        }
        // Example: ratios 60 and 40 give 100, which turns the button blue and gives it a click
        // listener. A total of 90 leaves it gray with no listener.
        if (totalRatio in 0..100)
        {
            binding.tvFreeFundsSelectPercent.text = "%${totalRatio}"
            binding.pbFreeFundsSelectPercent.progress = totalRatio
            if(totalRatio == 100) {
                binding.btnFreeFunds.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
                binding.btnFreeFunds.setOnClickListener {
                    val filteredFunds = mGetPlanFundsResponse!!.funds!!
                        .filter { it.ratio!! > 0 }  // ratio > 0 koşulunu kontrol et
                        .sortedBy { it.riskType }         // riskType'a göre sıralama yap

                    // The confirm model always carries the original pension. newBesModel travels
                    // as a separate extra, and only when the plan-changed flag is set.
                    val intent = Intent(this, FreeFundsConfirmActivity::class.java).apply {
                        putExtra(
                            "passData", Gson().toJson(FreeFundsConfirmModel(pension!!, filteredFunds))
                        )
                        putExtra("fromFastMenu", getIntent().getBooleanExtra("fromFastMenu", false))
                        putExtra("isFundsPlanChanged", isntFindAnyFunds)
                        if (isntFindAnyFunds){
                            putExtra("newBesModel", Gson().toJson(newBesModel))
                        }
                    }
                    startActivity(intent)
                }
            } else {
                binding.btnFreeFunds.background = ContextCompat.getDrawable(this, R.drawable.bg_gray)
                binding.btnFreeFunds.setOnClickListener(null)
            }

            var value = ArrayList<Pair<Int, Int>>()
            // The loop covers every fund, so each fund's ratio is part of the weighted risk
            // average.
            for ((index, item) in mGetPlanFundsResponse!!.funds!!.withIndex()) {
                if (index == mGetPlanFundsResponse!!.funds!!.size)
                    break
                if (item.ratio!! > 0) {
                    value.add(Pair(item.ratio!!, item.riskType!! * item.ratio!!))
                }
            }
            // Weighted mean risk: valueRes sums riskType × ratio and lastTotalRatio sums the
            // ratios. With 60% at risk 1 and 40% at risk 3, valueRes is 180 and lastTotalRatio is
            // 100, so avarage is 1.8 − 1 = 0.8.
            var valueRes = 0
            var lastTotalRatio = 0
            for (item in value) {
                valueRes += item.second
                lastTotalRatio += item.first
            }
            var avarage: Float = 0f
            if (valueRes != 0) {
                avarage = (valueRes.toFloat() / lastTotalRatio) - 1
            }
            Log.d("avarage", "$avarage $valueRes $lastTotalRatio")

            // Maps risk 1 to −90 degrees and risk 4 to +90 degrees. For the example above, 180 ×
            // 0.8 / 3 − 90 gives −42. When no fund is above 0, 90 − 90 puts the needle straight up
            // at 0.
            var angel = if (valueRes == 0 && lastTotalRatio == 0) 90f else 180 * avarage / 3
            angel -= 90
            // The pivot is the horizontal center of the pointer image's bottom edge. fillAfter
            // keeps the needle at the end angle once the one-second animation finishes.
            val rotate = RotateAnimation(mAngle, angel, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f)
            rotate.duration = 1000
            rotate.fillAfter = true
            rotate.isFillEnabled = true

            // Any running rotation is cancelled before the new one is assigned, and mAngle then
            // records this end angle as the start of the next change.
            binding.ivPointerFreeSelect.animation?.cancel()
            binding.ivPointerFreeSelect.animation = rotate
            mAngle = angel
        }
    }

    fun setUpFundPageViewer() {
        // ViewPager için bir Adapter oluştur
        val adapter = ViewPagerAdapter(this)

        // Fonlar için risk tipine göre "group by" işlemi
        val groupedFunds = mGetPlanFundsResponse?.funds
            ?.sortedBy { it.riskType } // RiskType'a göre sıralama
            ?.groupBy { it.riskType } // RiskType'a göre gruplama

        groupedFunds?.forEach { (riskType, fundList) ->
            if (riskType != null) {
                val fundListJson = Gson().toJson(fundList) // Fund listesini JSON'a dönüştür
                adapter.addFragment(FreeFundsTabFragment.newInstance(fundListJson)) // Fragment'a geç
            }
        }

        binding.riskViewPager.adapter = adapter

        // TabLayout ile ViewPager bağlantısı
        TabLayoutMediator(binding.riskTab, binding.riskViewPager) { tab, position ->
            // Sayfa başlığını ayarla
            tab.text = when (groupedFunds?.keys?.toList()?.get(position) ?: position + 1) {
                1 -> "Temkinli Risk Kategorisi"
                2 -> "Dengeli Risk Kategorisi"
                3 -> "Atak Risk Kategorisi"
                4 -> "Agresif Risk Kategorisi"
                else -> ""
            }
        }.attach()
    }


    /**
     * Adds value, which may be negative, to one fund's ratio only if the overall total stays in
     * 0..100, and returns whether the change was applied. Example: with a total of 90, a value of
     * 20 gives 110 and returns false with nothing changed. A value of 10 gives 100, enables the
     * confirm button and returns true. The display, button and gauge steps repeat
     * setupPercentage's, using the old total plus value.
     */
    fun changeValue(fundId: String, value: Int): Boolean {
        val totalRatio = mGetPlanFundsResponse!!.funds!!.sumOf { x -> x.ratio!! }
        val lastTotal = totalRatio + value   //Eğer değer 100ün üstünde ya da - iken değeri değiştirmesin
        if (lastTotal in 0..100) {
            // The fund is looked up twice by fundId, once to read its ratio and once to write the
            // sum back.
            mGetPlanFundsResponse!!.funds!!.find { it.fundId == fundId }
                ?.ratio = mGetPlanFundsResponse!!.funds!!.find { it.fundId == fundId }?.ratio!!.plus(value)

            binding.tvFreeFundsSelectPercent.text = "%${totalRatio + value}"
            binding.pbFreeFundsSelectPercent.progress = totalRatio + value
            if(totalRatio + value == 100) {
                binding.btnFreeFunds.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
                binding.btnFreeFunds.setOnClickListener {
                    val filteredFunds = mGetPlanFundsResponse!!.funds!!
                        .filter { it.ratio!! > 0 }  // ratio > 0 koşulunu kontrol et
                        .sortedBy { it.riskType }         // riskType'a göre sıralama yap

                    val intent = Intent(this, FreeFundsConfirmActivity::class.java).apply {
                        putExtra(
                            "passData", Gson().toJson(FreeFundsConfirmModel(pension!!, filteredFunds))
                        )
                        putExtra("fromFastMenu", getIntent().getBooleanExtra("fromFastMenu", false))
                        putExtra("isFundsPlanChanged", isntFindAnyFunds)
                        if (isntFindAnyFunds){
                            putExtra("newBesModel", Gson().toJson(newBesModel))
                        }
                    }
                    startActivity(intent)
                }
            }else{
                binding.btnFreeFunds.background = ContextCompat.getDrawable(this, R.drawable.bg_gray)
                binding.btnFreeFunds.setOnClickListener(null)
            }


            var values = ArrayList<Pair<Int, Int>>()
            for ((index, item) in mGetPlanFundsResponse!!.funds!!.withIndex()) {
                if (index == mGetPlanFundsResponse!!.funds!!.size)
                    break
                if (item.ratio!! > 0) {
                    values.add(Pair(item.ratio!!, item.riskType!! * item.ratio!!))
                }
            }
            var valueRes = 0
            var lastTotalRatio = 0
            for (item in values) {
                valueRes += item.second
                lastTotalRatio += item.first
            }
            var avarage: Float = 0f
            if (valueRes != 0) {
                avarage = (valueRes.toFloat() / lastTotalRatio) - 1
            }
            Log.d("avarage", "$avarage $valueRes $lastTotalRatio")

            var angel = if (valueRes == 0 && lastTotalRatio == 0) 90f else 180 * avarage / 3
            angel -= 90
            val rotate = RotateAnimation(mAngle, angel, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f)
            rotate.duration = 1000
            rotate.fillAfter = true
            rotate.isFillEnabled = true

            binding.ivPointerFreeSelect.animation?.cancel()
            binding.ivPointerFreeSelect.animation = rotate
            mAngle = angel
            setBefasFundsButton()
            return true
        }else {
            // The BEFAS button is refreshed on both outcomes.
            setBefasFundsButton()
            return false
        }
    }

    /**
     * Sends the current pension under "newBesModel". The request-99 result comes back in
     * onActivityResult as "besModel" and triggers getPlanFunds(true).
     */
    fun getFundEquivalent(){
        val intent = Intent(this, SuccesfullChangedPlanActivity::class.java).apply {
            putExtra("newBesModel", Gson().toJson(pension))
        }
        startActivityForResult(intent, 99)
    }


    /**
     * Left empty; the screen is built in onCreate and setView.
     */
    override fun initView() {

    }

}
