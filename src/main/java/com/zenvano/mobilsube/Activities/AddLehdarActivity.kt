/*
 * Lets the user see a pension policy's current beneficiary shares and build a new beneficiary list
 * whose shares must add up to exactly 100 before it can be sent. onCreate matches the product
 * passed in the intent against the main page data held by MyApplication and stores the result in
 * selectedProduct, which every later request reads. Choosing a type in the bottom sheet comes back
 * through onOptionClick, which rewires the add row. Entries are kept in beneficiaryList, and
 * changeRatioValue keeps the running total, progress bar and confirm button in step. Confirming
 * opens a StatefulBottomSheet whose positive button sends the update, and either request can be
 * retried after an error.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Fragments.AddBeneficiaryFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BeneficiaryInformationModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.Product
import com.zenvano.mobilsube.data.dto.enums.BesContractInfoWSTypeEnum
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.LehtarType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Pension.UpdateBeneficiaryInformationRequest
import com.zenvano.mobilsube.data.dto.models.Pension.UpdateBeneficiaryInformationResponse
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityAddLehdarBinding
import com.zenvano.mobilsube.databinding.BottomSheetBeneficiaryListBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.presentation.Adapters.BeneficiaryListAdapter
import com.zenvano.mobilsube.presentation.Adapters.ContractDetailTableAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddLehdarActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener {

    lateinit var binding:ActivityAddLehdarBinding
    /**
     * Rows for the existing-shares table; when non-null they are shown directly instead of being
     * fetched again.
     */
    private var mGetBeneficiaryInfoList:ArrayList<KeyValueModel>?=null
    /**
     * Policy whose beneficiaries are shown and updated; its policyId, coverType, insrType,
     * frequency and policyNo feed both requests, so it stays null when no match is found in
     * onCreate.
     */
    var selectedProduct: BesModel? = null
    /**
     * Assigned in confirmBeneficiaryList and then used by saveBeneficiaryList, so the confirm
     * sheet must be built before any save runs.
     */
    private lateinit var statefulBottomSheet: StatefulBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddLehdarBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar("Lehtar  Belirleme",ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))

        // The "product" extra is a JSON-serialized Product.
        var product=Gson().fromJson(intent.getStringExtra("product"), Product::class.java)
        var mainPage=MyApplication.instance?.mGetMainPageDataResponse
        // Local value that shadows the field. The match compares each BES entry's policyId with
        // the product's policyId converted to Long.
        var selectedProduct=mainPage?.customer?.besListHolder?.firstOrNull{it?.policyId==product?.policyId?.toLong()}
        selectedProduct?.let {
            this.selectedProduct=it;
            // Keeps only the text before the first '-': a name of "Abc-Def" gives "Abc", and a
            // name without '-' is kept whole.
            product!!.name?.let { name -> this.selectedProduct?.coverName=name.split('-')[0] }
            setupSpinnerTitle(this.selectedProduct!!)
        }

        setOnClicks()
    }

    fun setOnClicks() {

        // Until a type is picked, tapping the add row only flags the type field; onOptionClick
        // replaces this listener.
        binding.llAddLehtar.setOnClickListener {
            binding.ctLehdarType.showError("${getString(R.string.select_lehtar)}!")
        }


        // The total starts at 0 and is rewritten by changeRatioValue. The info icon marks the
        // label as tappable for the explanation sheet.
        binding.tvLehtarSelectedPercent.text="%0"

        binding.tvLehtarSelectedPercent.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_info, 0
        )
        binding.tvLehtarSelectedPercent.setOnClickListener {
            DialogUtils.showInfoBottomSheet(this@AddLehdarActivity.binding.tvLehtarSelectedPercent.context,getString(R.string.add_lehtar_info_text))
        }

        binding.ctLehdarType.setOnClickListener {
            // Both options use BottomSheetTypeEnum.Lehtar. This activity is passed as the
            // listener, so the choice returns through onOptionClick.
            val items = arrayListOf<BottomSheetComboModel>()

            items.add(
                BottomSheetComboModel(
                    getString(R.string.legal_heirs),
                    BottomSheetTypeEnum.Lehtar ,
                    LehtarType.KanuniVaris
                )
            )

            items.add(
                BottomSheetComboModel(
                    getString(R.string.others),
                    BottomSheetTypeEnum.Lehtar ,
                    LehtarType.Lehtar
                )
            )


            val bottomSheet = BottomSheetFragment(
                BottomSheetTypeEnum.Lehtar,
                this,
                "Lehtar",
                items
            )

            bottomSheet.show(supportFragmentManager, bottomSheet.tag);
        }

        binding.clLehdarDetail.setOnClickListener {
            // Toggles the detail section and turns the arrow to 180 degrees when open and back to
            // 0 when closed. Data is loaded only on the expanding path.
            if (binding.elLehdarDetail.isExpanded) {
                binding.elLehdarDetail.collapse()
                binding.ivArrowLehdarDetail.animate().rotation(0f).start()
            } else {
                binding.elLehdarDetail.expand()
                binding.ivArrowLehdarDetail.animate().rotation(180f).start()
                if (mGetBeneficiaryInfoList!=null)
                    setupBeneficiaryInformationList(mGetBeneficiaryInfoList,binding.rvLehdarDetailGeneral)
                else
                    getBeneficiaryInfo()

            }
        }
    }
    /**
     * Requests the LehtarBilgileri contract detail for selectedProduct and fills the detail table.
     * slLehdarDetail moves from loading to either content or an error state whose retry action
     * calls this method again.
     */
    fun getBeneficiaryInfo(){
        val request = GetContractInfoDetailRequest()
        request.policyId = selectedProduct?.policyId
        request.type = BesContractInfoWSTypeEnum.LehtarBilgileri
        request.coverType = selectedProduct?.coverType
        request.insrType = selectedProduct?.insrType
        request.frequency = selectedProduct?.regPremFrequency

        binding.slLehdarDetail.showLoading();

        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.getContractInfoDetail(request)
            ?.RequestBuilder(this,object:
                Callback<GetContractInfoDetailResponse>{
                override fun onResponse(call: Call<GetContractInfoDetailResponse>, response: Response<GetContractInfoDetailResponse>) {
                    if (response.isSuccessful && response.body()?.success!!){
                        val beneficiaryInformationDetail=response?.body();

                        // Each beneficiary becomes one row of name and "%" plus the share text;
                        // nulls become empty text, so a null name with share "25" gives ("",
                        // "%25").
                        var arrKeyValueModel= ArrayList<KeyValueModel>();
                        beneficiaryInformationDetail?.model?.beneficientList?.forEach{
                            arrKeyValueModel.add(KeyValueModel(it.name?:"","%"+ (it.premiumShareDesc?:"")));
                        }

                        setupBeneficiaryInformationList(arrKeyValueModel,binding.rvLehdarDetailGeneral)


                        binding.slLehdarDetail.showContent();
                    }
                    else
                        binding.slLehdarDetail.showError {
                            getBeneficiaryInfo();
                        }
                }

                override fun onFailure(call: Call<GetContractInfoDetailResponse>, t: Throwable) {
                    binding.slLehdarDetail.showError {
                        getBeneficiaryInfo();
                    }
                }

            },null, true)
    }
    /**
     * Replaces both the layout manager and the adapter on each call, so the given RecyclerView
     * always shows exactly this list under the "Lehtar" / "Pay Oranı" headers. The same code
     * serves both the page table and the confirm sheet table.
     */
    private fun setupBeneficiaryInformationList(list: ArrayList<KeyValueModel>?=null,rvLehdarDetailGeneral: RecyclerView) {
        rvLehdarDetailGeneral.layoutManager = LinearLayoutManager(this)
        rvLehdarDetailGeneral.adapter = ContractDetailTableAdapter("Lehtar", "Pay Oranı", list)


    }
    // Accepts the change only while the total share stays within 0..100; confirmation is enabled at exactly 100
    fun changeRatioValue(identityNumber:String, value:Int):Boolean{
        // The total is the sum of every entry's current ratio, with null counted as 0, plus the
        // incoming value. With ratios 40 and 30, a value of 20 gives 90 and is accepted; 30 gives
        // 100; 40 gives 110 and returns false without changing anything.
        var total=0
        beneficiaryList.forEach{
            total+= (it.ratio ?: 0)
        }
        total+=value


        if (total<0||total>100)
        {
            return false;
        }
        else{
            beneficiaryList.firstOrNull{it.identityNumber==identityNumber}?.apply {
                var ratio=  beneficiaryList.firstOrNull { it.identityNumber==identityNumber }?.ratio;
                    if (ratio==null) ratio=value
                    beneficiaryList.firstOrNull{it.identityNumber==identityNumber }?.ratio=ratio
            }
            // Label and progress bar both show the new total.
            binding.tvLehtarSelectedPercent.text = "%"+total.toString()
            binding.tvLehtarSelectedPercent.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_info, 0
            )

            binding.pbLehtarSelectedPercent.progress=total;

            // Only an exact total of 100 turns the button blue and attaches the confirm action.
            // Any other total turns it gray and removes the listener, so an earlier confirm action
            // cannot fire after the total drops.
            if (total==100) {
                binding.btnAddBeneficiary.background =
                    ContextCompat.getDrawable(this@AddLehdarActivity, R.drawable.bg_blue)
                binding.btnAddBeneficiary.setOnClickListener(View.OnClickListener {
                    // Entries with a zero share are left out of what is confirmed and sent; a
                    // missing ratio counts as 0.
                    val totalLehtar = beneficiaryList.filter { (it.ratio ?: 0) > 0 }
                    confirmBeneficiaryList(totalLehtar)
                })

            }
            else{
                binding.btnAddBeneficiary.background =
                    ContextCompat.getDrawable(this@AddLehdarActivity, R.drawable.bg_gray)

                binding.btnAddBeneficiary.setOnClickListener(null)
            }

            return true;
        }
    }
    /**
     * Shows the filtered list for approval. The rows use the ratio directly, so an entry with
     * ratio 30 shows as "%30".
     */
    private fun confirmBeneficiaryList(dataList: List<BeneficiaryInformationModel>?) {
        var arrKeyValueModel= ArrayList<KeyValueModel>();
        dataList?.forEach {
            arrKeyValueModel.add(KeyValueModel(it.name?:"","%"+ (it.ratio?:"")))
        }

        // A new sheet is created on each confirmation and replaces the field that
        // saveBeneficiaryList reports into.
        statefulBottomSheet= StatefulBottomSheet(this)
        var dialogView = statefulBottomSheet.showCustomViewBinding(
            BottomSheetBeneficiaryListBinding.inflate(LayoutInflater.from(this))
        )!!
        dialogView.apply {
            // The date in the title comes from the token response's now value.
            var today: String? = MyApplication.instance?.mTokenResponse?.now?.toDateText()
            // The last argument picks the plural word when more than one row is listed.
            tvBottomDialogStatefulTitle.text =getString(R.string.beneficiary_aproval_text,today, selectedProduct?.policyNo.toString(),  if (arrKeyValueModel.size>1) "kişiler" else "kişi")

            setupBeneficiaryInformationList(arrKeyValueModel,rvLehdarDetailGeneral)



            // Closing and cancelling only hide the dialog. The entered shares stay in
            // beneficiaryList.
            ivBottomDialogStatefulClose.setOnClickListener { statefulBottomSheet.dialog?.hide() }
            btnDialogStatefulNegative.setOnClickListener { statefulBottomSheet.dialog?.hide() }
            btnDialogStatefulPositive.setOnClickListener { saveBeneficiaryList(dataList) }
        }
    }
    /**
     * Sends the confirmed list with the policy number and reports progress and result in the
     * already open statefulBottomSheet.
     */
    private fun saveBeneficiaryList(dataList: List<BeneficiaryInformationModel>?) {
        statefulBottomSheet.showLoading("Lehtar  Ekleniyor...")


        val  request= UpdateBeneficiaryInformationRequest()
        request.beneficiaryList=dataList
        request.policyNo=selectedProduct?.policyNo
        ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.updateBeneficiaryInformation(request)
            ?.RequestBuilder(this,object:
                Callback<UpdateBeneficiaryInformationResponse>{
                override fun onResponse(call: Call<UpdateBeneficiaryInformationResponse>, response: Response<UpdateBeneficiaryInformationResponse>) {
                    // On success the only way forward is the button that opens MenuActivity. An
                    // unsuccessful response and a transport failure both show the same error,
                    // whose retry sends the same dataList again and whose negative action opens
                    // MenuActivity.
                    if (response.isSuccessful && response.body()?.success!!)
                        statefulBottomSheet.showSuccess(getString(R.string.default_success_text),"Tamam", {
                            startActivity(Intent(this@AddLehdarActivity, MenuActivity::class.java));
                        })
                    else
                        statefulBottomSheet.showErrorWithTitle("Lehtar Eklenemedi.",
                            "Teknik bir hata sebebiyle talebinizi oluşturamadık, lütfen tekrar göndermeyi deneyiniz. Sorunun devam etmesi durumunda 0850 000 00 00 numaralı Müşteri Hizmetleri Merkezi’mizden bize ulaşabilirsiniz.",
                            listener = { saveBeneficiaryList(dataList) },
                            negativeListener = { startActivity(Intent(this@AddLehdarActivity, MenuActivity::class.java)) })

                }

                override fun onFailure(call: Call<UpdateBeneficiaryInformationResponse>, t: Throwable) {
                    statefulBottomSheet.showErrorWithTitle("Lehtar Eklenemedi.",
                        "Teknik bir hata sebebiyle talebinizi oluşturamadık, lütfen tekrar göndermeyi deneyiniz. Sorunun devam etmesi durumunda 0850 000 00 00 numaralı Müşteri Hizmetleri Merkezi’mizden bize ulaşabilirsiniz.",
                        listener = { saveBeneficiaryList(dataList) },
                        negativeListener = { startActivity(Intent(this@AddLehdarActivity, MenuActivity::class.java)) })
                }

            },null, true)

    }

    /**
     * Working list of new entries shared by changeRatioValue, onOptionClick and
     * showBeneficiaryList.
     */
    val beneficiaryList=arrayListOf<BeneficiaryInformationModel>()
    /**
     * Clears any earlier type error, shows the chosen title, and rebinds the add row for the
     * chosen type. Picking again replaces the previous listener.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        binding.ctLehdarType.hideError()
        binding.ctLehdarType.setText(value.title)

        when (value.value){
            is LehtarType ->{
                when(value.value){
                    // For Lehtar the add row opens AddBeneficiaryFragment. The safe-click listener
                    // is used here, while the KanuniVaris branch uses a plain listener.
                    LehtarType.Lehtar -> {
                        binding.llAddLehtar.setOnSafeClickListener {
                            val bottomSheet = AddBeneficiaryFragment()
                            bottomSheet.show(supportFragmentManager, "AddBeneficiaryFragment");
                        }
                    }
                    LehtarType.KanuniVaris -> {
                        binding.llAddLehtar.setOnClickListener {
                            // Entries with isBeneficiary false count as the single allowed
                            // legal-heir entry. A second tap shows legal_heir_warning instead of
                            // adding a duplicate.
                            var kanuniVaris=beneficiaryList.filter { it.isBeneficiary == false }
                            if (kanuniVaris.isEmpty()) {
                                beneficiaryList.add(
                                    BeneficiaryInformationModel(
                                        getString(R.string.legal_heir),
                                        "",
                                        isBeneficiary = false,
                                    )
                                )
                                showBeneficiaryList()
                            }
                            else
                                binding.ctLehdarType.showError(getString(R.string.legal_heir_warning))

                        }

                    }
                }


            }
        }


    }

    /**
     * Makes the list section visible and binds a new adapter over the shared beneficiaryList, so
     * every entry added so far is shown again.
     */
    fun showBeneficiaryList() {
        binding.svBeneficiaryList.visibility= View.VISIBLE
        binding.rvBeneficiaryList.layoutManager =LinearLayoutManager(this)
        binding.rvBeneficiaryList.adapter=BeneficiaryListAdapter(beneficiaryList)


    }

    /**
     * Left empty; setup is done in onCreate and setOnClicks.
     */
    override fun initView() {

    }


}
