/*
 * Shows the detail screen for one life-insurance policy (`Hayat`). The policy comes either as JSON
 * intent extras or from a deep-link path, and it is held in `selectedInsurance`. `getLifeDetail`
 * reads that field to build its request and, on success, fills the screen through `setupViews`:
 * summary cards, a list of navigation rows and a notice for `isTenzil` policies. `isSlide` follows
 * the bottom sheet's position and decides whether the toolbar setup runs again on a later fetch. A
 * deep link can instead look up the policy, fetch its premiums off the main thread and go straight
 * to `InsurancePayListActivity`.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.base.requests.getLifePremiumsWithCoroutine
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.GrupHayatTipiEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeDetailRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeDetailResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityInsuranceDetailBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.InsuranceCardModel
import com.zenvano.mobilsube.domain.model.InsuranceDetailModel
import com.zenvano.mobilsube.domain.model.InsurancePayListModel
import com.zenvano.mobilsube.domain.model.PolicyInfoDetailModel
import com.zenvano.mobilsube.domain.model.BaseButtonModel
import com.zenvano.mobilsube.domain.model.TextButtonModel
import com.zenvano.mobilsube.Interfaces.CustomBottomSheetListener
import com.zenvano.mobilsube.presentation.Adapters.CustomInsuranceSpinnerAdapter
import com.zenvano.mobilsube.presentation.Adapters.InsuranceCardAdapter
import com.zenvano.mobilsube.presentation.Adapters.TextButtonListAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InsuranceDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityInsuranceDetailBinding

    /**
     * Must be non-null by the time a detail response arrives, because `setupViews` and
     * `setupBottomList` use it with `!!`. It is set from the extra, from a spinner choice or by
     * the deep-link lookup.
     */
    var selectedInsurance: Hayat? = null
    /**
     * Only filled from the "insuranceList" extra. When it is null, an empty list is passed on in
     * its place.
     */
    var insuranceList: ArrayList<Hayat>? = null
    /**
     * Set to true and false by the bottom-sheet listener registered in `getLifeDetail`. While it
     * is true, a new fetch skips toolbar setup, and the spinner dialog also receives its value.
     */
    var isSlide = false
    /**
     * The deep-link coroutine runs on a `CoroutineScope` that is not tied to this activity, so
     * this handle is the only way `onDestroy` can stop it.
     */
    private var directPathJob: Job? = null

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsuranceDetailBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        // All three extras are optional, so each one is checked before use.
        val insuranceJson = intent?.getStringExtra("insurance")
        val insuranceListJson = intent?.getStringExtra("insuranceList")
        val directPath = intent?.getStringExtra("directPath")

        if (!insuranceJson.isNullOrEmpty()) {
            //Seçilen hayat sigortası bun üzerinden bulunur
            selectedInsurance = Gson().fromJson(insuranceJson, Hayat::class.java)
            getLifeDetail()
        }

        if (!insuranceListJson.isNullOrEmpty()) {
            // The `TypeToken` keeps the generic element type at runtime; with a plain class token,
            // Gson would not build a list of `Hayat`.
            val type = object : TypeToken<ArrayList<Hayat>>() {}.type
            insuranceList = Gson().fromJson<ArrayList<Hayat>>(insuranceListJson, type)

            //Hayat poliçeleri birden fazla ise spinner göster
            if (insuranceList!!.size > 1) {
                // The header view is looked up by id with safe calls, so if the view is missing,
                // the arrow and the click handler are simply skipped.
                val spinner = findViewById<View>(R.id.header_spinner)
                spinner?.findViewById<ImageView>(R.id.iv_spinner_item_arrow)?.visibility =
                    View.VISIBLE

                spinner?.setOnClickListener {
                    DialogUtils.createInsuranceSpinnerDialog(
                        this@InsuranceDetailActivity,
                        spinner,
                        insuranceList!!,
                        isSlide,
                        object : CustomInsuranceSpinnerAdapter.CustomInsuranceSpinnerOnClickListener {
                            // A choice replaces the selected policy and fetches again, so every
                            // section is rebuilt from the new policy's response.
                            override fun onSelectInsurance(insurance: Hayat) {
                                selectedInsurance = insurance
                                getLifeDetail()
                            }

                        }
                    )
                }

            }

        }

        // This runs after the extras are handled, so `queryControl` can replace a policy already
        // taken from the "insurance" extra.
        directPath?.let {
            queryControl(it)
        }

    }

    override fun onDestroy() {
        // Cancelling before `super.onDestroy()` stops the deep-link work before it can show
        // dialogs or start activities for a finished screen.
        directPathJob?.cancel()
        super.onDestroy()
    }

    fun getLifeDetail() {
        //Seçilen poliçenin bilgilerini al
        val request = GetLifeDetailRequest().apply {
            pol = selectedInsurance?.pol
            grp = selectedInsurance?.grp
            esansDovizKuru = selectedInsurance?.primKuru?.value.toString()
            // Only this field gets a fallback; the other request fields pass nulls from the policy
            // straight through.
            ettirenMusNo = selectedInsurance?.ettrmusno ?: ""
            filename = selectedInsurance?.filename
            grupHayatSozlesmesi = selectedInsurance?.grupHayatSozlesmesi
            isTenzil = selectedInsurance?.isTenzil
        }

        val loading = DialogUtils.createLoadingDialog(this)

        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getLifeDetail(request)
        call?.let {
            // The lambda passed after the callback calls `getLifeDetail` again, which builds a new
            // request from whatever `selectedInsurance` is at that moment.
            it.RequestBuilder(this, object : Callback<GetLifeDetailResponse> {
                override fun onResponse(
                    call: Call<GetLifeDetailResponse>,
                    response: Response<GetLifeDetailResponse>
                ) {
                    loading.controlledDismiss()
                    // The screen is updated only when the HTTP call succeeded and the body's
                    // `success` flag is true. Otherwise the loading dialog is closed and the
                    // previous content stays.
                    if (response.isSuccessful && response.body()?.success!!) {
                        // Toolbar and bottom-sheet setup runs on each successful fetch while the
                        // sheet is down. A refetch made while the sheet is up only refreshes the
                        // views.
                        if (!isSlide) {
                            //Screen layout
                            setupToolbarAndBottomSheet("Poliçe Detayı",
                                ToolbarTypeEnum.WithSpinner,
                                arrayListOf(ToolbarIconEnum.Profile, ToolbarIconEnum.Back, ToolbarIconEnum.Chat),
                                null, null,
                                object : CustomBottomSheetListener {
                                    override fun onUpSlide() {
                                        isSlide = true
                                    }

                                    override fun onDownSlide() {
                                        isSlide = false
                                    }
                                }
                            )
                        }
                        setupViews(selectedInsurance!!, response.body()!!)
                    }
                }

                override fun onFailure(call: Call<GetLifeDetailResponse>, t: Throwable) {
                    //API Error
                    loading.controlledDismiss()
                }
            },
                { getLifeDetail() })

        }
    }

    /**
     * The policy and the response must belong together, because every section reads fields from
     * both.
     */
    fun setupViews(
        insurance: Hayat,
        response: GetLifeDetailResponse
    ) {
        setupSpinnerTitle(insurance)
        setupInfoCards(insurance, response)
        setupBottomList(response)
        setPassiveProduct(insurance)
    }

    private fun setPassiveProduct(insurance: Hayat) {
        // `isTenzil` is nullable, so both false and null hide the notice.
        if (insurance.isTenzil == true) {
            binding.llPassiveInsurance.visibility = View.VISIBLE
            binding.insuranceTenzil.text = insurance.tenzilAciklama ?: ""
        } else {
            binding.llPassiveInsurance.visibility = View.GONE
        }
    }

    private fun setupInfoCards(
        insurance: Hayat,
        response: GetLifeDetailResponse
    ) {
        val infoList: ArrayList<InsuranceCardModel> = ArrayList()
        // A card is added only for a non-null, non-zero amount. For example, a coverage of 0.0
        // with savings of 1500.0 gives one card, and both zero gives an empty card list.
        if (response.teminatlar?.genelTeminatlar?.yasamKaybiTeminati != null
            && response.teminatlar?.genelTeminatlar?.yasamKaybiTeminati != 0.0
        ) {
            infoList.add(
                InsuranceCardModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_teminat)!!,
                    "Toplam\nTeminatlar",
                    response.teminatlar?.genelTeminatlar?.yasamKaybiTeminati!!,
                    insurance.primKuru!!,
                    "Yaşam kaybı teminatlarınızın toplam değerini gösterir. Teminat detaylarınızın tamamına poliçelerinizden ulaşabilirsiniz."
                )
            )
        }
        // The extra info line is built only when `changePremiumFundDate` has text. Otherwise the
        // card gets a null message.
        if (response.birikimTutari != null && response.birikimTutari != 0.0) {
            val changePremiumFundDate = response.changePremiumFundDate

            val infoMessage =
                if (!changePremiumFundDate.isNullOrEmpty()) {
                    "Poliçenizde devam eden işlem nedeniyle ${changePremiumFundDate ?: ""} tarihli verileriniz görüntülenmektedir."
                } else {
                    null
                }

            infoList.add(
                InsuranceCardModel(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_sigortavarl_klar
                    )!!,
                    "Toplam\nVarlıklar",
                    response.birikimTutari!!,
                    insurance.primKuru!!,
                    "Poliçelerinizdeki varlıkların getirileriyle birlikte toplam değerini gösterir. Varlık detaylarınızın tamamına poliçelerinizden ulaşabilirsiniz.",
                    infoMessage
                )
            )
        }

        //RV
        binding.rvMyInsuranceDetailCard.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        val cardAdapter = InsuranceCardAdapter(infoList)
        binding.rvMyInsuranceDetailCard.adapter = cardAdapter
        //Set view on first drawn to get the height (matchparent)
        binding.rvMyInsuranceDetailCard.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvMyInsuranceDetailCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Giving the adapter the list's measured height lets the cards match the list's
                // full height after the first layout pass.
                cardAdapter.maxHeight = binding.rvMyInsuranceDetailCard.measuredHeight
                cardAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun setupBottomList(response: GetLifeDetailResponse) {
        val bottomList: ArrayList<BaseButtonModel> = ArrayList()

        // The Payments row is hidden only when the contract type is `Grup` and
        // `isTaxCalculationVisible` is exactly false. A null type or a null flag keeps the row.
        if (!(selectedInsurance?.grupHayatSozlesmesi?.sozlesmeTipi == GrupHayatTipiEnum.Grup && response.isTaxCalculationVisible == false)) {
            bottomList.add(
                TextButtonModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_odeme_yap),
                    "Ödemeler",
                    InsurancePaymentsActivity::class.java,
                    InsuranceDetailModel(selectedInsurance!!, response, null)
                )
            )
        }
        // The policy-info row is always shown and carries the whole policy list along with the
        // response.
        bottomList.add(
            TextButtonModel(
                ContextCompat.getDrawable(this, R.drawable.ic_pol_bil_2),
                "Poliçe Bilgileri",
                PolicyInfoDetailActivity::class.java,
                PolicyInfoDetailModel(selectedInsurance!!, insuranceList ?: ArrayList(), response)
            )
        )

        // A null isTaxCalculationVisible hides this row.
        if (response.isTaxCalculationVisible == true) {
            bottomList.add(
                TextButtonModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_vergi_avantaj),
                    "Vergi Avantajı Hesaplama",
                    CalculateTaxAdvantageActivity::class.java,
                    PolicyInfoDetailModel(selectedInsurance!!, insuranceList ?: ArrayList(), response)

                )
            )
        }

        // The adapter is replaced on every fetch, so rows from the previous policy never remain.
        binding.rvPensionDetailTextButton.adapter = TextButtonListAdapter(bottomList)
        binding.rvPensionDetailTextButton.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Parses `directPath` together with the optional "directQuery" extra. It does nothing unless
     * the parsed target class is this activity.
     */
    private fun queryControl(directPath: String) {
        val directQuery = intent.getStringExtra("directQuery")
        val navigationData = QueryParser(directPath, directQuery).parse()
        var targetClass: Class<*>? = null

        if (navigationData.directClassName != this::class.java) {
            return
        }

        // Runs on the main dispatcher so dialogs and navigation can be called directly; only the
        // premium request moves to IO.
        directPathJob = CoroutineScope(Dispatchers.Main).launch {
            val loading = DialogUtils.createLoadingDialog(this@InsuranceDetailActivity)

            // A missing key falls back to -1, as does a non-numeric pol or grp.
            val pol = navigationData.data?.get("pol")?.toLongOrNull() ?: -1L
            val grp = navigationData.data?.get("grp")?.toLongOrNull() ?: -1L
            val action = navigationData.data?.get("action")?.toLong() ?: -1L

            // When no policy matches `pol` and `grp` (including the -1 fallbacks), the activity
            // finishes without showing anything.
            selectedInsurance = ProductHelper().getInsuranceModel(pol, grp)
            if (selectedInsurance == null) {
                finish()
                return@launch
            }

            // Only action 4 can lead away from this screen. Every other action, and a missing one,
            // loads the detail here.
            when (action) {
                4L -> {
                    // Under action 4, a `grupBkmzBankaKredi` policy whose `isCIYSCIES` is exactly
                    // false, or an `isTenzil` policy, still stays on this screen.
                    if (selectedInsurance?.grupHayatSozlesmesi?.grupBkmzBankaKredi == true && selectedInsurance?.grupHayatSozlesmesi?.isCIYSCIES == false) {
                        getLifeDetail()
                        loading.dismiss()
                        return@launch
                    } else if (selectedInsurance?.isTenzil == true) {
                        getLifeDetail()
                        loading.dismiss()
                        return@launch
                    } else {
                        targetClass = InsurancePayListActivity::class.java
                    }

                }

                else -> {
                    getLifeDetail()
                    loading.dismiss()
                    return@launch
                }
            }

            // The premium request runs on the IO dispatcher and resumes on the main thread with
            // its result.
            val response = withContext(Dispatchers.IO) {
                getLifePremiumsWithCoroutine(selectedInsurance!!)
            }

            // A null response, a failed HTTP status or an explicit false `success` shows an error
            // whose click finishes the activity. A null `success` flag continues.
            if (response == null || !response.isSuccessful || response.body()?.success == false) {
                getDefaultError(
                    this@InsuranceDetailActivity,
                    getString(R.string.customer_doesnt_have_any_insurance_for_payment),
                    clicked = {
                        finish()
                    }
                )
                loading.dismiss()
                return@launch
            }

            val earlyPaymentPremiums = response!!.body()?.premiumList ?: arrayListOf()
            val normalPremiumList = response.body()?.waitingMhpgm548PremiumList
            // Waiting premiums are marked before merging, so after the merge they can still be
            // told apart from the early-payment ones.
            normalPremiumList?.forEach { it.isWaiting = true }

            val normalPaymentPremiums = normalPremiumList ?: arrayListOf()

            // An absent message stays null.
            val infoMessage = response.body()?.infoMessage?.toString()

            // Early-payment premiums come first. For example, 2 early and 3 waiting premiums give
            // 5 items, and the last 3 have `isWaiting` set to true.
            val paylist = earlyPaymentPremiums + normalPaymentPremiums

            val compareData = InsurancePayListModel(
                selectedInsurance!!,
                paylist,
                null,
                infoMessage
            )

            // Only the action-4 branch reaches here, so `targetClass` is always
            // `InsurancePayListActivity` at this point.
            val intent = Intent(this@InsuranceDetailActivity, targetClass)
            // The target screen receives the whole model as one Gson JSON string under "passData".
            intent.putExtra("passData", Gson().toJson(compareData))
            startActivity(intent)
            loading.dismiss()
        }
    }
}
