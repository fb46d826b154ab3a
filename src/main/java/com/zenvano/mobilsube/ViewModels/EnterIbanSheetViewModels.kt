/*
 * View model for an IBAN entry sheet. It turns a JSON list of bank accounts into a public list. It
 * then checks an entered IBAN with the server and registers it only when the server reports
 * currency TRY and a matched owner. Results reach the UI through two SavedStateHandle-backed
 * flows, one for popup models and one for error text. Loading, failure and error handling go to a
 * separate BaseViewModel, which must be set through setBaseViewModel before any network call. A
 * local mod-97 routine reduces an IBAN to its remainder and passes it to a callback.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.zenvano.mobilsube.CustomViews.formatIban
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BankAccountInfo
import com.zenvano.mobilsube.data.dto.enums.PatternsEnum
import com.zenvano.mobilsube.data.dto.enums.PopupButtonAlignment
import com.zenvano.mobilsube.data.dto.enums.PopupButtonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.IbanValidationRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.IbanValidationResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RegisterIbanRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.RegisterIbanResponse
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupButtonModel
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class EnterIbanSheetViewModels @Inject constructor(
    @ApplicationContext private val mContext: Context,
    private val customerProfileNetworkRepository: CustomerProfileNetworkRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(mContext) {
    /**
     * Reading this before setBaseViewModel runs throws UninitializedPropertyAccessException, so
     * every network status callback depends on that call happening first.
     */
    private lateinit var baseViewModel: BaseViewModel

    /**
     * Keys for the two SavedStateHandle entries; assigning savedStateHandle[key] pushes the new
     * value into the matching StateFlow below.
     */
    private val GENERIC_POPUP_PRESENTATION = "GENERIC_POPUP_PRESENTATION"
    private val ERROR_MESSAGE = "ERROR_MESSAGE"

    val customerBankAccountInfo = mutableListOf<BankAccountInfo>()
    /**
     * When set, this string resource replaces R.string.iban_saved in the success popup, so it must
     * accept the formatted IBAN as its single format argument.
     */
    private var ibanSavedMessageReferenceId: Int? = null
    /**
     * Picks which currency error text the validation step shows.
     */
    private var isCameFromProfile:Boolean = false

    val genericPopupPresentation: StateFlow<GenericPopupPresentationResponse?> = savedStateHandle.getStateFlow(GENERIC_POPUP_PRESENTATION, null)

    val errorMessage : StateFlow<String?> = savedStateHandle.getStateFlow(ERROR_MESSAGE,null)

    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    fun setCameFromProfile(cameFromProfile: Boolean) {
        isCameFromProfile = cameFromProfile
    }

    fun setIbanSavedMessageReferenceId(ibanSavedMessageReferenceId: Int) {
        this.ibanSavedMessageReferenceId = ibanSavedMessageReferenceId
    }

    /**
     * Parsing happens before clear, so input that Gson cannot parse throws and leaves the old list
     * as it was; a JSON null result fails at the !! the same way.
     */
    fun getUserBankAccountOnIntent(userBankAccounts : String)
    {
        // The anonymous TypeToken keeps the generic element type, so Gson builds BankAccountInfo
        // objects instead of untyped maps.
        val listType = object : TypeToken<List<BankAccountInfo?>?>() {}.type
        val userBankAccountInfo = Gson().fromJson<List<BankAccountInfo>>(userBankAccounts,listType)
        customerBankAccountInfo.clear()
        customerBankAccountInfo.addAll(userBankAccountInfo!!)
    }

    fun ibanRegisterOnService(iban: String) {
        // Falls back to the customer's egn when pid is null, and to an empty PID when neither is
        // available.
        val ibanValidationRequest = IbanValidationRequest(
            pid = MyApplication.instance?.pid ?: MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn?.toString() ?: "",
            accountNumber = iban
        )

        // The callback receives each network status; the Loading, Failure and Error branches just
        // forward to baseViewModel.
        customerProfileNetworkRepository.checkIbanIsValid(ibanValidationRequest = ibanValidationRequest) {
            when(it)
            {
                is NetworkStatus.Loading ->{
                    baseViewModel.loading(true)
                }
                is NetworkStatus.Failure ->{
                    baseViewModel.loading(false)
                    // Retry runs the whole validation again with the same IBAN, not just the
                    // registration step.
                    baseViewModel.failureControl(View.OnClickListener { ibanRegisterOnService(iban) }, null)
                }
                is NetworkStatus.Error ->{
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { ibanRegisterOnService(iban) })
                }
                is NetworkStatus.Success ->{
                    baseViewModel.loading(false)

                    // If the Success data is not an IbanValidationResponse, the safe cast gives
                    // null and no popup or message is produced.
                    val registerResponse = it.data as? IbanValidationResponse

                    registerResponse?.let { response ->
                        if(response.currencyCode == "TRY" && response.isIbanMatched)
                        {
                            // Registration is only reached when the currency is TRY and the owner
                            // matches, for example currencyCode "TRY" with isIbanMatched true.
                            ibanRegister(iban)
                        }
                        else if(response.currencyCode != "TRY")
                        {
                            // A non-TRY currency shows this popup even when the owner matched; the
                            // text depends on whether the sheet was opened from the profile.
                            var errorMessage = if (isCameFromProfile) {
                                mContext.getString(R.string.profile_currency_error_message)
                            }
                            else {
                                mContext.getString(R.string.termination_currency_error_message)
                            }

                            val popupButtons = listOf(GenericPopupButtonModel(
                                text = mContext.getString(R.string.ok),
                                type = PopupButtonTypeEnum.Primary
                            ))

                            savedStateHandle[GENERIC_POPUP_PRESENTATION] =
                                GenericPopupPresentationResponse(
                                popupContentType = PopupContentTypeEnum.ErrorType,
                                imageType = PopupImageTypeEnum.Error,
                                buttons = popupButtons,
                                popupText = errorMessage!!,
                                alignment = PopupButtonAlignment.Vertical)
                        }
                        else if(!response.isIbanMatched)
                        {
                            // Reached only for a TRY account whose owner does not match; this sets
                            // an inline error instead of a popup.
                            savedStateHandle[ERROR_MESSAGE] = mContext.getString(R.string.enter_your_own_iban)
                        }
                    }

                }
            }
        }
    }

    /**
     * Second step, called only from a successful TRY, owner-matched validation; it builds its pid
     * with the same fallback chain as the validation request.
     */
    private fun ibanRegister(iban: String) {
        val registerIbanRequest = RegisterIbanRequest(
            pid = MyApplication.instance?.pid ?: MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn?.toString() ?: "",
            iban = iban)

        return customerProfileNetworkRepository.registerIban(registerIbanRequest = registerIbanRequest){
            when(it)
            {
                is NetworkStatus.Loading ->{
                    baseViewModel.loading(true)
                }
                is NetworkStatus.Failure ->{
                    baseViewModel.loading(false)
                    // Retry here repeats only the registration, with no new validation.
                    baseViewModel.failureControl(View.OnClickListener { ibanRegister(iban) }, null)
                }
                is NetworkStatus.Error ->{
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, View.OnClickListener { ibanRegister(iban) })
                }
                is NetworkStatus.Success ->{
                    baseViewModel.loading(false)

                    val registerResponse = it.data as? RegisterIbanResponse
                    
                    // A Success whose data is not a RegisterIbanResponse produces no popup.
                    if (registerResponse != null){
                        // The message is the chosen resource formatted with the IBAN in its
                        // IBAN_FORMATTED form.
                        val message = mContext.getString(
                            ibanSavedMessageReferenceId ?: R.string.iban_saved,
                            iban.formatIban(PatternsEnum.IBAN_FORMATTED)
                        )

                        val popupButtons = listOf(GenericPopupButtonModel(
                            text = mContext.getString(R.string.ok),
                            type = PopupButtonTypeEnum.Primary
                        ))

                        savedStateHandle[GENERIC_POPUP_PRESENTATION] =
                            GenericPopupPresentationResponse(
                            popupContentType = PopupContentTypeEnum.SuccesType,
                            imageType = PopupImageTypeEnum.Success,
                            buttons = popupButtons,
                            popupText = message,
                            alignment = PopupButtonAlignment.Vertical)
                    }
                }
            }
        }
    }

    // Mod-97 IBAN check: moves the first two characters and the numeric country code to the end,
    // then reduces the number in chunks of 9 digits; the last chunk is reduced in the catch block.
    fun ibanCalculate(iban: String, countryCode: String, calculatedIban: (Int) -> Unit) {

        // "TR" as digits (T = 29, R = 27)
        val countryNumber = if(countryCode == PatternsEnum.IBAN_FORMATTED.prefixCode) "2927" else countryCode

        // Takes the first two characters. An IBAN shorter than two characters throws here, outside
        // the try block.
        var numericIban: String = "" + iban[0] + iban[1]
        // The first two characters go after the country digits. For example, iban "12345" with
        // code TR gives "345" + "2927" + "12" = "345292712".
        numericIban = iban.drop(2) + countryNumber + numericIban
        try {
            while (numericIban.isNotEmpty()) {
                // Each pass replaces the leading nine digits with their remainder mod 97. Nine
                // digits always fit in an Int. For example, 345292712 % 97 = 66, so the string
                // becomes "66".
                numericIban = (numericIban.substring(0 until 9)
                    .toInt() % 97).toString() +
                        numericIban.drop(9)
            }
            calculatedIban(0);
        } catch (e: Exception) {
            // When fewer than nine characters remain, substring throws and the leftover is reduced
            // here, so "66" reports 66. Non-digit characters make toInt throw again inside this
            // catch, and that exception reaches the caller.
            calculatedIban(numericIban.toInt() % 97);
        }
    }
}
