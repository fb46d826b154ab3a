/*
 * Shows a policy's details in a list. onCreate inflates the layout and sets the toolbar. It then
 * reads the "passData" extra as JSON and uses Gson to turn it into a PolicyInfoDetailModel.
 * setupViews then sets the status bar colour and the spinner title, and attaches the adapter built
 * from that model.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityPolicyDetailBinding
import com.zenvano.mobilsube.domain.model.PolicyInfoDetailModel
import com.zenvano.mobilsube.presentation.Adapters.PolicyDetailGeneralAdapter
import com.google.gson.Gson

class PolicyDetailActivity: BaseActivity() {
    /**
     * Assigned in onCreate before anything else reads it.
     */
    private lateinit var binding: ActivityPolicyDetailBinding
    var bundle: PolicyInfoDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyDetailBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setupToolbar(
            "Poliçe Detayı",
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )

        val passData = intent?.getStringExtra("passData")
        // A missing or empty extra returns after the toolbar is set, so bundle stays null and the
        // list gets no adapter.
        if (passData.isNullOrEmpty()) return

        bundle = Gson().fromJson(passData, PolicyInfoDetailModel::class.java)
        setupViews()
    }

    override fun initView() {}

    /**
     * Must run only after bundle is assigned, because each step below asserts it is non-null.
     */
    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        setupSpinnerTitle(bundle!!.insurance)
        setupList()
    }
    
    private fun setupList() {
        binding.rvPolicyInfoPage.layoutManager = LinearLayoutManager(this)
        // The adapter takes the whole parsed model, so the list content comes entirely from the
        // passed JSON.
        binding.rvPolicyInfoPage.adapter = PolicyDetailGeneralAdapter(bundle!!)
    }
}
