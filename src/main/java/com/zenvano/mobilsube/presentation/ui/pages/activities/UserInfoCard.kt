/*
 * Shows the customer's card: the name, the pid and a message. onCreate links the view model to the
 * base view model. It then either seeds the view model with a CustomerCardInfo parsed from the
 * "model" extra or, when that extra is missing, empty or unparseable, asks it to fetch the card.
 * The screen renders only from the view model's customerCardInfo stream, so both the cached path
 * and the fetched path reach the views the same way.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.os.Bundle
import com.zenvano.mobilsube.Activities.BaseActivity
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerCardInfo
import com.zenvano.mobilsube.databinding.ActivityUserInfoCardBinding
import com.zenvano.mobilsube.presentation.viewmodels.UserInfoCarVm
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * With a base class given here, Hilt generates Hilt_UserInfoCard on top of BaseActivity, which is
 * why the class extends that generated type.
 */
@AndroidEntryPoint(BaseActivity::class)
class UserInfoCard : Hilt_UserInfoCard() {

    private lateinit var binding: ActivityUserInfoCardBinding
    private val viewModel: UserInfoCarVm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoCardBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        viewModel.setBaseViewModel(baseViewModel)

        setupToolbar(getString(R.string.user_card), ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cf8f8f8)

        handleIntentData()
        observeCustomerCardInfo()
    }

    override fun initView() {
    }

    private fun handleIntentData() {
        val intentModel = intent.getStringExtra("model")

        if (!intentModel.isNullOrEmpty()) {
            try {
                val cachedModel = Gson().fromJson(intentModel, CustomerCardInfo::class.java)
                // Gson returns null for the JSON text "null". The !! turns that into an exception
                // caught below, so it falls back to a fetch just as malformed JSON does.
                viewModel.setCustomerCardInfo(cachedModel!!)
            } catch (e: Exception) {
                Log.e("UserInfoCard", "JSON parsing error", e)
                viewModel.getCustomerCard()
            }
        } else {
            viewModel.getCustomerCard()
        }
    }

    private fun observeCustomerCardInfo() {
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so the views are never updated while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null emissions are ignored, leaving the previously shown texts in place.
                viewModel.customerCardInfo.collect { info ->
                    info?.let { setUserInfo(it) }
                }
            }
        }
    }

    /**
     * Copies the three fields into the text views as they are, with no formatting or fallback for
     * missing values.
     */
    private fun setUserInfo(model: CustomerCardInfo) {
        binding.txtCustomerName.text = model.customerName
        binding.customerTc.text = model.pid
        binding.tvUserInfoCard.text = model.customerCardInfoMessage
    }
}
