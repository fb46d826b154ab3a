/*
 * Shows the payment types available for one pension contract and opens the matching payment screen
 * when the button is pressed. The screen is reached in two ways: with a ready
 * SelectPaymentPageModel as JSON in passData, or through a directPath link. For a link,
 * queryControl parses it, loads main page data and then premium data, and responseControl chooses
 * which options to offer. Either way, bundle must be assigned before setupViews runs, because the
 * adapter is built from bundle!!. The premiums JSON in payments is passed on to PayListActivity
 * only for a regular contribution.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.Interfaces.PaymentTypeSelectListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.base.requests.getBesMainPageData
import com.zenvano.mobilsube.base.requests.getPremiumResponse
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.PaymentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PaymentWayTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsResponse
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivitySelectPaymentTypeBinding
import com.zenvano.mobilsube.domain.model.SelectPaymentPageModel
import com.zenvano.mobilsube.presentation.Adapters.PaymentTypeAdapter
import com.google.gson.Gson

class SelectPaymentTypeActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectPaymentTypeBinding
    /**
     * Drives the list. It is set from passData in onCreate or by responseControl, and
     * setupTypeList and the button handler read it with !!.
     */
    var bundle: SelectPaymentPageModel? = null
    /**
     * Premium data as a JSON string. It comes from the intent or, on the link path, from the
     * serialized premiums response.
     */
    var payments: String? = null
    var statefulBottomSheet: StatefulBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectPaymentTypeBinding.inflate(layoutInflater)
        val view = binding.root
        setBindingContentView(view)
        setupToolbar("Ödeme Türü Seçimi", ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Chat)
        )
        val passData = intent?.getStringExtra("passData")
        payments = intent?.getStringExtra("payments")
        val directPath = intent?.getStringExtra("directPath")
        // passData wins over directPath. When both are null or empty, nothing is built and the
        // list stays empty.
        if (!passData.isNullOrEmpty()) {
            bundle = Gson().fromJson(passData, SelectPaymentPageModel::class.java)
            setupViews()
        } else if (!directPath.isNullOrEmpty()) queryControl(directPath)
    }

    override fun initView() {

    }

    private fun setupViews() {
        changeStatusBarColor(R.color.cf8f8f8)
        setupTypeList()
    }

    private fun setupTypeList() {
        binding.rvPaymentType.layoutManager = LinearLayoutManager(this)
        val adapter = PaymentTypeAdapter(bundle!!)
        binding.rvPaymentType.adapter = adapter

        //set anim
        val animationController: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_up)

        // The slide-up layout animation plays when the RecyclerView first lays out its items.
        binding.rvPaymentType.layoutAnimation = animationController

        // Each selection turns the button blue and replaces its click listener, so the button
        // always acts on the last card chosen. Before any selection, this code sets no listener on
        // the button.
        adapter.setListener(object : PaymentTypeSelectListener {
            override fun onSelectPaymentType(card: PaymentTypeEnum) {
                if (card == PaymentTypeEnum.AdditionalContribution)
                    // The event is sent when the card is selected, not when the button is pressed,
                    // so selecting it twice sends it twice.
                    MyApplication.instance?.sendEvamPageInEvent(
                        "AdditionalContributionPayment",
                        this@SelectPaymentTypeActivity
                    )
                binding.buttonSelectPaymentType.background =
                    ContextCompat.getDrawable(this@SelectPaymentTypeActivity, R.drawable.bg_blue)
                // Cards other than AdditionalContribution and Contribution leave the button click
                // without any effect.
                binding.buttonSelectPaymentType.setOnClickListener {
                    if (card == PaymentTypeEnum.AdditionalContribution) {
                        val intent = Intent(
                            this@SelectPaymentTypeActivity, AdditionalContributionActivity::class.java
                        )
                        // Only the pension part of bundle is passed on, as JSON.
                        intent.putExtra("passData", Gson().toJson(bundle!!.pension))
                        startActivity(intent)
                    } else if (card == PaymentTypeEnum.Contribution) {
                        val intent = Intent(
                            this@SelectPaymentTypeActivity, PayListActivity::class.java
                        )
                        intent.putExtra("passData", Gson().toJson(bundle!!.pension))
                        // Forwards the payments held by this screen.
                        intent.putExtra("payments", payments)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    /**
     * Chooses the options from the contract and its premiums, checked in this order. A premium
     * response with isWop offers only additional contribution. An Okes contract offers both only
     * when isOKESAyrilanlarGrup and isOKESRegularPremiumSet are both true; otherwise no model is
     * built and the list never appears. An Iges contract builds nothing. Any other contract offers
     * only additional contribution if its payment way is Maas, and both otherwise.
     */
    private fun responseControl(premiumsResponse: GetPremiumsResponse, pension: BesModel) {
        if (premiumsResponse.isWop) {
            bundle = SelectPaymentPageModel(
                isThereContribution = false,
                isThereAdditionContribution = true,
                pension = pension,
            )
            setupViews()
        } else if (pension.insrType == ProductTypeEnum.Okes.value) {
            //ökes sahibi siz
            if (pension.isOKESAyrilanlarGrup == true) {
                // A null flag passes this check but fails the next one, so only true leads to a
                // model.
                if (pension.isOKESRegularPremiumSet != false)
                    if (pension.isOKESRegularPremiumSet == true) {
                        bundle = SelectPaymentPageModel(
                            isThereContribution = true,
                            isThereAdditionContribution = true,
                            pension = pension,
                        )
                        setupViews()
                    }
            }
        } else if (pension.insrType != ProductTypeEnum.Iges.value) if (pension.getPaymentWay() == PaymentWayTypeEnum.Maas) {
            //ödeme emrim
            bundle = SelectPaymentPageModel(
                isThereContribution = false,
                isThereAdditionContribution = true,
                pension = pension,
            )
            setupViews()
        } else {
            //ödeme emrim varsa
            bundle = SelectPaymentPageModel(
                isThereContribution = true,
                isThereAdditionContribution = true,
                pension = pension,
            )
            setupViews()
        }
    }

    /**
     * Handles a link. QueryParser turns the path and query into a target class and data, and the
     * code continues only if that target is this activity; otherwise the screen stays empty.
     */
    private fun queryControl(directPath: String) {

        val directQuery = intent?.getStringExtra("directQuery")
        val directModel = QueryParser(directPath, directQuery).parse()
        if (javaClass == directModel.directClassName) {

            // A missing or non-numeric polid leads to the error page below.
            val polid = directModel.data?.get("polid")?.toLongOrNull()
            // ÖNCELİKLE MAİNPAGE İSTEĞİ ATILIYOR
            getBesMainPageData(this@SelectPaymentTypeActivity, {

                // The pension is looked up by polid through ProductHelper once main page data has
                // arrived. An unknown polid also leads to the error page.
                val pension = if (polid != null) ProductHelper().getBesModel(polid) else null
                if (pension != null && polid != null) {
                    // sonrasında ödeme yapabilmeye dair veriler aliniyor
                    getPremiumResponse(polid, this@SelectPaymentTypeActivity, { premiumsResponse ->

                        payments = Gson().toJson(premiumsResponse).toString()
                        responseControl(premiumsResponse, pension)
                    }) {
                        // If the premium request fails, the error page's button opens HomeActivity
                        // with the errorModel's path and query plus refresh, then closes this
                        // screen. errorModel must be non-null here.
                        getDefaultError(
                            this@SelectPaymentTypeActivity, getString(R.string.this_url_not_correct_review_products),
                            buttonText = getString(R.string.review_products)
                        ) {
                            val intent = Intent(this, HomeActivity::class.java)
                            intent.putExtra("directPath", directModel.errorModel!!.directPath)
                            intent.putExtra("directQuery", directModel.errorModel!!.directQuery)
                            intent.putExtra("refresh", true)
                            startActivity(intent)
                            finish()
                        }
                    }
                } else getDefaultError(
                    this@SelectPaymentTypeActivity, getString(R.string.this_url_not_correct_review_products),
                    buttonText = getString(R.string.review_products)
                ) {
                    // Same redirect to HomeActivity as in the premium failure case above.
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra("directPath", directModel.errorModel!!.directPath)
                    intent.putExtra("directQuery", directModel.errorModel!!.directQuery)
                    intent.putExtra("refresh", true)
                    startActivity(intent)
                    finish()
                }
            }) {

            }
        }
    }
}
