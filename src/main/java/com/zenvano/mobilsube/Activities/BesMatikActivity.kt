/*
 * Shows a pension plan's regular contribution amount, frequency and last change date, plus two
 * projection scenarios, and lets the user continue to a payment screen. The pension comes from a
 * JSON "passData" value. When a "directPath" extra is present, it comes instead from main page
 * data fetched on a coroutine and looked up by policy id. Once a pension is set, setupViews and
 * then initRequest run. initRequest issues one or two regularPremiumChange calls that share a
 * callback, which fills either the summary fields or the projection pager depending on the request
 * type.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Fragments.BesMatikItemFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.BesmatikModel
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.RegularPremiumChangeWSTypesEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityBesmatikBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.domain.model.BesMatikPageBundle
import com.zenvano.mobilsube.presentation.Adapters.ViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BesMatikActivity: BaseActivity() {

    lateinit var binding: ActivityBesmatikBinding
    /**
     * Stays null until a RegularPremiumInfo call succeeds. The continue button's click handler,
     * which serializes this value, is only attached at that same point.
     */
    var bundleModel: BesMatikPageBundle? = null
    var pension: BesModel? = null
    /**
     * Runs on the main thread with its own Job and is cancelled in onDestroy, so the direct-path
     * coroutine cannot outlive the activity.
     */
    private val directScope = CoroutineScope(Dispatchers.Main + Job())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBesmatikBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        val directPath = intent?.getStringExtra("directPath")

        setupToolbar("Katkı Payı ve Ödeme Sıklığı",  toolbarType = ToolbarTypeEnum.WithTitleCard, iconList = arrayListOf(ToolbarIconEnum.Back))

        // When the activity is opened through a URI whose path is "/bestOfferedProduct", the JSON
        // is read from the passData query parameter; otherwise it comes from the passData extra.
        val dataString =
            if (intent.data?.path == "/bestOfferedProduct") intent.data?.getQueryParameter("passData")
            else intent?.getStringExtra("passData")

        if (!dataString.isNullOrEmpty()) {
            // Malformed JSON gives null instead of throwing, which leads to the default error
            // whose action finishes the activity. If dataString is null or empty, neither branch
            // runs and pension stays null.
            pension = runCatching { Gson().fromJson(dataString, BesModel::class.java) }.getOrNull()
            if (pension != null) {
                setupViews()
                initRequest()
            } else getDefaultError(this) { finish() }
        }

        // This runs whenever the directPath extra exists, whether or not the passData branch above
        // already set a pension.
        if(directPath != null)
            pathControl()
    }

    override fun onDestroy() {
        // Cancelling before super stops a pending direct-path coroutine from touching views after
        // the activity is destroyed.
        directScope.cancel()
        super.onDestroy()
    }

    override fun initView() {

    }

    /**
     * Contribution info is always requested. The projection is also requested when
     * isSponsorAuthorized is true or null, because only an explicit false hides the projection
     * group.
     */
    private fun initRequest() {
        getRegularPremiumChange(RegularPremiumChangeWSTypesEnum.RegularPremiumInfo)
        if (pension?.isSponsorAuthorized != false)
            getRegularPremiumChange(RegularPremiumChangeWSTypesEnum.BesmatikCurrent)
        else
            binding.groupBesmatikProjection.visibility = View.GONE
    }

    /**
     * The info button appears only if the block below neither returns nor throws. It returns early
     * for Iges, Okes, and Gbbes with payrollType "P". If an exception is thrown, for example by a
     * null pension, the error dialog is shown but execution still continues to the lines after the
     * catch.
     */
    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)

        try {
            setupSpinnerTitle(pension!!)

            // These product types don't show the contribution info button
            if (pension?.insrType == ProductTypeEnum.Iges.value
                || pension!!.insrType == ProductTypeEnum.Okes.value
                || (pension?.insrType == ProductTypeEnum.Gbbes.value && pension?.payrollType == "P")
            ) return
        } catch (ex: Exception) {
            getDefaultError(this) {
                finish()
            }
        }

        binding.ivContributionInfoButton.visibility = View.VISIBLE
        binding.ivContributionInfoButton.setOnClickListener {
            DialogUtils.showInfoBottomSheet(it.context, getString(R.string.contribution_info_text))
        }
    }

    /**
     * Builds the request from the pension's policyId and the given type. BesmatikCurrent shows
     * loading inside the pager's state layout and passes no retry listener. Every other type shows
     * a loading dialog and passes a retry listener that calls this method again with the same
     * type, which creates a new dialog.
     */
    fun getRegularPremiumChange(type: RegularPremiumChangeWSTypesEnum) {
        val model = RegularPremiumChangeRequest().apply {
            policyId = pension?.policyId
            this.type = type
        }

        var loadingDlg: Dialog? = null
        val retryEvent: View.OnClickListener?

        if (type == RegularPremiumChangeWSTypesEnum.BesmatikCurrent) {
            binding.slBesmatikPager.showLoading()
            retryEvent = null
        } else {
            loadingDlg = DialogUtils.createLoadingDialog(this)
            retryEvent = View.OnClickListener { getRegularPremiumChange(type) }
        }

        val service = ApiClient.client?.create(ApiInterface::class.java)
        service?.regularPremiumChange(model)?.RequestBuilder(this, object : Callback<RegularPremiumChangeResponse>{
            override fun onResponse(
                call: Call<RegularPremiumChangeResponse>,
                response: Response<RegularPremiumChangeResponse>,
            ) {
                // Success needs both a successful HTTP status and body.success equal to true. A
                // null body or a null success flag makes the non-null assertion throw.
                if (response.isSuccessful && response.body()?.success!!) {
                    val responseBody = response.body()!!
                    // A null amount is shown as 0.0, and a missing frequency or date is shown as
                    // an empty string.
                    if (type == RegularPremiumChangeWSTypesEnum.RegularPremiumInfo) {
                    binding.tvBesmatikPremAmount.setMoneyText(
                        moneyValue = responseBody.regPremAmount ?: 0.0,
                        currency = responseBody.regPremCurrencyDesc
                    )

                    binding.tvBesmatikPremFrequency.text = responseBody.regPremFrequencyDesc ?: ""
                    binding.tvBesmatikPremLastChange.text = responseBody.lastRegPremChangeDate?.toDateText() ?: ""

                    // Pairs the current pension with this response; this is the payload later
                    // passed to the payment screen.
                    bundleModel = BesMatikPageBundle(pension!!, response.body()!!)

                    // Any currency description other than "TL" reveals the TCMB note view.
                    if (responseBody.regPremCurrencyDesc != "TL")
                        binding.tvBesmatikTcmb.visibility = View.VISIBLE

                    // The continue button gets its active background and click action only here,
                    // after the contribution info has loaded.
                    binding.btnBesmatikCotuniue.background = ContextCompat.getDrawable(this@BesMatikActivity, R.drawable.bg_blue)
                    binding.btnBesmatikCotuniue.setOnClickListener {
                        val intent = Intent(this@BesMatikActivity, BesMatikPaymentActivity::class.java)
                        intent.putExtra("passData", Gson().toJson(bundleModel))
                        intent.putExtra("fromFastMenu", this@BesMatikActivity.intent?.getBooleanExtra("fromFastMenu",false))
                        startActivity(intent)
                    }

                    // For the bestOfferedProduct link, the click is triggered right away, so the
                    // payment screen opens as soon as the info arrives.
                    if (intent.data?.path == "/bestOfferedProduct")
                        binding.btnBesmatikCotuniue.performClick()
                } else if (type == RegularPremiumChangeWSTypesEnum.BesmatikCurrent) {
                    binding.slBesmatikPager.showContent()
                    // If the projection is null, setupViewPager does nothing, so the pager shows
                    // its content state with no adapter.
                    setupViewPager(response.body()!!.besmatikProjection)
                }
                    // loadingDlg is null for BesmatikCurrent, so this dismisses only the dialog
                    // created for other types.
                    loadingDlg?.controlledDismiss()
                } else {
                    // An unsuccessful response is handled like onFailure: the projection pager
                    // shows an error with a retry button, while other types only close their
                    // dialog.
                    if (type == RegularPremiumChangeWSTypesEnum.BesmatikCurrent)
                        binding.slBesmatikPager.showError(fnBtnRetry = { getRegularPremiumChange(type) })
                    else
                        loadingDlg?.controlledDismiss()
                }
            }

            override fun onFailure(call: Call<RegularPremiumChangeResponse>, t: Throwable) {
                if (type == RegularPremiumChangeWSTypesEnum.BesmatikCurrent) {
                    binding.slBesmatikPager.showError(fnBtnRetry = { getRegularPremiumChange(type) })
                } else {
                    loadingDlg?.controlledDismiss()
                }
            }
        }, retryEvent)

    }

    /**
     * Adds two fragments, index 0 for the basic scenario and index 1 for the alternative one. The
     * mediator labels the tabs by position and pads each tab by 8 on its inner side.
     */
    fun setupViewPager(besmatikProjection: BesmatikModel?) {

        if (besmatikProjection != null) {
            var adapter = ViewPagerAdapter(this)
            adapter.addFragment(
                BesMatikItemFragment.newInstance(
                    besmatikProjection.basicScenarioPensionValue,
                    besmatikProjection.basicScenarioStateValue
                )
            )
            adapter.addFragment(
                BesMatikItemFragment.newInstance(
                    besmatikProjection.alterScenarioPensionValue,
                    besmatikProjection.alterScenarioStateValue
                )
            )
            binding.viewpagerBesmatik.adapter = adapter
            TabLayoutMediator(
                binding.tabLayoutBesmatik,
                binding.viewpagerBesmatik
            ) { tab, position ->
                if (position == 0) {
                    tab.text = "Temel Senaryo"
                    tab.view.setPadding(0, 0, 8, 0)
                } else {
                    tab.text = "Alternatif Senaryo"
                    tab.view.setPadding(8, 0, 0, 0)
                }
            }.attach()
        }
    }

    /**
     * Does nothing unless directQuery is non-empty. The query is parsed together with the path to
     * get the policy id and the error redirect target.
     */
    private fun pathControl() {
        val query = intent?.getStringExtra("directQuery")
        val path = intent?.getStringExtra("directPath")

        if (!query.isNullOrEmpty()) {
            val model = QueryParser(path, query).parse()
            val scope = directScope
            scope.launch {

                val dialog = DialogUtils.createLoadingDialog(this@BesMatikActivity)

                // The finally block closes the loading dialog even if the IO call throws.
                val mResponse = try {
                    withContext(Dispatchers.IO) {
                        getBesMainPageDataWithCoroutine()
                    }
                } finally {
                    dialog.controlledDismiss()
                }
                // A null success flag counts as success here; only an explicit false is rejected.
                if (mResponse != null && mResponse.isSuccessful && mResponse.body() != null && mResponse.body()?.success != false) {
                    // The fetched main page data is stored on the application instance before the
                    // pension lookup below.
                    MyApplication.getInstance()?.mGetBesMainPageData = mResponse.body()
                    // Resolve the pension from the policy id in the link
                    val polId = model.data?.get("polid")?.toLongOrNull() ?: -1L
                    pension = ProductHelper().getBesModel(polId)

                    if (pension == null) {
                        showError(
                            model.errorModel?.directPath ?: "",
                            model.errorModel?.directQuery ?: ""
                        )
                    } else {
                        dialog.controlledDismiss()
                        setupViews()
                        initRequest()
                    }
                } else {
                    showError(
                        model.errorModel?.directPath ?: "",
                        model.errorModel?.directQuery ?: ""
                    )
                }
            }
        }
    }
    /**
     * Shows an error with a "review products" action. That action opens HomeActivity with the
     * error model's path and query (empty strings when absent) and a refresh flag, then finishes
     * this activity.
     */
    private fun showError(directPath: String, directQuery: String) {
        getDefaultError(
            this,
            getString(R.string.this_url_not_correct_for_change_regular_payment),
            false,
            getString(R.string.review_products)
        ) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("directPath", directPath)
            intent.putExtra("directQuery", directQuery)
            intent.putExtra("refresh", true)
            startActivity(intent)
            finish()
        }
    }
}
