/*
 * Shows the contract annex or fund history of one pension product, filtered by process type codes
 * and a date range chosen through bottom sheets and date pickers. onCreate gets the product either
 * from a JSON "passData" extra or, for a "directQuery" deep link, by loading main page data in
 * getQuery. actTypeControl then sets the default process codes, the process bottom sheet type and
 * the toolbar title. onOptionClick and onDateSelect update processes and startEndDate, which the
 * list button sends to getContractHistory. The response fills the RecyclerView through a
 * ContractHistoryAdapter.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.data.dto.commonModels.BESAnnexHistoryModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProcessHistoryActivityType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetAnnexHistoryRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetAnnexHistoryResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityContractHistoryBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.domain.model.PensionPutDataProcessHistoryModel
import com.zenvano.mobilsube.presentation.Adapters.ContractHistoryAdapter
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContractHistoryActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener,
    BottomDatePickerFragment.BottomDatePickerListener {


    /**
     * Left empty; all view setup happens in onCreate and the helpers it calls.
     */
    override fun initView() {


    }

    /**
     * Default look-back window in months, used for the first request range and spoken in the time
     * range accessibility text.
     */
    private val monthCount = 6

    lateinit var binding: ActivityContractHistoryBinding
    var isSlide = false
    /**
     * Range sent with every request; the date picker callbacks change its startDate and endDate in
     * place, so it must be set before those pickers open.
     */
    var startEndDate: BottomSheetUtil.StartAndDateObject? = null
    /**
     * Process type codes sent as typeList; starts from the actTypeControl defaults and is replaced
     * by the bottom sheet choice.
     */
    var processes: ArrayList<Int>? = null
    var actType: ProcessHistoryActivityType? = null
    var pension: BesModel? = null
    /**
     * Bottom sheet type of the process row; onOptionClick compares a selection's type against it
     * to tell which row was changed.
     */
    var prcsType: BottomSheetTypeEnum? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContractHistoryBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        changeStatusBarColor(R.color.cffffff)

        // The custom start/end row stays hidden until the date range sheet returns the custom
        // choice, which has a null value.
        binding.vChDateGroup.visibility = View.GONE

        val intent = intent
        val passData = intent?.getStringExtra("passData")
        val directQuery = intent?.getStringExtra("directQuery")

        // The request range starts as the last monthCount months, while the start and end labels
        // show getDateRangeValue(0), the same range a custom choice starts from.
        startEndDate = BottomSheetUtil.getDateRangeValue(monthCount)

        binding.tvChStartDateText.text = BottomSheetUtil.getDateRangeValue(0).startDate?.toShortStringTextDate()
        binding.tvChEndDateText.text = BottomSheetUtil.getDateRangeValue(0).endDate?.toShortStringTextDate()

        // passData wins: when both extras are present, the deep link path is not taken.
        if (!passData.isNullOrEmpty()) {

            val putModel =
                Gson().fromJson(passData, PensionPutDataProcessHistoryModel::class.java)

            pension = putModel.pension
            actType = putModel.actType

            // The JSON must carry a pension, since the list and request code dereference it.
            setupSpinnerTitle(pension!!)
        } else if (!directQuery.isNullOrEmpty()) {

            // getQuery works asynchronously, so on this path actActypeControl below still sees a
            // null actType; getQuery calls it again once the product is loaded.
            getQuery()

        }


        actTypeControl()
        setupButton()

        setupBottomSheetFragment()
        talkbackFirstSetup()

    }

    private fun talkbackFirstSetup() {
        talkbackSetSpeech(binding.vChFirst, "Ödeme türü", binding.tvChProcessText.text.toString())
        talkbackSetSpeech(binding.vChSecond, "Zaman Aralığı", "Son $monthCount ay")
    }

    /**
     * Contract mode requests codes 0 to 5 and fund mode codes 0, 6 and 7; with any other actType,
     * processes and prcsType stay null.
     */
    private fun actTypeControl() {

        if (actType == ProcessHistoryActivityType.ProcessHistoryActivityContract) {

            processes = arrayListOf(0, 1, 2, 3, 4, 5)
            prcsType = BottomSheetTypeEnum.ProcessTypeContractHistory

            setupToolbar(
                "Sözleşme Geçmişi",
                ToolbarTypeEnum.WithTitleCard,
                arrayListOf(ToolbarIconEnum.Back)
            )

        } else if (actType == ProcessHistoryActivityType.ProcessHistoryActivityFund) {

            processes = arrayListOf(0, 6, 7)
            prcsType = BottomSheetTypeEnum.ProcessTypeFundHistory


            setupToolbar(
                "Geçmiş Fon İşlemleri",
                ToolbarTypeEnum.WithTitleCard,
                arrayListOf(ToolbarIconEnum.Back)
            )

        }


    }

    private fun setupBottomSheetFragment() {
        binding.vChFirst.setOnClickListener {

            val fullName = "İşlem Tipi"

            // Requires actTypeControl to have set prcsType before this row is tapped.
            val newFragment = BottomSheetFragment(prcsType!!, this, fullName)
            newFragment.show(supportFragmentManager, newFragment.tag)
            // The arrow turns to 270 while a sheet is open and back to 90 when a choice arrives in
            // onOptionClick.
            binding.ivChProcessArrow.rotation = 270f
        }

        binding.vChSecond.setOnClickListener {

            val fullName = "Zaman Aralığı"
            val newFragment =
                BottomSheetFragment(BottomSheetTypeEnum.DateRange, this, fullName, null, false)

            newFragment.show(supportFragmentManager, newFragment.tag)
            binding.ivChDateArrow.rotation = 270f
        }
    }

    override fun onOptionClick(value: BottomSheetComboModel) {

        if (value.type == prcsType) {
            // The selection's value holds the process code list that becomes typeList in the next
            // request.
            processes = value.value as ArrayList<Int>
            binding.tvChProcessText.text = value.title
            binding.ivChProcessArrow.rotation = 90f

            talkbackSetSpeech(binding.vChFirst, "Ödeme türü", value.title)
        } else if (value.type == BottomSheetTypeEnum.DateRange) {

            binding.ivChDateArrow.rotation = 90f

            // A null value means a custom range: the start/end pickers are shown and the range
            // resets to getDateRangeValue(0) for them to edit. Any other value is a ready range,
            // and the pickers are hidden.
            if (value.value == null) {
                binding.vChDateGroup.visibility = View.VISIBLE

                startEndDate = BottomSheetUtil.getDateRangeValue(0)
            } else {
                startEndDate = value.value as BottomSheetUtil.StartAndDateObject
                binding.vChDateGroup.visibility = View.GONE
            }


            binding.tvChDateText.text = value.title

            talkbackSetSpeech(binding.vChSecond, "Zaman aralığı", value.title)
        }

    }

    private fun getContractHistory(
        policyId: Long?,
        policyNo: String?,
        insrType: Int?,
        typeList: ArrayList<Int>?,
        startDate: String?,
        endDate: String?
    ) {

        var bESAnnexHistoryList: ArrayList<BESAnnexHistoryModel>? = null


        val getAnnexHistoryRequest = GetAnnexHistoryRequest()
        getAnnexHistoryRequest.apply {
            this.policyId = policyId
            this.policyNo = policyNo
            this.insrType = insrType
            this.typeList = typeList
            this.startDate = startDate
            this.endDate = endDate
        }

        // Created before the call and dismissed in both onResponse and onFailure.
        val loadingDialog = DialogUtils.createLoadingDialog(this@ContractHistoryActivity)


        val apiInterface =
            ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.getAnnexHistory(getAnnexHistoryRequest)

        // Besides the callback, RequestBuilder gets a refreshListener that reruns this method with
        // the same arguments.
        call?.RequestBuilder(this@ContractHistoryActivity, object :
            Callback<GetAnnexHistoryResponse?> {
            override fun onResponse(
                call: Call<GetAnnexHistoryResponse?>,
                response: Response<GetAnnexHistoryResponse?>
            ) {


                // Only a successful HTTP status with success true replaces the list; any other
                // response just closes the dialog and leaves the earlier list in place.
                if (response.isSuccessful && response.body()?.success!!) {

                    bESAnnexHistoryList = response.body()!!.model

                    // An empty model shows the no-data text, but an empty adapter is still set
                    // below.
                    if (bESAnnexHistoryList!!.size == 0) {
                        binding.txNoData.visibility = View.VISIBLE
                    } else {
                        binding.txNoData.visibility = View.GONE
                    }


                    binding.rvContractHistory.layoutManager = LinearLayoutManager(
                        this@ContractHistoryActivity
                    )

                    // The adapter receives the cover name and policy number of the current pension
                    // along with the records.
                    binding.rvContractHistory.adapter =
                        ContractHistoryAdapter(
                            bESAnnexHistoryList!!,
                            pension!!.coverName!!,
                            pension!!.policyNo!!
                        )


                }
                loadingDialog.controlledDismiss()

            }

            override fun onFailure(
                call: Call<GetAnnexHistoryResponse?>,
                t: Throwable
            ) {

                loadingDialog.controlledDismiss()

            }
        },
            refreshListener = {

                getContractHistory(
                    policyId,
                    policyNo,
                    insrType,
                    typeList,
                    startDate,
                    endDate
                )
            }

        )


    }

    private fun setupButton() {
        binding.btnChList.setOnClickListener {


            // Sends the current pension identifiers, the chosen process codes and the startEndDate
            // strings as they stand at tap time.
            getContractHistory(
                pension!!.policyId!!,
                pension!!.policyNo,
                pension!!.insrType,
                processes,
                startEndDate!!.startDate,
                startEndDate!!.endDate
            )


        }


        binding.vChStartDate.setOnClickListener {

            binding.ivChDateStartArrow.rotation = 270f

            // Earliest selectable start date. The latest is today (c.time), and the picker opens
            // on the current start, which must be in yyyy-MM-dd form to parse.
            val minDate = "2003-01-01"


            val c = Calendar.getInstance(Locale("tr", "TR"))
            val df = SimpleDateFormat("yyyy-MM-dd")


            val newFragment = BottomDatePickerFragment(
                this@ContractHistoryActivity,
                "Başlangıç Tarihi",
                BottomDatePickerType.StartDate,
                df.parse(minDate),
                c.time,
                df.parse(startEndDate!!.startDate)
            )

            newFragment.show(supportFragmentManager, newFragment.tag)
        }


        binding.vChEndDate.setOnClickListener {

            binding.ivChEndDateArrow.rotation = 270f

            val c = Calendar.getInstance(Locale("tr", "TR"))
            val df = SimpleDateFormat("yyyy-MM-dd")


            val newFragment = BottomDatePickerFragment(
                this@ContractHistoryActivity,
                "Bitiş Tarihi",
                BottomDatePickerType.EndDate,
                df.parse(startEndDate!!.startDate),
                c.time,
                df.parse(startEndDate!!.endDate)
            )

            newFragment.show(supportFragmentManager, newFragment.tag)
        }

    }


    override fun onDateSelect(value: Date, type: BottomDatePickerType) {


        when (type) {
            BottomDatePickerType.StartDate -> {
                binding.ivChDateStartArrow.rotation = 90f

                binding.tvChStartDateText.text = value.toShortStringTextDate()

                // Changes the shared startEndDate object, so the next list request and the end
                // picker's lower bound use the new start.
                startEndDate!!.startDate = value.toShortStringDate()

                talkbackSetSpeech(
                    binding.vChStartDate,
                    "Başlangıç tarihi:",
                    binding.tvChStartDateText.text.toString(),
                )

            }
            BottomDatePickerType.EndDate -> {

                binding.ivChEndDateArrow.rotation = 90f


                binding.tvChEndDateText.text = value.toShortStringTextDate()
                // Same in-place update for the end date, which the next list request picks up.
                startEndDate!!.endDate = value.toShortStringDate()

                talkbackSetSpeech(
                    binding.vChEndDate,
                    "Bitiş tarihi:",
                    binding.tvChEndDateText.text.toString(),
                )
            }
        }
    }


    // Loads the main page data and opens the contract history of the deep link's "polid"
    private fun getQuery() {
        val currentIntent = intent
        val directQuery = currentIntent?.getStringExtra("directQuery")

        if (!directQuery.isNullOrEmpty()) {

            val directPath = intent?.getStringExtra("directPath")

            // The parser gets both the path and the query; only its "polid" entry is read below.
            val queryParser = QueryParser(directPath, directQuery).parse()

            lifecycleScope.launch {
                val loading = DialogUtils.createLoadingDialog(this@ContractHistoryActivity)

                // The network call runs on the IO dispatcher, and the rest of the coroutine
                // continues on lifecycleScope's main thread.
                val response = withContext(Dispatchers.IO) {
                    getBesMainPageDataWithCoroutine()
                }

                // A null or unsuccessful response is invalid. A successful one with a body needs
                // success == true, and a successful one with a null body counts as valid.
                val isValid = when {
                    response == null -> false
                    !response.isSuccessful -> false
                    response.body() != null -> response.body()!!.success == true
                    else -> true
                }

                if (!isValid) {
                    loading.controlledDismiss()
                    finish()
                    return@launch
                }

                // Caches the main page body on the application instance before the product lookup
                // below.
                MyApplication.instance?.mGetBesMainPageData = response!!.body()


                // A missing or non-numeric "polid" becomes -1L.
                val pension =
                    ProductHelper().getBesModel(
                        queryParser.data?.get("polid")?.toLongOrNull() ?: -1L)

                // If no product matches the id, the activity closes instead of showing a form with
                // no product.
                if (pension == null) {
                    loading.controlledDismiss()
                    finish()
                    return@launch
                }

                this@ContractHistoryActivity.pension = pension
                // Deep links always open in contract mode. actTypeControl runs again here because
                // the call in onCreate happened before actType was set.
                actType = ProcessHistoryActivityType.ProcessHistoryActivityContract
                setupSpinnerTitle(pension)
                actTypeControl()
                loading.controlledDismiss()

            }
        }
    }

}
