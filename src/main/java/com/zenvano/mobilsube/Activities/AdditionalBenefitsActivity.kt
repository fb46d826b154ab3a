/*
 * Shows one pension policy's endorsement entries as a list sorted by begin date. The policy comes
 * either as JSON in the "passData" extra or from a direct link whose query holds a "polid" value.
 * For a direct link, main page data is fetched on the IO dispatcher, stored on the application
 * instance and used to look up the policy. Both paths then set the spinner title and request the
 * endorsement detail, which fills the RecyclerView. The link job is kept so onDestroy can cancel
 * it.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetEndorsementInfoDetailRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetEndorsementInfoDetailResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityAdditionalBenefitsBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.AdditionalBenefitsAdapter
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdditionalBenefitsActivity : BaseActivity() {
    private lateinit var binding: ActivityAdditionalBenefitsBinding
    /**
     * Null until one of the two onCreate paths sets it; setupSpinnerTitle and setupList
     * dereference it with !!, so it must be set before they run.
     */
    var pension: BesModel? = null
    /**
     * Set only on the direct-link path.
     */
    private var mainPageJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdditionalBenefitsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(
            "Ek Faydalar", ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )
        changeStatusBarColor(R.color.cffffff)

        val passData = intent?.getStringExtra("passData")
        // A missing or empty passData skips this branch; the directPath branch below is checked on
        // its own either way.
        if (!passData.isNullOrEmpty()) {
            pension = Gson().fromJson(passData, BesModel::class.java)
            setupSpinnerTitle(pension!!)
            getEndorsementInfoDetail()
        }

        // Direct link: load the main page data, then look up the policy given in the query
        intent.getStringExtra("directPath")?.let {
            val directQuery = intent.getStringExtra("directQuery")
            val parser = QueryParser(it, directQuery).parse()
            // The coroutine runs on Main so the UI calls and finish() in its body stay on the main
            // thread, while only the network call moves to IO.
            mainPageJob = CoroutineScope(Dispatchers.Main).launch {
                val response = withContext(Dispatchers.IO) {
                    getBesMainPageDataWithCoroutine()
                }
                // A body whose success is null still counts as success; only a failed HTTP status,
                // a null body or an explicit false finishes the activity.
                if (response?.isSuccessful == true && response.body() != null &&
                    response.body()?.success != false
                ) {
                    MyApplication.instance?.mGetBesMainPageData = response.body()
                    // A missing query map or "polid" key, or a non-numeric value, falls back
                    // to -1L.
                    val policyID = parser.data?.get("polid")?.toLongOrNull() ?: -1L
                    pension = ProductHelper().getBesModel(policyID)

                    // If no policy matches the ID, the screen closes instead of staying empty.
                    if (pension == null) {
                        finish()
                        return@launch
                    }

                    setupSpinnerTitle(pension!!)
                    getEndorsementInfoDetail()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Takes the policy ID from pension and shows a loading dialog that both callbacks dismiss. The
     * trailing lambda calls this method again, so each call it makes sends a new request with its
     * own dialog.
     */
    private fun getEndorsementInfoDetail() {
        val request = GetEndorsementInfoDetailRequest()
        request.policyId = pension?.policyId

        val dialog = DialogUtils.createLoadingDialog(this)
        ApiClient.client?.create(ApiInterface::class.java)?.getEndorsementInfoDetail(request)
            ?.RequestBuilder(this@AdditionalBenefitsActivity,
                object :
                    Callback<GetEndorsementInfoDetailResponse> {
                    override fun onResponse(
                        call: Call<GetEndorsementInfoDetailResponse>,
                        response: Response<GetEndorsementInfoDetailResponse>
                    ) {
                        // The list is filled only when the HTTP call succeeds and success is
                        // exactly true; in every other case the dialog closes and the list stays
                        // empty.
                        if (response.isSuccessful) {
                            if (response.body()?.success == true) {
                                setupList(response.body())
                            }
                        }
                        dialog.controlledDismiss()
                    }

                    override fun onFailure(
                        call: Call<GetEndorsementInfoDetailResponse>,
                        t: Throwable
                    ) {
                        dialog.controlledDismiss()
                    }
                },
                {
                    getEndorsementInfoDetail()
                })
    }

    /**
     * A null model leaves the adapter unset. Each entry needs a non-null beginDate, because the !!
     * in the sort requires it; entries are ordered oldest first after toDate converts them.
     */
    private fun setupList(res: GetEndorsementInfoDetailResponse?) {
        if (res?.model != null) {
            val animation =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
            binding.rvEndorsement.layoutAnimation = animation
            binding.rvEndorsement.layoutManager = LinearLayoutManager(this)
            val list = res.model!!.sortedBy { it.beginDate!!.toDate() }
            binding.rvEndorsement.adapter = AdditionalBenefitsAdapter(pension!!, list)
        }
    }

    override fun initView() {

    }

    override fun onDestroy() {
        // Cancelled before super so a pending link load does not call finish or touch views after
        // destroy.
        mainPageJob?.cancel()
        super.onDestroy()
    }
}
