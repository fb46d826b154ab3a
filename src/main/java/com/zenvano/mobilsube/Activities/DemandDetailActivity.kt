/*
 * Shows one CRM case, which arrives as JSON in the "passData" intent extra and is parsed into
 * mCRMCase. That object fills the header texts, a horizontal step tracker and a list of dates.
 * When the case has a document step and is in BilgiBelgeBekliyoruz, the required documents are
 * fetched and shown in CrmDocumentAdapter. That adapter's dataList drives the send button and is
 * also what addDocumentToCRMCase posts back. Cancelling goes through a confirmation sheet, then
 * cancelCRMCase, then MyDemandsActivity. Each request opens a loading dialog, dismisses it in both
 * onResponse and onFailure, and hands RequestBuilder a lambda that calls the same method again.
 */
package com.zenvano.mobilsube.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Interfaces.ActivityResultListener
import com.zenvano.mobilsube.Interfaces.CrmDocumentUploadListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.enums.CaseState
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CrmCase.AddDocumentToCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.AddDocumentToCRMCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMCase
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMDocument
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseDocumentListRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCaseDocumentListResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityDemandDetailBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.DemandStateModel
import com.zenvano.mobilsube.presentation.Adapters.CrmDocumentAdapter
import com.zenvano.mobilsube.presentation.Adapters.DemandDateAdapter
import com.zenvano.mobilsube.presentation.Adapters.DemandStateAdapter
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every view setup reads from mCRMCase, so it has to be set before setupViews runs.
 */
class DemandDetailActivity : BaseActivity() {
    /**
     * Stays null when the extra is missing or empty; every read uses safe calls, so views fall
     * back to empty text and the document fetch is skipped.
     */
    private var mCRMCase: CRMCase? = null
    /**
     * Created only in setupDocumentList and replaced on each successful document fetch; its
     * dataList holds the per-document upload state that the send button checks and that is sent to
     * the server.
     */
    private var mCrmDocumentAdapter: CrmDocumentAdapter? = null
    /**
     * Holds a single listener; each setActivityResultListener call replaces the previous one.
     */
    private var mActivityResultListener: ActivityResultListener? = null
    private lateinit var binding: ActivityDemandDetailBinding

    public override fun initView() {
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires; its callback only logs.
     */
    val getContent: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        Log.d("DemandDetailActivity", "getContent")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated and set as content before any setup method touches
        // binding's views.
        binding = ActivityDemandDetailBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(
            title = "Talep Detayı",
            toolbarType = ToolbarTypeEnum.Main,
            iconList = arrayListOf(ToolbarIconEnum.Back)
        )
        binding.toolbar.rootToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cf1f9ff))
        this.changeStatusBarColor(R.color.cf1f9ff)
        // The light status bar flag exists only from API 23 (M). Assigning it replaces any other
        // systemUiVisibility flags rather than adding to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // The isNullOrEmpty guard means the ?: "" fallback below is reached only when the extra is
        // present and non-empty.
        if (!intent?.getStringExtra("passData").isNullOrEmpty()){
            val gson = Gson()
            val passData = gson.fromJson(intent?.getStringExtra("passData") ?: "", CRMCase::class.java)
            mCRMCase = passData
            setupViews()
        }

        // Checked after parsing; a null mCRMCase makes both comparisons false, so no document
        // request is made.
        if (mCRMCase?.hasDocumentStep == true &&
            mCRMCase?.caseStateEnum == CaseState.BilgiBelgeBekliyoruz){
            getCaseDocumentList()
        }
    }



    /**
     * Each of these methods reads only mCRMCase or application data and writes its own views.
     */
    private fun setupViews() {
        isThereProductControl()
        setupProductInfos()
        setupDemandState()
        setupDemandDateList()
    }

    private fun setupProductInfos() {
        binding.tvCaseName.text = mCRMCase?.caseName ?: ""
        // A policy-nova case hides the ticket number entirely instead of showing an empty label.
        if (mCRMCase?.isPolicyNova == true){
            binding.tvCaseTicket.visibility = View.GONE
        } else {
            binding.tvCaseTicket.text = "Talep No: ${mCRMCase?.ticketNo ?: ""}"
        }

        // An empty or null grp selects the BEH format; otherwise grp and policy are joined with a
        // slash, e.g. grp "12" and policy "345" give "Poliçe No: 12/345".
        binding.tvCaseProductNo.text =
            if (mCRMCase?.grp.isNullOrEmpty()) "BEH No: ${mCRMCase?.behNo ?: ""}"
            else "Poliçe No: ${mCRMCase?.grp ?: ""}/${mCRMCase?.policy ?: ""}"

        val productName = mCRMCase?.productName ?: ""
        binding.tvCaseProductName.text = "Ürün Adı: ${productName.getTitleCase()}"

        // isStepClosable must be exactly true; null or false hides the cancel button.
        binding.btnCancelCase.visibility =
            if (mCRMCase?.isStepClosable == true) View.VISIBLE
            else View.GONE

        // Both sheet actions dismiss the sheet, but only the first one goes on to call
        // cancelCRMCase, and only after the dismiss.
        binding.btnCancelCase.setOnClickListener {
            val sheet = StatefulBottomSheet(this)
            val message = if (mCRMCase?.isPolicyNova == true){
                "${mCRMCase?.ticketNo ?: ""} numaralı talebinizi iptal ediyorsunuz, onaylıyor musunuz?"
            } else {
                "Talebinizi iptal ediyorsunuz, onaylıyor musunuz?"
            }
            sheet.showOptionWithTitle("Talebi İptal Et", message, { sheet.dialog?.controlledDismiss()
                cancelCRMCase() }, { sheet.dialog?.controlledDismiss() })
        }

        // The description text and its two companion views are hidden together when there is no
        // description.
        if (mCRMCase?.caseStateDetailDescription.isNullOrEmpty()){
            binding.tvCaseDesc.visibility = View.GONE
            binding.tvCaseName2.visibility = View.GONE
            binding.view62.visibility = View.GONE
        } else {
            binding.tvCaseDesc.text = mCRMCase?.caseStateDetailDescription ?: ""
        }
    }

    private fun setupDemandState() {
        // This gives five steps with a document step and three without. The last step lists both
        // TalebiniziTamamladik and TalebinizIptalEdildi, so either state matches it when
        // DemandStateAdapter compares against caseStateEnum.
        val demandStateList = ArrayList<DemandStateModel>().apply {
            add(
                DemandStateModel(
                    ContextCompat.getDrawable(this@DemandDetailActivity, R.drawable.ic_talebiniziald_k),
                    "Talebinizi\naldık.",
                    arrayListOf(CaseState.TalebiniziAldik)
                )
            )
            if (mCRMCase?.hasDocumentStep == true){
                add(
                    DemandStateModel(
                        ContextCompat.getDrawable(this@DemandDetailActivity, R.drawable.ic_bilgibelge),
                        "Bilgi/Belge\nbekliyoruz.",
                        arrayListOf(CaseState.BilgiBelgeBekliyoruz)
                    )
                )
                add(
                    DemandStateModel(
                        ContextCompat.getDrawable(this@DemandDetailActivity, R.drawable.ic_kontrolediyoruz),
                        "Belgeleri\nkontrol\nediyoruz.",
                        arrayListOf(CaseState.BelgeleriKontrolEdiyoruz)
                    )
                )
            }
            add(
                DemandStateModel(
                    ContextCompat.getDrawable(this@DemandDetailActivity, R.drawable.ic_devamediyoruz),
                    "İşleminize\ndevam\nediyoruz.",
                    arrayListOf(CaseState.IsleminizeDevamEdiyoruz)
                )
            )
            add(
                DemandStateModel(
                    ContextCompat.getDrawable(this@DemandDetailActivity, R.drawable.ic_talebinizitamamlad_k),
                    "Talebinizi\ntamamladık.",
                    arrayListOf(CaseState.TalebiniziTamamladik, CaseState.TalebinizIptalEdildi)
                )
            )
        }
        // Horizontal, non-reversed layout, so the steps read left to right in the order they were
        // added.
        binding.rvDemandState.layoutManager = LinearLayoutManager(
            this@DemandDetailActivity, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvDemandState.adapter = DemandStateAdapter(demandStateList, mCRMCase?.caseStateEnum)
    }

    private fun setupDemandDateList() {
        binding.rvDemandDate.layoutManager = LinearLayoutManager(this@DemandDetailActivity)
        // Missing dates are passed as empty strings rather than null.
        binding.rvDemandDate.adapter = DemandDateAdapter(mCRMCase?.caseStartDate ?: "",
            mCRMCase?.caseUpdateDate ?: "",
            mCRMCase?.estimatedCompletionDate ?: "")
    }

    private fun setupDocumentList(documentList: List<CRMDocument>) {
        binding.rvDemandDocument.layoutManager = LinearLayoutManager(this@DemandDetailActivity)
        // The adapter calls onUpload back. The button state is worked out again from scratch on
        // each call, so the adapter's list must already reflect the latest upload when it fires.
        mCrmDocumentAdapter = CrmDocumentAdapter(documentList, object : CrmDocumentUploadListener {
            override fun onUpload() {
                // The send button becomes active once at least one document has been uploaded
                val uploadedDocument = mCrmDocumentAdapter?.dataList?.firstOrNull { !it.documentID.isNullOrEmpty() }
                // The click listener is set again on every onUpload while at least one document
                // has an ID. Once none has an ID, it is cleared and the button turns gray.
                if (uploadedDocument != null){
                    binding.btnCrmSendDocuments.background =
                        ContextCompat.getDrawable(this@DemandDetailActivity, R.drawable.bg_blue)
                    binding.btnCrmSendDocuments.setOnClickListener {
                        // This check runs at click time, so it sees the dataList as it is then,
                        // not as it was when onUpload last ran.
                        val documentNotUploaded = mCrmDocumentAdapter?.dataList?.firstOrNull { it.documentID.isNullOrEmpty() }
                        if (documentNotUploaded != null) {
                            val sheet = StatefulBottomSheet(this@DemandDetailActivity)
                            var message =
                                "Talebinizi ilerletebilmemiz için lütfen aşağıdaki belgeleri yükleyiniz."
                            // One "<br><br>" plus name is appended per missing document; with two
                            // missing documents the base text gets two such segments.
                            mCrmDocumentAdapter?.dataList?.filter { it.documentID.isNullOrEmpty() }
                                ?.forEach { message += "<br><br>${it.documentName}" }
                            sheet.showWarning(
                                message,
                                "Tamam",
                                {
                                    sheet.dialog.controlledDismiss()
                                }
                            )
                        } else  {
                            // Reached only when every entry in dataList has a non-empty
                            // documentID.
                            addDocumentToCRMCase()
                        }
                    }
                } else {
                    binding.btnCrmSendDocuments.background =
                        ContextCompat.getDrawable(this@DemandDetailActivity, R.drawable.bg_gray)
                    binding.btnCrmSendDocuments.setOnClickListener(null)
                }
            }
        })
        binding.rvDemandDocument.adapter =  mCrmDocumentAdapter
    }

    private fun getCaseDocumentList() {
        // pid comes from the application singleton and caseID from the parsed case; either can be
        // null here.
        val request = GetCaseDocumentListRequest().apply {
            pid = MyApplication.instance?.pid
            caseID = mCRMCase?.caseID
        }
        val loadingDialog = DialogUtils.createLoadingDialog(this@DemandDetailActivity)
        ApiClient.getClient()?.create(ApiInterface::class.java)?.getCaseDocumentList(request)
            ?.RequestBuilder(this, object : Callback<GetCaseDocumentListResponse> {
                override fun onResponse(
                    call: Call<GetCaseDocumentListResponse>,
                    response: Response<GetCaseDocumentListResponse>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            // Each successful fetch builds a new adapter, discarding the previous
                            // one and its local upload state.
                            setupDocumentList(response.body()?.documentList ?: arrayListOf())
                            // The document group is shown only when the server returns at least
                            // one document; a null list gives an empty adapter and a hidden group.
                            if (!response.body()?.documentList.isNullOrEmpty()){
                                binding.groupDoc.visibility = View.VISIBLE
                            } else {
                                binding.groupDoc.visibility = View.GONE
                            }
                        }
                    }
                    // The dialog is dismissed after handling, whether or not the body reported
                    // success.
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<GetCaseDocumentListResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }
            }, { getCaseDocumentList() })
    }

    @SuppressLint("SetTextI18n")
    private fun cancelCRMCase() {
        val request = CancelCRMCaseRequest().apply {
            pid = MyApplication.instance?.pid
            caseID = mCRMCase?.caseID
        }
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        ApiClient.getClient()?.create(ApiInterface::class.java)?.cancelCRMCase(request)
            ?.RequestBuilder(this, object : Callback<CancelCRMCaseResponse> {
                override fun onResponse(
                    call: Call<CancelCRMCaseResponse>,
                    response: Response<CancelCRMCaseResponse>
                ) {
                    // Dismissed first, so the loading dialog is gone before the result sheet
                    // appears.
                    loadingDialog.controlledDismiss()
                    if (response.isSuccessful) {
                        // On a non-successful response or success other than true, nothing is
                        // shown and the user stays on this screen.
                        if (response.body()?.success == true) {
                            val sheet = StatefulBottomSheet(this@DemandDetailActivity)
                            sheet.showSuccess("Talep İptal Edildi", "Tamam", {
                                sheet.dialog!!.controlledDismiss()
                                startActivity(Intent(this@DemandDetailActivity, MyDemandsActivity::class.java))
                            })
                        }
                    }
                }

                override fun onFailure(call: Call<CancelCRMCaseResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }
            }, { cancelCRMCase() })
    }

    private fun addDocumentToCRMCase() {
        val sheet = StatefulBottomSheet(this@DemandDetailActivity)
        // The whole dataList is sent, including entries that have no documentID.
        val request = AddDocumentToCRMCaseRequest().apply {
            pid = MyApplication.instance?.pid
            caseID = mCRMCase?.caseID
            documentList = mCrmDocumentAdapter?.dataList
        }
        val loadingDialog = DialogUtils.createLoadingDialog(this@DemandDetailActivity)
        ApiClient.getClient()?.create(ApiInterface::class.java)?.addDocumentToCRMCase(request)
            ?.RequestBuilder(this, object : Callback<AddDocumentToCRMCaseResponse> {
                override fun onResponse(
                    call: Call<AddDocumentToCRMCaseResponse>,
                    response: Response<AddDocumentToCRMCaseResponse>
                ) {
                    // Full success means success is true and failDocumentList is null or empty.
                    // The early return keeps the reload and dismiss below from running a second
                    // time.
                    if (response.isSuccessful && response.body()?.success!!){
                        if (response.body()?.failDocumentList.isNullOrEmpty()) {
                            sheet.showSuccess("Belgeleri başarıyla yüklediniz, talebinizin durumunu \"Talep Detayı\" sayfasından takip edebilirsiniz.", "Tamam", {sheet.dialog.controlledDismiss()})
                            getCaseDocumentList()
                            loadingDialog.controlledDismiss()
                            return
                        }
                    }
                    // Partial success (success true but some documents failed) shows a warning. An
                    // HTTP error or success false shows no sheet and only reloads.
                    if (response.body()?.success == true && !response.body()?.failDocumentList.isNullOrEmpty()){
                        sheet.showWarning("Belgeler iletilirken hata oluştu.", "Tamam", {sheet.dialog.controlledDismiss()})
                    }
                    getCaseDocumentList()
                    loadingDialog.controlledDismiss()
                }
                override fun onFailure(call: Call<AddDocumentToCRMCaseResponse>, t: Throwable) {
                    // The list is reloaded even when the network call fails, so the adapter is
                    // rebuilt from server data.
                    getCaseDocumentList()
                    loadingDialog.controlledDismiss()
                }
            }, { addDocumentToCRMCase() })
    }

    fun setActivityResultListener(listener: ActivityResultListener) {
        mActivityResultListener = listener
    }
    /**
     * Results are forwarded only if a listener was registered via setActivityResultListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mActivityResultListener != null) {
            mActivityResultListener!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling and opens MyDemandsActivity.
        startActivity(Intent(this@DemandDetailActivity, MyDemandsActivity::class.java))
    }

    private fun isThereProductControl() {
        // The bottom navigation is hidden only when all four product lists are null or empty; any
        // non-empty list leaves its visibility unchanged. A null application instance or response
        // also makes every check true, which hides it.
        if (MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder.isNullOrEmpty() &&
            MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListPayor.isNullOrEmpty() &&
            MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListHolder.isNullOrEmpty() &&
            MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListPayor.isNullOrEmpty()) {
            baseBinding.bottomNavigationBase.visibility = View.GONE
        }
    }
}
