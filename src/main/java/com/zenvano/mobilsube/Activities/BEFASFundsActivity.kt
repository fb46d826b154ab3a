/*
 * Lets the user split a pension plan's allocation across plan funds and BEFAS funds until the
 * total reaches 100 percent. The GetPlanFundsResponse parsed from the intent is the shared state.
 * changeRatioValue edits its ratios in place and updates the percent bar. setUpFunds rebuilds the
 * risk-type pager and the company list from it, using filterValue and isAheApproved, which the two
 * sheet listeners set before calling it. sendSelectedFunds passes funds with a positive ratio to
 * FreeFundsConfirmActivity, through two confirmation sheets when a BEFAS fund is chosen. A back
 * press returns the edited response as the result.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Fragments.BEFASFundTabFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Fund.GetPlanFundsResponse
import com.zenvano.mobilsube.databinding.ActivityBefasFundsBinding
import com.zenvano.mobilsube.databinding.BefasBottomSheetDialogBinding
import com.zenvano.mobilsube.databinding.DialogSelectedBefasFundsBinding
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.domain.model.FreeFundsConfirmModel
import com.zenvano.mobilsube.domain.model.ShowFormDataModel
import com.zenvano.mobilsube.presentation.Adapters.BEFASFundSelectAdapter
import com.zenvano.mobilsube.presentation.Adapters.BefasCompanyAdapter
import com.zenvano.mobilsube.presentation.Adapters.ViewPagerAdapter
import com.commit451.gitlab.util.InternalLinkMovementMethod
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

/**
 * Top-level, so it outlives this activity. onCreate fills it from the string resource, with
 * newlines turned into <br> for HTML text.
 */
var befasFundDetailErrorString = ""

class BEFASFundsActivity : BaseActivity() {

    lateinit var binding: ActivityBefasFundsBinding
    /**
     * Read from the intent. When true, setUpFunds keeps only funds approved under the
     * isAheApproved choice.
     */
    var isPensionParticipation = false
    /**
     * Null when the response extra is missing or empty. Most methods dereference it with !!, so
     * they expect it to have been supplied.
     */
    var mGetPlanFundsResponse: GetPlanFundsResponse? = null
    var pension: BesModel? = null
    var newBesModel: BesModel? = null
    var planType: String? = null
    /**
     * Fund counts per risk type (1 to 4) from the last setUpFunds run, used to size the pager for
     * the page being shown.
     */
    var riskType1 = 0
    var riskType2 = 0
    var riskType3 = 0
    var riskType4 = 0
    /**
     * Fund type id chosen in the type sheet. The empty string means all types, which setUpFunds
     * treats as no filter.
     */
    var filterValue: String = ""
    /**
     * Chooses between aheApproved and otherApproved filtering for participation plans;
     * ParticipationTypeSheetListener sets it.
     */
    var isAheApproved: Boolean = true
    /**
     * Company row positions in rvBefasFundsCompanies, where -1 means none. selectedCompanyPosition
     * is reset when the plan-fund group is expanded or a filter changes. previousClickedCompany
     * keeps the last click so that row can be redrawn once, guarded by checkCompanyRV.
     */
    var previousClickedCompany = -1
    var selectedCompanyPosition: Int = -1
    var checkCompanyRV: Boolean = true
    /**
     * Copied from the isFundsPlanChanged extra and forwarded unchanged under the same key.
     */
    var isntFindAnyFunds = false
    var pageTitle: String = ""

    /**
     * Maps pager position to risk type: entry i is the risk type of page i. setUpFunds rebuilds it
     * on each run.
     */
    val riskTypeList = mutableListOf<Int>()

    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same pager
     * and tabs.
     */
    private var riskTabMediator: TabLayoutMediator? = null

    override fun onBackPressed() {
        val intent = Intent(this, FreeFundsSelectActivity::class.java)
        // The caller reads the possibly edited ratios from this JSON. setResult has to come before
        // super.onBackPressed, which finishes the activity.
        intent.putExtra("befasResult",Gson().toJson(mGetPlanFundsResponse))
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBefasFundsBinding.inflate(layoutInflater)
        val view = binding.root
        setBindingContentView(view)

        changeStatusBarColor(R.color.befas_status_color)

        binding.toolbar.toolbarMainBefas.ivHeaderBackBefas.setOnClickListener { onBackPressed() }
        // 180 degrees marks the plan-fund group as expanded, matching the rotations in the
        // clAheFunds toggle.
        binding.ivArrowBefasFundDetail.animate().rotation(180f).start()
        binding.pbBefasFundsSelectPercent.progressDrawable.setColorFilter(Color.parseColor("#0066B3"), PorterDuff.Mode.SRC_IN)
        val errorString = getString(R.string.befas_fund_detail_error)
        // Newlines become <br> because HTML rendering ignores plain line breaks.
        befasFundDetailErrorString = errorString.replace("\n","<br>")

        binding.btnChangeBefasFunds.setOnClickListener {
            sendSelectedFunds()
        }
        binding.nsvCompanies.smoothScrollTo(0, 0)
        // init parses the response and builds the lists before setClicks wires the handlers that
        // read them.
        init()
        setClicks()
    }

    override fun initView() {}


    fun init() {
        val mData = intent?.getStringExtra("response")
        // Without a response, mGetPlanFundsResponse stays null and the percent bar keeps its
        // layout value.
        if (!mData.isNullOrEmpty()) {
            mGetPlanFundsResponse = Gson().fromJson(mData, GetPlanFundsResponse::class.java)
            setupPercentage()
        }

        val dataNewBes = intent?.getStringExtra("newPension")
        val dataBes =  intent?.getStringExtra("pension")
        // When the newPension extra is absent, the title comes from this model, so the pension
        // extra is needed in that case.
        pension = Gson().fromJson(dataBes,BesModel::class.java)

        if (dataNewBes.isNullOrEmpty()) {
            setupSpinnerTitle(pension!!)
        } else {
            val newBes = Gson().fromJson(dataNewBes, BesModel::class.java)
            newBesModel = newBes
            setupSpinnerTitle(newBes!!)
        }

        planType = pension?.coverText
        val hasParticipationFund = intent.getBooleanExtra("hasParticipationFund",false)
        isPensionParticipation = intent.getBooleanExtra("isPensionParticipation",false)
        // For participation plans the filter chip shows only when the plan has no participation
        // fund; otherwise a header and divider take its place.
        if(isPensionParticipation){
            if(hasParticipationFund){
                binding.tvParticipationFilter.visibility = View.GONE
                binding.view35.visibility = View.VISIBLE
                binding.txParticipationFilterHeader.visibility = View.VISIBLE
            }else{
                binding.tvParticipationFilter.visibility = View.VISIBLE
                binding.view35.visibility = View.GONE
                binding.txParticipationFilterHeader.visibility = View.GONE
            }

            pageTitle = "BEFAS\nKatılım Fonları"
        } else pageTitle = "BEFAS Fonları\nSerbest Fon Seçimi"


        setupToolbar(title = pageTitle, toolbarType = ToolbarTypeEnum.WithTitleCard, iconList = arrayListOf(ToolbarIconEnum.Info),infoListener = { showInfo() })
        setupSearchEditText()
        setUpFunds("")

        // Each page change resizes the pager to the fund count of that page's risk type. For
        // example, riskTypeList [2, 4] on page 1 reads riskType4, and three funds there make the
        // pager 690px tall.
        binding.aheRiskViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if(riskTypeList.size > 0){
                    when(riskTypeList[position]){
                        1 -> changeViewPagerLayoutHeight(riskType1)
                        2 -> changeViewPagerLayoutHeight(riskType2)
                        3 -> changeViewPagerLayoutHeight(riskType3)
                        4 -> changeViewPagerLayoutHeight(riskType4)
                    }
                }
                binding.nsvCompanies.scrollTo(0, 10)
            }
        })

        isntFindAnyFunds = intent?.getBooleanExtra("isFundsPlanChanged",false) ?: false
    }

    fun setClicks(){
        binding.llPercentage.setOnClickListener {
            // The label text is the only check here. At %0 there is nothing to list, so a
            // cancelable warning appears instead of the summary sheet.
            if(binding.tvBefasFundsSelectPercent.text == "%0"){
                val statefulBottomSheet = StatefulBottomSheet(this).also {
                    it.dialog?.setCancelable(true)
                }
                statefulBottomSheet.showWarning("Lütfen fon tercihi yapınız.", "Tamam",
                    { statefulBottomSheet.dialog.controlledDismiss() },
                    false, false, true)
            } else {
                createSelectedFundsListSheet()
            }
        }
        binding.clAheFunds.setOnClickListener {
            // Collapsing restores the shadow and plain background and turns the arrow to 0.
            // Expanding does the reverse and also clears the selected company.
            if(binding.elAheFunds.isExpanded){
                binding.svAheFundCompanyName.setShadowColor(Color.parseColor("#330066b3"))
                binding.elAheFunds.collapse()
                binding.ivArrowBefasFundDetail.animate().rotation(0f).start()
                binding.aheItemBackground.setBackgroundResource(R.drawable.bg_white)
            } else {
                binding.elAheFunds.expand()
                binding.svAheFundCompanyName.setShadowColor(Color.TRANSPARENT)
                binding.aheItemBackground.setBackgroundResource(R.drawable.befas_fake_sadow)
                selectedCompanyPosition = -1
                // The last clicked company row is redrawn only once per click, because
                // checkAheFunds sets checkCompanyRV back to true.
                if(previousClickedCompany != -1){
                    if(checkCompanyRV){
                        checkCompanyRV = false
                        binding.rvBefasFundsCompanies.adapter?.notifyItemChanged(previousClickedCompany)

                    }
                }

                binding.ivArrowBefasFundDetail.animate().rotation(180f).start()
            }
        }
    }

    /**
     * Adds the plan-fund ratios, which must be non-null, to the BEFAS ratios, with null counted as
     * 0. For example, 40 + 35 + 25 = 100 enables the button. A total outside 0..100 leaves the
     * views untouched, and a total below 100 does not disable the button here.
     */
    fun setupPercentage() {
        var ratio = 0
        ratio += mGetPlanFundsResponse!!.funds!!.sumOf { it.ratio!! }

        val befasFunds = mGetPlanFundsResponse!!.befasFunds
        if (!befasFunds.isNullOrEmpty())
            ratio += befasFunds.sumOf { it.ratio ?: 0 }

        if (ratio in 0..100) {
            binding.tvBefasFundsSelectPercent.text = "%$ratio"
            binding.pbBefasFundsSelectPercent.progress = ratio

            if (ratio == 100) {
                binding.btnChangeBefasFunds.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
                binding.btnChangeBefasFunds.isEnabled = true
            }
        }
    }

    private fun showInfo() {
        DialogUtils.showInfoBottomSheet(
            this,
            "Bu sayfada hem planınıza tanımlı fonları hem de BEFAS fonlarını seçebilirsiniz."
        )
    }

    /**
     * Plan funds with a positive ratio, ordered by risk type, are always sent. BEFAS funds are
     * added only after the user confirms two sheets.
     */
    private fun sendSelectedFunds(){
        val mList =
            mGetPlanFundsResponse!!.funds!!
                .filter { it.ratio!! > 0 }
                .sortedBy { it.riskType }

        // Null ratios are dropped first, so the !! in the next filter only sees non-null values.
        val befasFunds = mGetPlanFundsResponse!!.befasFunds?.filter { it.ratio != null }

        val befasFundsWithPercent = befasFunds?.filter { it.ratio!! > 0 }
        // Any positive BEFAS share brings up the information sheet. With none, the else branch
        // sends the plan funds straight to the confirm screen.
        if (!befasFundsWithPercent.isNullOrEmpty()) {
            val statefulBottomSheet = StatefulBottomSheet(this)
            val binding = BefasBottomSheetDialogBinding.inflate(LayoutInflater.from(this))
            statefulBottomSheet.showCustomViewBinding(
                layout = binding,
                isCancelable = false,
            ).apply {
                val ivClose = ivBefasBottomDialogStatefulClose
                val tvInfo = tvBefasBottomSheetInfo
                val btnConfirm = btnBottomDialogBefasConfirm

                ivClose.setOnClickListener {
                    statefulBottomSheet.dialog?.controlledDismiss()
                }

                val befasInfoText = getString(R.string.befas_info_text)
                val replaceBr = befasInfoText.replace("\n","<br>")

                // Only the regulation document link is opened inside the app
                tvInfo.movementMethod = InternalLinkMovementMethod(object : InternalLinkMovementMethod.OnLinkClickedListener {
                    override fun onLinkClicked(myUrl: String): Boolean {
                        // Only this exact document address opens ShowFormActivity with a dynamic
                        // contract form; any other link returns false.
                        return if(myUrl == "https://www.pension-provider.example/Documents/Bireysel_Emeklilik_Sistemi_Hakkinda_Yonetmelik.pdf"){
                            val demandForm = DemandForm().also {
                                it.hasMailing = false
                                it.url = myUrl
                                it.description = ""
                            }

                            val passData = ShowFormDataModel(
                                product = null,
                                document = demandForm,
                                isDynamic = true,
                                dynamicUrl = myUrl,
                                docType = ShowFormDataDocumentEnum.Contract
                            )

                            val intent = Intent(this@BEFASFundsActivity, ShowFormActivity::class.java)
                            intent.putExtra("passData", Gson().toJson(passData))
                            this@BEFASFundsActivity.startActivity(intent)
                            true
                        } else false

                    }
                })
                tvInfo.setHtmlText(replaceBr)
                btnConfirm.text = "Okudum ve Onaylıyorum"

                // Confirming the first sheet dismisses it and opens a second sheet with three
                // callbacks: confirm, close and back.
                btnConfirm.setOnClickListener {
                    statefulBottomSheet.dialog.controlledDismiss()

                    val secondSheet = StatefulBottomSheet(this@BEFASFundsActivity)
                    secondSheet.showSecondBefasInfo("Onaylıyor musunuz?","Onayladığınız <b><u><font color=\"blue\">koşullar</font></u></b> doğrultusunda fon dağılımınız değiştirilecektir. Devam etmek istiyor musunuz?",
                        {
                            secondSheet.hide()

                            // Plan funds come first, then the BEFAS funds with a share, as one
                            // list in FreeFundsConfirmModel.
                            val allList = mList.plus(befasFundsWithPercent)
                            val intent = Intent(this@BEFASFundsActivity, FreeFundsConfirmActivity::class.java)
                            intent.putExtra("passData",Gson().toJson(FreeFundsConfirmModel(pension!!,allList)))
                            intent.putExtra("fromFastMenu",getIntent().getBooleanExtra("fromFastMenu",false))
                            intent.putExtra("isFundsPlanChanged", isntFindAnyFunds)
                            if(newBesModel != null){
                                intent.putExtra("newBesModel", Gson().toJson(newBesModel))
                            }
                            this@BEFASFundsActivity.startActivity(intent)
                        },
                        {
                            secondSheet.hide()
                        },
                        {
                            secondSheet.hide()
                            statefulBottomSheet.dialog.controlledShow()
                        })
                }
            }
        } else {
            val intent = Intent(this, FreeFundsConfirmActivity::class.java)
            intent.putExtra("passData", Gson().toJson(FreeFundsConfirmModel(pension!!, mList)))
            intent.putExtra("fromFastMenu", getIntent().getBooleanExtra("fromFastMenu", false))
            intent.putExtra("isFundsPlanChanged", isntFindAnyFunds)
            if(newBesModel != null){
                intent.putExtra("newBesModel", Gson().toJson(newBesModel))
            }
            startActivity(intent)
        }
    }

    /**
     * Lists the plan funds and the BEFAS funds with a positive share in two sections. Each section
     * shows a placeholder when its list is empty.
     */
    fun createSelectedFundsListSheet() {
        val mList =
            mGetPlanFundsResponse!!.funds!!
                .filter { it.ratio!! > 0 }
                .sortedBy { it.riskType }

        val befasFunds = mGetPlanFundsResponse!!.befasFunds?.filter { it.ratio != null }

        val befasFundsWithPercent = befasFunds?.filter { it.ratio!! > 0 }

        StatefulBottomSheet(this).apply {
            this.showCustomViewBinding(
                layout = DialogSelectedBefasFundsBinding.inflate(
                    layoutInflater
                )
            ).apply {
                val ivClose = ivCloseBefasDialog
                val rvAheFunds = rvBtSheetAheFunds
                val rvBefasFunds = rvBtSheetBefasFunds
                val lloutAheNonExistingFunds = clBtSheetAheFundsNonExistingInfo
                val lloutBefasNonExistingFunds = clBtSheetBefasFundsNonExistingInfo

                if (mList.isNotEmpty())
                    lloutAheNonExistingFunds.visibility = View.GONE
                else
                    lloutAheNonExistingFunds.visibility = View.VISIBLE

                if(!befasFundsWithPercent.isNullOrEmpty())
                    lloutBefasNonExistingFunds.visibility = View.GONE
                else
                    lloutBefasNonExistingFunds.visibility = View.VISIBLE

                dialog?.setCancelable(true)

                // Cancelling rebuilds the pages from current data under the active filter. If a
                // company is selected, it then scrolls to position * 200 + 300, e.g. row 2 at
                // 700px, posted with a short delay so the scroll follows the adapter swap.
                dialog?.setOnCancelListener {
                    setUpFunds(filterValue)
                    if(selectedCompanyPosition != -1)
                        Handler().postDelayed({binding.nsvCompanies.scrollTo(0, selectedCompanyPosition * 200 + 300)}, 25)
                }

                ivClose.setOnClickListener {
                    dialog?.controlledDismiss()
                    setUpFunds(filterValue)
                    Handler().postDelayed({binding.nsvCompanies.scrollTo(0, selectedCompanyPosition * 200 + 300)}, 25)
                }

                rvAheFunds.adapter = BEFASFundSelectAdapter(mList)
                // Left without an adapter when the response has no BEFAS list.
                rvBefasFunds.adapter = befasFundsWithPercent?.let { BEFASFundSelectAdapter(it) }
            }
        }
    }

    private fun setLoadingDialog(){
        val dialog = DialogUtils.createLoadingDialog(this)
        Handler().postDelayed({dialog.controlledDismiss()}, 75)
    }

    /**
     * The first option, with an empty value, means all types. The others carry fundTypeId, which
     * setUpFunds compares with each fund's fundType.
     */
    private fun setupSearchEditText() {
        val typeComboSet = arrayListOf<BottomSheetComboModel>()
        typeComboSet.add(BottomSheetComboModel("Tümü", BottomSheetTypeEnum.BEFASFundType,""))

        if (mGetPlanFundsResponse != null) {

            mGetPlanFundsResponse?.fundTypes?.let {
                for (currentType in it) {
                    typeComboSet.add(
                        BottomSheetComboModel(
                            "${currentType.fundTypeName}", BottomSheetTypeEnum.BEFASFundType, currentType.fundTypeId))
                }
            }
        }

        binding.tvBefasFundsSearch.setTitleColor(Color.WHITE)
        binding.tvBefasFundsSearch.setOnClickListener {
            BottomSheetFragment( BottomSheetTypeEnum.BEFASFundType,this, "Fon Türü", typeComboSet, FundTypeSheetListener(this),  false).also { fragment ->
                fragment.show(
                    supportFragmentManager,
                    fragment.tag
                )
            }
        }

        binding.tvParticipationFilter.setOnClickListener {
            // This sheet gets no option list; ParticipationTypeSheetListener casts the chosen
            // value to Boolean.
            BottomSheetFragment( BottomSheetTypeEnum.ParticipationType,this, "",null, ParticipationTypeSheetListener(this),  false).also { fragment ->
                fragment.show(
                    supportFragmentManager,
                    fragment.tag
                )
            }
        }
    }

    /**
     * Rebuilds the risk-type pager, its tabs and the company list from mGetPlanFundsResponse.
     * value is a fund type id, or an empty string for no type filter. Participation plans also
     * keep only funds whose aheApproved or otherApproved flag is true, as chosen by isAheApproved.
     */
    fun setUpFunds(value: Any?) {
        val viewPagerAdapter = ViewPagerAdapter(this)
        val fundGroupByRiskType: Map<Int?, List<BesFundModel>>?
        val befasFundsModelSet: Map<String?, List<BesFundModel>>?

        val list = mGetPlanFundsResponse?.funds
        val befasFunds = mGetPlanFundsResponse?.befasFunds

        if(value == ""){
            if (isPensionParticipation) {
                if (isAheApproved) {
                    // Sorting before groupBy makes the groups, and so the pages, follow ascending
                    // risk type, because groupBy keeps first-seen key order. A null risk type
                    // sorts first.
                    fundGroupByRiskType = list?.sortedBy { it.riskType }?.filter { it.aheApproved == true }?.groupBy { it.riskType }
                    befasFundsModelSet = befasFunds?.filter { it.aheApproved == true }?.groupBy { it.companyName }
                } else {
                    fundGroupByRiskType = list?.sortedBy { it.riskType }?.filter { it.otherApproved == true }?.groupBy { it.riskType }
                    befasFundsModelSet = befasFunds?.filter { it.otherApproved == true }?.groupBy { it.companyName }
                }
            } else {
                fundGroupByRiskType = list?.sortedBy { it.riskType }?.groupBy { it.riskType }
                befasFundsModelSet = befasFunds?.groupBy { it.companyName }
            }
        } else {
            if (isPensionParticipation) {
                if (isAheApproved) {
                    fundGroupByRiskType = list?.filter { it.fundType == value }?.sortedBy { it.riskType }?.filter { it.aheApproved == true }?.groupBy { it.riskType }
                    befasFundsModelSet = befasFunds?.filter { it.fundType == value }?.filter { it.aheApproved == true }?.groupBy { it.companyName }

                } else {
                    fundGroupByRiskType = list?.filter { it.fundType == value }?.sortedBy { it.riskType }?.filter { it.otherApproved == true }?.groupBy { it.riskType }
                    befasFundsModelSet = befasFunds?.filter { it.fundType == value }?.filter { it.otherApproved == true }?.groupBy { it.companyName }
                }
            } else {
                fundGroupByRiskType = list?.filter { it.fundType == value }?.sortedBy { it.riskType }?.groupBy { it.riskType }
                befasFundsModelSet = befasFunds?.filter { it.fundType == value }?.groupBy { it.companyName }
            }
        }

        riskTypeList.clear()
        // With no plan funds the whole plan-fund section is hidden. riskTypeList stays empty, so
        // no tabs are created.
        if(fundGroupByRiskType.isNullOrEmpty()){
            binding.clAheFunds.visibility = View.GONE
            binding.elAheFunds.visibility = View.GONE
            binding.aheItemBackground.visibility = View.GONE
        }

        else{
            fundGroupByRiskType.forEach { item ->
                if(item.key != null){
                    val position = item.key!!
                    val list = Gson().toJson(item.value)
                    viewPagerAdapter.addFragment(BEFASFundTabFragment.newInstance(list))

                    // Only types 1 to 4 record a count; other keys still get a page and an entry
                    // in riskTypeList.
                    when(position){
                        1 -> riskType1 = item.value.size
                        2 -> riskType2 = item.value.size
                        3 -> riskType3 = item.value.size
                        4 -> riskType4 = item.value.size
                    }

                    riskTypeList.add(position)
                }
            }
            // The first page is sized here; the page-change callback in init sizes later pages.
            if(riskTypeList.size > 0){
                when(riskTypeList[0]){
                    1 -> changeViewPagerLayoutHeight(riskType1)
                    2 -> changeViewPagerLayoutHeight(riskType2)
                    3 -> changeViewPagerLayoutHeight(riskType3)
                    4 -> changeViewPagerLayoutHeight(riskType4)
                }
            }

            binding.llNonExistingFunds.visibility= View.GONE
            binding.clAheFunds.visibility = View.VISIBLE
            binding.elAheFunds.visibility = View.VISIBLE
            binding.aheItemBackground.visibility = View.VISIBLE
        }

        // The adapter is set before the mediator attaches, since TabLayoutMediator needs the pager
        // to have one.
        binding.aheRiskViewPager.adapter = viewPagerAdapter

        riskTabMediator?.detach()
        riskTabMediator = TabLayoutMediator(binding.aheRiskTab, binding.aheRiskViewPager) { tab, pos ->

            when(riskTypeList[pos]){
                1 -> {
                    tab.text = "Temkinli Risk Kategorisi"
                }
                2 -> {
                    tab.text = "Dengeli Risk Kategorisi"
                }
                3 -> {
                    tab.text = "Atak Risk Kategorisi"
                }
                4 -> {
                    tab.text = "Agresif Risk Kategorisi"
                }
                else -> {
                    tab.text = ""
                }

            }
        }.also { it.attach() }

        val befasFundsList : MutableList<List<BesFundModel>> = mutableListOf()

        if (befasFundsModelSet != null && befasFundsModelSet.isNotEmpty()) {

            // One entry per company name, in first-seen order; funds without a company name are
            // not listed.
            befasFundsModelSet.forEach { item ->
                if (item.key != null) {
                    befasFundsList.add(item.value)
                }
            }

            binding.llNonExistingFunds.visibility = View.GONE

        }

        // The empty-state message appears only when both the company list and the plan-fund groups
        // are empty.
        if((befasFundsModelSet == null || befasFundsModelSet.isEmpty()) && fundGroupByRiskType.isNullOrEmpty()){
            binding.llNonExistingFunds.visibility = View.VISIBLE
        }

        val adapter = BefasCompanyAdapter(befasFundsList)
        binding.rvBefasFundsCompanies.adapter = adapter

        // Re-open the previously selected company once the list is laid out
        if(selectedCompanyPosition != -1){
            // Delayed by 1 ms so the new adapter's rows can exist before the click. If the row is
            // not bound yet, nothing happens.
            Handler().postDelayed(
                {
                    binding.rvBefasFundsCompanies.findViewHolderForAdapterPosition(selectedCompanyPosition)?.itemView?.findViewById<ConstraintLayout>(R.id.cl_befas_funds_companies)?.performClick()
                },
                1
            )
        }

        adapter.setOnItemClickListener(object : BefasCompanyAdapter.onCompanyItemClickListener{
            override fun onItemClick(position: Int) {
                // Uses the same position * 200 + 300 offset as the sheet close handlers, e.g.
                // position 3 scrolls to 900px.
                binding.nsvCompanies.scrollTo(0, position * 200 + 300)
            }

            // A company click remembers the position and collapses the plan-fund group if it is
            // open, then scrolls to the row.
            override fun checkAheFunds(position: Int) {
                selectedCompanyPosition = position
                previousClickedCompany = position
                checkCompanyRV = true
                if(binding.elAheFunds.isExpanded){
                    binding.svAheFundCompanyName.setShadowColor(Color.parseColor("#330066b3"))
                    binding.elAheFunds.collapse()
                    binding.aheItemBackground.setBackgroundResource(R.drawable.bg_white)
                    binding.ivArrowBefasFundDetail.animate().rotation(0f).start()
                    binding.nsvCompanies.scrollTo(0, position * 200 + 300)
                }
            }
        })
    }

    fun changeViewPagerLayoutHeight(height: Int) {
        val layoutParams = binding.aheRiskViewPager.layoutParams
        // Each fund row in the pager takes 230px
        val totalHeight = height * 230
        layoutParams.height = totalHeight
        binding.aheRiskViewPager.requestLayout()
    }

    /**
     * Applies a change of value percent, which may be negative, to the fund with fundId, but only
     * if the new total stays within 0..100. For example, a total of 90 with +20 gives 110 and
     * returns false with nothing changed. With +10 the total reaches 100, the button is enabled,
     * and the method returns true.
     */
    fun changeRatioValue(fundId: String, value: Int): Boolean {
        var ratio = mGetPlanFundsResponse!!.funds!!.sumOf { it.ratio!! }

        val befasFunds = mGetPlanFundsResponse!!.befasFunds
        if (!befasFunds.isNullOrEmpty()) {
            ratio += befasFunds.sumOf { it.ratio ?: 0 }
        }

        ratio += value
        if (ratio in 0..100) {
            // Both lists are searched, so an id present in both is changed in both.
            mGetPlanFundsResponse!!.funds!!.firstOrNull{it.fundId == fundId}?.let { it.ratio = it.ratio!! + value }
            mGetPlanFundsResponse!!.befasFunds?.firstOrNull{it.fundId == fundId}?.let { it.ratio = (it.ratio ?: 0) + value }
            binding.tvBefasFundsSelectPercent.text = "%$ratio"
            binding.pbBefasFundsSelectPercent.progress = ratio

            if (ratio == 100) {
                binding.btnChangeBefasFunds.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
                binding.btnChangeBefasFunds.isEnabled = true
            } else {
                // Below 100 the button is greyed out and disabled, so a partial total cannot be
                // sent.
                binding.btnChangeBefasFunds.background = ContextCompat.getDrawable(this, R.drawable.bg_gray)
                binding.btnChangeBefasFunds.isEnabled = false
            }
            return true
        } else {
            return false
        }
    }
}
