/*
 * Tracks a user's contact-permission choices for mobile, SMS, email and social media against the
 * saved profile data, and submits only the answers that changed. getKvkkInfo loads the saved
 * IVTKVKKInfo into ivtKvkkInfo. saveQuestionOnList compares each toggle with that saved value and
 * adds or removes a PersonQuestion in questions. personQuestionRegister sends that list, then
 * clears it, publishes a success popup and reloads the saved info. Loading, failure and error
 * handling go to a second BaseViewModel, which must be set with setBaseViewModel before either
 * network call runs, or the lateinit access throws.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository
import com.zenvano.mobilsube.base.repository.PersonNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.IVTKVKKInfo
import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterResponse
import com.zenvano.mobilsube.domain.model.CustomerPermissionRequestEnum
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ContactChoiceCampaignViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val customerProfileNetworkRepository: CustomerProfileNetworkRepository,
    private val personNetworkRepository: PersonNetworkRepository
) :
    BaseViewModel(context) {

    /**
     * Receives the loading(), failureControl() and errorControl() calls from both network
     * callbacks, in place of this instance's own inherited members.
     */
    private lateinit var baseViewModel: BaseViewModel
    fun setBaseViewModel(baseViewModel: BaseViewModel){
        this.baseViewModel = baseViewModel
    }

    /**
     * Stays null until the first successful getKvkkInfo, so until then every saved choice reads as
     * false.
     */
    private val _ivtKvkkInfo = MutableStateFlow<IVTKVKKInfo?>(null)
    val ivtKvkkInfo: StateFlow<IVTKVKKInfo?> = _ivtKvkkInfo.asStateFlow()

    /**
     * Set only after a successful registration, and holds the success popup for observers to show.
     */
    private val _genericPopup = MutableStateFlow<GenericPopupPresentationResponse?>(null)
    val genericPopup: StateFlow<GenericPopupPresentationResponse?> = _genericPopup.asStateFlow()

    /**
     * Holds the pending answers to send. Each update assigns a new copy of the list, so the
     * StateFlow emits a new value instead of mutating the list observers already hold.
     */
    private val _questions = MutableStateFlow<MutableList<PersonQuestion>>(mutableListOf())
    val questions: StateFlow<MutableList<PersonQuestion>> = _questions.asStateFlow()

    /**
     * Keeps one reusable instance per channel. Because setQuestionOnModel overwrites its fields in
     * place, the pending list holds these same objects, not snapshots.
     */
    private val mobileQuestion = PersonQuestion()
    private val smsQuestion = PersonQuestion()
    private val emailQuestion = PersonQuestion()
    private val socialQuestion = PersonQuestion()

    /**
     * Maps each of the four channels to its fixed instance. Any other enum value gets a fresh
     * PersonQuestion that is not shared.
     */
    private fun getQuestionModelOnEnum(customerPermisEnum: CustomerPermissionRequestEnum): PersonQuestion {
        return when (customerPermisEnum) {
            CustomerPermissionRequestEnum.MOBILE -> mobileQuestion
            CustomerPermissionRequestEnum.SMS -> smsQuestion
            CustomerPermissionRequestEnum.EMAIL -> emailQuestion
            CustomerPermissionRequestEnum.SOCIAL_MEDIA -> socialQuestion
            else -> PersonQuestion()
        }
    }

    /**
     * Reads the saved flag for the channel. A null info or a null flag counts as false through the
     * == true comparison.
     */
    private fun getSavedUser(customerPermisEnum: CustomerPermissionRequestEnum): Boolean {
        return when (customerPermisEnum) {
            CustomerPermissionRequestEnum.MOBILE -> ivtKvkkInfo.value?.contactByMobile == true
            CustomerPermissionRequestEnum.SMS -> ivtKvkkInfo.value?.contactBySMS == true
            CustomerPermissionRequestEnum.EMAIL -> ivtKvkkInfo.value?.contactByEmail == true
            CustomerPermissionRequestEnum.SOCIAL_MEDIA -> ivtKvkkInfo.value?.contactBySocialMedia == true
            else -> false
        }
    }

    /**
     * Writes the enum's fenixQuestionName as the id and encodes the answer as "Y" or "N". For
     * example, SMS with true sets answer "Y" on smsQuestion.
     */
    public fun setQuestionOnModel(customerPermisEnum: CustomerPermissionRequestEnum,answer: Boolean): PersonQuestion {
        val questionModel = getQuestionModelOnEnum(customerPermisEnum)
        questionModel.questionId = customerPermisEnum.fenixQuestionName
        questionModel.answer = if (answer) "Y" else "N"
        return questionModel
    }

    // Only answers that differ from the saved choice are kept in the pending list
    public fun saveQuestionOnList(currentChecked: Boolean, customerPermisEnum: CustomerPermissionRequestEnum) {
        // Example: the saved email flag is true and the user unchecks it, so the choices differ
        // and the email question is added with "N". Checking it again matches the saved value, so
        // the entry is found by its question id and removed.
        val savedChoice = getSavedUser(customerPermisEnum)
        if (savedChoice == currentChecked) {
            val questionId = getQuestionModelOnEnum(customerPermisEnum).questionId
            val index = questions.value.indexOfFirst { it.questionId == questionId }

            // An index of -1 means nothing is pending for this channel, so the list stays
            // unchanged.
            if (index != -1) {
                _questions.value = questions.value.toMutableList().also { it.removeAt(index) }
            }
        } else {
            val question = setQuestionOnModel(customerPermisEnum, currentChecked)
            _questions.value = questions.value.toMutableList().also { it.add(question) }

        }
    }

    /**
     * Requests the customer profile with type IVTKVKKInfo. A Loading state turns the shared loader
     * on, and every other state turns it off.
     */
    public fun getKvkkInfo() {
        val mRequest = CustomerProfileGetDataRequest()
        mRequest.type = CustomerProfileGetInfoType.IVTKVKKInfo
        customerProfileNetworkRepository.getCustomerProfileGetData(mRequest) {
            when (it) {
                is NetworkStatus.Success -> {
                    this@ContactChoiceCampaignViewModel.baseViewModel.loading(false)
                    // A response that is not a CustomerProfileGetDataResponse is ignored, which
                    // leaves ivtKvkkInfo unchanged.
                    it.data.let { item ->
                        (item as? CustomerProfileGetDataResponse)?.let { data ->
                            data.ivtkvkkInfo
                            _ivtKvkkInfo.value = data.ivtkvkkInfo
                        }
                    }


                }
                is NetworkStatus.Failure -> {
                    this@ContactChoiceCampaignViewModel.baseViewModel.loading(false)
                    // The retry listener runs the same request again.
                    this@ContactChoiceCampaignViewModel.baseViewModel.failureControl(View.OnClickListener { getKvkkInfo() },null)
                }
                is NetworkStatus.Loading -> {
                    this@ContactChoiceCampaignViewModel.baseViewModel.loading(true)
                }
                is NetworkStatus.Error -> {
                    this@ContactChoiceCampaignViewModel.baseViewModel.loading(false)
                    this@ContactChoiceCampaignViewModel.baseViewModel.errorControl(it.errorBody,View.OnClickListener { getKvkkInfo() })

                }


            }
        }

    }

    public fun personQuestionRegister() {
        val mRequest = PersonQuestionRegisterRequest()
        mRequest.channel = CustomChannel.None
        val pidRequest = MyApplication.getInstance()
        // The pid falls back to "-1" when the application instance or its pid is null.
        mRequest.pid = pidRequest?.pid ?: "-1"
        // Sends the current pending list as it stands, which is empty if no toggle differs from
        // the saved values.
        mRequest.questionList = questions.value
        personNetworkRepository.personQuestionRegister(mRequest) {
            when (it) {
                is NetworkStatus.Success -> {
                    this@ContactChoiceCampaignViewModel.baseViewModel.loading(false)
                    it.data.let { item ->
                        (item as? PersonQuestionRegisterResponse)?.let { data ->
                            _questions.value = mutableListOf()
                            _genericPopup.value = GenericPopupPresentationResponse(
                                PopupContentTypeEnum.SuccesType,
                                PopupImageTypeEnum.Success,
                                listOf(),
                                context.getString(R.string.saved_succesfully)
                            )
                            // Reloads the saved info so later toggles are compared against the
                            // newly stored choices, not the old ones.
                            getKvkkInfo()
                        }
                    }


                }
                is NetworkStatus.Failure -> {
                    this@ContactChoiceCampaignViewModel.baseViewModel.loading(false)
                    this@ContactChoiceCampaignViewModel.baseViewModel.failureControl(View.OnClickListener { personQuestionRegister() },null)

                }
                is NetworkStatus.Loading -> {
                    this@ContactChoiceCampaignViewModel.baseViewModel.loading(true)
                }
                is NetworkStatus.Error -> {
                    this@ContactChoiceCampaignViewModel.baseViewModel.loading(false)
                    // Passes the error body to errorControl together with a retry listener that
                    // sends the registration again.
                    this@ContactChoiceCampaignViewModel.baseViewModel.errorControl(it.errorBody,View.OnClickListener { personQuestionRegister() })


                }


            }
        }

    }


}
