/*
 * Shows the user's CRM cases as one scrolling list with up to three sections: cases waiting for
 * documents, ongoing cases and completed cases. onCreate reads an optional "caseId" extra and sets
 * up the screen. onResume, and onNewIntent while the activity is resumed, call getAllCRMCases. A
 * successful response goes to handleAndSetListCases, which builds section title rows and case
 * rows, marks the row matching caseId as active and gives the list to GeneralDemandsAdapter.
 * caseId is shared state: it is kept across intents until one list build uses it, and is then
 * cleared.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Interfaces.SampleErrorReceiver
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.enums.DemandTypeEnum
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMCase
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetAllCRMCasesRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetAllCRMCasesResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityMyDemandsBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.DemandGeneralOneListModel
import com.zenvano.mobilsube.presentation.Adapters.GeneralDemandsAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyDemandsActivity : BaseActivity(), SampleErrorReceiver {
    private lateinit var binding: ActivityMyDemandsBinding
    /**
     * ID of the case to highlight. It is set only from a non-empty "caseId" extra and reset to
     * null after each list build.
     */
    private var caseId: String? = null
    /**
     * Holds the CRMCase of the row that matched caseId. A build with no matching case leaves the
     * earlier value in place.
     */
    private var crmCase: CRMCase? = null
    /**
     * Built in onCreate, which runs before onResume starts the first fetch, so errorMessage finds
     * it initialized.
     */
    private lateinit var bottomSheet: StatefulBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val receivedCaseId = intent?.getStringExtra("caseId")
        // A missing or empty extra leaves caseId unchanged, so it stays null on first creation.
        if (!receivedCaseId.isNullOrEmpty()) {
            caseId = receivedCaseId
        }
        binding = ActivityMyDemandsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        setToolbar()
        // Hides the bottom navigation when the customer has no products in any of the four lists.
        isThereProductControl()
        bottomSheet = StatefulBottomSheet(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val receivedCaseId = intent?.getStringExtra("caseId")
        // A new intent without the extra keeps any caseId that has not been used yet.
        if (!receivedCaseId.isNullOrEmpty()) {
            caseId = receivedCaseId
        }
        // Fetches now only if already resumed; otherwise the onResume that follows does the fetch,
        // so the request is not sent twice.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            getAllCRMCases()
        }
    }

    private fun setToolbar() {
        binding.toolbar.tvHeaderTitle.text = "Talepler"
        binding.toolbar.ivHeaderBack.visibility = View.VISIBLE
        binding.toolbar.ivHeaderBack.setColorFilter(getColorBase(R.color.c0066b3))
        binding.toolbar.ivHeaderBack.setOnClickListener {
            // Calls the superclass back handling directly from the toolbar button.
            super.onBackPressed()
        }
        binding.toolbar.ivHeaderMessage.visibility = View.VISIBLE
        binding.toolbar.ivHeaderMessage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_add
            )
        )
        binding.toolbar.ivHeaderMessage.setOnClickListener {
            openCreateDemandActivity()
        }
        binding.toolbar.ivHeaderMessage.contentDescription = "Talep Oluşturma Ekranına Git"
    }

    fun openCreateDemandActivity() {
        val intent = Intent(this, CreateDemandActivity::class.java)
        startActivity(intent)
    }

    private fun getAllCRMCases() {
        val request = GetAllCRMCasesRequest()
        // A missing or non-numeric pid becomes null through toLongOrNull.
        request.pid = MyApplication.instance?.pid?.toLongOrNull()

        // The loading dialog is dismissed in both onResponse and onFailure, so every completed
        // callback closes it.
        val dialog = DialogUtils.createLoadingDialog(this)
        val call = ApiClient.client?.create(ApiInterface::class.java)?.getAllCRMCases(request)
        call?.let {
            // The trailing lambda lets RequestBuilder run this same fetch again.
            it.RequestBuilder(this, object : Callback<GetAllCRMCasesResponse> {
                override fun onResponse(
                    call: Call<GetAllCRMCasesResponse>,
                    response: Response<GetAllCRMCasesResponse>
                ) {
                    // Only a successful HTTP response whose success flag is true updates the
                    // screen. Otherwise the existing list stays and only the dialog is closed.
                    if (response.isSuccessful && response.body()?.success!!) {
                        // The subtitle is blank only when all three lists are null or empty. For
                        // example, one ongoing case and nothing else shows the info text.
                        binding.tvMyDemands.text = when {
                            response.body()?.completedCases.isNullOrEmpty()
                                    && response.body()?.ongoingCases.isNullOrEmpty()
                                    && response.body()?.waitingDocumentCases.isNullOrEmpty()
                                -> ""

                            else -> "Ürünlerinizle ilgili tüm taleplerinizi görüntüleyebilir ve gerekli belgeleri yükleyebilirsiniz."
                        }

                        handleAndSetListCases(response.body()!!)
                    }

                    dialog.controlledDismiss()
                }

                override fun onFailure(call: Call<GetAllCRMCasesResponse>, t: Throwable) {
                    dialog.controlledDismiss()
                }
            }, { getAllCRMCases() }, false, true)
        }
    }

    /**
     * Sections are added in a fixed order: waiting-document, ongoing, completed. A null or empty
     * list adds neither a title nor rows. For example, 2 waiting cases, no ongoing cases and 1
     * completed case give 5 rows: title, 2 cases, title, 1 case.
     */
    private fun handleAndSetListCases(response: GetAllCRMCasesResponse) {
        val listDemands: ArrayList<DemandGeneralOneListModel> = ArrayList()

        response.waitingDocumentCases?.let {
            if (it.isNotEmpty()){
                listDemands.add(
                    DemandGeneralOneListModel(
                        isActive = false,
                        title = "Belge İletmeniz Gereken Talepler",
                        case = null,
                        type = DemandTypeEnum.Title,
                        titleIcon = ContextCompat.getDrawable(this, R.drawable.ic_bilgibelge)
                    )
                )

                // Newest start date comes first. With Kotlin's null ordering, cases whose date is
                // null land at the end of the section.
                for (waitAnswer in it.sortedByDescending { it.caseStartDate?.toDate() }) {
                    listDemands.add(
                        DemandGeneralOneListModel(
                            isActive = false,
                            title = null,
                            case = waitAnswer,
                            type = DemandTypeEnum.WaitingDocument,
                            titleIcon = null
                        )
                    )
                }
            }
        }

        response.ongoingCases?.let {
            if (it.isNotEmpty()){
                listDemands.add(
                    DemandGeneralOneListModel(
                        isActive = false,
                        title = "Devam Eden Talepler",
                        case = null,
                        type = DemandTypeEnum.Title,
                        titleIcon = ContextCompat.getDrawable(this, R.drawable.ic_devamediyoruz)
                    )
                )

                // Same newest-first order as the waiting-document section.
                for (ongoing in it.sortedByDescending { it.caseStartDate?.toDate() }) {
                    listDemands.add(
                        DemandGeneralOneListModel(
                            isActive = false,
                            title = null,
                            case = ongoing,
                            type = DemandTypeEnum.OnGoing,
                            titleIcon = null
                        )
                    )
                }
            }
        }

        response.completedCases?.let {
            if (it.isNotEmpty()){
                listDemands.add(
                    DemandGeneralOneListModel(
                        isActive = false,
                        title = "Tamamlanan Talepler",
                        case = null,
                        type = DemandTypeEnum.Title,
                        titleIcon = ContextCompat.getDrawable(this, R.drawable.ic_talebinizitamamlad_k)
                    )
                )

                // Same newest-first order as the other two sections.
                for (completed in it.sortedByDescending { it.caseStartDate?.toDate() }) {
                    listDemands.add(
                        DemandGeneralOneListModel(
                            isActive = false,
                            title = null,
                            case = completed,
                            type = DemandTypeEnum.Completed,
                            titleIcon = null
                        )
                    )
                }
            }
        }

        // The empty layout is shown by the RecyclerView when the adapter has no rows.
        binding.rvDemandsGeneral.setEmptyView(binding.lDemandsEmpty.root)
        binding.lDemandsEmpty.btnElGoCreateDemand.setOnClickListener{
            openCreateDemandActivity()
        }

        // firstOrNull flags a single row even if several rows share the ID. The matched row is set
        // active and its case is stored in crmCase.
        listDemands.firstOrNull { it.case?.caseID == caseId }?.apply {
            isActive = true
            case?.let { crmCase = it }
        }
        // The button is hidden and the empty text is replaced on every build, after the click
        // listener above was attached.
        binding.lDemandsEmpty.btnElGoCreateDemand.visibility = View.GONE
        binding.lDemandsEmpty.textView86.text = "Ürünleriniz ile ilgili işlem ve talepleriniz hakkında AHE Asistan'dan destek alabilirsiniz."

        binding.rvDemandsGeneral.layoutManager = LinearLayoutManager(this)
        // A new adapter and layout manager are created on each successful fetch, replacing the
        // previous list.
        binding.rvDemandsGeneral.adapter = GeneralDemandsAdapter(listDemands, this)

        // Cleared so later refreshes, such as returning from CreateDemandActivity, do not
        // highlight the same case again.
        caseId = null
    }

    override fun initView() {}

    private fun isThereProductControl() {
        // If the application instance or its main page data is null, customer is null. All four
        // checks then pass and the navigation is hidden.
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
        if (customer?.besListHolder.isNullOrEmpty()
            && customer?.besListPayor.isNullOrEmpty()
            && customer?.hayatListHolder.isNullOrEmpty()
            && customer?.hayatListPayor.isNullOrEmpty()
        ) {
            baseBinding.bottomNavigationBase.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads after returning from another screen.
        getAllCRMCases()
    }

    override fun errorMessage(message: String) {
        // The sheet's close action only dismisses its own dialog.
        bottomSheet.showError(message, null, {
            bottomSheet.dialog.controlledDismiss()
        })
    }
}
