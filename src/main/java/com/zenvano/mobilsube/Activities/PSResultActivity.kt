/*
 * Shows the products that match a product-selector request. The activity rebuilds a
 * GetProductsRequest from a JSON string extra and sets a headline from the request's person type.
 * It then asks the server for products, using the public client when no token response is held and
 * the authenticated client otherwise. A successful, non-empty list fills a RecyclerView, with
 * child-BES items removed for customers who lack that feature. The loading dialog is dismissed on
 * both success and failure.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorPersonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.productselector.GetProductsRequest
import com.zenvano.mobilsube.data.dto.models.productselector.GetProductsRespone
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityPsresultBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.PSResultAdapter
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PSResultActivity : BaseActivity() {

    lateinit var binding: ActivityPsresultBinding

    /**
     * Starts as a default request, so setTitle and getProducts still have a value when the extra
     * is missing or empty.
     */
    var getProductsReq: GetProductsRequest = GetProductsRequest()
    override fun initView() {

    }

    private fun init() {
        setTitle()
        getProducts()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPsresultBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        setupToolbar("Kolay Ürün Seçici", toolbarType = ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        val intent = intent
        val serialized = intent?.getStringExtra("psReqObj")
        // Only a non-empty extra is parsed, and the Gson result replaces the default request as a
        // whole.
        if (serialized.isNullOrEmpty().not()) {
            getProductsReq = Gson().fromJson(serialized, GetProductsRequest::class.java)
        }
        // Must run after binding is inflated and the request is parsed, because setTitle writes to
        // binding and both methods read getProductsReq.
        init()

    }

    fun getProducts() {
        val dialog = DialogUtils.createLoadingDialog(this@PSResultActivity)
        val call: Call<GetProductsRespone>?
        if (MyApplication.instance?.mTokenResponse == null)
            call = ApiClient.clientPublic?.create(ApiInterface::class.java)?.getProductsPublic(getProductsReq)
        else
            call = ApiClient.client?.create(ApiInterface::class.java)?.getProducts(getProductsReq)

        // The last argument reruns getProducts, which builds a new loading dialog and a new call.
        call?.RequestBuilder(
            this@PSResultActivity,
            object : Callback<GetProductsRespone> {
                override fun onResponse(
                    call: Call<GetProductsRespone>,
                    response: Response<GetProductsRespone>
                ) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        var productList = response.body()!!.productList
                        // An empty list leaves the RecyclerView without an adapter, but the dialog
                        // below is still dismissed.
                        if (!productList!!.isEmpty()) {
                            binding.rvPsresult.layoutManager = LinearLayoutManager(this@PSResultActivity)

                            // Without the child BES feature, child BES products are hidden
                            if (MyApplication.instance?.mTokenResponse?.customerFeatures?.contains(CustomerFeaturesEnum.ChildBes.value, true) == false)
                                // Runs only when the feature list exists and lacks ChildBes,
                                // because a null token or null features gives null rather than
                                // false. For example, "Çocuk BES Planı" matches both substrings
                                // (ignoring case) and is dropped, while "Çocuk Sigortası" stays.
                                productList = productList.filter { !(it.name?.contains("çocuk", true) == true && it.name?.contains("bes", true) == true) }

                            binding.rvPsresult.adapter = PSResultAdapter(ArrayList(productList ?: arrayListOf()))

                        }
                    }
                    dialog.controlledDismiss()
                }

                override fun onFailure(call: Call<GetProductsRespone>, t: Throwable) {
                    dialog.controlledDismiss()
                }
            },
            { getProducts() }
        )
    }

    fun setTitle() {
        // Any other person type, including null, falls to the else branch and leaves the title
        // empty.
        binding.txPsresultTitle.text = when (getProductsReq.personType) {
            ProductSelectorPersonTypeEnum.Cocugum -> "Çocuğunuza uygun ürünlerimiz var!"
            ProductSelectorPersonTypeEnum.Kendim -> "Size uygun ürünlerimiz var!"
            ProductSelectorPersonTypeEnum.SirketCalisan -> "Çalışanlarınıza uygun ürünlerimiz var!"
            ProductSelectorPersonTypeEnum.KendimAilem -> "Size ve ailenize uygun ürünlerimiz var!"
            else -> ""
        }
    }
}
