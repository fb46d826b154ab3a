/*
 * Loads the customer's address and contact details for a given list of products and publishes them
 * on acInfo. The host supplies its BaseViewModel through setBaseViewModel before calling
 * getAdressContactInfo. Loading and error states are reported there, and Failure and Error offer a
 * retry with the same products.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.AddressContactInfo
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.domain.usecases.ProfileAdressContactUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileAdressContactViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val useCase: ProfileAdressContactUseCase
) : BaseViewModel(context) {

    /**
     * lateinit: a request made before setBaseViewModel throws UninitializedPropertyAccessException
     * on its first state.
     */
    private lateinit var baseViewModel: BaseViewModel
    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    /**
     * Null until a load succeeds.
     */
    private val _acInfo: MutableStateFlow<AddressContactInfo?> = MutableStateFlow(null)
    val acInfo: StateFlow<AddressContactInfo?> = _acInfo.asStateFlow()

    /**
     * The products go to the use case as given, and the retry closures keep this same list
     * reference.
     */
    fun getAdressContactInfo(products: ArrayList<ProductGeneralProfileData>) {
        useCase.getAdressInfo(products) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(View.OnClickListener { getAdressContactInfo(products) })
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { getAdressContactInfo(products) })
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // The untyped data is cast to the profile response, which throws
                    // ClassCastException for another type. If the response has no address info,
                    // acInfo becomes null.
                    _acInfo.value = (it.data as CustomerProfileGetDataResponse).addressContactInfo
                }
            }
        }
    }
}
