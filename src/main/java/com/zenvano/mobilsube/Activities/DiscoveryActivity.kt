/*
 * Shows the discover list in a RecyclerView, taking it from the response cached on MyApplication
 * when present and otherwise requesting it from the server. The request flags are derived from the
 * main-page customer data. The reply goes through DiscoverInfoCallback, which caches the body and
 * calls back into setDiscoverList. setDiscoverList filters out web-view entries by customer
 * feature before building the adapter.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.data.dto.commonModels.DiscoverInfo
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.data.dto.enums.GrupHayatYerEnum
import com.zenvano.mobilsube.data.dto.enums.ScreenTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetDiscoverInfoRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetDiscoverInfoResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentDiscoveryBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.DiscoverAdapter
import retrofit2.Call

class DiscoveryActivity : MenuBaseActivity() {
    private lateinit var binding: FragmentDiscoveryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentDiscoveryBinding.inflate(layoutInflater)
        val view = binding.root
        setBindingContentView(view)
        changeStatusBarColor(R.color.cffffff)
        // Runs after the binding is set, since getDiscoverInfo touches binding views and may call
        // setDiscoverList at once from the cache.
        getDiscoverInfo()
    }

    override fun initView() {

    }

    /**
     * Requests only when nothing is cached; with a cached response it does nothing, unlike
     * getDiscoverInfo, which redraws the list from the cache.
     */
    fun init() {

        if (MyApplication.getInstance()?.mGetDiscoverInfoResponse == null) {
            getDiscoverInfo()
        }
    }

    private fun getDiscoverInfo() {
        // The chatbot click listener is set again on each call, replacing the earlier one.
        binding.lottieChatBot.setOnClickListener {
            val chatbotActivty = Intent(this, ChatBotActivity::class.java)
            startActivity(chatbotActivty)
        }

        // Reuse the cached discover list when available
        if (MyApplication.getInstance()?.mGetDiscoverInfoResponse?.discoverList != null) {
            setDiscoverList(
                ApiClient.client?.baseUrl().toString(),
                MyApplication.getInstance()?.mGetDiscoverInfoResponse?.discoverList!!
            )
        } else {
            val request = GetDiscoverInfoRequest()
            // hasLife becomes true if any holder entry's contract is Merkez, and hasPension if any
            // is Kibris; both stay false when the customer or the holder list is null.
            var hasLife = false
            var hasPension = false
            val hayatList = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer
            val hayatListHolder = hayatList?.hayatListHolder
            if (hayatList != null && hayatListHolder != null) {
                for (hayat: Hayat? in hayatListHolder) {
                    if (hayat?.grupHayatSozlesmesi?.merkezKibris == GrupHayatYerEnum.Merkez) {
                        hasLife = true
                    }
                    if (hayat?.grupHayatSozlesmesi?.merkezKibris == GrupHayatYerEnum.Kibris) {
                        hasPension = true
                    }
                }
            }
            if (hayatList != null) {
                val holderList = hayatList.hayatListHolder
                if (holderList != null) {
                    for (hayat: Hayat? in holderList) {
                        if (hayat?.grupHayatSozlesmesi?.merkezKibris == GrupHayatYerEnum.Merkez) {
                            hasLife = true
                        }
                        if (hayat?.grupHayatSozlesmesi?.merkezKibris == GrupHayatYerEnum.Kibris) {
                            hasPension = true
                        }
                    }
                }
            }
            // hasBES is copied as is and may be null, while hasPension is sent as hasKTCLife.
            request.hasBES = hayatList?.hasBes
            request.hasLife = hasLife
            request.hasKTCLife = hasPension
            val requestCall: Call<GetDiscoverInfoResponse>? =
                ApiClient.client?.create(ApiInterface::class.java)
                    ?.getDiscoverInfo(request)
            val dialog =
                DialogUtils.createLoadingDialog(this@DiscoveryActivity)
            // When ApiClient.client is null there is no call, so nothing is sent and
            // setDiscoverList is not reached.
            if (requestCall != null) {
                requestCall.RequestBuilder(
                    this@DiscoveryActivity,
                    DiscoverInfoCallback(dialog, this@DiscoveryActivity),
                    { getDiscoverInfo() }
                )
            }
        }
    }


    /**
     * Called both from the cache path and from DiscoverInfoCallback; each call builds a new layout
     * manager and adapter over the filtered list.
     */
    fun setDiscoverList(baseUrl: String, discoverList: ArrayList<DiscoverInfo?>) {

        var filterList:ArrayList<DiscoverInfo?>
        // Web view entries are shown only to customers with the best offered product feature
        if(MyApplication.getInstance()?.mTokenResponse?.customerFeatures?.contains(CustomerFeaturesEnum.BestOfferedProduct.value) == true){
            filterList = discoverList
        }else{
            filterList = discoverList.filter { it?.screenType != ScreenTypeEnum.WEBVIEW } as ArrayList<DiscoverInfo?>
        }

        binding.rvDiscover.layoutManager = LinearLayoutManager(this)
        val adapter = DiscoverAdapter(baseUrl, filterList)
        binding.rvDiscover.adapter = adapter

    }


}
