/*
 * Shows an income information screen from a JSON payload passed in the launching intent under
 * "passData". onCreate inflates the binding and toolbar, then Gson parses the payload into
 * `bundle`. setupViews runs only when that payload is non-empty, so a missing payload leaves both
 * lists without adapters. setupViews fills the spinner title, a key/value list of income plan
 * entries and one action button.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityIncomeInformationBinding
import com.zenvano.mobilsube.domain.model.IncomeInformationPageModel
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.domain.model.BaseButtonModel
import com.zenvano.mobilsube.domain.model.TextButtonModel
import com.zenvano.mobilsube.presentation.Adapters.KeyValueAdapter
import com.zenvano.mobilsube.presentation.Adapters.TextButtonListAdapter
import com.google.gson.Gson

class IncomeInformationActivity : BaseActivity() {
    private lateinit var binding : ActivityIncomeInformationBinding
    /**
     * Stays null until onCreate parses a non-empty payload; setupViews and both list builders read
     * it after that.
     */
    var bundle: IncomeInformationPageModel? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncomeInformationBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(
            "Gelir Bilgileri",
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )
        val passData = intent?.getStringExtra("passData")
        if (!passData.isNullOrEmpty()) {
            bundle = Gson().fromJson(passData, IncomeInformationPageModel::class.java)
            setupViews()
        }

    }

    override fun initView() {

    }

    fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        // `pension` is force-unwrapped, so a parsed payload without it throws here before either
        // list is built.
        setupSpinnerTitle(bundle?.pension!!)
        setupInformationList()
        setupCtaList()

    }

    private fun setupInformationList() {
        val list = arrayListOf<KeyValueModel>()
        // When incomePlanInfo is null the adapter still receives an empty list.
        if (bundle?.response?.incomePlanInfo != null) {
            bundle?.response?.incomePlanInfo?.forEach {
                // Values carrying a numeric "tl" amount are shown as formatted money
                if (it.value!!.contains("tl",true) && it.value!!.replace("tl","",true).toDoubleOrNull()!=null) {
                    list.add(
                        KeyValueModel(it.key!!, it.value!!.replace("tl","",true).toDouble().getMoneyText())
                    )
                } else
                list.add(
                    KeyValueModel(it.key!!,it.value!!))
            }
        }

        binding.rvIncomeInformation.layoutManager = LinearLayoutManager(this)
        binding.rvIncomeInformation.adapter = KeyValueAdapter(list)
    }

    private fun setupCtaList() {
        binding.rvIncomeInfoAction.layoutManager = LinearLayoutManager(this)
        val list = arrayListOf<BaseButtonModel>()
        // The button model gets the target activity class together with the parsed page model.
        list.add(
            TextButtonModel(
                ContextCompat.getDrawable(this, R.drawable.ic_katk_pay),
                "\u00d6deme ve Maas Hareketleri",
                PaymentSalaryInformationActivity::class.java,
                bundle
            )
        )
        binding.rvIncomeInfoAction.adapter = TextButtonListAdapter(list)

    }

}
