/*
 * Shows the yearly account statement screen for one pension contract and opens the chosen year's
 * document. The contract comes from a JSON "passData" extra, or, when a "directQuery" extra is
 * present, from a coroutine that loads main page data and looks up the "polid" id. Either path
 * then calls getHBCYears. That request fills yearList, puts the last year in the label and enables
 * the picker and the button. The picker writes the chosen year into the label, and the button
 * reads the label when it is tapped to build a DemandForm for ShowFormActivity.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Fragments.BottomNumberPickerFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.data.dto.enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.document.GetHBCYearsRequest
import com.zenvano.mobilsube.data.dto.models.document.GetHBCYearsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityAccountNotificationScheduleBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.model.ShowFormDataModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountNotificationScheduleActivity : BaseActivity() {
    lateinit var binding: ActivityAccountNotificationScheduleBinding
    /**
     * Null until set from the intent JSON or by pathControl. While null, getHBCYears sends a null
     * policy id.
     */
    var pension: BesModel? = null
    /**
     * Set only by a successful years response. While it is null the picker gets an empty list, and
     * the picker's result is used as an index into this list.
     */
    var yearList: List<Int>? = null
    /**
     * Parent job of the coroutine in pathControl. Cancelling it in onDestroy stops that coroutine
     * from handling its response after the activity is gone.
     */
    private val pageDataJob = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountNotificationScheduleBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar("Hesap Bildirim Cetveli", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))
        setupViews()
        // Both extras can be present. Then passData sets the contract and requests years first,
        // and pathControl may replace the contract and request years again.
        val passString = intent?.getStringExtra("passData")
        if (!passString.isNullOrEmpty()) {
            pension = Gson().fromJson(passString, BesModel::class.java)
            pension!!.let {
                setupSpinnerTitle(it)
                getHBCYears()
            }
        }
        // Runs after the passData handling, so a direct query takes effect last.
        pathControl()
    }

    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)

        binding.llHbcYear.setOnClickListener {
            val fragment = BottomNumberPickerFragment(
                this, "Geçerlilik Tarihi", yearList ?: arrayListOf(),
                object : BottomNumberPickerFragment.NumberSelectedListener {
                    // The value is an index, not a year. With yearList [2021, 2022, 2023], a value
                    // of 1 puts "2022" in the label. A null yearList leaves the label empty.
                    override fun onNumberSelect(value: Int?) {
                        value?.let {
                            binding.tvHbcYear.text = yearList?.get(it)?.toString().orEmpty()
                        }
                    }
                }
            )
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    override fun initView() {
    }

    override fun onDestroy() {
        pageDataJob.cancel()
        super.onDestroy()
    }

    private fun getHBCYears() {
        val model = GetHBCYearsRequest()
        model.policyID = pension?.policyId
        // Every path through the callbacks calls controlledDismiss on this dialog before it
        // returns.
        val progressDialog: Dialog = DialogUtils.createLoadingDialog(this)
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiService?.getHBCYears(model)
        call?.let {
            call.RequestBuilder(this, object : Callback<GetHBCYearsResponse> {
                override fun onResponse(
                    call: Call<GetHBCYearsResponse>,
                    response: Response<GetHBCYearsResponse>
                ) {
                    progressDialog.controlledDismiss()
                    if (response.isSuccessful) {
                        if (response.body()?.success == true) {
                            yearList = response.body()?.yearList
                            // A null or empty list leaves the button and picker disabled. The
                            // early return skips the trailing dismiss, which has already run
                            // above.
                            if (yearList.isNullOrEmpty()) {
                                binding.btnHbc.isEnabled = false
                                binding.llHbcYear.isEnabled = false
                                return
                            } else {
                                // The last list element becomes the default. For [2021, 2022,
                                // 2023] the label shows 2023, keeping the order the server sent.
                                binding.tvHbcYear.text = yearList?.last()?.toString()
                                binding.btnHbc.background =
                                    ContextCompat.getDrawable(this@AccountNotificationScheduleActivity, R.drawable.bg_blue)
                                binding.btnHbc.isEnabled = true
                                binding.llHbcYear.isEnabled = true

                                // The year is read from the label at tap time, so a later pick
                                // from the number picker changes the requested document.
                                binding.btnHbc.setOnClickListener {
                                    val form = DemandForm()
                                    form.hasMailing = false
                                    // Formats the GetHBCDocument string resource with the policy
                                    // number first and the label's year second.
                                    form.url = resources.getString(
                                        R.string.GetHBCDocument,
                                        pension?.policyNo.toString(),
                                        binding.tvHbcYear.text.toString()
                                    )
                                    form.description = "Hesap Bildirim Cetveli"

                                    val showFormData = ShowFormDataModel(
                                        product = ProductGeneralModel(pension),
                                        document = form,
                                        docType = ShowFormDataDocumentEnum.DocumentsRequestForms
                                    )
                                    val intent = Intent(this@AccountNotificationScheduleActivity, ShowFormActivity::class.java)
                                    // Uses the same "passData" key that this activity itself
                                    // reads, with the ShowFormDataModel as JSON.
                                    intent.putExtra("passData", Gson().toJson(showFormData))
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                    progressDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<GetHBCYearsResponse>, t: Throwable) {
                    progressDialog.controlledDismiss()
                }

            }, {
                // This lambda runs getHBCYears again, which creates a new dialog and a new call.
                // When it is invoked is up to the RequestBuilder extension.
                getHBCYears()
            })
        }
    }

    private fun pathControl() {
        val directQuery = intent?.getStringExtra("directQuery")
        if (!directQuery.isNullOrEmpty()) {
            val directPath = intent?.getStringExtra("directPath")
            // The parsed model's data map supplies the "polid" value read below.
            val directModel = QueryParser(directPath, directQuery).parse()

            // Runs on the main dispatcher so the toolbar, label and finish calls happen on the UI
            // thread, while only the fetch moves to IO.
            CoroutineScope(Dispatchers.Main + pageDataJob).launch {
                val getBesPageDataResponse = withContext(Dispatchers.IO) {
                    getBesMainPageDataWithCoroutine()
                }

                if (getBesPageDataResponse != null && getBesPageDataResponse.isSuccessful &&
                    getBesPageDataResponse.body() != null && (getBesPageDataResponse.body()?.success == true)) {
                    // The response is stored on the application instance before the ProductHelper
                    // lookup below runs.
                    MyApplication.instance?.mGetBesMainPageData = getBesPageDataResponse.body()
                    // A missing or non-numeric "polid" falls back to -1. When no pension matches the id, the
                    // screen closes rather than staying without a policy.
                    pension = ProductHelper().getBesModel((directModel.data?.get("polid"))?.toLongOrNull() ?: -1)
                    if (pension == null) finish()
                    else {
                        setupSpinnerTitle(pension!!)
                        getHBCYears()
                    }

                } else {
                    // A null, unsuccessful or unsuccessful-body response closes the screen instead
                    // of leaving it without a contract.
                    finish()
                }
            }
        }
    }
}
