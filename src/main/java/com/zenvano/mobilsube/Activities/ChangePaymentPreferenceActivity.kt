/*
 * Shows the insurance policy passed in as JSON, summarises its current capital and regular-income
 * option, and lets the user switch the income option after a confirmation prompt. onCreate parses
 * the "passData" extra into bundle and builds the summary and button; the button opens a
 * confirmation, and confirming sends the change request. The result is reported in the same
 * StatefulBottomSheet, which offers a retry on error or navigation to the policy detail on
 * success. bundle and bottomSheetStateful are shared by every step, and both must be set before
 * the button is pressed.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.IncomeSalaryOptionsEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Insurance.ChangeIncomeInsurancePaymentOptionRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.ChangeIncomeInsurancePaymentOptionResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityChangePaymentPreferenceBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.InsuranceDetailModel
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.presentation.Adapters.KeyValueAdapter
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePaymentPreferenceActivity : BaseActivity() {
    private lateinit var binding: ActivityChangePaymentPreferenceBinding

    /**
     * Created at the end of onCreate, after setupViews has attached the click listener. That is
     * enough because the sheet is only dereferenced inside click and network callbacks, which run
     * after onCreate returns.
     */
    var bottomSheetStateful: StatefulBottomSheet? = null
    /**
     * Parsed policy detail. setupViews, setSummary and the request builder dereference it with !!,
     * so they rely on passData having been present.
     */
    var bundle: InsuranceDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePaymentPreferenceBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setupToolbar(
            "Gelir Alma Tercih Değişikliği", ToolbarTypeEnum.WithTitleCard, arrayListOf(
                ToolbarIconEnum.Back
            )
        )
        // A missing extra skips the let block, and the inner check filters an empty string. In
        // both cases setupViews never runs, so the screen shows no summary and the button does
        // nothing.
        intent?.getStringExtra("passData")?.let {
            if (!it.isNullOrEmpty()) {
                bundle = Gson().fromJson(it, InsuranceDetailModel::class.java)
                setupViews()
            }
        }

        bottomSheetStateful = StatefulBottomSheet(this)
    }

    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        setupSpinnerTitle(bundle!!.insurance)

        setSummary()

        // Confirming starts the request. Cancelling only dismisses the sheet, leaving the policy
        // unchanged.
        binding.btnChangeFd.setOnClickListener {
            bottomSheetStateful!!.showOption("Bundan sonraki gelir ödemeleriniz kapitalinize eklenecektir. Gelir alma tercihinizi değiştirmek istediğinize emin misiniz?",
                {
                    changeIncomeInsurancePaymentOption()
                },
                {
                    this.bottomSheetStateful!!.dialog?.controlledDismiss()
                }
            )
        }
    }

    /**
     * Builds five fixed-order rows. Both money values are formatted in the savings currency
     * birikimKuru.
     */
    private fun setSummary() {
        val items = arrayListOf<KeyValueModel>()
        val birikimTutari = bundle!!.lifeDetail.birikimTutari
        val birikimKuru = bundle!!.lifeDetail.birikimKuru
        val birikim = birikimTutari.getMoneyText(birikimKuru)

        items.add(KeyValueModel("Mevcut Kapital", birikim))
        items.add(KeyValueModel("Gelir Alma Tercihi", "Düzenli Gelir Alma"))
        // Picks the first option whose option equals currentOption. For example, with entries for
        // Option1 and Option6 and a current option of Option6, the Option6 entry's
        // incomeSalaryAmount is shown.
        val optionItem = bundle?.response?.optionList?.firstOrNull { it.option == bundle?.response?.currentOption }

        // If no entry matches, or the list or response is null, the amount falls back to 0.0 and
        // is still formatted as money.
        val incomeAmount = optionItem?.incomeSalaryAmount ?: 0.0
        val incomeSalary = incomeAmount.getMoneyText(bundle!!.lifeDetail.birikimKuru)

        items.add(KeyValueModel("Gelir Tutarı", incomeSalary))
        // Frequency and duration are constant texts, not read from the policy.
        items.add(KeyValueModel("Gelir Ödeme Sıklığı", "Üç Aylık"))
        items.add(KeyValueModel("Gelir Ödeme Süresi", "Ömür Boyu"))

        binding.rvCpfInfo.layoutManager = LinearLayoutManager(this)
        binding.rvCpfInfo.adapter = KeyValueAdapter(items)
    }

    /**
     * Identifies the policy by its grp/pol pair and always requests Option6, whatever the current
     * option is. Every retry below calls this method again, so the loading sheet reappears and a
     * fresh request is built.
     */
    private fun changeIncomeInsurancePaymentOption() {
        val request = ChangeIncomeInsurancePaymentOptionRequest()
        with(request) {
            grp = bundle!!.insurance.grp
            pol = bundle!!.insurance.pol
            option = IncomeSalaryOptionsEnum.Option6
        }
        bottomSheetStateful!!.showLoading("Gelir alma tercihi değiştiriliyor")

        ApiClient.client?.create(ApiInterface::class.java)?.run {
            val call = changeIncomeInsurancePaymentOption(request)
            call?.run {
                RequestBuilder(
                    this@ChangePaymentPreferenceActivity,
                    object : Callback<ChangeIncomeInsurancePaymentOptionResponse> {
                        override fun onResponse(
                            call: Call<ChangeIncomeInsurancePaymentOptionResponse>,
                            response: Response<ChangeIncomeInsurancePaymentOptionResponse>
                        ) {
                            // Success needs both an HTTP success status and success == true in the
                            // body. Any other outcome shows the server's message, or the fixed
                            // fallback text when the body or message is null.
                            if (response.isSuccessful && response.body()?.success == true) {
                                // Missing policy fields become empty strings, so the message still
                                // builds but shows a bare "/".
                                val grp = bundle?.insurance?.grp ?: ""
                                val pol = bundle?.insurance?.pol ?: ""
                                val name =
                                    bundle?.insurance?.grupHayatSozlesmesi?.tarifeIsmi ?: ""

                                val message = "$grp/$pol numaralı $name poliçenizdeki gelir alma tercihinizi değiştirdik."
                                bottomSheetStateful!!.showSuccess(
                                    message,
                                    "Poliçe Detayı'na Git",
                                    listener = {
                                        val intent = Intent(this@ChangePaymentPreferenceActivity, InsuranceDetailActivity::class.java).apply {
                                            // The detail screen receives the policy and the list
                                            // of policies, both as JSON strings.
                                            putExtra("insurance", Gson().toJson(bundle?.insurance))
                                            var insuranceList = arrayListOf<Hayat>()
                                            MyApplication.instance?.mGetMainPageDataResponse?.customer?.run {
                                                // ArrayList(it) copies the holder list, so the
                                                // addAll below does not change the cached response.
                                                // For example, holder [A, B] and payor [C] give [A,
                                                // B, C]. A null holder list leaves the payor entries
                                                // only.
                                                hayatListHolder?.let { insuranceList = ArrayList(it) }
                                                hayatListPayor?.let { insuranceList.addAll(it) }
                                            }
                                            putExtra("insuranceList", Gson().toJson(insuranceList))
                                        }
                                        startActivity(intent)
                                    }
                                )
                            } else
                                bottomSheetStateful!!.showErrorCustomerService(
                                    response.body()?.message
                                        ?: "Teknik bir sorun nedeniyle işleminizi tamamlayamadık.",
                                ) { changeIncomeInsurancePaymentOption() }
                        }

                        // Runs when no usable HTTP response arrived. The error sheet's retry
                        // action sends the same request again.
                        override fun onFailure(
                            call: Call<ChangeIncomeInsurancePaymentOptionResponse>,
                            t: Throwable
                        ) {
                            bottomSheetStateful!!.showErrorCustomerService(
                                getString(R.string.unknown_error), null
                            ) { changeIncomeInsurancePaymentOption() }

                            val grp = bundle?.insurance?.grp ?: ""
                            val pol = bundle?.insurance?.pol ?: ""
                            val name =
                                bundle?.insurance?.grupHayatSozlesmesi?.tarifeIsmi ?: ""
                            bottomSheetStateful!!.showErrorCustomerService("$grp/$pol numaralı $name poliçenizdeki gelir alma tercihinizi teknik bir sorun nedeniyle değiştiremedik.", null) {
                                bottomSheetStateful?.dialog?.controlledDismiss()
                                changeIncomeInsurancePaymentOption()
                            }
                        }
                    },
                    isAsync = true
                )
            }
        }
    }

    /**
     * Empty here; views are set up in onCreate through setupViews instead.
     */
    override fun initView() {

    }

}
