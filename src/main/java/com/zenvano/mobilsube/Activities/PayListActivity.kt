/*
 * Shows a pension policy's regular payments as a selectable list and hands the chosen ones to a
 * payment summary screen. onCreate takes the policy and its premiums as JSON extras, or, when only
 * a query is given, pathControl loads both over the network before calling setupViews. setupViews
 * needs pension to be non-null and builds the list from paymentResponse. The adapter's listener
 * then switches the footer between a blue button with a per-currency total and a gray
 * additional-contribution prompt. loadJob holds that network coroutine so onDestroy can cancel it.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Interfaces.RegularPayListListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.base.requests.getPremiumResponseWithCoroutine
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsResponse
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityPayListBinding
import com.zenvano.mobilsube.domain.model.PaymentSummaryModel
import com.zenvano.mobilsube.presentation.Adapters.RegularPayListAdapter
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayListActivity : BaseActivity() {

    private lateinit var binding: ActivityPayListBinding

    /**
     * Policy being shown, filled from the passData extra or looked up by polid in pathControl;
     * setupViews and the summary intent dereference it with !!.
     */
    var pension: BesModel? = null

    /**
     * Premiums to list; while null, setupPaymentList builds nothing.
     */
    var paymentResponse : GetPremiumsResponse? = null

    private var loadJob: Job? = null

    override fun onDestroy() {
        // Cancelling stops a pending load from dismissing dialogs or calling setupViews after the
        // activity is gone.
        loadJob?.cancel()
        super.onDestroy()
    }


    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayListBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar("Ödeme Listesi", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))
        val passData = intent?.getStringExtra("passData")
        val directQuery = intent?.getStringExtra("directQuery")
        // Read independently of passData, so a passData extra without payments shows the policy
        // but an empty list.
        val payments = intent.getStringExtra("payments")

        if (payments != null) {
            paymentResponse = Gson().fromJson<GetPremiumsResponse>(payments, GetPremiumsResponse::class.java)
        }

        // passData wins over directQuery; with neither extra only the toolbar is set up.
        if (!passData.isNullOrEmpty()) {
            pension = Gson().fromJson<BesModel>(passData, BesModel::class.java)
            setupViews()
        }

        else if (!directQuery.isNullOrEmpty()) {
            pathControl(directQuery)
        }
    }

    private fun setupViews() {
        setupSpinnerTitle(pension!!)
        changeStatusBarColor(R.color.cffffff)

        setupPaymentList()

        // Default info-area action, which the selection listener removes when something is
        // selected and restores when the selection is cleared.
        binding.clInfo.setOnClickListener {
            val intent = Intent(this, AdditionalContributionActivity::class.java)
            intent.putExtra("passData", Gson().toJson(pension))
            startActivity(intent)
        }

    }


    private fun setupPaymentList() {

        // Clears any checked flags carried in the response so the list opens with nothing
        // selected.
        paymentResponse?.let { responseModel ->
            responseModel.premiums?.forEach {
                it.isChecked = false
            }


            // A response without premiums returns here and leaves the RecyclerView without an
            // adapter.
            val responsePremiums = responseModel.premiums ?: return

            binding.rvRegularPaylist.layoutManager = LinearLayoutManager(this)
            // Only entry fee and plan premiums are listed, ordered by due date
            val validPayments = responsePremiums
                .filter { it.payPlanType == "ENTRFEE" || it.payPlanType == "POLPLAN" }
                .sortedBy { it.dueDate?.toDate() }
            // For example, premiums of types ENTRFEE, POLPLAN and anything else keep only the
            // first two; sortedBy puts items whose due date is null or converts to null ahead of
            // dated ones.
            val adapter = RegularPayListAdapter(validPayments)
            binding.rvRegularPaylist.adapter = adapter

            adapter.setupListener(object : RegularPayListListener {
                override fun onSelectedPaymentListType(selectedPaymentList: List<BesPremiumModel>) {

                    // A non-empty selection hides both images and detaches the info click, so only
                    // the blue button acts.
                    if (!selectedPaymentList.isNullOrEmpty()) {
                        binding.imageView5.visibility = GONE
                        binding.imageView6.visibility = GONE
                        binding.clInfo.setOnClickListener(null)

                        binding.btnRegPayOk.background = ContextCompat.getDrawable(
                            this@PayListActivity,
                            R.drawable.bg_blue
                        )

                        binding.btnRegPayOk.setOnClickListener {
                            val intent = Intent(this@PayListActivity, PaymentSummaryActivity::class.java)
                            // The summary gets the policy together with the selected premiums, and
                            // the fromFastMenu flag is passed on unchanged.
                            intent.putExtra("passData", Gson().toJson(PaymentSummaryModel(pension!!, selectedPaymentList)))
                            intent.putExtra("fromFastMenu", getIntent().getBooleanExtra("fromFastMenu", false))
                            startActivity(intent)
                        }

                        val htmlTextBuilder = StringBuilder("Ödenecek Toplam Tutar: ")

                        // One total per currency, joined with "+"
                        val groupedPayments = selectedPaymentList.groupBy { it.currencyDesc }
                        // Groups keep the order of first appearance: selecting TRY 100, USD 20 and
                        // TRY 50 appends the TRY total 150, then "+", then the USD total 20. A
                        // null openAmount or currencyDesc throws here.
                        groupedPayments.onEachIndexed { index, (currency, payments) ->
                            val total = payments.sumOf { it.openAmount!! }
                            htmlTextBuilder.append(total.getMoneyText(currency!!))
                            if (index != groupedPayments.size - 1) {
                                htmlTextBuilder.append("+")
                            }
                        }

                        binding.tvTotalRegularPay.setHtmlText(htmlTextBuilder.toString())
                    } else {
                        // An empty selection restores the gray button, the prompt text, both
                        // images and the info-area listener set up in setupViews.
                        binding.btnRegPayOk.background = ContextCompat.getDrawable(
                            this@PayListActivity,
                            R.drawable.bg_gray
                        )
                        binding.btnRegPayOk.setOnClickListener(null)
                        binding.tvTotalRegularPay.text = "Ek katkı payı ödeyin, devlet katkısından daha çok faydalanın."
                        binding.imageView5.visibility = VISIBLE
                        binding.imageView6.visibility = VISIBLE

                        binding.clInfo.setOnClickListener {
                            val intent = Intent(this@PayListActivity, AdditionalContributionActivity::class.java)
                            intent.putExtra("passData", Gson().toJson(pension))
                            startActivity(intent)
                        }
                    }
                }
            })
        }


    }

    private fun pathControl(directQuery: String) {

        val directPath = intent?.getStringExtra("directPath")
        val parser = QueryParser(directPath, directQuery)
        val parsed = parser.parse()

        // Runs on the main thread so the dialog and views can be touched; each request switches to
        // IO.
        loadJob = CoroutineScope(Dispatchers.Main).launch {

            val dialog = DialogUtils.createLoadingDialog(this@PayListActivity)

            val getBESMainPageData = withContext(Dispatchers.IO) { getBesMainPageDataWithCoroutine() }

            // Any failed or unsuccessful response dismisses the dialog and closes the screen
            // instead of showing an empty list.
            if (getBESMainPageData == null || !getBESMainPageData.isSuccessful || getBESMainPageData.body() == null || !getBESMainPageData.body()!!.success) { dialog.controlledDismiss(); return@launch finish() }

            // Stored on the application instance before the policy lookup below runs.
            MyApplication.getInstance()?.mGetBesMainPageData = getBESMainPageData.body()

            // A missing or non-numeric polid falls back to -1.
            val polid = parsed.data?.get("polid")?.toLongOrNull() ?: -1L

            pension = ProductHelper().getBesModel(polid)

            // No policy matches the polid, including the -1 fallback, so the dialog is dismissed
            // and the screen closes.
            if (pension == null) { dialog.controlledDismiss(); return@launch finish() }

            // A policy without a policyId skips the request, leaving getPremiums null, which the
            // next check treats as a failure.
            val getPremiums = withContext(Dispatchers.IO) { pension!!.policyId?.let { getPremiumResponseWithCoroutine(it) } }

            if (getPremiums == null || !getPremiums.isSuccessful || getPremiums.body() == null || !getPremiums.body()!!.success) { dialog.controlledDismiss(); return@launch finish() }

            paymentResponse = getPremiums.body()

            dialog.controlledDismiss()

            // Reached only after both requests succeed and pension and paymentResponse are set,
            // which setupViews needs.
            setupViews()
        }
    }
}
