/*
 * Keeps the password-change form (current password, new password twice, expiry period, visibility
 * toggles) in SavedStateHandle, checks it, and sends a change request through
 * AccountNetworkRepository. The result appears as a value in genericPopupPresentation, which the
 * screen observes: success, failure and validation messages all arrive there. Loading indicators,
 * retry and generic network error handling go through the BaseViewModel given to setBaseViewModel.
 * That must happen before passwordValidate reaches the network call. dateControl separately builds
 * the password info text from the expiry time in the app's stored token.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.AccountNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.enums.LoginErrorType
import com.zenvano.mobilsube.data.dto.enums.PasswordExpirePeriodsEnum
import com.zenvano.mobilsube.data.dto.enums.PopupButtonAlignment
import com.zenvano.mobilsube.data.dto.enums.PopupButtonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ChangePasswordRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ChangePasswordResponse
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupButtonModel
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.data.dto.models.token.TokenResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PasswordChangeActivityViewModel @Inject constructor (
    @ApplicationContext val context : Context,
    private val accountNetworkRepository: AccountNetworkRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(context){

    /**
     * Late-initialised, so any network callback that runs before setBaseViewModel throws
     * UninitializedPropertyAccessException on its first loading() call.
     */
    private lateinit var baseViewModel: BaseViewModel

    /**
     * Keys into savedStateHandle. Every stored value goes through these keys, so it comes back
     * after the handle restores its state.
     */
    private val OLD_PASSWORD = "OLD_PASSWORD"
    private val NEW_PASSWORD = "NEW_PASSWORD"
    private val SHOW_FIRST_PASSWORD = "SHOW_FIRST_PASSWORD"
    private val SHOW_SECOND_PASSWORD = "SHOW_SECOND_PASSWORD"
    private val NEW_PASSWORD_AGAIN = "NEW_PASSWORD_AGAIN"
    private val PERIOD = "PERIOD"
    private val GENERIC_POPUP = "GENERIC_POPUP"

    /**
     * Null means no popup to show. passwordValidate writes null first, so each attempt starts from
     * a cleared state before a new popup is set.
     */
    val genericPopupPresentation = savedStateHandle.getStateFlow<GenericPopupPresentationResponse?>(GENERIC_POPUP,null)

    private val oldPassword : String? get() = savedStateHandle[OLD_PASSWORD]
    val newPassword : String? get() = savedStateHandle[NEW_PASSWORD]
    val newPasswordAgain : String? get() = savedStateHandle[NEW_PASSWORD_AGAIN]
    private val period : PasswordExpirePeriodsEnum? get() = savedStateHandle[PERIOD]
    /**
     * Both visibility flows read false until the matching setter writes the key.
     */
    val showFirstPassword : StateFlow<Boolean> get() = savedStateHandle.getStateFlow(SHOW_FIRST_PASSWORD,false)
    val showSecondPassword : StateFlow<Boolean> get() =savedStateHandle.getStateFlow(SHOW_SECOND_PASSWORD,false)

    fun setBaseViewModel(baseViewModel: BaseViewModel){
        this.baseViewModel = baseViewModel
    }

    private fun setGenericPopup(genericPopupPresentationResponse:GenericPopupPresentationResponse?){
        savedStateHandle[GENERIC_POPUP] = genericPopupPresentationResponse
    }

    init {
        setPeriod(PasswordExpirePeriodsEnum.SixMonthly) //6 Aylık default olarak seçili olsun.
    }

    /**
     * False writes the first new-password field and true writes the confirmation field.
     * passwordValidate compares the two.
     */
    fun setNewPassword(password : String , isSecondAgain : Boolean){
        if(!isSecondAgain){
            savedStateHandle[NEW_PASSWORD] = password
        } else {
            savedStateHandle[NEW_PASSWORD_AGAIN] = password
        }
    }

    fun setOldPassword(password : String){
        savedStateHandle[OLD_PASSWORD] = password
    }

    fun setPeriod(periodsEnum: PasswordExpirePeriodsEnum){
        savedStateHandle[PERIOD] = periodsEnum
    }

    fun setFirstAreaPasswordVisibility(isShow: Boolean){
        savedStateHandle[SHOW_FIRST_PASSWORD] = isShow
    }

    fun setSecondPasswordAreaVisibility(isShow: Boolean){
        savedStateHandle[SHOW_SECOND_PASSWORD] = isShow
    }

    /**
     * Only the first failing check sets errorMessage. With new "abc", again "abd" and an empty
     * current password, the user sees only password_not_match. The current-password message
     * appears only once both new fields match.
     */
    fun passwordValidate(){
        setGenericPopup(null)
        var errorMessage = ""
        // The fill-all-fields message is shown when either new-password field is empty; then the
        // two new passwords must match before the current-password check applies.
        if (newPassword.isNullOrEmpty() || newPasswordAgain.isNullOrEmpty()){
            errorMessage = context.getString(R.string.please_fill_in_the_all_fields)
        } else if (newPassword != newPasswordAgain){
            errorMessage = context.getString(R.string.password_not_match)
        } else if (oldPassword.isNullOrEmpty()){
            errorMessage = context.getString(R.string.fill_in_the_current_password)
        }

        // Built on every call, but only used when a check failed. An empty errorMessage sends the
        // flow to changePassword instead.
        val genericPopupPresentationResponse = GenericPopupPresentationResponse(
            popupContentType = PopupContentTypeEnum.ErrorTypeToastMessage,
            imageType = PopupImageTypeEnum.None,
            buttons = emptyList(),
            popupText = errorMessage
        )

        if (errorMessage.isNotEmpty()){
            setGenericPopup(genericPopupPresentationResponse)
        } else {
            changePassword()
        }
    }

    /**
     * Reads the saved fields when it runs, not when validation ran. The retry listeners below call
     * it again, so a retry sends whatever the fields hold at that moment. It also skips validation
     * on a retry.
     */
    private fun changePassword(){
        val changePasswordRequest = ChangePasswordRequest()
        changePasswordRequest.pid = MyApplication.instance?.pid
        changePasswordRequest.expirePeriod = period
        changePasswordRequest.newPassword = newPassword
        changePasswordRequest.oldPassword = oldPassword

        // The callback is taken per status. A Loading status shows the spinner, and every other
        // branch turns it off before handling its result.
        accountNetworkRepository.changePassword(changePasswordRequest) { networkStatus ->
            val failResBlock: (ChangePasswordResponse?) -> Unit = { response: ChangePasswordResponse? ->
                if (response?.errorCode == LoginErrorType.Last3PasswordCannotBeSameTheNewPassword.value){
                    // The error code for reusing one of the last three passwords gets an inline
                    // error with no buttons. Any other code, or a null response, gets a popup with
                    // an OK button. Both use the server message, or operation_error when it is
                    // null.
                    val genericPopupPresentationResponse = GenericPopupPresentationResponse(
                        popupContentType = PopupContentTypeEnum.ErrorTypeNotPopup,
                        imageType = PopupImageTypeEnum.Error,
                        buttons = emptyList(),
                        popupText = response.message ?: context.getString(R.string.operation_error)
                    )
                    setGenericPopup(genericPopupPresentationResponse)
                } else {
                    val buttonModelList: MutableList<GenericPopupButtonModel> = mutableListOf()
                    val errorButtonModel = GenericPopupButtonModel(text = context.getString(R.string.ok), type = PopupButtonTypeEnum.Primary)
                    buttonModelList.add(errorButtonModel)

                    val genericPopupPresentationResponse = GenericPopupPresentationResponse(
                        popupContentType = PopupContentTypeEnum.ErrorType,
                        imageType = PopupImageTypeEnum.Error,
                        buttons = buttonModelList,
                        popupText = response?.message ?: context.getString(R.string.operation_error)
                    )
                    setGenericPopup(genericPopupPresentationResponse)
                }
            }

            // Failure and Error both hand a retry listener and failResBlock to baseViewModel. That
            // listener calls changePassword again, and failResBlock is how a server-specific
            // message reaches the popup.
            when (networkStatus) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // failResBlock gets whatever object failureControl passes in, cast to
                    // ChangePasswordResponse. A null value takes the generic branch.
                    baseViewModel.failureControl(View.OnClickListener { changePassword() }) { failResBlock(it as ChangePasswordResponse?) }
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(networkStatus.errorBody, View.OnClickListener { changePassword() }) {
                        // The error body is read from networkStatus.errorBody and cast before
                        // failResBlock picks the message.
                        failResBlock(networkStatus.errorBody.body() as ChangePasswordResponse?)
                    }
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // The safe cast means a success whose data is not a ChangePasswordResponse
                    // only turns off loading and shows no popup.
                    val response = networkStatus.data as? ChangePasswordResponse
                    if (response != null) {
                        baseViewModel.loading(false)

                        val buttonModelList: MutableList<GenericPopupButtonModel> = mutableListOf()
                        val successButtonModel = GenericPopupButtonModel(text = context.getString(R.string.ok), type = PopupButtonTypeEnum.Primary)
                        buttonModelList.add(successButtonModel)

                        // Only the success popup sets a title and vertical button alignment. Its
                        // text comes from resources, not from the response.
                        val successGenericPopup = GenericPopupPresentationResponse(
                            popupContentType = PopupContentTypeEnum.SuccesType,
                            imageType = PopupImageTypeEnum.Success,
                            buttons = buttonModelList,
                            popupText = context.getString(R.string.password_changed_succesfully_content),
                            alignment = PopupButtonAlignment.Vertical,
                            popupTitle = context.getString(R.string.password_changed_succesfully_title)
                        )

                        setGenericPopup(successGenericPopup)
                    }
                }
            }
        }
    }

    /**
     * Returns password_info_text alone, or with password_expire_text in front when the token's
     * expiry time has passed.
     */
    fun dateControl(): String {
        val tokenResponse: TokenResponse? = MyApplication.instance?.mTokenResponse

        // A missing token or missing expiry time becomes an empty string. That empty string takes
        // the last branch.
        val pwExpireTime: String = tokenResponse?.passwordExpireTime ?: ""

        if (!pwExpireTime.isNullOrBlank()) {
            // Month first with a 24-hour clock, for example "03/15/2030 14:05:00".
            // SimpleDateFormat parses with the device's default time zone and locale. A string in
            // another format makes parse throw ParseException.
            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")

            val currentTime = Date()

            // parse either returns a Date or throws, so the !! below does not see null here.
            val expireTime = simpleDateFormat.parse(pwExpireTime)

            // A negative compareTo means the expiry is earlier than now. For example, "01/01/2020
            // 00:00:00" checked today returns the expired notice followed by the info text.
            if (expireTime!!.compareTo(currentTime) < 0) {
                return context.getString(R.string.password_expire_text) + context.getString(R.string.password_info_text)
            } else {
                return context.getString(R.string.password_info_text)
            }
        } else {
            // No stored expiry time means the plain info text, with no expiry notice.
            return context.getString(R.string.password_info_text)
        }
    }

}
