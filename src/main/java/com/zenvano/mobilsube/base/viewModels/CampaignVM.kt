/*
 * Loads active campaigns into a saved-state list and, when a user campaign id or title was set,
 * narrows that list to the one matching campaign. getAllCampaigns fetches only while the list is
 * empty. Without a token it calls the public endpoint. With a token it calls the campaign endpoint
 * and then chains a product campaign request whose results are appended to the same list. Every
 * callback reports loading, failure and error through a separate BaseViewModel, which must be
 * supplied through setBaseViewModel before any fetch. Each failure's retry listener repeats the
 * same call.
 */
package com.zenvano.mobilsube.base.viewModels

import android.content.Context
import android.view.View

import androidx.lifecycle.SavedStateHandle

import com.zenvano.mobilsube.Interfaces.ICampaign
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.base.repository.EndorsementInfoNetworkRepository
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetCampaignRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetCampaignResponse
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetProductCampaignRequest
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.GetProductCampaignResponse

import dagger.hilt.android.qualifiers.ApplicationContext

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

/**
 * The campaign list is both written and observed through this SavedStateHandle key.
 */
const val CAMPAIGN_KEY = "campaigns"

@HiltViewModel
class CampaignVM @Inject constructor(
    @ApplicationContext private val context: Context,
    private val campaignRepository: EndorsementInfoNetworkRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(context) {
    /**
     * The network callbacks report to this instance, not to this class's own BaseViewModel state.
     * Reading it before setBaseViewModel runs throws UninitializedPropertyAccessException.
     */
    private lateinit var baseViewModel: BaseViewModel

    // will contain Campaign or ProductCampaign list
    val campaigns: StateFlow<List<ICampaign>> = savedStateHandle.getStateFlow<List<ICampaign>>(CAMPAIGN_KEY, listOf())

    /**
     * -1 means no id was chosen. userCampaignControl checks the id before the title, so a set id
     * wins over a set title.
     */
    private var _userCampaignId: Int = -1
    /**
     * An empty title means no title filter.
     */
    private var _userCampaignTitle: String = ""

    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    fun setUserCampaignId(campaignId: Int) {
        _userCampaignId = campaignId
    }

    fun setUserCampaignTitle(userCampaignTitle: String) {
        _userCampaignTitle = userCampaignTitle
    }

    /**
     * A non-empty list, including one already narrowed to a single campaign, suppresses any new
     * fetch.
     */
    fun getAllCampaigns() {
        if (campaigns.value.isEmpty()) {
            if (MyApplication.instance?.mTokenResponse == null) getCampaignPublic() else getCampaign()
        }
    }

    fun getCampaignPublic() {
        val getCampaignRequest = GetCampaignRequest()
        // The request asks only for active campaigns.
        getCampaignRequest.onlyActive = true

        campaignRepository.getCampaignsPublic(getCampaignRequest) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)

                    baseViewModel.failureControl(View.OnClickListener { getCampaignPublic() }, null)
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)

                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { getCampaignPublic() })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // If the data is not a GetCampaignResponse, nothing is stored and the list
                    // stays empty.
                    val response = it.data as? GetCampaignResponse
                    response?.let { getCampaignResponse ->
                        savedStateHandle[CAMPAIGN_KEY] = getCampaignResponse.campaignList
                        // The filter reads campaigns.value, which already holds the list stored
                        // just above.
                        userCampaignControl()
                    }
                }
            }
        }
    }

    fun getCampaign() {
        // Loading is shown before the request starts, while the public path waits for a Loading
        // status.
        baseViewModel.loading(true)
        val getCampaignRequest = GetCampaignRequest()
        getCampaignRequest.onlyActive = true

        campaignRepository.getCampaigns(getCampaignRequest) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)

                    baseViewModel.failureControl(View.OnClickListener { getCampaign() }, null)
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)

                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { getCampaign() })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val response = it.data as? GetCampaignResponse
                    response?.let { getCampaignResponse ->
                        savedStateHandle[CAMPAIGN_KEY] = getCampaignResponse.campaignList

                        // Filtering is deferred until product campaigns are merged. If that
                        // request fails, the stored list remains the unfiltered campaign list.
                        getProductCampaign()
                    }
                }
            }
        }
    }

    fun getProductCampaign() {
        val getProductCampaignRequest = GetProductCampaignRequest()
        getProductCampaignRequest.onlyActive = true
        // Each customer field is null when there is no main page response or customer. The birth
        // date is converted with toDate.
        getProductCampaignRequest.birthDate = MyApplication.instance?.mGetMainPageDataResponse?.customer?.let { it.birthDate?.toDate() }
        getProductCampaignRequest.gender = MyApplication.instance?.mGetMainPageDataResponse?.customer?.let { it.gender }
        getProductCampaignRequest.hasBes = MyApplication.instance?.mGetMainPageDataResponse?.customer?.let { it.hasBes }
        getProductCampaignRequest.hasLife = MyApplication.instance?.mGetMainPageDataResponse?.customer?.let { it.hasInsurance }

        campaignRepository.getProductCampaign(getProductCampaignRequest) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)

                    baseViewModel.failureControl(View.OnClickListener { getProductCampaign() }, null)
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)

                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { getProductCampaign() })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val response = it.data as? GetProductCampaignResponse
                    response?.let { getProductCampaignResponse ->
                        val tempCampaigns = arrayListOf<ICampaign>()
                        // The current list is copied first, so campaigns come before product
                        // campaigns. For example, 3 campaigns plus 2 product campaigns give 5
                        // items.
                        tempCampaigns.addAll(campaigns.value)
                        // A null product list leaves the campaigns unchanged.
                        getProductCampaignResponse.productCampaignList?.let { tempCampaigns.addAll(it) }

                        savedStateHandle[CAMPAIGN_KEY] = tempCampaigns
                        userCampaignControl()
                    }
                }
            }
        }
    }

    /**
     * Replaces the list with the first campaign whose id (or, failing that, title) matches. For
     * example, with id 7 and ids [5, 7, 9], the list becomes [7]. When nothing matches, the list
     * is left as it is.
     */
    private fun userCampaignControl() {
        if (campaigns.value.isNullOrEmpty()) return

        if (_userCampaignId != -1) {
            campaigns.value.firstOrNull { it.id == _userCampaignId }?.let {
                savedStateHandle[CAMPAIGN_KEY] = listOf(it)
            }
        } else if (_userCampaignTitle.length > 0) {
            campaigns.value.firstOrNull { it.title == _userCampaignTitle }?.let {
                savedStateHandle[CAMPAIGN_KEY] = listOf(it)
            }
        }
    }
}
