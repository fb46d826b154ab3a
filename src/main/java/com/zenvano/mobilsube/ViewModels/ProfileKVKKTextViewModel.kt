/*
 * Sends two consent answers for the current pid and downloads a consent PDF, exposing results to
 * the UI through state flows. Each public method hands a request to a repository with a callback
 * and maps the NetworkStatus it gets: Loading turns the spinner on, Failure and Error turn it off
 * and pass a retry listener to failureControl or errorControl, and Success turns it off and, in
 * two of the methods, publishes a result. All these UI calls go through the baseViewModel field.
 * Retry listeners call back into the same method with the same arguments, so a retry repeats the
 * whole request.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.DocumentNetworkRepository
import com.zenvano.mobilsube.base.repository.PersonNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.zenvano.mobilsube.data.dto.enums.DocumentFormType
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.ResponseBody

@HiltViewModel
class ProfileKVKKTextViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val personNetworkRepository: PersonNetworkRepository,
    private val documentNetworkRepository: DocumentNetworkRepository
) : BaseViewModel(context) {


    /**
     * Receives the loading and error UI calls in place of this instance; being lateinit, reading
     * it unassigned throws UninitializedPropertyAccessException, so it must be set before any
     * request below reports a status.
     */
    lateinit var baseViewModel: BaseViewModel

    /**
     * Registers answer E to question KVK_BILGILENDIRME; on success only the loading state changes,
     * and nothing is published to genericPopup or pdf.
     */
    fun saveKVKK() {
        val kvkkRequest = PersonQuestionRegisterRequest().apply {
            channel = CustomChannel.None
            // pid is read from the application singleton at call time and is null if that instance
            // is null.
            pid = MyApplication.instance?.pid
            questionList = arrayListOf(PersonQuestion().apply {
                questionId = "KVK_BILGILENDIRME"
                answer = "E"
            })
        }
        personNetworkRepository.personQuestionRegister(kvkkRequest) {
            when (it) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // A fresh listener is made per failure; clicking retry calls saveKVKK again,
                    // which builds a new request.
                    baseViewModel.failureControl(SaveKvkkRetryListener(this), null)
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, SaveKvkkRetryListener(this))
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    (it.data as? PersonQuestionRegisterResponse)?.apply {

                    }
                }
            }
        }

    }


    /**
     * Holds the popup to show after saveInformationData succeeds; it starts null.
     */
    private val _genericPopup = MutableStateFlow<GenericPopupPresentationResponse?>(null)
    val genericPopup: StateFlow<GenericPopupPresentationResponse?> =
        _genericPopup.asStateFlow()


    /**
     * Bytes of the last downloaded consent document; it starts null and is replaced on each
     * successful download.
     */
    private val _pdf: MutableStateFlow<ByteArray?> = MutableStateFlow(null)
    val pdf: StateFlow<ByteArray?> = _pdf.asStateFlow()

    /**
     * Registers answer E to question KISISELVERI and, on success, publishes a success popup whose
     * title comes from string resources.
     */
    fun saveInformationData() {
        personNetworkRepository.personQuestionRegister(
            PersonQuestionRegisterRequest().apply {
                channel = CustomChannel.None
                pid = MyApplication.instance?.pid
                questionList = mutableListOf(PersonQuestion().apply {
                    answer = "E"
                    questionId = "KISISELVERI"
                })
            }
        ) {
            when (it) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(SaveInformationRetryListener(this), null)
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, SaveInformationRetryListener(this))
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    val data = it.data

                    // A success whose data is not a PersonQuestionRegisterResponse leaves
                    // genericPopup unchanged.
                    if (data is PersonQuestionRegisterResponse) {
                        // reset first so the same popup is emitted again
                        _genericPopup.value = null
                        _genericPopup.value = GenericPopupPresentationResponse(
                            popupTitle = context.getString(R.string.preferences_saved_succesfully),
                            popupContentType = PopupContentTypeEnum.SuccesType,
                            imageType = PopupImageTypeEnum.Success
                        )
                    }
                }
            }
        }
    }

    /**
     * BES downloads the BesKVKK form, and any other ProductType falls through to HayatKVKK.
     */
    fun getKVKKDocument(productType: ProductType) {
        // getDocument
        documentNetworkRepository.downloadApiDocument(if (productType == ProductType.BES) DocumentFormType.BesKVKK.param else DocumentFormType.HayatKVKK.param) {
            when (it) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }

                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // The retry listener keeps productType, so retrying downloads the same form.
                    baseViewModel.failureControl(GetKvkkDocumentRetryListener(this, productType), null)
                }

                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, GetKvkkDocumentRetryListener(this, productType))
                }

                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    (it.data as? ResponseBody)?.bytes()?.apply {
                        // Reached only when data is a ResponseBody, whose bytes() reads the whole
                        // body into memory; ByteArray equality is by reference, so the new array
                        // is emitted even when its bytes match the last download.
                        _pdf.value = this
                    }
                }
            }
        }
    }

}
