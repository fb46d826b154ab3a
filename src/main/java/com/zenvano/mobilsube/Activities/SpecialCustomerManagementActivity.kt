/*
 * Shows a customer manager's contact details, parsed from the JSON in the data extra, as three
 * rows: name, phone and email. The phone and email rows carry a ContactType; the name row has
 * none. If the extra is missing or empty, the list is never set up.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetOmyContactInfoResponse
import com.zenvano.mobilsube.databinding.ActivitySpecialCustomerManagementBinding
import com.zenvano.mobilsube.domain.model.SpecialCustomerData
import com.zenvano.mobilsube.presentation.Adapters.SpecialCustomerInfoAdapter
import com.google.gson.Gson

class SpecialCustomerManagementActivity : BaseActivity() {
    lateinit var binding : ActivitySpecialCustomerManagementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialCustomerManagementBinding.inflate(layoutInflater)
        val view = binding.root
        setBindingContentView(view)
        setupToolbar("Özel Müşteri Yönetmeni", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        val responseJson = intent?.getStringExtra("data")
        if(!responseJson.isNullOrEmpty())
            setupList(Gson().fromJson(responseJson, GetOmyContactInfoResponse::class.java))
    }
    override fun initView() {

    }
    /**
     * The three rows are added even when the response or its fields are null, so the list always
     * has them once this runs.
     */
    private fun setupList(response: GetOmyContactInfoResponse?){

        val data = ArrayList<SpecialCustomerData>()
        data.add(
            SpecialCustomerData("Adı Soyadı", response?.name, ContextCompat.getDrawable(this,R.drawable.ic_baseline_person_24))
        )
        data.add(
            SpecialCustomerData("Telefon No", response?.phone, ContextCompat.getDrawable(this,R.drawable.ic_bize_ulasin), ContactType.MOBILE)
        )
        data.add(
            SpecialCustomerData("Email:", response?.email, ContextCompat.getDrawable(this,R.drawable.ic_mail), ContactType.EMAIL)
        )

        val adapter = SpecialCustomerInfoAdapter(data)
        // The ytd message appears only when isYtdContact is true; otherwise the view keeps its
        // layout visibility.
        if(response?.isYtdContact == true) {
            binding.tvYtdMessage.visibility = View.VISIBLE
            binding.tvYtdMessage.text = response.ytdMessage
        }
        binding.rvInfo.adapter = adapter
        binding.rvInfo.layoutManager = LinearLayoutManager(binding.rvInfo.context)


    }
}
