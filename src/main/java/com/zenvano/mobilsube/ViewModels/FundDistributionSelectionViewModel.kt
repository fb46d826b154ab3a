/*
 * Builds the list of fund distribution options a screen can offer, using the customer's YTD
 * information from the network. getFundDistributionSelection drives the flow. Its callback reports
 * loading and errors through the BaseViewModel given to setBaseViewModel. On success it rebuilds
 * the default options, puts a YTD option first for YTD contacts, then narrows the list to a preset
 * type if one was set. setBaseViewModel and setBesModel must be called before the request, because
 * the callback reads both lateinit fields. Observers read the result from the StateFlow, which
 * stays empty until a usable response arrives or a retry listener runs.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.Activities.FreeFundsSelectActivity
import com.zenvano.mobilsube.Activities.IQFundsActivity
import com.zenvano.mobilsube.Activities.MainCommentFundsActivity
import com.zenvano.mobilsube.Activities.YTDFundSuggestionActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.FundDistributionTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetOmyContactInfoRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetYtdInformationResponse
import com.zenvano.mobilsube.domain.model.FundDistributionModel
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FundDistributionSelectionViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val customerProfileNetworkRepository: CustomerProfileNetworkRepository,
) : BaseViewModel(appContext) {

    /**
     * Read by setFundTypes to decide whether the main comment option is offered; reading it before
     * setBesModel throws UninitializedPropertyAccessException.
     */
    private lateinit var currentBesModel: BesModel
    /**
     * Receives the loading, failure and error UI calls in place of this instance's own inherited
     * members.
     */
    private lateinit var baseViewModel: BaseViewModel
    /**
     * When null, fundFilteredControl leaves the list unfiltered.
     */
    private var fundDistributionTypeEnum: FundDistributionTypeEnum? = null
    /**
     * Assigned only on a successful response whose data casts to GetYtdInformationResponse, and
     * null until then.
     */
    private var ytdInformationResponse: GetYtdInformationResponse? = null
    private val _selectableFundTypes = MutableStateFlow<List<FundDistributionModel>>(emptyList())
    private val selectableFundTypes = _selectableFundTypes.asStateFlow()

    fun getSelectableFundTypes(): StateFlow<List<FundDistributionModel>> = selectableFundTypes

    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    fun setBesModel(besModel: BesModel) {
        this.currentBesModel = besModel
    }

    fun setFundDistributionTypeEnum(fundDistributionTypeEnum: FundDistributionTypeEnum) {
        this.fundDistributionTypeEnum = fundDistributionTypeEnum
    }

    fun getBesModel(): BesModel {
        return currentBesModel
    }

    fun getYtdInformationResponse(): GetYtdInformationResponse? {
        return ytdInformationResponse
    }

    fun getFundDistributionSelection() {
        val getOmyContactInfoRequest = GetOmyContactInfoRequest().apply {
            // pid is null when MyApplication.instance is null, and the request is still sent.
            pid = MyApplication.instance?.pid
        }

        customerProfileNetworkRepository.getYtdInformation(getOmyContactInfoRequest) { networkStatus ->
            when (networkStatus) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // The retry listener only rebuilds the default options locally, with no new
                    // request and no YTD entry.
                    baseViewModel.failureControl(
                        View.OnClickListener {
                            setFundTypes()
                        },
                        null,
                    )
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(
                        networkStatus.errorBody,
                        View.OnClickListener {
                            setFundTypes()
                        },
                    )
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // With the as? cast, data of another type or null skips the apply block.
                    // Loading is already off and the list stays as it was.
                    val getYtdInformationResponse = networkStatus.data as? GetYtdInformationResponse
                    getYtdInformationResponse?.apply {
                        // Order matters: setFundTypes replaces the list first, setYtdFundTypes
                        // copies that list to prepend to it, and filtering must see the final
                        // list. Example: a non-Okes YTD contact gets [YTD, MAIN_COMMENT, FREE,
                        // IQ], and with preset FREE it ends as [FREE].
                        setFundTypes()
                        ytdInformationResponse = this
                        // isYtdContact is compared with true, so a null flag counts as not a
                        // contact.
                        if (isYtdContact == true && success) {
                            setYtdFundTypes()
                        }
                        fundFilteredControl()
                    }
                }
            }
        }
    }

    /**
     * Copies the current list and inserts the YTD option at index 0, so it depends on setFundTypes
     * having run. On an empty list the result holds only YTD.
     */
    private fun setYtdFundTypes() {
        val fundTypes = mutableListOf<FundDistributionModel>()
        fundTypes.addAll(selectableFundTypes.value)
        fundTypes.add(
            0,
            FundDistributionModel(
                R.drawable.ytdfon,
                appContext.getString(R.string.ytd_fund_suggestions),
                appContext.getString(R.string.ytd_fund_suggestions_content),
                YTDFundSuggestionActivity::class.java,
                FundDistributionTypeEnum.YTD,
            ),
        )
        _selectableFundTypes.value = fundTypes
    }

    /**
     * Replaces the whole list with MAIN_COMMENT, FREE and IQ, dropping MAIN_COMMENT when insrType
     * equals ProductTypeEnum.Okes.value. A null insrType keeps it, so the list has two or three
     * entries, and any YTD entry added earlier is lost.
     */
    private fun setFundTypes() {
        val fundTypes = mutableListOf<FundDistributionModel>()
        if (currentBesModel.insrType == null || currentBesModel.insrType != ProductTypeEnum.Okes.value) {
            fundTypes.add(
                FundDistributionModel(
                    R.drawable.anayorum,
                    appContext.getString(R.string.main_comment_suggestion),
                    appContext.getString(R.string.main_comment_suggestion_content),
                    MainCommentFundsActivity::class.java,
                    FundDistributionTypeEnum.MAIN_COMMENT,
                ),
            )
        }
        fundTypes.add(
            FundDistributionModel(
                R.drawable.serbestfon,
                appContext.getString(R.string.free_funds_selection),
                appContext.getString(R.string.free_funds_selection_content),
                FreeFundsSelectActivity::class.java,
                FundDistributionTypeEnum.FREE,
            ),
        )
        fundTypes.add(
            FundDistributionModel(
                R.drawable.iqfon,
                appContext.getString(R.string.iq_funds),
                appContext.getString(R.string.iq_funds_content),
                IQFundsActivity::class.java,
                FundDistributionTypeEnum.IQ,
            ),
        )
        _selectableFundTypes.value = fundTypes
    }

    /**
     * When a type was set, narrows the list to that single option. When nothing matches, for
     * example YTD for a customer who is not a YTD contact, the full list is kept.
     */
    private fun fundFilteredControl() {
        fundDistributionTypeEnum?.also { fundDistributionType ->
            val fundTypes = mutableListOf<FundDistributionModel>()
            // Example: preset IQ on [MAIN_COMMENT, FREE, IQ] yields [IQ]; if a type appeared
            // twice, only its first entry would be kept.
            fundTypes.add(
                selectableFundTypes.value.firstOrNull {
                    it.fundDistributionTypeEnum == fundDistributionType
                } ?: return@also,
            )
            _selectableFundTypes.value = fundTypes
        }
    }
}
