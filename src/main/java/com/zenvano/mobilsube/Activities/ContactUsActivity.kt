/*
 * Shows the contact screen. onCreate inflates the binding, sets the toolbar and the call and map
 * buttons, then requests contact info for the application's pid. When the reply qualifies,
 * setOmyView shows the special-customer card, and its button opens
 * SpecialCustomerManagementActivity with the reply as JSON under "data". The binding must exist
 * before setupViews and the request run, because both use its views.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetOmyContactInfoRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetOmyContactInfoResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityContactUsBinding
import com.zenvano.mobilsube.di.ApiClient
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUsActivity : BaseActivity() {
    private lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        setupToolbar("Bize Ulaşın", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        setupViews()
        getOmyContactInfo()
    }

    private fun getOmyContactInfo() {
        val request = GetOmyContactInfoRequest()
        request.pid = MyApplication.instance?.pid
        // If the client or the created interface is null, call stays null and no request is sent,
        // so setOmyView is never reached.
        val call = ApiClient.client?.create(ApiInterface::class.java)?.getOmyContactInfo(request)

        if (call != null)
            // Besides the callback, RequestBuilder gets a lambda that runs this method again,
            // which starts a fresh request.
            call.RequestBuilder(this, object : Callback<GetOmyContactInfoResponse> {
                override fun onResponse(
                        call: Call<GetOmyContactInfoResponse>,
                        response: Response<GetOmyContactInfoResponse>
                ) {
                    if (response.isSuccessful)
                        if (response.body()?.success == true)
                            if (response.body() != null)
                                // setOmyView runs only for an HTTP success with success == true, a
                                // non-null body and isOmyContact == true. Any other reply, or a
                                // failure, changes no view.
                                if (response.body()!!.isOmyContact == true)
                                    setOmyView(response.body())
                }

                override fun onFailure(call: Call<GetOmyContactInfoResponse>, t: Throwable) {

                }
            }, { getOmyContactInfo() }, true)
    }

    fun setOmyView(response: GetOmyContactInfoResponse?) {
        binding.cvSpecialCustomer.visibility = View.VISIBLE
        binding.btnSpecialCustomer.setOnClickListener {
            val intent = Intent(this, SpecialCustomerManagementActivity::class.java)
            // Gson turns a null response into the text "null", so the extra is still present.
            intent.putExtra("data", Gson().toJson(response))
            startActivity(intent)
        }
    }

    override fun initView() {

    }

    private fun setupViews() {
        binding.btnContactUsCall.setOnClickListener { call() }
        binding.btnContactUsMap.setOnClickListener { startActivity(Intent(this, BaseMapsActivity::class.java)) }
    }
}
