/*
 * Builds the insurance overview screen from customer data cached on MyApplication plus one network
 * call: summary cards, a categorized product list and a list of unpaid life premiums. onCreate
 * inflates the binding and sets up the toolbar before setupViews runs, because every later step
 * writes into binding. The cards and product list are filled at once. The premium list waits on
 * getPremiums, whose success path hands the server's premiums to setupPaymentList.
 * setupPaymentList then rebuilds totalInsuranceList so that getCoverName can label each premium
 * row by its pol value.
 */
package com.zenvano.mobilsube.Activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.data.dto.commonModels.GetLifePolicy
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.LifePremium
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePremiumsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityMyInsurancesOverviewBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.InsuranceCardModel
import com.zenvano.mobilsube.domain.model.ProductOneListModel
import com.zenvano.mobilsube.presentation.Adapters.AllProductsAdapter
import com.zenvano.mobilsube.presentation.Adapters.InsuranceCardAdapter
import com.zenvano.mobilsube.presentation.Adapters.MyInsurancesPaymentsAdapter
import retrofit2.Call
import retrofit2.Response
import java.util.Calendar
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class MyInsurancesOverviewActivity : BaseActivity() {
    private lateinit var binding: ActivityMyInsurancesOverviewBinding
    /**
     * Holder and payor policies merged in setupPaymentList and searched by getCoverName; it stays
     * empty until a premium response succeeds.
     */
    private var totalInsuranceList = ArrayList<Hayat>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyInsurancesOverviewBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbarAndBottomSheet("Sigortalar", ToolbarTypeEnum.WithTitle, arrayListOf(ToolbarIconEnum.Profile, ToolbarIconEnum.Back, ToolbarIconEnum.Chat))
        setupViews()
    }

    /**
     * Only getPremiums touches the network; the other two steps read cached or locally built data.
     */
    private fun setupViews() {
        setupInfoCards()
        val allProductsList = ProductHelper().getCategorizedInsuranceList()
        setupInsuranceList(allProductsList)
        getPremiums()
    }

    /**
     * A card is added only when its value is non-null and non-zero, so with no customer or two
     * zero totals the adapter gets an empty list.
     */
    private fun setupInfoCards() {
        val insuranceCardList = ArrayList<InsuranceCardModel>()
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
        customer?.let {
            if (it.insuranceCoverageValue != null && it.insuranceCoverageValue != 0.0) {
                val model = InsuranceCardModel(
                    icon = ContextCompat.getDrawable(this, R.drawable.ic_teminat)!!,
                    title = "Toplam\nTeminatlar",
                    subTitle = customer.insuranceCoverageValue!!,
                    tooltipText = "Yaşam kaybı teminatlarınızın toplam değerini gösterir. Teminat detaylarınızın tamamına poliçelerinizden ulaşabilirsiniz."
                )
                insuranceCardList.add(model)
            }
            if (it.insuranceSavingValue != null && it.insuranceSavingValue != 0.0) {
                val model = InsuranceCardModel(
                    icon = ContextCompat.getDrawable(this, R.drawable.ic_sigortavarl_klar)!!,
                    title = "Toplam\nVarlıklar",
                    subTitle = customer.insuranceSavingValue!!,
                    tooltipText = "Poliçelerinizdeki varlıkların getirileriyle birlikte toplam değerini gösterir. Varlık detaylarınızın tamamına poliçelerinizden ulaşabilirsiniz."
                )
                insuranceCardList.add(model)
            }
        }
        binding.rvMyInsuranceInfoCard.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val cardsAdapter = InsuranceCardAdapter(insuranceCardList)
        binding.rvMyInsuranceInfoCard.adapter = cardsAdapter
        // The card height is known only after layout, so this listener hands the measured height
        // to the adapter as maxHeight and redraws all cards. It removes itself on its first call
        // so this happens once.
        binding.rvMyInsuranceInfoCard.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rvMyInsuranceInfoCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                cardsAdapter.maxHeight = binding.rvMyInsuranceInfoCard.measuredHeight
                cardsAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun setupInsuranceList(list: ArrayList<ProductOneListModel>) {
        binding.rvMyInsurancesMain.layoutManager = LinearLayoutManager(this)
        binding.rvMyInsurancesMain.adapter = AllProductsAdapter(list)
        binding.rvMyInsurancesMain.visibility = View.VISIBLE
    }

    /**
     * Also used as the retry action for every error path, so each retry rebuilds the request from
     * the current cached data and shows loading again.
     */
    private fun getPremiums() {
        binding.rvMyInsurancePaymentMain.visibility = View.VISIBLE
        binding.slInsurancePayment.visibility = View.VISIBLE
        // The loading state appears before the request is built, and stays until a callback
        // switches it to content or error.
        binding.slInsurancePayment.showLoading()

        val request = GetLifePremiumsRequest()
        val policyList = ArrayList<GetLifePolicy>()
        // Each holder policy is copied into a GetLifePolicy, but it is added to the request only
        // when isTenzil is exactly false, so null and true are both left out.
        MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListHolder?.let {
            for (item in it) {
                val policeItem = GetLifePolicy()
                policeItem.grp = item.grp
                policeItem.pol = item.pol
                policeItem.paraBirimi = item.primKuru?.value
                policeItem.grupHayatTipi = item.grupHayatSozlesmesi!!.sozlesmeTipi
                policeItem.policyId = item.policyId
                if (item.isTenzil == false)
                    policyList.add(policeItem)
            }
        }
        // Payor policies go through the same mapping and filter and are appended after the holder
        // ones.
        MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListPayor?.let {
            for (item in it) {
                val policeItem = GetLifePolicy()
                policeItem.grp = item.grp
                policeItem.pol = item.pol
                policeItem.paraBirimi = item.primKuru?.value
                policeItem.grupHayatTipi = item.grupHayatSozlesmesi!!.sozlesmeTipi
                policeItem.policyId = item.policyId
                if (item.isTenzil == false)
                    policyList.add(policeItem)
            }
        }
        request.policyList = policyList
        request.startDate = "1982-01-01"
        // endDate starts at the device time and is replaced by the server's now value when that
        // parses to a date.
        val endDate = Calendar.getInstance(Locale("tr", "TR"))
        MyApplication.instance?.mTokenResponse?.now?.toDate()?.let {
            endDate.time = it
        }
        // The range ends one day before that moment; if now falls on the 10th, endDate is the 9th.
        endDate.add(Calendar.DATE, -1)
        request.endDate = endDate.toStringDate()
        // Asks the server for unpaid premiums only.
        request.onlyUnpaid = true

        val apiInterface = ApiClient.client?.create(ApiInterface::class.java)
        apiInterface?.getLifePremiums(request)?.RequestBuilder(this, object : retrofit2.Callback<GetLifePremiumsResponse?> {
            override fun onResponse(
                call: Call<GetLifePremiumsResponse?>,
                response: Response<GetLifePremiumsResponse?>
            ) {
                // Both the HTTP status and the body's success flag must be true before the list is
                // shown; otherwise the error state offers a retry.
                if (response.isSuccessful && response.body()?.success!!) {
                    setupPaymentList(response.body()!!.premiumList!!)
                    binding.slInsurancePayment.showContent()
                } else {
                    binding.slInsurancePayment.showError { getPremiums() }
                }
            }

            override fun onFailure(call: Call<GetLifePremiumsResponse?>, t: Throwable) {
                binding.slInsurancePayment.showError { getPremiums() }
            }
        }, refreshListener = { getPremiums() })
    }

    private fun setupPaymentList(dataList: List<LifePremium>?) {
        // The holder list is copied into a new ArrayList so the addAll that follows does not grow
        // the cached customer list.
        MyApplication.instance?.mGetMainPageDataResponse?.customer.let {
            if (it?.hayatListHolder != null)
                totalInsuranceList = ArrayList(it.hayatListHolder ?: ArrayList())
            if (it?.hayatListPayor != null)
                totalInsuranceList.addAll(it.hayatListPayor ?: ArrayList())
        }
        val adapterList = ArrayList<LifePremium>()
        dataList?.let {
            // Premiums are sorted newest due date first. groupBy keeps that order inside each
            // group, so each policy's list runs from newest to oldest.
            val sortedList = it.sortedByDescending { item -> item.vadeTarihi!!.toDate() }
            val groupedMap = sortedList.groupBy { item -> item.pol!! }
            // Keep at most the three latest premiums of each policy
            for ((_, groupItems) in groupedMap) {
                if (groupItems.size > 3) {
                    adapterList.addAll(groupItems.subList(0, 3))
                } else {
                    adapterList.addAll(groupItems)
                }
            }
            // Each kept row is labelled from totalInsuranceList, which must be filled first; that
            // is why it is rebuilt at the top of this method.
            adapterList.forEach { item ->
                item.coverName = getCoverName(item.pol!!)
            }
            binding.rvMyInsurancePaymentMain.layoutManager = LinearLayoutManager(this)
            binding.rvMyInsurancePaymentMain.adapter = MyInsurancesPaymentsAdapter(adapterList)
            // The fall-down layout animation is attached after the adapter is set, so it plays
            // when the rows are laid out.
            val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
            binding.rvMyInsurancePaymentMain.layoutAnimation = controller
        }
    }

    /**
     * A linear scan where the first policy with a matching pol wins. It returns an empty string
     * when nothing matches or when tarifeIsmi is null.
     */
    private fun getCoverName(polId: Long): String {
        var coverName = ""
        for (item in totalInsuranceList) {
            if (item.pol != null && item.pol == polId) {
                coverName = item.grupHayatSozlesmesi?.tarifeIsmi ?: ""
                return coverName
            }
        }
        return coverName
    }

    /**
     * Required by BaseActivity; all setup here happens through onCreate and setupViews instead.
     */
    override fun initView() {

    }

}
