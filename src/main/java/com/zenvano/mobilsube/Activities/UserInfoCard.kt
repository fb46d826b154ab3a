/*
 * Shows a customer's card information, read once from the launching intent. onCreate decodes the
 * "model" extra from JSON into model and then calls setUserInfo, which copies three of its fields
 * into the layout.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import com.zenvano.mobilsube.ApiModels.response.CustomerCardInfo
import com.zenvano.mobilsube.Enums.ToolbarIconEnum
import com.zenvano.mobilsube.Enums.ToolbarTypeEnum
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ActivityUserInfoCardBinding
import com.google.gson.Gson

class UserInfoCard : BaseActivity() {

    private lateinit var binding: ActivityUserInfoCardBinding
    /**
     * Must be assigned in onCreate before setUserInfo runs, or reading it throws.
     */
    private lateinit var model : CustomerCardInfo
    /**
     * Left empty, so all setup for this screen happens in onCreate.
     */
    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoCardBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(getString(R.string.user_card), ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cf8f8f8)
        // The extra is converted with toString before being parsed, so the sender must put a JSON
        // string under "model".
        model = Gson().fromJson(
            intent.getSerializableExtra("model").toString(),
            CustomerCardInfo::class.java
        )

        setUserInfo()

    }

    private fun setUserInfo() {
        binding.txtCustomerName.setText(model.customerName)
        binding.customerTc.setText(model.pid)
        binding.tvUserInfoCard.setText(model.customerCardInfoMessage)
    }
}
