/*
 * Shows a policy's premium payments as a selectable list and passes the user's selection on to
 * InsurancePaymentSummaryActivity. The data arrives in one of two ways. It can come as a JSON
 * InsurancePayListModel in the "passData" extra. It can also come as a query in
 * "directQuery"/"directPath", which is parsed, resolved to an insurance through ProductHelper and
 * filled by a premiums request on the IO dispatcher. Both paths store the model in bundle and then
 * call setupViews, and every later step reads bundle with !!. The adapter reports selection
 * changes through InsuranceRegularPayListListener, which turns the pay button on or off and
 * rebuilds the per-currency total.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Interfaces.InsuranceRegularPayListListener
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.base.requests.getLifePremiumsWithCoroutine
import com.zenvano.mobilsube.data.dto.commonModels.LifePremium
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityInsurancePayListBinding
import com.zenvano.mobilsube.domain.model.InsurancePayListModel
import com.zenvano.mobilsube.domain.model.InsurancePaymentSummaryModel
import com.zenvano.mobilsube.presentation.Adapters.InsuranceRegularPayListAdapter
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsurancePayListActivity : BaseActivity() {
    lateinit var binding :ActivityInsurancePayListBinding


    /**
     * Stays null until one of the two load paths in onCreate fills it, so setupViews and the
     * adapter listener must run only after that.
     */
    var bundle : InsurancePayListModel?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityInsurancePayListBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)



        // Starts with just a back icon; reSetupToolbar may replace this toolbar once bundle is
        // known.
        setupToolbar("\u00d6deme Listesi", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))
        var passData=intent?.getStringExtra("passData")
        var directQuery=intent?.getStringExtra("directQuery")

        // passData wins when both extras are present; if neither is non-empty, bundle stays null
        // and no list is shown.
        if(!passData.isNullOrEmpty()){

            bundle=Gson().fromJson(passData,InsurancePayListModel::class.java)
            setupViews()
        }else if(!directQuery.isNullOrEmpty()){
            getQuery()

        }

    }

    override fun initView() {
    }

    /**
     * The toolbar and title read bundle first, then the list is built and the selection listener
     * is attached.
     */
    private fun setupViews() {
        reSetupToolbar()

        setupSpinnerTitle(bundle!!.insurance)

        binding.tvKkEntegrate.text = bundle!!.infoMessageFromLifePremium

        changeStatusBarColor(R.color.cffffff)

        setupPaymentList()
    }

    private fun reSetupToolbar() {
        // The info icon is added only when infoMessage is non-empty, so the info dialog always has
        // text to show.
        if(bundle?.infoMessage.isNullOrEmpty().not()){
            setupToolbar("\u00d6deme Listesi", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back,ToolbarIconEnum.Info),
                infoListener = {
                    DialogUtils.showInfoBottomSheet(this,bundle!!.infoMessage!!)
                })
        }



    }

    private fun setupPaymentList() {
        // Sets isChecked to false on every item in place so the screen opens with nothing
        // selected; the list that map returns is not kept.
        bundle!!
            .payList
            .map {
                it.isChecked=false
                it
            }



        // True if at least one premium is flagged as waiting; this decides the colour of the info
        // text below.
        val isWaitingPaymentExist = bundle!!
            .payList
            .filter { it.isWaiting }
            .isNotEmpty()

        binding.rvRegularPaylist.layoutManager = LinearLayoutManager(this)
        // The adapter gets the items ordered by due date; Kotlin's sortedBy places items whose
        // selector yields null before all dated ones.
        val adapter = InsuranceRegularPayListAdapter(bundle!!.payList.sortedBy { it.vadeTarihi?.toDate() })
        binding.rvRegularPaylist.adapter = adapter

        if (isWaitingPaymentExist) {
            binding.tvKkEntegrate.setTextColor(ContextCompat.getColor(this, R.color.Red))
        } else {
            binding.tvKkEntegrate.setTextColor(ContextCompat.getColor(this, R.color.warning_gray))
        }

        // An empty pay list hides the RecyclerView and shows the no-payments message instead.
        if(bundle!!.payList.isEmpty()) {
            binding.tvNoPayments.visibility = View.VISIBLE
            binding.rvRegularPaylist.visibility = View.GONE
        }
        else {
            binding.tvNoPayments.visibility = View.GONE
            binding.rvRegularPaylist.visibility = View.VISIBLE
        }


        adapter.setupListener(object : InsuranceRegularPayListListener {
            override fun onSelectedPaymentListType(selectedPaymentList: List<LifePremium>) {
                // With nothing selected the button turns grey and loses its click handler, so the
                // summary screen cannot open with an empty selection.
                if (selectedPaymentList.isEmpty()) {
                    binding.btnRegPayOk.background = ContextCompat.getDrawable(this@InsurancePayListActivity,
                        R.drawable.bg_gray)
                    binding.btnRegPayOk.setOnClickListener(null)
                    binding.clInfo.visibility = View.GONE
                } else {
                    binding.clInfo.visibility = View.VISIBLE
                    binding.btnRegPayOk.background = ContextCompat.getDrawable(this@InsurancePayListActivity,
                        R.drawable.bg_blue)
                    // Each selection change installs a new handler that captures the latest
                    // selectedPaymentList.
                    binding.btnRegPayOk.setOnClickListener {
                        startActivity(Intent(this@InsurancePayListActivity, InsurancePaymentSummaryActivity::class.java).apply {
                            putExtra("passData" , Gson().toJson(InsurancePaymentSummaryModel(bundle!!.insurance,selectedPaymentList)))
                            // Passes on this activity's fromFastMenu flag, which defaults to
                            // false.
                            putExtra("fromFastMenu",intent?.getBooleanExtra("fromFastMenu",false)!!)
                        })

                    }

                    // Group the selected payments by currency to show one total per currency
                    val map = mutableMapOf<ParaBirimiEnum,MutableList<LifePremium>>()
                    // mutableMapOf keeps insertion order, so currencies appear in the total in the
                    // order they first occur in the selection; a null paraBirimi makes the !!
                    // throw.
                    selectedPaymentList.forEach {
                        if(map.containsKey(it.paraBirimi).not()){
                            map[it.paraBirimi!!] = mutableListOf()
                        }
                        map[it.paraBirimi]?.add(it)
                    }


                    var htmlTextToPrint = "\u00d6denecek Toplam Tutar: "
                    // Appends one formatted sum per currency, with '+' between them. For example,
                    // selecting 100 and 50 in currency A and 20 in currency B gives the prefix,
                    // then 150 for A, then '+', then 20 for B, with no '+' after the last key.
                    map.keys.forEachIndexed { index, paraBirimiEnum ->
                        htmlTextToPrint+=map[paraBirimiEnum]?.sumOf { it.aryereTutari!! }.getMoneyText(paraBirimiEnum)
                        if(index!=map.keys.size-1){
                            htmlTextToPrint+="+"
                        }
                    }
                    binding.tvTotalRegularPay.setHtmlText(htmlTextToPrint)


                }
            }
        })

    }



    /**
     * Parses directPath and directQuery into a target class and key/value data, loads the premiums
     * for that policy, then builds bundle in the same shape the passData path provides.
     */
    private fun getQuery() {
        val directQuery = intent?.getStringExtra("directQuery")
        val directPath = intent?.getStringExtra("directPath")
        val qp = QueryParser(directPath, directQuery)
        val queryModel = qp.parse()
        var pol : Long? = -1L
        var grp: Long? = -1L
        // Does nothing unless the parsed target is this activity's class, which leaves the screen
        // without a list.
        if(queryModel.directClassName == javaClass) {
            lifecycleScope.launch {
                // A missing "pol" or "grp" key, or a non-numeric value, falls back to -1.
                pol = queryModel.data?.get("pol")?.toLongOrNull() ?: -1L
                grp = queryModel.data?.get("grp")?.toLongOrNull() ?: -1L
                val insModel = ProductHelper().getInsuranceModel(pol!!,grp!!)
                // If no insurance matches pol/grp, an error is shown and its callback closes the
                // screen.
                if (insModel == null) {
                    getDefaultError(this@InsurancePayListActivity,
                        getString(R.string.customer_doesnt_have_any_insurance_for_payment)) {
                        finish()
                    }
                    return@launch
                }
                // The request runs on Dispatchers.IO, and the coroutine resumes on
                // lifecycleScope's main dispatcher before touching views.
                val response = withContext(Dispatchers.IO) {
                    getLifePremiumsWithCoroutine(insModel!!)
                }

                // A null response, a non-2xx status and an explicit success == false all lead to
                // the same error; a null body passes this check and gives an empty list below.
                if (response == null || !response.isSuccessful || response.body()?.success == false) {
                    getDefaultError(this@InsurancePayListActivity,
                        getString(R.string.customer_doesnt_have_any_insurance_for_payment)) {
                        finish()
                    }

                    return@launch
                }

                val list = response.body()?.premiumList ?: arrayListOf()
                // Premiums from the waiting list are flagged isWaiting, which later turns the info
                // text red, and they are appended after the regular ones.
                val waitingList = response.body()?.waitingMhpgm548PremiumList?.map {
                    it.isWaiting = true
                    it
                }?.toMutableList() ?: arrayListOf()

                // A missing message stays null.
                val infoMessageFromLifePremium = response.body()?.infoMessage?.toString()

                binding.tvKkEntegrate.text = infoMessageFromLifePremium
                val payList = list + waitingList

                // bundle must hold the loaded policy and the merged list before setupViews reads
                // it.
                bundle = InsurancePayListModel(
                    insModel,
                    payList,
                    null,
                    infoMessageFromLifePremium
                )
                setupViews()
            }
        }
    }
}
