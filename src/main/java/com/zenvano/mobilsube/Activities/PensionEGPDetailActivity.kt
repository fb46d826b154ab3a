/*
 * Shows the detail page for one pension account, with a half pie chart of its savings and returns,
 * its salary line and a main list. onCreate inflates the binding, draws the chart with no data and
 * calls init, which sets up the toolbar and reads the selected account and the account list from
 * intent extras as JSON. It then requests income plan annuity details for the selected policy
 * number. On a successful reply, setupSpinnerTitle, setupChart and setupMainList fill the views.
 * Choosing another account in the spinner dialog runs the same request again, and isSlide carries
 * the bottom sheet state into that dialog.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Adapters.ChartLegendAdapter
import com.zenvano.mobilsube.Adapters.CustomPensionSpinnerAdapter
import com.zenvano.mobilsube.Adapters.PensionEGPDetailPageAdapter
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.request.IncomePlanAnnuityDetailsRequest
import com.zenvano.mobilsube.ApiModels.response.IncomePlanAnnuityDetailsResponse
import com.zenvano.mobilsube.Enums.ToolbarIconEnum
import com.zenvano.mobilsube.Enums.ToolbarTypeEnum
import com.zenvano.mobilsube.Interfaces.CustomBottomSheetListener
import com.zenvano.mobilsube.Model.ChartLegendModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityPensionEgpDetailBinding
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.roundToInt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PensionEGPDetailActivity : BaseActivity() {


    /**
     * Assigned in onCreate before init and the request, and read by every setup method after that.
     */
    private lateinit var binding: ActivityPensionEgpDetailBinding

    /**
     * Stays null until init parses the "pension" extra or the spinner dialog sets it, and the
     * request sends its policyNo.
     */
    var selectedPension: BesModel? = null
    var pensionList:ArrayList<BesModel>? = null
    /**
     * Set by the bottom sheet slide callbacks and read each time the spinner dialog opens, so the
     * dialog sees the state at click time.
     */
    var isSlide = false

    /**
     * Replaced on each successful response and left as it was when a call fails.
     */
    var mIncomePlanAnnuityDetailsResponse: IncomePlanAnnuityDetailsResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPensionEgpDetailBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        // Passing null data styles the chart before any response arrives. setupChart later calls
        // the same method with real data.
        ChartUtils.setDefaultHalfPieChart(this, binding.pieChartEgpPensionDetail, null)


        // init must run before the request, because it sets selectedPension from the intent.
        init()

        incomePlanAnnuityDetails()

    }

    fun init() {
        setupToolbarAndBottomSheet(
            title = "Hesap Detayı",
            toolbarTypeEnum = ToolbarTypeEnum.WithSpinner,
            toolbarIconEnums = arrayListOf(ToolbarIconEnum.Profile, ToolbarIconEnum.Back, ToolbarIconEnum.Chat),
            customBottomSheetListener = object : CustomBottomSheetListener{
                override fun onUpSlide() {
                    isSlide = true
                    Log.d("PensionDetailActivity", "true")
                }

                override fun onDownSlide() {
                    isSlide = false
                    Log.d("PensionDetailActivity", "false")
                }

            }
        )

        // Both extras are JSON strings. If one is missing or empty, its field stays null.
        val selectedPensionJson:String? = intent?.getStringExtra("pension")
        val pensionListJson: String? = intent?.getStringExtra("pensionList")

        if (!selectedPensionJson.isNullOrEmpty()){
            selectedPension = Gson().fromJson(selectedPensionJson, BesModel::class.java)
        }

        if (!pensionListJson.isNullOrEmpty()){
            // The TypeToken keeps the generic ArrayList<BesModel> type, so Gson builds BesModel
            // items.
            val type = object : TypeToken<ArrayList<BesModel>>() {}.type
            pensionList =  Gson().fromJson(pensionListJson, type)
            // Only a list of two or more accounts gets a click listener on the header spinner.
            // With one account, tapping the header does nothing.
            if (pensionList!!.size > 1) {
                binding.toolbar.root.findViewById<View>(R.id.header_spinner)
                    ?.setOnClickListener {
                        DialogUtils.createPensionSpinnerDialog(
                            this,
                            it,
                            pensionList!!,
                            isSlide,
                            object :
                                CustomPensionSpinnerAdapter.CustomPensionSpinnerOnClickListener {
                                // The new choice replaces selectedPension before the reload. The
                                // views keep showing the old account until the new response
                                // succeeds.
                                override fun onSelectPension(pension: BesModel) {
                                    selectedPension = pension
                                    incomePlanAnnuityDetails()
                                }
                            })

                    }

            }
        }

    }

    override fun initView() {

    }

    /**
     * Sends the selected policy number and shows a loading dialog. The trailing lambda given to
     * RequestBuilder calls this method again with whatever account is selected at that time.
     */
    internal fun incomePlanAnnuityDetails(){
        val request = IncomePlanAnnuityDetailsRequest()
        request.policyNo = selectedPension?.policyNo

        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.incomePlanAnnuityDetails(request)

        val loadingDialog = DialogUtils.createLoadingDialog(this)

        call?.RequestBuilder(
            context =  this,
            listener = object : Callback<IncomePlanAnnuityDetailsResponse>{
                override fun onResponse(
                    call: Call<IncomePlanAnnuityDetailsResponse>,
                    response: Response<IncomePlanAnnuityDetailsResponse>
                ) {
                    // Views change only when the HTTP call succeeds and the body's success flag is
                    // true. In every other case they keep their current content.
                    if (response.isSuccessful && response.body()?.success!!){
                        mIncomePlanAnnuityDetailsResponse = response.body()
                        setupSpinnerTitle(selectedPension!!)
                        setupChart(selectedPension!!,response.body()!!)
                        setupMainList(selectedPension!!,response.body()!!)
                    }
                    // Dismissed on both the success and the non-success path, so the loader closes
                    // either way.
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(
                    call: Call<IncomePlanAnnuityDetailsResponse>,
                    t: Throwable
                ) {
                    loadingDialog.controlledDismiss()
                }

            }
        ) { incomePlanAnnuityDetails() }

    }

    /**
     * Each call sets a new adapter and layout manager, and the fall-down layout animation runs on
     * the fresh list.
     */
    private fun setupMainList(pension:BesModel,response: IncomePlanAnnuityDetailsResponse){
        binding.rvEgpPensionDetailMain.adapter = PensionEGPDetailPageAdapter(pension,response)
        val manager = LinearLayoutManager(this)
        binding.rvEgpPensionDetailMain.layoutManager = manager

        val animation = AnimationUtils.loadLayoutAnimation(
            this,
            R.anim.layout_animation_fall_down
        )
        binding.rvEgpPensionDetailMain.layoutAnimation = animation
    }


    private fun setupChart(pension:BesModel,response: IncomePlanAnnuityDetailsResponse){

        // The total comes from the selectedPension field, while capital and return come from the
        // pension argument. onResponse passes the same object for both. For example, with a value
        // of 200, capital 150 and return 50, the percentages are 75 and 25.
        val totalValue = selectedPension!!.pensionAccountValue ?: 0.0
        val egpAmountPercent = (pension.pensionCapital ?: 0.0).times(100).div(totalValue)
        val egpIncomePercent = (pension.pensionInvestmentReturn ?: 0.0).times(100).div(totalValue)

        val entries: ArrayList<PieEntry> =  ArrayList()
        val colors = ArrayList<Int>()
        val legendList = ArrayList<ChartLegendModel>()

        // Entries, colors and legend items are appended together so their indexes stay aligned. A
        // zero, NaN or infinite percentage adds none of the three.
        if (egpAmountPercent != 0.0 && egpAmountPercent.isFinite()){
            // The slice value is rounded to a whole percent, so 33.4 becomes 33. The chart data is
            // 0f.
            entries.add(PieEntry(egpAmountPercent.roundToInt().toFloat(), 0f))
            colors.add(ContextCompat.getColor(this, R.color.c84ffff))
            legendList.add(
                ChartLegendModel(
                    ContextCompat.getColor(this,R.color.c84ffff),
                    "EGP Birikimi"
                )
            )
        }

        if (egpIncomePercent != 0.0 && egpIncomePercent.isFinite()){
            // The data is the current entry count: 1 if the capital slice was added, 0 if it was
            // skipped.
            entries.add(PieEntry(egpIncomePercent.roundToInt().toFloat(), entries.size))
            colors.add(ContextCompat.getColor(this, R.color.c59b2ff))
            legendList.add(
                ChartLegendModel(
                    ContextCompat.getColor(this,R.color.c59b2ff),
                    "EGP Getirileri"
                )
            )
        }

        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.colors = colors

        ChartUtils.setDefaultHalfPieChart(this, binding.pieChartEgpPensionDetail, pieDataSet)

        binding.tvEgpPensionDetailTotalValue.setMoneyText(totalValue)
        // With no description, the salary is shown as money with the frequency in a small suffix,
        // and a missing frequency gives "()". Otherwise the description text replaces the amount.
        if (response.noSalaryDescription.isNullOrEmpty() ){
            binding.tvEgpSalary.setMoneyText(response.salary ?: 0.0, suffix = " <small>(${response.frequency ?: ""})</small>")
        }else{
            binding.tvEgpSalary.setText(response.noSalaryDescription)
        }

        // The legend runs horizontally, in the same order as the slices and colors built above.
        binding.rvEgpPensionDetailLegend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        binding.rvEgpPensionDetailLegend.adapter = ChartLegendAdapter(legendList)
    }
}
