/*
 * Shows the details of one contract history entry. onCreate reads the entry as JSON from the
 * launching intent, parses it with Gson into `data`, and sets the toolbar header from two more
 * intent strings. setView fills a description text and a vertical list whose rows come from
 * prepareValues. prepareValues chooses the rows and the extra sections to show from the entry's
 * type code. For some types it also calls setUpFundPageViewer, which builds a two-tab pager of new
 * and old fund tables. All three of these methods read `data` with `!!`, so they must only run
 * after it has been parsed, as onCreate ensures.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Fragments.ContractHistoryDetailFundTableFragment
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.data.dto.commonModels.BESAnnexHistoryModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityContractHistoryDetailBinding
import com.zenvano.mobilsube.domain.model.ContractHistoryTopItemModel
import com.zenvano.mobilsube.presentation.Adapters.ContractHistoryDetailAdapter
import com.zenvano.mobilsube.presentation.Adapters.ViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

class ContractHistoryDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityContractHistoryDetailBinding
    /**
     * Stays null when the "data" extra is missing or empty; in that case setView never runs and
     * the detail views keep their layout defaults.
     */
    var data: BESAnnexHistoryModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContractHistoryDetailBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        setupToolbar(
            title = "İşlem Detayı",
            toolbarType = ToolbarTypeEnum.WithTitleCard,
            iconList = arrayListOf(ToolbarIconEnum.Back)
        )
        var detailData = intent?.getStringExtra("data")
        var behText = intent?.getStringExtra("behText")
        var behNo = intent?.getStringExtra("behNo")
        // Only non-empty JSON is parsed, so an absent entry leaves the list, pager and
        // cancellation note untouched.
        if (!detailData.isNullOrEmpty()) {
            data = Gson().fromJson(detailData, BESAnnexHistoryModel::class.java!!)
            setView()
        }
        // Both header extras are forced non-null, so the activity must be started with "behText"
        // and "behNo" even when no "data" is passed.
        setupSpinnerTitle(behText!!, behNo!!)
    }

    /**
     * Looks up the spinner inside the toolbar layout with null-safe lookups, so a missing view
     * sets nothing; for example, behNo "123" is shown as "BEH No: 123".
     */
    private fun setupSpinnerTitle(behText: String, behNo: String) {
        val view = binding.toolbar.root.findViewById<View>(R.id.header_spinner)
        val tvName: TextView? = view?.findViewById(R.id.tv_spinner_item_name)
        tvName?.text = behText

        val tvNo: TextView? = view?.findViewById(R.id.tv_spinner_item_no)
        tvNo?.text = "BEH No: " + behNo
    }


    private fun setView() {
        binding.tvChDetailType.text = data!!.description
        binding.rvContractHistoryDetailTop.layoutManager = LinearLayoutManager(this)
        // Building the adapter calls prepareValues, which also toggles the robo, plan switch and
        // cancellation note views and may attach the fund pager as side effects.
        binding.rvContractHistoryDetailTop.adapter = ContractHistoryDetailAdapter(prepareValues())

    }

    override fun initView() {

    }

    /**
     * Every type from 0 to 7 starts with a transaction date row; a type outside that range adds no
     * rows, but the cancellation note below is still handled for it.
     */
    private fun prepareValues(): ArrayList<ContractHistoryTopItemModel> {
        val datas = ArrayList<ContractHistoryTopItemModel>()

        when (data!!.type) {
            0 -> {
                // A missing registration date gives an empty value, so the date row is still
                // added.
                val date = data?.registrationDate?.toShortStringTextDate() ?: ""
                datas.add(ContractHistoryTopItemModel("İşlem Tarihi", date))

                val typeDescription = data?.fundSwithTypeDescription ?: ""
                datas.add(ContractHistoryTopItemModel("Değişiklik Kapsamı", typeDescription))

                // The robo panel is made visible only when isRoboAnnex is true; null or false
                // leaves its layout visibility as is.
                if (data?.isRoboAnnex != null) {
                    if (data?.isRoboAnnex == true) {
                        binding.chDetailRobo.visibility = View.VISIBLE
                        binding.tvChDetailTopTextRobo.setHtmlText(getString(R.string.fonmatikroboHtml))
                    }
                }
                // Type 0 lists no annex details and shows the new and old fund tables instead.
                setUpFundPageViewer()

            }

            1,2,3 -> {
                val date = data?.registrationDate?.toShortStringTextDate() ?: ""
                datas.add(ContractHistoryTopItemModel("İşlem Tarihi", date))

                // Unlike types 4 to 7, which treat a null annexDetails as an empty list, types 1
                // to 3 require it to be non-null.
                val annexDetails = data!!.annexDetails!!
                // Each detail becomes one row after the date, in list order, with a null key or
                // value replaced by an empty string.
                for (detail in annexDetails) {
                    val key: String = detail.key ?: ""
                    val value: String = detail.value ?: ""
                    val item = ContractHistoryTopItemModel(key, value)
                    datas.add(item)
                }
            }

            4 -> {
                val date = data?.registrationDate?.toShortStringTextDate() ?: ""
                datas.add(ContractHistoryTopItemModel("İşlem Tarihi", date))

                val annexDetails = data?.annexDetails ?: listOf()
                for (detail in annexDetails) {
                    val key: String = detail.key ?: ""
                    val value: String = detail.value ?: ""
                    val item = ContractHistoryTopItemModel(key, value)
                    datas.add(item)
                }
            }

            5 -> {
                val date = data?.registrationDate?.toShortStringTextDate() ?: ""
                datas.add(ContractHistoryTopItemModel("İşlem Tarihi", date))

                val annexDetails = data?.annexDetails ?: listOf()
                for (detail in annexDetails) {
                    val key: String = detail.key ?: ""
                    val value: String = detail.value ?: ""
                    val item = ContractHistoryTopItemModel(key, value)
                    datas.add(item)
                }

                if (data?.isRoboAnnex != null) {
                    if (data?.isRoboAnnex == true) {
                        binding.chDetailRobo.visibility = View.VISIBLE
                        binding.tvChDetailTopTextRobo.setHtmlText(getString(R.string.fonmatikroboHtml))
                    }
                }
                // Only type 5 reveals the plan switch text and its separator, and then it also
                // shows the fund pager.
                binding.tvChPlanSwitchText.visibility = View.VISIBLE
                binding.tvChPlanSwitchSep.visibility=View.VISIBLE
                setUpFundPageViewer()
            }

            // Types 6 and 7 do the same thing: they add the detail rows and handle the robo panel,
            // but show no fund pager.
            6 -> {
                val date = data?.registrationDate?.toShortStringTextDate() ?: ""
                datas.add(ContractHistoryTopItemModel("İşlem Tarihi", date))

                val annexDetails = data?.annexDetails ?: listOf()
                for (detail in annexDetails) {
                    val key: String = detail.key ?: ""
                    val value: String = detail.value ?: ""
                    val item = ContractHistoryTopItemModel(key, value)
                    datas.add(item)
                }

                if (data?.isRoboAnnex != null) {
                    if (data?.isRoboAnnex == true) {
                        binding.chDetailRobo.visibility = View.VISIBLE
                        binding.tvChDetailTopTextRobo.setHtmlText(getString(R.string.fonmatikroboHtml))
                    }
                }
            }

            7 -> {
                val date = data?.registrationDate?.toShortStringTextDate() ?: ""
                datas.add(ContractHistoryTopItemModel("İşlem Tarihi", date))

                val annexDetails = data?.annexDetails ?: listOf()
                for (detail in annexDetails) {
                    val key: String = detail.key ?: ""
                    val value: String = detail.value ?: ""
                    val item = ContractHistoryTopItemModel(key, value)
                    datas.add(item)
                }

                if (data?.isRoboAnnex != null) {
                    if (data?.isRoboAnnex == true) {
                        binding.chDetailRobo.visibility = View.VISIBLE
                        binding.tvChDetailTopTextRobo.setHtmlText(getString(R.string.fonmatikroboHtml))
                    }
                }
            }
        }
        // The note view is set for every type, and it is explicitly hidden when there is no note.
        if (data!!.cancellationNote != null) {
            binding.tvChDetailCancelationNote.visibility = View.VISIBLE
            binding.tvChDetailCancelationNote.text = data!!.cancellationNote
        } else {
            binding.tvChDetailCancelationNote.visibility = View.GONE
        }

        return datas
    }

    /**
     * The order of the pages matters because the tab titles are chosen by position: page 0 must
     * hold the new fund structure and page 1 the old one. Each structure is turned back into JSON
     * for its fragment.
     */
    fun setUpFundPageViewer() {
        val adapter = ViewPagerAdapter(this)
        adapter.addFragment(
            ContractHistoryDetailFundTableFragment.newInstance(
                Gson().toJson(
                    data!!.newFundStructure
                )
            )
        )
        adapter.addFragment(
            ContractHistoryDetailFundTableFragment.newInstance(
                Gson().toJson(
                    data!!.oldFundStructure
                )
            )
        )
        binding.chHistDetailPager.adapter = adapter
        // The pager adapter is assigned before the mediator attaches, because attach needs an
        // adapter to create one tab per page.
        TabLayoutMediator(
            binding.contractHistoryDetailTab,
            binding.chHistDetailPager
        ) { tab, position ->
            tab.text = if (position == 0) "Yeni Fon Dağılımı" else "Eski Fon Dağılımı"
        }.attach()

    }
}
