/*
 * Shows one life policy's summary and a list of actions, starting from a PolicyInfoDetailModel
 * passed in the intent as JSON. The toolbar spinner lets the user pick another policy from the
 * same list; that choice loads the policy's detail and then rebuilds the title, summary and
 * actions. The fields bundle, selectedInsurance and insuranceList hold the current choice, and the
 * setup methods and the termination check read them, so they must be set before those methods run.
 * The termination action asks the server whether the policy can be ended, then either opens the
 * leave request screen or shows a warning sheet.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.Interfaces.CustomBottomSheetListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeEligibilityRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeEligibilityResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeDetailRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeDetailResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.TerminationType
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityPolicyInfoDetailBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BaseButtonModel
import com.zenvano.mobilsube.domain.model.PolicyInfoDetailModel
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.model.TextButtonModel
import com.zenvano.mobilsube.presentation.Adapters.CustomInsuranceSpinnerAdapter
import com.zenvano.mobilsube.presentation.Adapters.PolicyInfoSummaryAdapter
import com.zenvano.mobilsube.presentation.Adapters.TextButtonListAdapter
import com.zenvano.mobilsube.presentation.ui.pages.activities.DocumentsRequestFormsActivity
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PolicyInfoDetailActivity : BaseActivity() {

    private lateinit var binding : ActivityPolicyInfoDetailBinding

    /**
     * Holds the current policy, the full policy list and its loaded detail. It is replaced on each
     * successful detail load, and the "Poliçe Detayı" button forwards it.
     */
    var bundle : PolicyInfoDetailModel? = null
    /**
     * The policy that the documents button and the termination check act on. It is set from the
     * intent and replaced only after a successful detail load.
     */
    var selectedInsurance : Hayat? = null
    var insuranceList : ArrayList<Hayat>? = null
    /**
     * Tracks whether the bottom sheet is slid up, through the listener below, and is handed to the
     * spinner dialog when it opens.
     */
    var isSlide : Boolean = false

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the setup calls below, since they reach views through it.
        binding = ActivityPolicyInfoDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setBindingContentView(view)

        setupToolbarAndBottomSheet(
            "Poliçe Bilgileri",
            ToolbarTypeEnum.WithoutSpinner,
            arrayListOf(ToolbarIconEnum.Back,ToolbarIconEnum.Chat),
            null,
            null,
            object : CustomBottomSheetListener {
                override fun onUpSlide() {
                    isSlide = true
                }

                override fun onDownSlide() {
                    isSlide = false
                }
            }

        )

        // A missing or empty extra leaves bundle null. In that case no summary or actions are
        // built, and the check below also skips wiring the spinner.
        val data = intent?.getStringExtra("passData")
        if(!data.isNullOrEmpty()){
            bundle = Gson().fromJson(data,PolicyInfoDetailModel::class.java)
            // selectedInsurance must be assigned before setupBottomSheet, which dereferences it
            // with !!.
            selectedInsurance = bundle!!.insurance
            insuranceList = bundle!!.insuranceList

            setupSpinnerTitle(bundle!!.insurance)
            setupTopView(bundle!!.insurance)
            setupBottomSheet()
        }

        // The spinner is wired only when the passed list has entries. This also keeps the
        // insuranceList!! calls below from seeing null.
        if(!bundle?.insuranceList.isNullOrEmpty() && !insuranceList.isNullOrEmpty()){
            // A safe call is used, so a toolbar without this view simply gets no listener.
            val headerSpinner = binding.toolbar.root.findViewById<View>(R.id.header_spinner)

            // Picking an insurance rebuilds the title, summary and action list once its detail has
            // loaded, so they all show the same policy; a failed load leaves the previous one.
            headerSpinner?.setOnClickListener {
                DialogUtils.createInsuranceSpinnerDialog(this,headerSpinner,
                    insuranceList!!,isSlide,object : CustomInsuranceSpinnerAdapter.CustomInsuranceSpinnerOnClickListener{
                        override fun onSelectInsurance(insurance: Hayat) {
                            // Picking an entry changes nothing yet; getLifeDetail applies the
                            // choice only if the load succeeds.
                            getLifeDetail(insurance)
                        }
                    })
            }
        }
    }

    /**
     * A new adapter is created on every call, so calling this again swaps in the given policy's
     * rows.
     */
    fun setupTopView(insurance: Hayat) {
        binding.rvPolicySummary.layoutManager = LinearLayoutManager(this)
        binding.rvPolicySummary.adapter = PolicyInfoSummaryAdapter(insurance)
    }

    /**
     * Rebuilds all three buttons on each call. The documents button captures selectedInsurance
     * when it is built, so the list must be rebuilt after the selection changes.
     */
    private fun setupBottomSheet() {
        binding.rvPolicyInfoAction.layoutManager = LinearLayoutManager(this@PolicyInfoDetailActivity)

        val list : ArrayList<BaseButtonModel> = arrayListOf()

        // Passes the policy with its detail: the one from the intent, or the one picked from the
        // spinner once its detail has loaded.
        list.add(TextButtonModel(
            ContextCompat.getDrawable(this@PolicyInfoDetailActivity, R.drawable.ic_soz_bil),
            "Poliçe Detayı",
            PolicyDetailActivity::class.java,
            bundle))
        list.add(
            TextButtonModel(
            ContextCompat.getDrawable(this@PolicyInfoDetailActivity, R.drawable.ic_talep_formlar),
            "Belgeler ve Talep Formları",
            DocumentsRequestFormsActivity::class.java,
            ProductGeneralModel(insurance = selectedInsurance!!)),
        )
        // This button has no target screen or payload; tapping it runs the eligibility flow
        // instead.
        list.add(TextButtonModel(
            ContextCompat.getDrawable(this@PolicyInfoDetailActivity, R.drawable.ic_kvp),
            "Poliçe Sonlandırma",
            null,
            null,
            listener = {
                terminationControl()
            })
        )

        binding.rvPolicyInfoAction.adapter = TextButtonListAdapter(list)

    }

    /** Loads a picked policy's detail as InsuranceDetailActivity does, then shows that policy. */
    private fun getLifeDetail(insurance: Hayat) {
        // The request is filled from the picked policy. A null primKuru becomes the text "null"
        // through Kotlin's toString on null, and a null ettrmusno becomes an empty string.
        val request = GetLifeDetailRequest().apply {
            pol = insurance.pol
            grp = insurance.grp
            esansDovizKuru = insurance.primKuru?.value.toString()
            ettirenMusNo = insurance.ettrmusno ?: ""
            filename = insurance.filename
            grupHayatSozlesmesi = insurance.grupHayatSozlesmesi
            isTenzil = insurance.isTenzil
        }
        // The loading dialog is dismissed in both callbacks, whether the load succeeds or fails.
        val loading = DialogUtils.createLoadingDialog(this)
        // The trailing lambda repeats the same request for the same policy.
        ApiClient.getClient()?.create(ApiInterface::class.java)?.getLifeDetail(request)?.RequestBuilder(this, object : Callback<GetLifeDetailResponse> {
            override fun onResponse(call: Call<GetLifeDetailResponse>, response: Response<GetLifeDetailResponse>) {
                loading.controlledDismiss()
                // A result counts only when both the HTTP status and the body's success flag are
                // positive. Any other response keeps the current selection and views.
                if (response.isSuccessful && response.body()?.success == true) {
                    // The selection and bundle are stored before setupBottomSheet runs, because
                    // that method reads both.
                    selectedInsurance = insurance
                    setupSpinnerTitle(insurance)
                    setupTopView(insurance)
                    // insuranceList!! holds here because this path is reachable only from the
                    // spinner, which is wired only when the list is non-empty.
                    bundle = PolicyInfoDetailModel(insurance, insuranceList!!, response.body()!!)
                    setupBottomSheet()
                }
            }

            override fun onFailure(call: Call<GetLifeDetailResponse>, t: Throwable) {
                loading.controlledDismiss()
            }
        }, { getLifeDetail(insurance) })
    }

    /**
     * A loading dialog stays up until the eligibility callback arrives. Then the user either goes
     * to the leave request screen or sees a warning.
     */
    private fun terminationControl() {

            //Show Loading Dialog
            val myLoadingDialog = DialogUtils.createLoadingDialog(this)

            this.terminationLifeControl { isEligble, message ->
                myLoadingDialog.controlledDismiss()
                if (isEligble) {

                    val intent = Intent(this@PolicyInfoDetailActivity,LeaveRequestLifeActivity::class.java).apply {
                        // The receiving screen looks the policy up by pol and grp, both as strings.
                        putExtra("pol", selectedInsurance?.pol.toString())
                        putExtra("grp", selectedInsurance?.grp.toString())
                        // The termination type is sent as the JSON form of the enum value.
                        putExtra("terminationType", Gson().toJson(TerminationType.HayatDijitalAyrilma))

                    }

                    startActivity(intent)
                } else {

                    val statefullBottomSheet = StatefulBottomSheet(this@PolicyInfoDetailActivity)
                    // Uses the message from the check, falling back to the leave error text if it
                    // is null.
                    val message =
                        message ?: getString(R.string.leave_error_popup)
                    statefullBottomSheet.showWarning(
                        message, "Tamam",
                        { statefullBottomSheet.dialog!!.controlledDismiss() },
                        false,
                        true)
                }
            }
    }

    /**
     * Builds the eligibility request from two sources. The policy fields come from ProductHelper's
     * model, looked up by the selected pol and grp. The customer's name and id come from the main
     * page data held by MyApplication; any of those values missing throws through the !!
     * operators.
     */
    private fun terminationLifeControl(result: (Boolean, String?) -> Unit) {
        val insuranceHelper = ProductHelper()
        // Throws if no policy is selected or it lacks pol or grp.
        val insuranceModel = insuranceHelper.getInsuranceModel(
            selectedInsurance?.pol!!,
            selectedInsurance?.grp!!
        )

        // If the lookup returns null, every policy field in the body is sent as null.
        val body = TerminationLifeEligibilityRequest(
            ettrMusNo = insuranceModel?.ettrmusno,
            firstName = MyApplication.instance?.mGetMainPageDataResponse?.customer?.firstName!!,
            lastName = MyApplication.instance?.mGetMainPageDataResponse?.customer?.lastName!!,
            grp = insuranceModel?.grp,
            isChangableBeneficiary = insuranceModel?.isChangableBeneficiary,
            pid = MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn!!,
            pol = insuranceModel?.pol,
            dataSource = insuranceModel?.dataSource,
            issizlikSigortasiMi = insuranceModel?.grupHayatSozlesmesi?.issizlikSigortasiMi,
            sozlesmeTipi = insuranceModel?.grupHayatSozlesmesi?.sozlesmeTipi?.value,
            isFinancialInsurance = insuranceModel?.grupHayatSozlesmesi?.isFinancialInsurance
        )

        val apiInterface =
            ApiClient.client?.create(
                ApiInterface::class.java
            )

        var call = apiInterface!!.getLifeTerminationEligibility(request = body)

        call.RequestBuilder(this, object :
            Callback<TerminationLifeEligibilityResponse> {
            override fun onResponse(
                call: Call<TerminationLifeEligibilityResponse>,
                response: Response<TerminationLifeEligibilityResponse>
            ) {
                // Eligible only when the HTTP call succeeds and isEligble is true. Otherwise the
                // server's message is used, or the default error text if none was sent.
                if (response.isSuccessful) {

                    if (response.body()?.isEligble == true)
                        result(true, null)
                    else {

                        val message =
                            response.body()?.isEligiblityMessage
                                ?: getString(R.string.defaul_error_message)
                        result(false, message)
                    }
                } else {


                    // Retrofit's body() is null for unsuccessful responses, so this branch always
                    // yields the default error text.
                    val message =
                        response.body()?.isEligiblityMessage
                            ?: getString(R.string.defaul_error_message)
                    result(false, message)
                }
            }

            // Network or conversion failures report a fixed message rather than the server's text.
            override fun onFailure(call: Call<TerminationLifeEligibilityResponse>, t: Throwable) {
                result(false, "Bir hata oluştu.")
            }
        })
    }

}
