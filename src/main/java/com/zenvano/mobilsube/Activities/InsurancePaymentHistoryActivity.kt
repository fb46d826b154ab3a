/*
 * Shows the payment history of one insurance policy and lets the user filter it by payment type
 * and date range. The policy comes as JSON in the "passData" extra or, failing that, from a
 * direct-link query that getQuery resolves in a coroutine before calling setup. The shared
 * startEndDate and process fields hold the current filter. Each bottom-sheet choice, date pick and
 * onResume calls loadPaymentHistory, which sends the income-payment request for GelirSigortasi
 * policies and the life-payment request for all others. A successful response is sorted newest
 * first and bound to a new adapter, and the loading dialog is dismissed on success and on failure.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.InsuranceTypeEnum
import com.zenvano.mobilsube.data.dto.enums.LifePaymentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Insurance.GetIncomePaymentListRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetIncomePaymentListResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePaymentListRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePaymentListResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityInsurancePaymentHistoryBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.presentation.Adapters.InsurancePaymentHistoryAdapter
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InsurancePaymentHistoryActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener, BottomDatePickerFragment.BottomDatePickerListener {
    /**
     * Payment type for the life request; only BirikimSigortasi requests send it, and every other
     * type sends DuzenliPrim whatever this holds.
     */
    var process: LifePaymentTypeEnum? = null
    /**
     * Date range of the current query, shared by the list button, the date pickers and
     * loadPaymentHistory; the picker handlers use it with !!, which holds once onCreate has set
     * it.
     */
    var startEndDate: BottomSheetUtil.StartAndDateObject? = null
    /**
     * Length of the default range in months; TalkBack also speaks it as "Son 6 ay", so the range
     * and the spoken text change together.
     */
    private val monthCount = 6
    /**
     * Null until passData is parsed or the direct query resolves; the loads in onCreate and
     * onResume are skipped while it is null.
     */
    var insurance: Hayat? = null
    lateinit var binding: ActivityInsurancePaymentHistoryBinding
    var isSlide = false

    // History state
    private var lastStartDate: String? = null
    private var lastEndDate: String? = null
    private var lastProcessType: LifePaymentTypeEnum? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsurancePaymentHistoryBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        binding.vChDateGroup.visibility = View.GONE

        val dataJson = intent?.getStringExtra("passData")
        val directQuery = intent?.getStringExtra("directQuery")

        // The query starts on the monthCount range, while the custom start and end labels show the
        // zero-month range, the same range a custom selection in onOptionClick starts from.
        startEndDate = BottomSheetUtil.getDateRangeValue(monthCount)
        binding.tvChStartDateText.text = BottomSheetUtil.getDateRangeValue(0).startDate.toShortStringTextDate()
        binding.tvChEndDateText.text = BottomSheetUtil.getDateRangeValue(0).endDate.toShortStringTextDate()

        // passData wins over directQuery; with neither, insurance stays null, nothing is loaded
        // and the filters keep the defaults set below.
        when {
            !dataJson.isNullOrEmpty() -> {
                insurance = Gson().fromJson(dataJson, Hayat::class.java)
                setupSpinnerTitle(insurance!!)
            }

            // getQuery works in a coroutine, so insurance is still null for the rest of onCreate;
            // setup later redoes the type-dependent steps once the policy is known.
            !directQuery.isNullOrEmpty() -> {
                getQuery()
            }
        }

        // Setup UI based on insurance type
        if (insurance?.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
            binding.tvChProcessText.visibility = View.GONE
            binding.vChFirst.visibility = View.GONE
        } else {
            binding.txChProcessLabel.text = "Ödeme Türü"
        }

        // Default filter: BirikimSigortasi starts on all payment types, and every other type,
        // including a policy still being resolved, starts on regular premium payments.
        binding.tvChProcessText.text = if (insurance?.insuranceType == InsuranceTypeEnum.BirikimSigortasi) {
            process = LifePaymentTypeEnum.Tumu
            "Tümü"
        } else {
            process = LifePaymentTypeEnum.DuzenliPrim
            "Düzenli Prim Ödemesi"
        }

        val title = if (insurance?.insuranceType == InsuranceTypeEnum.GelirSigortasi) "Ödeme Hareketleri" else "Ödeme Hareketleri ve Makbuz"
        setupToolbar(title, ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))
        setupButton()
        setupBottomSheetFragment()
        // Only the passData path loads here; the direct-query path loads from setup.
        if (insurance != null) {
            loadPaymentHistory()
        }
        // Must run after the visibility changes above, since the payment type is only announced
        // while vChFirst is still visible.
        talkbackFirstSetup()
    }

    private fun talkbackFirstSetup() {
        if (binding.vChFirst.visibility == View.VISIBLE) {
            talkbackSetSpeech(binding.vChFirst, "Ödeme türü", binding.tvChProcessText.text.toString())
        }

        talkbackSetSpeech(binding.vChSecond, "Zaman Aralığı", "Son $monthCount ay")
    }

    private fun setupBottomSheetFragment() {
        binding.vChFirst.setOnClickListener {
            // BirikimSigortasi policies get the ProcessTypeInsurancePaymentHistory sheet and the
            // rest get the OneChoice variant; onOptionClick handles both types the same way.
            val fragmentType = if (insurance?.insuranceType == InsuranceTypeEnum.BirikimSigortasi) {
                BottomSheetTypeEnum.ProcessTypeInsurancePaymentHistory
            } else {
                BottomSheetTypeEnum.ProcessTypeInsurancePaymentHistoryOneChoice
            }
            val bottomSheetFragment = BottomSheetFragment(fragmentType, this, "İşlem Tipi")
            bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
        }

        binding.vChSecond.setOnClickListener {
            val bottomSheetFragment = BottomSheetFragment(
                BottomSheetTypeEnum.DateRange,
                this,
                "Zaman Aralığı"
            )
            bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
        }
    }


    override fun onOptionClick(value: BottomSheetComboModel) {
        when (value.type) {
            BottomSheetTypeEnum.ProcessTypeInsurancePaymentHistory,
            BottomSheetTypeEnum.ProcessTypeInsurancePaymentHistoryOneChoice -> {
                // The cast throws ClassCastException if the sheet supplies anything but a
                // LifePaymentTypeEnum. For non-Birikim policies the new choice is shown, but
                // getPaymentHistory still sends DuzenliPrim.
                process = value.value as LifePaymentTypeEnum
                binding.tvChProcessText.text = value.title
                talkbackSetSpeech(binding.vChFirst, "Ödeme türü", value.title)

                lastProcessType = process
                loadPaymentHistory()
            }

            BottomSheetTypeEnum.DateRange -> {
                // A null value marks the custom range: the date pickers appear and the range
                // restarts from the zero-month range. A preset range replaces startEndDate and
                // hides the pickers.
                if (value.value == null) {
                    binding.vChDateGroup.visibility = View.VISIBLE
                    startEndDate = BottomSheetUtil.getDateRangeValue(0)
                } else {
                    startEndDate = value.value as BottomSheetUtil.StartAndDateObject
                    binding.vChDateGroup.visibility = View.GONE
                }
                binding.tvChDateText.text = value.title
                talkbackSetSpeech(binding.vChSecond, "Zaman aralığı", value.title)

                lastStartDate = startEndDate?.startDate
                lastEndDate = startEndDate?.endDate
                // Each filter change reloads at once, so the list button is not needed to see the
                // result.
                loadPaymentHistory()
            }

            else -> {}
        }
    }

    /**
     * Builds the life-payment request from the policy and the given dates, shows a loading dialog
     * and sends it through RequestBuilder. The refresh listener re-sends with the dates captured
     * here, not with the current startEndDate.
     */
    private fun getPaymentHistory(startDate: String?, endDate: String?) {
        val request = GetLifePaymentListRequest()
        request.grp = insurance?.grp
        request.pol = insurance?.pol
        request.startDate = startDate
        request.endDate = endDate
        request.grupHayatTipi = insurance?.grupHayatSozlesmesi?.sozlesmeTipi
        request.paymentType = if (insurance?.insuranceType == InsuranceTypeEnum.BirikimSigortasi) process else LifePaymentTypeEnum.DuzenliPrim
        request.currency = insurance?.primKuru
        request.pid = MyApplication.instance?.pid


        val loading = DialogUtils.createLoadingDialog(this@InsurancePaymentHistoryActivity)
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        apiService?.getLifePaymentList(request)?.let { p0 ->
            RequestBuilder(  p0,   this@InsurancePaymentHistoryActivity, object : Callback<GetLifePaymentListResponse> {
                override fun onResponse(call: Call<GetLifePaymentListResponse>, response: Response<GetLifePaymentListResponse>) {
                    // success!! throws when the body or its success flag is null; a false flag
                    // leaves the previous list on screen and only closes the dialog.
                    if (response.isSuccessful && response.body()?.success!!) {
                        // A null list counts as empty, so vNoData is shown and an empty adapter is
                        // bound.
                        val paymentList = ArrayList(response.body()?.paymentInfoList ?: arrayListOf())
                        if (paymentList.isNullOrEmpty()) {
                            binding.vNoData.visibility = View.VISIBLE
                        } else {
                            binding.vNoData.visibility = View.GONE
                        }

                        // The layout manager and adapter are replaced on each response, so the
                        // list shows only the latest result.
                        binding.rvContractHistory.layoutManager = LinearLayoutManager(this@InsurancePaymentHistoryActivity)


                        // Newest first; entries with a null date sort last, because
                        // sortedByDescending treats null as the lowest value.
                        val sortedList = paymentList.sortedByDescending { it.date?.toDate() }
                        val adapter = InsurancePaymentHistoryAdapter(sortedList, insurance!!)

                        binding.rvContractHistory.adapter = adapter
                    }
                    loading.controlledDismiss()
                }

                override fun onFailure(call: Call<GetLifePaymentListResponse>, t: Throwable) {
                    loading.controlledDismiss()
                }
            }, refreshListener = { getPaymentHistory(startDate, endDate) })
        }
    }

    /**
     * Same flow as getPaymentHistory, used for GelirSigortasi policies, but the request carries no
     * group contract type and no payment type, which matches the hidden payment-type selector.
     */
    private fun getPaymentHistoryForIncomeInsurance(startDate: String?, endDate: String?) {


        val request = GetIncomePaymentListRequest()
        request.grp = insurance?.grp
        request.pol = insurance?.pol
        request.startDate = startDate
        request.endDate = endDate
        request.currency = insurance?.primKuru
        request.pid = MyApplication.instance?.pid


        val loading = DialogUtils.createLoadingDialog(this@InsurancePaymentHistoryActivity)
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        apiService?.getIncomePaymentList(request)?.let { p0 ->
            RequestBuilder(  p0,   this@InsurancePaymentHistoryActivity, object : Callback<GetIncomePaymentListResponse> {
                override fun onResponse(call: Call<GetIncomePaymentListResponse>, response: Response<GetIncomePaymentListResponse>) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        val paymentList = ArrayList(response.body()?.paymentInfoList ?: arrayListOf())
                        if (paymentList.isNullOrEmpty()) {
                            binding.vNoData.visibility = View.VISIBLE
                        } else {
                            binding.vNoData.visibility = View.GONE
                        }

                        binding.rvContractHistory.layoutManager = LinearLayoutManager(this@InsurancePaymentHistoryActivity)

                        val sortedList = paymentList.sortedByDescending { it.date?.toDate() }
                        val adapter = InsurancePaymentHistoryAdapter(sortedList, insurance!!)

                        binding.rvContractHistory.adapter = adapter
                    }
                    loading.controlledDismiss()
                }

                override fun onFailure(call: Call<GetIncomePaymentListResponse>, t: Throwable) {
                    loading.controlledDismiss()
                }
            }, refreshListener = { getPaymentHistoryForIncomeInsurance(startDate, endDate) })
        }
    }

    private fun setupButton() {
        // Repeats the routing of loadPaymentHistory as a manual reload with the current range.
        binding.btnChList.setOnClickListener {
            val startEndDate = startEndDate
            if (insurance?.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
                getPaymentHistoryForIncomeInsurance(startEndDate?.startDate, startEndDate?.endDate)
            } else {
                getPaymentHistory(startEndDate?.startDate, startEndDate?.endDate)
            }
        }

        binding.vChStartDate.setOnClickListener {
            // The picker receives three dates in this order: today minus 30 years, the current end
            // date and the current start date. A start date is therefore chosen against the
            // current end.
            val tr = Calendar.getInstance(Locale("tr", "TR"))
            tr.add(Calendar.YEAR, -30)
            // Both strings must be in yyyy-MM-dd form, or parse throws ParseException. The pattern
            // uses the default locale.
            val format = SimpleDateFormat("yyyy-MM-dd")
            val bottomDatePickerFragment = BottomDatePickerFragment(
                this,
                "Başlangıç Tarihi",
                BottomDatePickerType.StartDate,
                tr.time,
                format.parse(startEndDate!!.endDate),
                format.parse(startEndDate!!.startDate)
            )
            bottomDatePickerFragment.show(supportFragmentManager, bottomDatePickerFragment.tag)
        }

        binding.vChEndDate.setOnClickListener {
            val tr = Calendar.getInstance(Locale("tr", "TR"))
            val format = SimpleDateFormat("yyyy-MM-dd")
            // Receives the current start date, today and the current end date, mirroring the start
            // picker.
            val bottomDatePickerFragment = BottomDatePickerFragment(
                this,
                "Bitiş Tarihi",
                BottomDatePickerType.EndDate,
                format.parse(startEndDate!!.startDate),
                tr.time,
                format.parse(startEndDate!!.endDate)
            )
            bottomDatePickerFragment.show(supportFragmentManager, bottomDatePickerFragment.tag)
        }
    }


    /**
     * Updates one end of startEndDate in place, refreshes its label and TalkBack text, then
     * reloads with the new range. toShortStringDate has to yield the yyyy-MM-dd form that the
     * picker handlers parse.
     */
    override fun onDateSelect(value: Date, type: BottomDatePickerType) {
        when (type) {
            BottomDatePickerType.StartDate -> {
                binding.tvChStartDateText.text = value.toShortStringTextDate()
                startEndDate!!.startDate = value.toShortStringDate()
                lastStartDate = startEndDate?.startDate
                talkbackSetSpeech(binding.vChStartDate, "Başlangıç tarihi:", binding.tvChStartDateText.text.toString())
            }

            BottomDatePickerType.EndDate -> {
                binding.tvChEndDateText.text = value.toShortStringTextDate()
                startEndDate!!.endDate = value.toShortStringDate()
                lastEndDate = startEndDate?.endDate
                talkbackSetSpeech(binding.vChEndDate, "Bitiş tarihi:", binding.tvChEndDateText.text.toString())
            }
        }

        loadPaymentHistory()
    }

    /**
     * Resolves the policy from a direct link: QueryParser turns directPath and directQuery into a
     * model, and only a model aimed at this activity is used. Any other model returns with
     * insurance null, so nothing loads.
     */
    private fun getQuery() {
        val directQuery = intent?.getStringExtra("directQuery")
        val directPath = intent?.getStringExtra("directPath")

        val parser = QueryParser(directPath, directQuery)
        val model = parser.parse()

        if (model.directClassName != this::class.java) return

        CoroutineScope(Dispatchers.Main).launch {
            val data = model.data
            // A missing or non-numeric pol or grp becomes -1, which getInsuranceModel then has to
            // reject.
            val pol = data?.get("pol")?.toLongOrNull() ?: -1L
            val grp = data?.get("grp")?.toLongOrNull() ?: -1L
            // On a failed lookup, the error dialog's button opens HomeActivity with the error
            // model's path and query plus refresh=true, then closes this screen. errorModel is
            // assumed present in that case.
            val insurance = ProductHelper().getInsuranceModel(pol, grp)

            if (insurance == null) {
                val errorMessage = getString(R.string.this_url_not_correct_for_payment_history_document)
                val buttonTitle = getString(R.string.review_products)

                getDefaultError(
                    this@InsurancePaymentHistoryActivity,
                    errorMessage,
                    false,
                    buttonTitle
                ) {
                    val intent = Intent(this@InsurancePaymentHistoryActivity, HomeActivity::class.java)
                    intent.putExtra("directPath", model.errorModel!!.directPath)
                    intent.putExtra("directQuery", model.errorModel?.directQuery)
                    intent.putExtra("refresh", true)
                    startActivity(intent)
                    finish()
                }

                return@launch
            }
            // The field must be set before setup, because every type check and request in setup
            // reads it.
            this@InsurancePaymentHistoryActivity.insurance = insurance
            setupSpinnerTitle(insurance)
            setup()
        }
    }

    /**
     * Reapplies the type-dependent setup from onCreate once the policy is known.
     * setOnClickListener replaces the listeners attached earlier, and the method ends with a load.
     */
    fun setup() {
        if (insurance?.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
            binding.txChProcessLabel.visibility = View.GONE
            binding.vChFirst.visibility = View.GONE
        } else {
            binding.txChProcessLabel.text = "Ödeme Türü"
        }

        binding.tvChProcessText.text = if (insurance?.insuranceType == InsuranceTypeEnum.BirikimSigortasi) {
            process = LifePaymentTypeEnum.Tumu
            "Tümü"
        } else {
            process = LifePaymentTypeEnum.DuzenliPrim
            "Düzenli Prim Ödemesi"
        }

        val title = if (insurance?.insuranceType == InsuranceTypeEnum.GelirSigortasi) "Ödeme Hareketleri" else "Ödeme Hareketleri ve Makbuz"
        setupToolbar(title, ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))
        setupButton()
        setupBottomSheetFragment()
        loadPaymentHistory()
    }

    /**
     * Reads startEndDate at call time, so each load sends the latest range. GelirSigortasi goes to
     * the income endpoint and every other type to the life endpoint.
     */
    private fun loadPaymentHistory() {
        val startEndDate = startEndDate
        if (insurance?.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
            getPaymentHistoryForIncomeInsurance(startEndDate?.startDate, startEndDate?.endDate)
        } else {
            getPaymentHistory(startEndDate?.startDate, startEndDate?.endDate)
        }
    }

    /**
     * Reloads on each return to the screen once a policy is known.
     */
    override fun onResume() {
        super.onResume()
        if (insurance != null) {
            loadPaymentHistory()
        }
    }

    override fun initView() {
    }
}
