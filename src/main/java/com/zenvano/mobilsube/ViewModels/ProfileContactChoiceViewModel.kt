/*
 * Holds a list of person contacts and fills it either from a JSON string or from the customer
 * profile service. Network results arrive as NetworkStatus values in a repository callback. Each
 * branch sets the loading state on the separately assigned baseViewModel. On failure or error, it
 * hands baseViewModel a retry listener that calls the same fetch again. The main page data fetch
 * stores its response on the application instance and then runs the caller's success callback.
 * baseViewModel must be assigned before either fetch reports a status, since both callbacks read
 * it.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository
import com.zenvano.mobilsube.base.repository.MainNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.AddressContactInfo
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.Utils.MenuHelper
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileContactChoiceViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mainNetworkRepository: MainNetworkRepository,
    private val customerProfileNetworkRepository: CustomerProfileNetworkRepository
) : BaseViewModel(context) {

    /**
     * Each assignment replaces the whole list. Because StateFlow skips values equal to the current
     * one, setting an empty list while the list is already empty emits nothing new.
     */
    private val _contactList = MutableStateFlow<ArrayList<PersonContact>>(ArrayList())
    val contactList: StateFlow<ArrayList<PersonContact>> = _contactList.asStateFlow()
    /**
     * Receives the loading, failureControl and errorControl calls from both fetches. It is
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var baseViewModel: BaseViewModel

    /**
     * Requests address contact info and maps each status from the repository callback onto the
     * loading state, the contact list or a retry prompt.
     */
    fun getAddressInfo() {
        val request = CustomerProfileGetDataRequest().apply {
            // Asks for address contact info across every product that MenuHelper lists.
            productList = MenuHelper(context).getAllProducts()
            type = CustomerProfileGetInfoType.AddressContactInfo
        }
        customerProfileNetworkRepository.getCustomerProfileGetData(request) { status ->
            baseViewModel.apply {
                when (status) {
                    is NetworkStatus.Success<*> -> {
                        loading(false)
                        // A success whose data is not a CustomerProfileGetDataResponse only clears
                        // loading and leaves the list unchanged.
                        val successResponse = status.data as? CustomerProfileGetDataResponse
                        if (successResponse != null) {
                            // A null addressContactInfo, a null list or an empty list all end in
                            // an empty list. The non-null assertion below relies on this check.
                            if (!successResponse.addressContactInfo?.personContactList.isNullOrEmpty()) {
                                _contactList.value =
                                    successResponse.addressContactInfo?.personContactList!!
                            } else {
                                _contactList.value = arrayListOf()
                            }
                        }
                    }
                    is NetworkStatus.Failure -> {
                        loading(false)
                        // The retry listener calls getAddressInfo again, so a retry repeats the
                        // same request and status handling.
                        failureControl(AddressInfoRetryListener(this@ProfileContactChoiceViewModel),
                            null)

                    }
                    is NetworkStatus.Error -> {
                        loading(false)
                        // The error body is passed on together with the same kind of retry
                        // listener used for failures.
                        errorControl(status.errorBody,
                        AddressInfoRetryListener(this@ProfileContactChoiceViewModel))

                    }
                    is NetworkStatus.Loading -> {
                        loading(true)
                    }
                }
            }
        }
    }

    /**
     * Uses a caller-supplied JSON string of AddressContactInfo when it parses, and falls back to
     * fetching from the service otherwise.
     */
    fun getCustomerAddress(customerAddress : String?) {
        try {
            // Gson returns null for a null input, which leads to the network path below, while
            // malformed JSON throws and is caught.
            val data = Gson().fromJson(customerAddress, AddressContactInfo::class.java)
            if (data== null){
                getAddressInfo()
            }
            else{
                // A parsed object with a null personContactList gives an empty list rather than a
                // network fetch.
                _contactList.value = data.personContactList ?: arrayListOf()
            }
        }catch (_ : Exception){
            getAddressInfo()
        }
    }

    /**
     * Loads main page data for the application's pid, caches it on the application instance and
     * calls succes once a success status arrives.
     */
    fun getBesMainPageData(
        succes: () -> Unit
    ) {
        val request = GetMainPageDataRequest().apply {
            // pid is sent as null when MyApplication.instance is null.
            this.pid = MyApplication.instance?.pid
        }
        mainNetworkRepository.getBesMainPageData(request) { status ->
            baseViewModel.apply {
                when (status) {
                    is NetworkStatus.Loading -> {
                        baseViewModel.loading(true)
                    }
                    is NetworkStatus.Success<*> -> {
                        baseViewModel.loading(false)
                        val successResponse = status.data as? GetMainPageDataResponse
                        if (successResponse != null) {
                            // The cached response is overwritten only when the data has the
                            // expected type.
                            MyApplication.instance?.mGetBesMainPageData = successResponse
                        }
                        // succes runs on every Success status, even when the data was not a
                        // GetMainPageDataResponse and nothing was cached.
                        succes()
                    }
                    is NetworkStatus.Failure -> {
                        baseViewModel.loading(false)
                        // The retry listener wraps the same succes callback, so a retried fetch
                        // that succeeds still notifies the original caller.
                        failureControl( BesMainPageRetryListener(this@ProfileContactChoiceViewModel) { succes() }, null)
                    }
                    is NetworkStatus.Error -> {
                        baseViewModel.loading(false)
                        // Error differs from Failure only in also passing the error body along
                        // with the retry listener.
                        errorControl(
                            status.errorBody,
                            BesMainPageRetryListener(this@ProfileContactChoiceViewModel) { succes()
                               }
                        )

                    }
                }
            }
        }
    }


}
