/*
 * Keeps a selected product and loads two things for it through the use case: the demand form list
 * and a consulate letter PDF, published as read-only state flows. Call setProduct and
 * setBaseViewModel before either load. Without a product, a load does nothing. If a status
 * callback runs before setBaseViewModel, reading the lateinit field throws. Failure and error
 * handlers get a lambda that reruns the same load.
 */
package com.zenvano.mobilsube.presentation.viewmodels

import android.content.Context
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.models.document.GetDemandFormListResponse
import com.zenvano.mobilsube.domain.model.ProductGeneralModel
import com.zenvano.mobilsube.domain.usecases.DocumentsRequestFormsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.ResponseBody

@HiltViewModel
class DocumentsRequestFormsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val useCase: DocumentsRequestFormsUseCase
) : BaseViewModel(context) {

    private val _product = MutableStateFlow<ProductGeneralModel?>(null)
    val product: StateFlow<ProductGeneralModel?> = _product.asStateFlow()

    /**
     * Only the consulate letter load sets this to true, through the second lambda it passes to
     * failureControl and errorControl. resetError clears it.
     */
    private val _showError = MutableStateFlow(false)
    val showError: StateFlow<Boolean> = _showError.asStateFlow()

    /**
     * On success this holds the whole letter body, read into memory. setPdfToNull clears it.
     */
    private val _pdfBytes = MutableStateFlow<ByteArray?>(null)
    val pdfBytes: StateFlow<ByteArray?> = _pdfBytes.asStateFlow()

    private val _formList = MutableStateFlow<GetDemandFormListResponse?>(null)
    val formList: StateFlow<GetDemandFormListResponse?> = _formList.asStateFlow()

    fun resetError() {
        _showError.value = false
    }


    // Host view model that shows the loading state and the failure/error dialogs
    private lateinit var baseViewModel : BaseViewModel

    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    fun setProduct(productData: ProductGeneralModel) {
        _product.value = productData
    }

    fun setPdfToNull() {
        _pdfBytes.value = null
    }

    /**
     * Returns without a call or any error when no product has been set.
     */
    fun getDemandFormList(){
        if (_product.value != null) {
                useCase.getDemandFormList(_product.value!!) {
                    when (it) {
                        is NetworkStatus.Loading -> baseViewModel.loading(true)
                        is NetworkStatus.Failure -> {
                            baseViewModel.loading(false)
                            // The second argument is null here, so this load passes no second
                            // lambda, unlike the consulate letter load.
                            baseViewModel.failureControl({
                                getDemandFormList()
                            }, null)
                        }
                        is NetworkStatus.Error -> {
                            baseViewModel.loading(false)
                            baseViewModel.errorControl(it.errorBody, {
                                getDemandFormList()
                            })
                        }
                        is NetworkStatus.Success -> {
                            // Loading is turned off first. Success data that is not a
                            // GetDemandFormListResponse is ignored, and the previous list stays.
                            baseViewModel.loading(false)
                            (it.data as? GetDemandFormListResponse)?.let { data ->
                                _formList.value = data
                            }
                        }
                    }
                }
        }
    }


    fun getConsulateLetter(language: String) {
        // The letter is keyed by the pension policy number. If the product, its pension or the
        // policy number is null, nothing is requested and showError stays unchanged.
        if (product.value != null) {
            if (product.value?.pension != null) {
                if (product.value?.pension?.policyNo != null) {
                    useCase.getConsulateLetter(product.value!!.pension!!.policyNo!!, language) {
                        when (it) {
                            is NetworkStatus.Loading -> baseViewModel.loading(true)
                            is NetworkStatus.Failure -> {
                                baseViewModel.loading(false)
                                baseViewModel.failureControl({
                                    // Retrying reuses the same language. It reads the product
                                    // again, so a product set since the first call is used.
                                    getConsulateLetter(language)
                                }, {
                                    _showError.value = true
                                })
                            }
                            is NetworkStatus.Error -> {
                                baseViewModel.loading(false)
                                baseViewModel.errorControl(it.errorBody, {
                                    getConsulateLetter(language)
                                }, {
                                    _showError.value = true
                                })
                            }
                            is NetworkStatus.Success -> {
                                // OkHttp's bytes() reads the body fully and closes it, so the body
                                // cannot be read a second time.
                                baseViewModel.loading(false)
                                (it.data as? ResponseBody)?.let { data ->
                                    _pdfBytes.value = data.bytes()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
