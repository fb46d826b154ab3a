/*
 * Shows the document and request form buttons for one insurance or pension product and opens the
 * chosen one in ShowFormActivity. The product comes either as JSON in the "passData" extra, which
 * is handed to the view model to load its form list, or is rebuilt from a
 * "directQuery"/"directPath" pair, in which case one form is picked by action code, opened
 * straight away, and this screen closes. Three view model flows drive the screen. formList builds
 * the buttons and the toolbar spinner, pdfBytes opens the consulate letter, and showError raises a
 * bottom sheet. onCreate sets up the toolbar first, then reads the intent, then starts collecting.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.content.Intent
import com.zenvano.mobilsube.Activities.BaseActivity
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.ShowFormActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.base.requests.getBesDemandFormListWithCoroutine
import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.base.requests.getHayatDemandFormListWithCoroutine
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.document.GetDemandFormListResponse
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityDocumentsRequestFormsBinding
import com.zenvano.mobilsube.domain.model.BaseButtonModel
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.model.ShowFormDataModel
import com.zenvano.mobilsube.domain.model.TextButtonModel
import com.zenvano.mobilsube.presentation.Adapters.TextButtonListAdapter
import com.zenvano.mobilsube.presentation.viewmodels.DocumentsRequestFormsViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt's explicit-base form: the class extends the generated Hilt_DocumentsRequestFormsActivity,
 * which extends BaseActivity, so injection is done inside super.onCreate.
 */
@AndroidEntryPoint(BaseActivity::class)
class DocumentsRequestFormsActivity : Hilt_DocumentsRequestFormsActivity() {
    private lateinit var binding: ActivityDocumentsRequestFormsBinding
    /**
     * Activity-scoped view model that is kept across configuration changes; it holds the product,
     * form list, PDF bytes and error flag this screen reads.
     */
    private val viewModel: DocumentsRequestFormsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentsRequestFormsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        viewModel.setBaseViewModel(baseViewModel)

        setupViews()
        handleIntentData()
        setupObservers()
    }

    /**
     * "passData" wins over "directQuery": the query is looked at only when passData is null or
     * empty, and with neither extra nothing is loaded and the list stays unset.
     */
    private fun handleIntentData() {
        val directQuery = intent?.getStringExtra("directQuery")
        val passData = intent?.getStringExtra("passData")

        if (!passData.isNullOrEmpty()) {
            val product = Gson().fromJson(passData, ProductGeneralModel::class.java)
            viewModel.setProduct(product)
            viewModel.getDemandFormList()
        } else {
            if (!directQuery.isNullOrEmpty()) {
                getQuery()
            }
        }
    }

    private fun setupViews() {
        setupToolbar(
            "Belgeler ve Talep Formları",
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )
        changeStatusBarColor(R.color.cffffff)
    }

    /**
     * Picks pension fields when insurance is null. For example, pension policyNo 123 gives "BEH
     * No: 123", and insurance grp 5 with pol 77 gives "Poliçe No: 5/77". A missing name field
     * falls back to "".
     */
    private fun setupSpinnerTitle(data: ProductGeneralModel) {
        val spinner = binding.toolbar.root.findViewById<View>(R.id.header_spinner)

        val type = if (data.insurance == null) {
            data.pension?.coverName
        } else {
            data.insurance?.grupHayatSozlesmesi?.tarifeIsmi
        } ?: ""

        spinner?.let {
            it.findViewById<TextView>(R.id.tv_spinner_item_name)?.setTitleCase(type)
        }

        spinner?.let {
            it.findViewById<TextView>(R.id.tv_spinner_item_no)?.text =
                if (data.insurance == null) {
                    "BEH No: ${data.pension?.policyNo ?: ""}"
                } else {
                    "Poliçe No: ${data.insurance?.grp}/${data.insurance?.pol}"
                }
        }
    }

    /**
     * Builds one button per returned form, each opening ShowFormActivity with the product, form
     * and DocumentsRequestForms type. Pension products also get a consulate letter button that
     * opens the language popup instead of an activity. With no product in the view model, an empty
     * adapter is set.
     */
    fun setupButtonList(formList: GetDemandFormListResponse) {
        binding.rvDocReqForms.layoutManager = LinearLayoutManager(this@DocumentsRequestFormsActivity)
        val list = ArrayList<BaseButtonModel>()
        val product = viewModel.product.value

        if (product != null) {
            formList.formList?.forEach { form ->
                list.add(
                    TextButtonModel(
                        icon = ContextCompat.getDrawable(this, R.drawable.ic_forms),
                        text = form.description!!,
                        action = ShowFormActivity::class.java,
                        putData = ShowFormDataModel(
                            product,
                            form,
                            docType = ShowFormDataDocumentEnum.DocumentsRequestForms
                        )
                    )
                )
            }

            // Only pension products get the consulate letter button, so an insurance product with
            // three forms shows three buttons and a pension product with three shows four.
            if (product.pension != null) {
                list.add(
                    TextButtonModel(
                        icon = ContextCompat.getDrawable(this, R.drawable.ic_forms),
                        text = getString(R.string.consulate_letter),
                        listener = {
                            showPopUp()
                        }
                    )
                )
            }
        }

        // The layout animation is set before the adapter so the new items play the fall-down
        // animation on this load.
        val controller =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
        binding.rvDocReqForms.layoutAnimation = controller

        val adapter = TextButtonListAdapter(list)
        binding.rvDocReqForms.adapter = adapter
    }
    
    /**
     * repeatOnLifecycle cancels the three child collectors when the activity drops below STARTED
     * and relaunches them when it returns, so UI work only runs while visible.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null list is ignored; the spinner title is refreshed from the same product
                    // each time a list arrives.
                    viewModel.formList.collect {
                        it?.let {
                            setupButtonList(it)
                            viewModel.product.value?.let { product -> setupSpinnerTitle(product) }
                        }
                    }
                }

                launch {
                    // handlePdfBytes clears the bytes through setPdfToNull, so the same PDF is not
                    // opened again by a later emission.
                    viewModel.pdfBytes.collect {
                        it?.let { handlePdfBytes(it) }
                    }
                }

                launch {
                    // The OK handler calls resetError after hiding the sheet, so the flag goes
                    // back to false and no second sheet is raised for the same error.
                    viewModel.showError.collect { shouldShow ->
                        if(shouldShow) {
                            val bottomSheet = StatefulBottomSheet(this@DocumentsRequestFormsActivity)
                            bottomSheet.showError(
                                getString(R.string.Consulate_Servis_Error),
                                getString(R.string.ok), {
                                bottomSheet.hide()
                                viewModel.resetError()
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * The two options pass "TR" or "EN" to getConsulateLetter; the resulting PDF comes back
     * through the pdfBytes flow, not from this call.
     */
    private fun showPopUp() {
        val bottomSheet = StatefulBottomSheet(this)
        bottomSheet.showOption(getString(R.string.get_consulate_letter), {
            viewModel.getConsulateLetter("TR")
            bottomSheet.hide()
        }, {
            viewModel.getConsulateLetter("EN")
            bottomSheet.hide()
        },
            getString(R.string.Turkish),
            getString(R.string.English)
        )
    }

    /**
     * Wraps the PDF in a made-up DemandForm titled as the consulate letter with mailing off, typed
     * PDF, while the bytes travel in a separate "pdfByteArray" extra. Without a product it does
     * nothing.
     */
    fun handlePdfBytes(bytes : ByteArray ) {
        val product = viewModel.product.value ?: return

        val form = DemandForm().apply {
            description = getString(R.string.consulate_letter)
            hasMailing = false
        }

        val showFormData = ShowFormDataModel(product ,
        form,
        false,
        docType = ShowFormDataDocumentEnum.PDF)
        Intent(this@DocumentsRequestFormsActivity, ShowFormActivity::class.java).apply {
            this.putExtra("passData", Gson().toJson(showFormData))
            this.putExtra("pdfByteArray", bytes)
            // Cleared before startActivity so the collector sees null and will not relaunch the
            // viewer.
            viewModel.setPdfToNull()
        }.also { intent ->
            startActivity(intent)
        }
    }
    /**
     * Deep-link path: parses the path and query, and proceeds only when the parser targets this
     * activity. It then rebuilds an insurance or BES model, fetches that product's form list, and
     * opens the form matching the query's action code.
     */
    private fun getQuery() {
        val intent = intent
        val directQuery = intent?.getStringExtra("directQuery")
        val path = intent?.getStringExtra("directPath")
        var queryParser = QueryParser(path ,query = directQuery).parse()

        // A query aimed at another class is ignored here and the screen stays open with nothing
        // loaded.
        if (queryParser.directClassName == this::class.java) {
            lifecycleScope.launch {
                var mInsuranceModel: Hayat? = null
                var mGetBesModel: BesModel? = null

                // A missing or non-numeric "pol", "grp" or "polid" value falls back to -1, and the
                // model lookup is then expected to return null, which closes the activity.
                if (path == "/Insurance/PolicyDetail") {
                    val polId = queryParser.data?.get("pol")?.toLongOrNull() ?: -1
                    val grupId = queryParser.data?.get("grp")?.toLongOrNull() ?: -1
                    mInsuranceModel = ProductHelper().getInsuranceModel(polId, grupId)
                    if (mInsuranceModel == null) {
                        finish()
                        return@launch
                    }

                } else if (path == "/Beh/BehDetail") {
                    // The BES main page data is fetched on the IO dispatcher and stored in
                    // MyApplication before ProductHelper().getBesModel is called.
                    val responseMain = withContext(Dispatchers.IO) {
                        getBesMainPageDataWithCoroutine()
                    }
                    // A null response, a non-successful HTTP status or a body with success false
                    // all close the screen; a successful response with a null body goes on.
                    if (responseMain == null || !responseMain.isSuccessful) {
                        finish()
                        return@launch
                    } else if (responseMain.body() != null && !responseMain.body()!!.success) {
                        finish()
                        return@launch
                    }
                    MyApplication.instance?.mGetBesMainPageData = responseMain.body()
                    var polId = queryParser.data?.get("polid")?.toLongOrNull() ?: -1
                    mGetBesModel = ProductHelper().getBesModel(polId)
                    if (mGetBesModel == null) {
                        finish()
                        return@launch
                    }
                }

                // A BES model, when present, selects the BES request by its policyNo; otherwise
                // the insurance model is used.
                val response = withContext(Dispatchers.IO) {
                    if (mGetBesModel != null) {
                        getBesDemandFormListWithCoroutine(mGetBesModel!!.policyNo)
                    } else {
                        getHayatDemandFormListWithCoroutine(mInsuranceModel!!)
                    }
                }

                // The form list response gets the same three-way check as the main page data
                // before any form is looked up.
                if (response == null || !response.isSuccessful) {
                    finish()
                    return@launch
                } else if (response.body() != null && !response.body()!!.success) {
                    finish()
                    return@launch
                }

                // Holds the single matched form. An action code other than "10", "14", "15" or
                // "16", or no form with the expected description, leaves it null, so nothing is
                // started and the screen stays open with no list.
                var formList: DemandForm? = null
                response.body()?.let { list ->
                    // Action code from the query (e.g. "10")
                    val dataString = queryParser.data?.get("action")
                    when (dataString) {
                        "10" -> {
                            // Find the form by its description
                            formList = list.formList?.find { it.description == "Poliçe Seti" }
                        }

                        "14" -> {
                            // Find the form by its description
                            formList = list.formList?.find { it.description == "Kişisel Bilgi Güncelleme Formu" }
                        }

                        "15" -> {
                            // Find the form by its description
                            formList = list.formList?.find { it.description == "Aktarım Talep Formu" }
                        }

                        "16" -> {
                            // Find the form by its description
                            formList = list.formList?.find { it.description == "Ayrılma Talep Formu" }
                        }
                    }
                }

                // Exactly one of the two models is set here, and the product is built from both.
                // finish runs after startActivity so that Back from the form skips this screen.
                formList?.let { form->
                    val showFormData = ShowFormDataModel(ProductGeneralModel(mGetBesModel, mInsuranceModel), form,
                        docType = ShowFormDataDocumentEnum.DocumentsRequestForms
                    )
                    Intent(this@DocumentsRequestFormsActivity,
                        ShowFormActivity::class.java).apply {
                        this.putExtra("passData", Gson().toJson(showFormData))
                    }.also { intent ->
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

}
