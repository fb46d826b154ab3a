/*
 * Shows the list of documents and request forms for one product, which is either an insurance
 * policy or a pension contract, or jumps straight to one form from a deep link. When the intent
 * carries passData, the JSON is parsed into the product field and getDemandFormList fetches the
 * form list through a Retrofit callback, which then fills the RecyclerView and the header. When it
 * carries directQuery instead, getQuery runs a coroutine that works out the product from the link
 * parameters, fetches the list, picks one form by its action code, opens ShowFormActivity and
 * closes this screen. The product field must be set before getDemandFormList runs, because that
 * method and its callback read it.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.Adapters.TextButtonListAdapter
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.Hayat
import com.zenvano.mobilsube.ApiModels.request.GetDemandFormListRequest
import com.zenvano.mobilsube.ApiModels.response.GetDemandFormListResponse
import com.zenvano.mobilsube.Enums.DemandFormTypeEnum
import com.zenvano.mobilsube.Enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.Enums.ToolbarIconEnum
import com.zenvano.mobilsube.Enums.ToolbarTypeEnum
import com.zenvano.mobilsube.Model.ProductGeneralModel
import com.zenvano.mobilsube.Model.ShowFormDataModel
import com.zenvano.mobilsube.Model.TextButtonModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.base.requests.getBesDemandFormListWithCoroutine
import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.base.requests.getHayatDemandFormListWithCoroutine
import com.zenvano.mobilsube.databinding.ActivityDocumentsRequestFormsBinding
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DocumentsRequestFormsActivity : BaseActivity() {

    private lateinit var binding: ActivityDocumentsRequestFormsBinding
    /**
     * Set only from the passData extra. setupButtonList and the response callback dereference it
     * with !!, so it has to be non-null before getDemandFormList is called. The deep-link path
     * never assigns it.
     */
    var product: ProductGeneralModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentsRequestFormsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar("Belgeler ve Talep Formları", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))

        setupViews()
        val directQuery = intent?.getStringExtra("directQuery")
        val passData = intent?.getStringExtra("passData")
        // passData takes priority over directQuery. If both extras are missing or empty, nothing
        // is loaded and the list stays empty.
        if (!passData.isNullOrEmpty()) {
            val data = Gson().fromJson(passData, ProductGeneralModel::class.java)
            product = data
            getDemandFormList()
        } else if (!directQuery.isNullOrEmpty()) {
            getQuery()
        }

    }

    override fun initView() {

    }

    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
    }

    /**
     * A null insurance means the product is treated as a pension. The title is the pension
     * coverName and the number line reads "BEH No: <policyNo>". Otherwise the title is the group
     * life tariff name and the number is "grp/pol", for example grp 12 and pol 345 give "Poliçe
     * No: 12/345". A missing name leaves the title as an empty string.
     */
    private fun setupSpinnerTitle(product: ProductGeneralModel) {
        var title = ""
        val titleTextView =
            binding.toolbar.root.findViewById<View>(R.id.header_spinner)

        if (product.insurance == null)
            product.pension?.coverName?.let { title = it }
        else
            product.insurance?.grupHayatSozlesmesi?.tarifeIsmi?.let { title = it }
        titleTextView?.findViewById<TextView>(R.id.tv_spinner_item_name)?.setTitleCase(title)

        titleTextView?.findViewById<TextView>(R.id.tv_spinner_item_no)?.text =
            if (product.insurance == null)
                "BEH No: ${product.pension?.policyNo ?: ""}"
            else
                "Poliçe No: ${product.insurance?.grp}/${product.insurance?.pol}"
    }

    /**
     * Builds one row per returned form. Each row carries the forms icon, the form description,
     * ShowFormActivity as its target, and a ShowFormDataModel that pairs the current product with
     * that form. The fall-down layout animation is assigned before the adapter, so the rows
     * animate in as the list first lays out.
     */
    fun setupButtonList(response: GetDemandFormListResponse) {
        binding.rvDocReqForms.layoutManager = LinearLayoutManager(this)
        val documentReqList = mutableListOf<TextButtonModel>()
        for (i in response.formList!!) {
            documentReqList.add(
                TextButtonModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_forms),
                    i.description!!,
                    ShowFormActivity::class.java,
                    ShowFormDataModel(product!!, i, null, null, ShowFormDataDocumentEnum.DocumentsRequestForms)
                )
            )
        }


        val controller =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
        binding.rvDocReqForms.layoutAnimation = controller
        binding.rvDocReqForms.adapter =
            TextButtonListAdapter(documentReqList)
    }

    private fun getDemandFormList() {
        val getDemandFormListRequest = GetDemandFormListRequest()

        // Whether insurance is present decides between the HAYAT and BES request shapes. For
        // HAYAT, a missing group, policy or merkezKibris value is sent as the string "0". For BES,
        // only the pension policy number is sent.
        if (product?.insurance != null) {
            getDemandFormListRequest.demandFormType = DemandFormTypeEnum.HAYAT
            getDemandFormListRequest.hayatGrup = (product?.insurance?.grp ?: 0L).toString()
            getDemandFormListRequest.hayatPolice = (product?.insurance?.pol ?: 0L).toString()
            getDemandFormListRequest.merkezKibris =
                (product?.insurance?.grupHayatSozlesmesi?.merkezKibris ?: 0L).toString()
        } else {
            getDemandFormListRequest.demandFormType = DemandFormTypeEnum.BES
            getDemandFormListRequest.policyNo = product?.pension?.policyNo
        }


        // The loading dialog is created before the call, and each callback path dismisses it.
        val dialog = DialogUtils.createLoadingDialog(this@DocumentsRequestFormsActivity)
        val api = ApiClient.client?.create(ApiInterface::class.java)
        val call = api?.getDemandFormList(getDemandFormListRequest)

        // The last lambda calls getDemandFormList again, which rebuilds the whole request from the
        // current product rather than reusing this call.
        call?.RequestBuilder(
            this, object : Callback<GetDemandFormListResponse> {
                override fun onResponse(
                    call: Call<GetDemandFormListResponse?>,
                    response: Response<GetDemandFormListResponse?>,
                ) {
                    dialog.controlledDismiss()
                    if (response.isSuccessful) {
                        // The list is filled only when the HTTP response is successful and the
                        // body's success flag is true.
                        if (response.body()?.success!!) {
                            setupButtonList(response.body()!!)
                        }
                    }
                    // The header is filled on every response, whether successful or not. It is not
                    // filled on onFailure.
                    setupSpinnerTitle(product!!)
                }

                override fun onFailure(
                    call: Call<GetDemandFormListResponse?>,
                    t: Throwable,
                ) {
                    dialog.controlledDismiss()
                }
            }, {
                getDemandFormList()
            })
    }

    /**
     * The deep-link extras are read again here, and QueryParser turns the path and query into a
     * target class and a key-value map.
     */
    private fun getQuery() {
        val directQuery = intent?.getStringExtra("directQuery")
        val directPath = intent?.getStringExtra("directPath")
        val queryParser = QueryParser(directPath, directQuery).parse()
        // Work continues only when the link targets this activity. Otherwise the screen stays open
        // with an empty list.
        if (queryParser.directClassName == javaClass) {
            var insurance: Hayat? = null
            var pension: BesModel? = null
            lifecycleScope.launch {
                // The path decides which product is resolved. The policy-detail path uses pol and
                // grp, and the pension-detail path uses polid. If no matching product is found,
                // the activity finishes.
                if (directPath == "/Insurance/PolicyDetail") {
                    // A missing or non-numeric pol or grp becomes -1.
                    val pol = queryParser.data?.get("pol")?.toLongOrNull() ?: -1L
                    val grp = queryParser.data?.get("grp")?.toLongOrNull() ?: -1L
                    insurance = ProductHelper().getInsuranceModel(pol, grp)
                    if (insurance == null) {
                        finish()
                        return@launch
                    }
                } else if (directPath == "/Beh/BehDetail") {
                    // Pension main-page data is fetched on the IO dispatcher and stored on
                    // MyApplication before getBesModel is called.
                    val response = withContext(Dispatchers.IO) {
                        getBesMainPageDataWithCoroutine()
                    }

                    // A successful response with a null body is still accepted. Only an explicit
                    // false success flag, an HTTP error or a null response finishes the activity.
                    if (response != null && response.isSuccessful
                        && (response.body() == null || response.body()!!.success)
                    ) {
                        MyApplication.instance?.mGetBesMainPageData = response.body()
                    } else {
                        finish()
                        return@launch
                    }

                    // A missing or non-numeric polid becomes -1, the same way pol and grp are
                    // handled above.
                    val polId = queryParser.data?.get("polid")?.toLongOrNull() ?: -1L
                    pension = ProductHelper().getBesModel(polId)
                    if (pension == null) {
                        finish()
                        return@launch
                    }
                }

                // pension is checked first. On the policy-detail path it stays null, so the group
                // life request built from insurance is used.
                val getDemandFormListResponse = withContext(Dispatchers.IO) {
                    if (pension != null) {
                        getBesDemandFormListWithCoroutine(pension!!.policyNo)
                    } else {
                        getHayatDemandFormListWithCoroutine(insurance!!)
                    }
                }

                if (getDemandFormListResponse != null && getDemandFormListResponse.isSuccessful && (getDemandFormListResponse.body() == null || getDemandFormListResponse.body()!!.success)) {
                    // Pick the form matching the requested action code
                    val form = when (queryParser.data?.get("action")) {
                        "14" -> getDemandFormListResponse.body()?.formList?.firstOrNull { formList -> formList.description == "Kişisel Bilgi Güncelleme Formu" }
                        "15" -> getDemandFormListResponse.body()?.formList?.firstOrNull { formList -> formList.description == "Aktarım Talep Formu" }
                        "16" -> getDemandFormListResponse.body()?.formList?.firstOrNull { formList -> formList.description == "Ayrılma Talep Formu" }
                        "10" -> getDemandFormListResponse.body()?.formList?.firstOrNull { formList -> formList.description == "Poliçe Seti" }
                        else -> null
                    }

                    if (form != null) {
                        // Exactly one of pension and insurance has been filled by the path branch
                        // above. The other is passed as null.
                        val model =
                            ShowFormDataModel(
                                ProductGeneralModel(pension, insurance),
                                form,
                                null,
                                null, ShowFormDataDocumentEnum.DocumentsRequestForms
                            )
                        val showFormIntent = Intent(this@DocumentsRequestFormsActivity, ShowFormActivity::class.java)
                        // The model is sent as JSON under the same passData key that this activity
                        // reads itself.
                        showFormIntent.putExtra("passData", Gson().toJson(model))
                        startActivity(showFormIntent)

                        // Finishing after the launch keeps this intermediate screen out of the
                        // back stack.
                        finish()
                    }

                } else {
                    // A failed or unsuccessful form-list response closes the activity without
                    // showing anything.
                    finish()
                }
            }
        }
    }
}
