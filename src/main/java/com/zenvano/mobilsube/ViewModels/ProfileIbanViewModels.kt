/*
 * Holds a customer's bank account list in SavedStateHandle and exposes it as a read-only
 * StateFlow, filled either from a JSON string passed in or from a profile request over the
 * network. Deleting an account sends a request and, on success, publishes that account through
 * removedIban. Loading and error handling go through an injected BaseViewModel, so
 * setBaseViewModel must be called before getBankAccounts or deleteBankAccount gets a callback.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.getAvailableBankAccounts
import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BankAccountInfo
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.DeleteIbanRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.DeleteIbanResponse
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileIbanViewModels
@Inject
constructor(
    @ApplicationContext private val context: Context,
    private val customerProfileNetworkRepository: CustomerProfileNetworkRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(context) {

    // Set only through setBaseViewModel; if a network callback runs first, reading this lateinit
    // field throws UninitializedPropertyAccessException. It is a separate instance from the
    // BaseViewModel this class extends.
    private lateinit var baseViewModel: BaseViewModel

    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    // Key shared by getStateFlow and every write below, so each assignment to savedStateHandle
    // under it emits to customerBankAccountInfo.
    private val CUSTOMER_BANK_ACCOUNT_INFO: String = "CUSTOMER_BANK_ACCOUNT_INFO"

    // This variable is a state flow and exposed as ReadOnly to UI Component
    val customerBankAccountInfo:StateFlow<List<BankAccountInfo>?> = savedStateHandle.getStateFlow( CUSTOMER_BANK_ACCOUNT_INFO, null )
    // This variable is a state flow and exposed as ReadOnly to UI Component
    private val _removedIban = MutableStateFlow<BankAccountInfo?>(null)
    // Null means no deletion has finished since the last deleteBankAccount call.
    val removedIban = _removedIban.asStateFlow()

    // Falls back to loading the accounts from the network when the passed data can't be parsed
    fun getBankAccountsOnIntent( receivedPassData: String ) {
        // Any exception, including malformed JSON, falls back to fetching the list from the
        // network.
        try {
            // The TypeToken keeps the List element type, which is erased at runtime, so Gson
            // builds BankAccountInfo objects.
            val type = object : TypeToken<List<BankAccountInfo>>() {}.type
            val convertedDataList = Gson().fromJson<List<BankAccountInfo>>(receivedPassData, type).toMutableList()
            this.savedStateHandle[CUSTOMER_BANK_ACCOUNT_INFO] = convertedDataList
        } catch (e: Exception) {
            this.getBankAccounts()
        }
    }

    fun getBankAccounts() {
        val dataRequest = CustomerProfileGetDataRequest().apply {
            // pid is null if MyApplication.instance is null.
            this.pid = MyApplication.instance?.pid
            this.type = CustomerProfileGetInfoType.IbanInfo
            this.productList = ProductHelper().getAllProducts()
        }

        // The callback runs once per status, so Loading shows the indicator and each later status
        // hides it.
        this.customerProfileNetworkRepository.getCustomerProfileGetData( dataRequest ) {
            when ( it ) {
                is NetworkStatus.Loading -> this.baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    this.baseViewModel.loading(false)
                    // The retry lambda sends a new request for the whole list.
                    this.baseViewModel.failureControl( { this.getBankAccounts() }, null )
                }
                is NetworkStatus.Error -> {
                    this.baseViewModel.loading(false)
                    this.baseViewModel.errorControl( it.errorBody, { this.getBankAccounts() } )
                }
                is NetworkStatus.Success -> {
                    this.baseViewModel.loading(false)
                    // If data is not a CustomerProfileGetDataResponse, the stored list stays as it
                    // was.
                    val successData = it.data as? CustomerProfileGetDataResponse
                    successData?.let { response ->
                        val findAllAvailableBankAccounts = response.bankAccountInfo?.getAvailableBankAccounts()
                        // A null or empty result stores an empty list, so the UI can tell "loaded,
                        // no accounts" apart from the initial null.
                        if ( findAllAvailableBankAccounts.isNullOrEmpty() ) {
                            this.savedStateHandle[CUSTOMER_BANK_ACCOUNT_INFO] = listOf<BankAccountInfo>()
                        } else {
                            this.savedStateHandle[CUSTOMER_BANK_ACCOUNT_INFO] = findAllAvailableBankAccounts
                        }
                    }
                }
            }
        }
    }

    fun deleteBankAccount( bankAccountInfo: BankAccountInfo ) {
        // StateFlow drops a value equal to the current one, so clearing first lets a later success
        // emit again, even for the same account.
        _removedIban.value = null
        // A missing bankAccountID is sent as -1.
        val deleteRequest = DeleteIbanRequest( bankAccountInfo.bankAccountID?.toLong() ?: -1 )
        this.customerProfileNetworkRepository.deleteBankAccount( deleteRequest ) {
            when ( it ) {
                is NetworkStatus.Loading -> this.baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    this.baseViewModel.loading(false)
                    // The retry passes the same account, so a later success publishes that
                    // account.
                    this.baseViewModel.failureControl( { this.deleteBankAccount( bankAccountInfo ) }, null )
                }
                is NetworkStatus.Error -> {
                    this.baseViewModel.loading(false)
                    this.baseViewModel.errorControl( it.errorBody, { this.deleteBankAccount( bankAccountInfo ) } )
                }
                is NetworkStatus.Success -> {
                    this.baseViewModel.loading(false)
                    val response = it.data as? DeleteIbanResponse
                    // Only a DeleteIbanResponse publishes the account; the stored list is not
                    // changed here.
                    if ( response != null ) {
                        this._removedIban.value = bankAccountInfo
                    }
                }
            }
        }
    }

}
